// Stand-in for the RenderScript support library (androidx.renderscript, shipped with the Android
// build tools, not by a registry). The blur runs in plain Java on the pixels.
package androidx.renderscript;

/** The type of one cell of an allocation; only 4 x 8-bit channels (ARGB_8888 pixels) are made here. */
public class Element {
    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        rs.validate();
        return new Element();
    }
}
