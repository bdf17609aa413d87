// Stand-in for Google Mobile Ads' ad listener (shrunk name c.b.b.a.a.a_2); each call does nothing unless overridden.
package c.b.b.a.a;

public class a_2 {
    public void a() { // closed
    }

    public void a(int errorCode) { // failed to load
    }

    public void d() { // loaded
    }
}
