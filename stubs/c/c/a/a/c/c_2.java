// Stand-in for the third ad SDK's settings (shrunk name c.c.a.a.c.c_2): setting the ad type needs nothing here.
package c.c.a.a.c;

import c.c.a.a.d.b.b_2;

public class c_2 {

    public static class h_3 {
        public static void a(b_2.a_2 type) {
        }
    }
}
