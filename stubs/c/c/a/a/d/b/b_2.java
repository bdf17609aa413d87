// Stand-in for the third ad SDK's ad types (shrunk name c.c.a.a.d.b.b_2).
package c.c.a.a.d.b;

public class b_2 {

    public enum a_2 {
        INAPP_SPLASH
    }
}
