package com.alneza.cricketlivetv.livestreaming;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards only ON_START to the receiver's onStart and ignores onAny dispatches. When a logger is
 * given, it must approve the call, which stops onStart running twice in one dispatch.
 */
public class AppOpenAdManager_LifecycleAdapter implements GeneratedAdapter {
    final  AppOpenAdManager mReceiver;

     AppOpenAdManager_LifecycleAdapter(AppOpenAdManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
         boolean hasLogger = logger != null;
         if (onAny) {
             return;
         }

        if (event == Lifecycle.Event.ON_START) {
             if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.mReceiver.onStart();
             }

             return;
         }
     }
}
