// Stand-in for a third ad SDK's entry (shrunk name c.c.a.a.b.m): no ad server is reached; its
// interstitial is ready while the SDK is started and the device is online, and showing it writes a log line.
package c.c.a.a.b;

import android.content.Context;
import android.util.Log;

import c.b.b.a.a.c_2;

public class m {
    public Context context;
    public String appId;
    public boolean w;

    public void a(Context context, Object listener, String appId, o preload, boolean enabled) {
        this.context = context;
        this.appId = appId;
    }

    public void c() {
        if (context != null && c_2.online(context)) {
            Log.i("Ads", "showed interstitial of " + appId);
        }
    }

    public static class b_2 {
        public static final m a = new m();
    }
}
