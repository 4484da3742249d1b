/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad is fetched or drawn. */
package com.google.android.gms.ads.rewarded;

/** The stand-in's ads are closed at once, so no reward is ever earned. */
public interface RewardItem {
}
