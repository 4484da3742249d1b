package com.alneza.cricketlivetv.livestreaming;

import android.app.Application;

/**
 * The manifest's application. The stream links are public and non-final, like the ad unit fields
 * in AdmobAds, and ChooseServerActivity reads them on every click. An empty link means there is no
 * live match on that channel.
 */
public class MyApplication extends Application {
    public static String striminglink1 = "";
    public static String striminglink2 = "";
    public static String striminglink3 = "";
    public static String striminglink4 = "";
    public static String striminglink5 = "";

    AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager(this);
    }
}
