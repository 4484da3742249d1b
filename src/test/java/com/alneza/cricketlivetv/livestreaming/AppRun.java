package com.alneza.cricketlivetv.livestreaming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app under Robolectric as Android does: MyApplication comes from the manifest, the
 * manifest's providers are created (Robolectric creates one only on the first lookup of its
 * authority) and the launcher activity is started. ProcessLifecycleOwner outlives one test's
 * Application, so it is brought back down after each test, with the settings the tests change.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    static final String PLACEHOLDER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    static final String UNIT = "ca-app-pub-1234567890123456/1234567890";

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        for (ProviderInfo provider : packageManager.getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        Intent launch = packageManager.getLaunchIntentForPackage(app.getPackageName());
        Class<T> launcher = (Class<T>) Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, launch).setup();
    }

    /** Picks channel 1 on the started picker and opens the live screen it starts. */
    static ActivityController<LiveStreamingActivity> openLiveScreen(String link) throws Exception {
        MyApplication.striminglink1 = link;
        ChooseServerActivity picker = AppRun.<ChooseServerActivity>start().get();
        picker.findViewById(R.id.tvChannel1).performClick();
        idle();
        Intent next = shadowOf(picker).getNextStartedActivity();
        return Robolectric.buildActivity(LiveStreamingActivity.class, next).setup();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void bringProcessDown() {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry(owner));
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        AdmobAds.app_open = PLACEHOLDER;
        AdmobAds.interstitial = PLACEHOLDER;
        AdmobAds.RewardedInterstitial = PLACEHOLDER;
        MyApplication.striminglink1 = "";
        MyApplication.striminglink2 = "";
        MyApplication.striminglink3 = "";
    }
}
