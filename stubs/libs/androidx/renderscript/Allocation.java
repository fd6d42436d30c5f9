// Stand-in for the RenderScript support library (androidx.renderscript, shipped with the Android
// build tools, not by a registry). The blur runs in plain Java on the pixels.
package androidx.renderscript;

import android.graphics.Bitmap;

/** Pixel memory that scripts read and write: ARGB_8888 pixels, row by row. */
public class Allocation {
    public static final int USAGE_SCRIPT = 0x0001;

    public enum MipmapControl {
        MIPMAP_NONE, MIPMAP_FULL, MIPMAP_ON_SYNC_TO_TEXTURE
    }

    final RenderScript rs;
    final Type type;
    final int[] pixels;
    private boolean destroyed;

    private Allocation(RenderScript rs, Type type) {
        rs.validate();
        this.rs = rs;
        this.type = type;
        this.pixels = new int[type.x * type.y];
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap, MipmapControl mips, int usage) {
        Allocation allocation = new Allocation(rs, new Type(bitmap.getWidth(), bitmap.getHeight()));
        allocation.copyFrom(bitmap);
        return allocation;
    }

    public static Allocation createTyped(RenderScript rs, Type type) {
        return new Allocation(rs, type);
    }

    public void destroy() {
        destroyed = true;
    }

    public Type getType() {
        return type;
    }

    public void copyFrom(Bitmap bitmap) {
        check(bitmap);
        bitmap.getPixels(pixels, 0, type.x, 0, 0, type.x, type.y);
    }

    public void copyTo(Bitmap bitmap) {
        check(bitmap);
        bitmap.setPixels(pixels, 0, type.x, 0, 0, type.x, type.y);
    }

    private void check(Bitmap bitmap) {
        rs.validate();
        if (destroyed) {
            throw new IllegalStateException("Allocation is destroyed.");
        }
        if (bitmap.getWidth() != type.x || bitmap.getHeight() != type.y) {
            throw new IllegalArgumentException("Cannot update allocation from bitmap, sizes mismatch");
        }
    }
}
