/* Stand-in for the Google Mobile Ads SDK, which is not served here: no ad is fetched or drawn. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
