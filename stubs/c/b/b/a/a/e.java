// Stand-in for Google Mobile Ads' banner view (shrunk name c.b.b.a.a.e): a filled load shows a plain blue placeholder.
package c.b.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class e extends View {
    private a_2 listener = new a_2();

    public e(Context context) {
        super(context);
    }

    /**
     * Ignored; the real banner's load throws when size or unit ID is unset.
     */
    public void setAdSize(d size) {
    }

    public void setAdUnitId(String unitId) {
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c_2.online(getContext())) {
                setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
                listener.d();
            } else {
                listener.a(c_2.ERROR_NETWORK);
            }
        });
    }
}
