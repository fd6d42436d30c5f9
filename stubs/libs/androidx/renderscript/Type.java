// Stand-in for the RenderScript support library (androidx.renderscript, shipped with the Android
// build tools, not by a registry). The blur runs in plain Java on the pixels.
package androidx.renderscript;

/** The size of a two-dimensional allocation. */
public class Type {
    final int x;
    final int y;

    Type(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
