package com.alneza.cricketlivetv.livestreaming;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Static helpers that add AdMob banners to a LinearLayout and put a full-screen ad in front of
 * navigation. Every full-screen path still continues to the given Intent or Dialog, whether the ad
 * loads, shows or fails, so the user is never left stranded.
 */
public class AdmobAds {
    private static final String TAG = "ContentValues";

    /**
     * Public and non-final, and read on every load call. Reassigning one before a call changes
     * which ad unit that call requests.
     */
    public static String app_open = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String interstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String RewardedInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String banner_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String banner_id2 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String banner_id3 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";


    /**
     * Holds only the latest loaded ad. It is set back to null once the ad is dismissed or fails,
     * so it never refers to an ad that was already used.
     */
    public static InterstitialAd mInterstitialAd;
    public static RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * Adds a standard banner at the end of the layout on every call, so calling twice stacks two
     * banners.
     */
    public static void loadBanner(Context context, LinearLayout linerLayout) {
        AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(banner_id);
        linerLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Same pattern with a medium-rectangle AdView and banner_id2.
     */
    public static void loadMediumRectBanner(Context context, LinearLayout linerLayout) {
        AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(banner_id2);
        linerLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Despite the name, this adds a LARGE_BANNER AdView using banner_id3.
     */
    public static void loadNativeBanner(Context context, LinearLayout linerLayout) {
        AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        mAdView.setAdUnitId(banner_id3);
        linerLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Shows a progress dialog, loads an interstitial, shows it as soon as it loads and starts the
     * intent once it closes. The context must be an Activity because it is cast for show(), so any
     * other Context throws ClassCastException when the ad loads.
     */
    public static void loadInterstital(Context context, Intent intent) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Ads.......");
        progressDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                context,
                interstitial,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show((Activity) context);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Dismissed here once show is requested and again in the close and failure
                        // callbacks. Calling dismiss on a dialog that is no longer showing has no
                        // effect.
                        progressDialog.dismiss();
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // Cleared before navigating, so a later call starts without a
                                // cached ad.
                                mInterstitialAd = null;
                                context.startActivity(intent);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                mInterstitialAd = null;
                                context.startActivity(intent);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }
                        });
                    }

                    // A load failure skips the ad without retrying, and the user still reaches the
                    // target screen.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        mInterstitialAd = null;
                        context.startActivity(intent);
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Rewarded-interstitial version that continues to the intent. The reward listener is empty, so
     * navigation never depends on the reward being earned.
     */
    public static void rewardAds(Context context, Intent intent) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Ads.......");
        progressDialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedInterstitialAd.load(context, RewardedInterstitial,
                adRequest, new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                        // The parameter has the same name as the static field, so the class name
                        // is needed to reach the field.
                        AdmobAds.rewardedInterstitialAd = rewardedInterstitialAd;
                        rewardedInterstitialAd.show((Activity) context, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            }
                        });
                        progressDialog.dismiss();
                        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                AdmobAds.rewardedInterstitialAd = null;
                                progressDialog.dismiss();
                                context.startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                AdmobAds.rewardedInterstitialAd = null;
                                progressDialog.dismiss();
                                context.startActivity(intent);
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        AdmobAds.rewardedInterstitialAd = null;
                        progressDialog.dismiss();
                        context.startActivity(intent);
                    }
                });
    }
    /**
     * Overload that shows the given dialog instead of starting an activity. The dialog appears
     * after the ad closes, fails to show or fails to load.
     */
    public static void rewardAds(Context context, Dialog dialog) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Ads.......");
        progressDialog.show();

        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedInterstitialAd.load(context, RewardedInterstitial,
                adRequest, new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                        AdmobAds.rewardedInterstitialAd = rewardedInterstitialAd;
                        rewardedInterstitialAd.show((Activity) context, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            }
                        });
                        progressDialog.dismiss();
                        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                AdmobAds.rewardedInterstitialAd = null;
                                progressDialog.dismiss();
                                dialog.show();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                AdmobAds.rewardedInterstitialAd = null;
                                progressDialog.dismiss();
                                dialog.show();
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        AdmobAds.rewardedInterstitialAd = null;
                        progressDialog.dismiss();
                        dialog.show();
                    }
                });
    }
}
