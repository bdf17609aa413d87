// Stand-in for the Unity Ads SDK: no ad server is reached; a placement is ready while the SDK is
// started and the device is online, and showing it writes a log line.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import c.b.b.a.a.c_2;

public final class UnityAds {
    private static Context context;

    public static void initialize(Activity activity, String gameId) {
        context = activity.getApplicationContext();
    }

    public static boolean isReady(String placementId) {
        return context != null && c_2.online(context);
    }

    /**
     * Real Unity Ads opens a full-screen ad here; this stub only logs.
     */
    public static void show(Activity activity, String placementId) {
        if (isReady(placementId)) {
            Log.i("UnityAds", "showed " + placementId);
        }
    }
}
