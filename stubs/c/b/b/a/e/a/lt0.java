// Stand-in for Google Mobile Ads' SDK entry (shrunk name c.b.b.a.e.a.lt0): starting it needs nothing here.
package c.b.b.a.e.a;

import android.content.Context;

public class lt0 {
    private static final lt0 instance = new lt0();

    public static lt0 a() {
        return instance;
    }

    public void a(Context context, String appId) {
    }
}
