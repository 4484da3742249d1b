/*
 * Drives the channel picker started through AppRun. Each channel click must show a loading dialog,
 * wait until its full-screen ad has loaded, shown or failed, and only then start
 * LiveStreamingActivity with the channel's link in the url extra. What the ad did is read back
 * from the log, since the callback messages are the trace it leaves.
 */
package com.alneza.cricketlivetv.livestreaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The full-screen ads in front of the live screen, and the other helpers. */
public class AdmobAdsTest extends AppRun {
    /**
     * Looks for an exact message among the log lines under the tag ContentValues.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("ContentValues").stream().anyMatch(log -> log.msg.equals(message));
    }

    /** Clicks the row and checks the loading dialog; returns the activity started once the ad is over. */
    private static Intent pick(ChooseServerActivity picker, int row) {
        picker.findViewById(row).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading Ads.......", shadowOf((ProgressDialog) loading).getMessage().toString());
        // Nothing has started yet because the ad's answer is posted to the main looper; idle() is
        // what lets the load and show run and the live screen start.
        assertNull(shadowOf(picker).peekNextStartedActivity());
        idle();
        assertFalse(loading.isShowing());
        return shadowOf(picker).getNextStartedActivity();
    }

    @Test
    public void channel1OpensLiveScreenWhenRewardedAdFailsToLoad() throws Exception {
        MyApplication.striminglink1 = "http://127.0.0.1/one.m3u8";
        ChooseServerActivity picker = AppRun.<ChooseServerActivity>start().get();
        Intent live = pick(picker, R.id.tvChannel1);
        assertEquals(LiveStreamingActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("http://127.0.0.1/one.m3u8", live.getStringExtra("url"));
        // The live screen must open even though no ad reached its shown callback.
        assertFalse(logged("Ad showed fullscreen content."));
    }

    @Test
    public void channel3ShowsInterstitialThenOpensLiveScreen() throws Exception {
        // UNIT matches the ca-app-pub- form of sixteen digits, a slash and ten digits, so the
        // interstitial loads, then is shown and dismissed at once.
        AdmobAds.interstitial = UNIT;
        MyApplication.striminglink3 = "http://127.0.0.1/three.m3u8";
        ChooseServerActivity picker = AppRun.<ChooseServerActivity>start().get();
        Intent live = pick(picker, R.id.tvChannel3);
        assertTrue(logged("Ad showed fullscreen content."));
        assertEquals("http://127.0.0.1/three.m3u8", live.getStringExtra("url"));
    }

    @Test
    public void liveScreenStillOpensWhenPickerFinishesBeforeAdShows() throws Exception {
        AdmobAds.interstitial = UNIT;
        MyApplication.striminglink2 = "http://127.0.0.1/two.m3u8";
        ChooseServerActivity picker = AppRun.<ChooseServerActivity>start().get();
        // A finishing picker makes the show answer with its failed-to-show callback, and that path
        // must still lead to the live screen.
        picker.finish();
        Intent live = pick(picker, R.id.tvChannel2);
        assertTrue(logged("Ad failed to show fullscreen content."));
        assertEquals("http://127.0.0.1/two.m3u8", live.getStringExtra("url"));
    }

    @Test
    public void otherHelpersAddMediumRectangleAndShowDialogAfterAd() throws Exception {
        AdmobAds.RewardedInterstitial = UNIT;
        ChooseServerActivity picker = AppRun.<ChooseServerActivity>start().get();
        LinearLayout layout = new LinearLayout(picker);
        AdmobAds.loadMediumRectBanner(picker, layout);
        View banner = layout.getChildAt(0);
        // measure(0, 0) passes unspecified specs, which AdView ignores. Its size is the AdSize in
        // dp times density, so 300 by 250 becomes 600 by 500 pixels at density 2.
        banner.measure(0, 0);
        float dp = picker.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(300 * dp), banner.getMeasuredWidth());
        assertEquals(Math.round(250 * dp), banner.getMeasuredHeight());

        Dialog dialog = new Dialog(picker);
        AdmobAds.rewardAds(picker, dialog);
        // The dialog waits for the rewarded ad and is shown only once idle() delivers the ad's
        // shown and dismissed callbacks.
        assertFalse(dialog.isShowing());
        idle();
        assertTrue(logged("Ad showed fullscreen content."));
        assertTrue(dialog.isShowing());
    }
}
