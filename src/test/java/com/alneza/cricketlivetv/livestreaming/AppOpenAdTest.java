package com.alneza.cricketlivetv.livestreaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycling;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The app-open ad, shown when the app comes back to the foreground. */
public class AppOpenAdTest extends AppRun {
    private static boolean adShown() {
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream()
                .anyMatch(log -> log.msg.equals("Ad showed fullscreen content."));
    }

    /** Leaves the app and comes back; the process dispatches ON_STOP only after its delay. */
    private static void backToForeground(ActivityController<?> screen) {
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        idle();
    }

    @Test
    public void loadedAdIsShownWhenAppComesBack() throws Exception {
        ActivityController<ChooseServerActivity> picker = start();
        idle();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The committed adapter is the one that delivers ON_START.
        Object observer = ReflectionHelpers.callStaticMethod(Lifecycling.class, "lifecycleEventObserver",
                ReflectionHelpers.ClassParameter.from(Object.class, app.appOpenAdManager));
        assertEquals("SingleGeneratedAdapterObserver", observer.getClass().getSimpleName());

        // The committed placeholder unit loads nothing, so nothing is shown.
        backToForeground(picker);
        assertTrue(!adShown());

        // A unit of AdMob's form: this start loads an ad, the next one shows it.
        AdmobAds.app_open = UNIT;
        backToForeground(picker);
        assertTrue(!adShown());
        backToForeground(picker);
        assertTrue(adShown());
    }
}
