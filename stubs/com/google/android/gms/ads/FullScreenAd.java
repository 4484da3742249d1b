/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad is fetched or drawn. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * What the stand-in's full-screen ads share. Every load and show answers later on the main thread.
 * A unit id of AdMob's form fills with a blank ad; any other id fails to load.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    private static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    protected static <T extends FullScreenAd> void load(String adUnitId, T ad, Consumer<T> onAdLoaded,
                                                        Consumer<LoadAdError> onAdFailedToLoad) {
        answerLater(() -> {
            if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d{16}/\\d{10}")) {
                onAdLoaded.accept(ad);
            } else {
                onAdFailedToLoad.accept(new LoadAdError(1, "Invalid ad unit id: " + adUnitId));
            }
        });
    }

    /**
     * Answers the callback set by the time of the answer: shown, impression and dismissed, as if the
     * user closed the ad at once, or failed-to-show over an activity that is finishing or destroyed.
     */
    protected void showOver(Activity activity) {
        answerLater(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) {
                return;
            }
            if (activity.isFinishing() || activity.isDestroyed()) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(0, "The activity is finishing or destroyed."));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
