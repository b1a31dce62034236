// Stand-in for the ads SDK's AdSize (width and height in dp); i is the 320x50 banner.
package g.f.b.a.a;

public final class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public final int a, b;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
