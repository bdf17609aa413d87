// Stand-in for Google Mobile Ads' ad size (shrunk name c.b.b.a.a.d).
package c.b.b.a.a;

public class d {
    public static final d j = new d();
}
