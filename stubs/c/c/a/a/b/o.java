// Stand-in for the third ad SDK's preload settings (shrunk name c.c.a.a.b.o).
package c.c.a.a.b;

public class o {
}
