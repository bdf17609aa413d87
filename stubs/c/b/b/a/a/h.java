// Stand-in for Google Mobile Ads' interstitial (shrunk name c.b.b.a.a.h): a shown ad is logged and closed.
package c.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class h {
    public final b_2 a = new b_2();
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String unitId;
    private a_2 listener = new a_2();

    public h(Context context) {
        this.context = context;
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public class b_2 {
        private boolean loaded;

        public void a(c_2 request) {
            main.post(() -> {
                if (c_2.online(context)) {
                    loaded = true;
                    listener.d();
                } else {
                    listener.a(c_2.ERROR_NETWORK);
                }
            });
        }

        public boolean b() {
            return loaded;
        }

        /**
         * The real interstitial opens a full-screen ad the user closes; this stub logs and posts
         * the close at once.
         */
        public void c() {
            if (loaded) {
                loaded = false;
                Log.i("Ads", "showed interstitial " + unitId);
                main.post(() -> listener.a());
            }
        }
    }
}
