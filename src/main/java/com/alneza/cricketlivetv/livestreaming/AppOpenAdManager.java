/*
 * The state sits in four fields. appOpenAd holds at most one ready ad, isLoadingAd marks a request
 * in flight, isShowingAd marks an ad on screen and currentActivity is the activity to show over.
 * The constructor hooks both lifecycles, so activity starts keep currentActivity up to date and
 * each process ON_START reaches showAdIfAvailable. That method either shows the held ad or hands
 * over to loadAd. After a show, the ad's dismissal or failure callback clears the ad and flag and
 * asks for the next one.
 */
package com.alneza.cricketlivetv.livestreaming;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the foreground. ProcessLifecycleOwner delivers
 * ON_START through AppOpenAdManager_LifecycleAdapter. The current activity is kept from the
 * activity callbacks so that the ad has something to show over. Without a loaded ad, one is loaded
 * for the next time.
 */
public class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenAdManager";

    /**
     * Used as the Context for every load, so loading does not depend on which activity is current.
     */
    private final Application application;
    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;
    /**
     * Updated on each activity start; it is the activity the ad is shown over.
     */
    private Activity currentActivity;

    public AppOpenAdManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    /** AdmobAds.app_open is read on every load, like the other ad units. */
    private void loadAd() {
        // Keeps at most one ad in flight or in hand: an ON_START while a load is pending, or with
        // an ad already held, starts no second request.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(application, AdmobAds.app_open, request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // These callbacks come after load has returned, so isLoadingAd stays true
                        // in between and turns away repeat calls.
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        isLoadingAd = false;
                    }
                });
    }

    private void showAdIfAvailable() {
        if (isShowingAd) {
            return;
        }
        // With no ad, or no activity yet, a start only prepares the next one: once a valid unit is
        // set, the first return to the foreground loads and the second shows. If an ad is held but
        // no activity is known, loadAd returns at once and the ad is kept.
        if (appOpenAd == null || currentActivity == null) {
            loadAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Each ad is shown once; it is dropped here and a fresh load begins, so the next
                // foreground start can have one ready.
                appOpenAd = null;
                isShowingAd = false;
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e(TAG, adError.toString());
                // A failed show also clears the ad and the flag; otherwise isShowingAd would stay
                // true and every later start would return at the first check.
                appOpenAd = null;
                isShowingAd = false;
                loadAd();
            }
        });
        // Set before show because the outcome comes later through the callback; an ON_START
        // arriving before then returns at the first check.
        isShowingAd = true;
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
