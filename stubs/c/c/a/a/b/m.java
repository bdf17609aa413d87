// Stand-in for a third ad SDK's entry (shrunk name c.c.a.a.b.m): no ad server is reached; its
// interstitial is ready while the SDK is started and the device is online, and showing it writes a log line.
package c.c.a.a.b;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class m {
    public Context context;
    public Object listener;
    public String appId;
    public o preload;
    public boolean enabled;
    public boolean w;

    public void a(Context context, Object listener, String appId, o preload, boolean enabled) {
        this.context = context;
        this.listener = listener;
        this.appId = appId;
        this.preload = preload;
        this.enabled = enabled;
    }

    public void c() {
        if (context == null) {
            return;
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            Log.i("Ads", "showed interstitial of " + appId);
        }
    }

    public static class b_2 {
        public static final m a = new m();
    }
}
