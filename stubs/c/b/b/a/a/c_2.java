// Stand-in for Google Mobile Ads' ad request (shrunk name c.b.b.a.a.c_2). No ad server is reached:
// a load is filled when the device is online and fails with ERROR_NETWORK when it is not.
package c.b.b.a.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class c_2 {
    static final int ERROR_NETWORK = 2;

    public final c_2 a = this;

    public static boolean online(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
