package net.cyritia.de.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Image file helpers for uploads.
 */
public final class ImageUtil {

    private static final int JPEG_QUALITY = 90;

    private ImageUtil() {
    }

    /**
     * Writes a JPEG copy of the image at {@code path} whose longer side is at most
     * {@code maxSize} pixels, next to the original, and returns the copy's path. An image already
     * small enough is only re-encoded; a file that is no decodable image is returned as it is.
     */
    public static String reduceImage(String path, int maxSize) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }

        // Decode at the largest power-of-two reduction that still leaves the longer side at least
        // maxSize, then scale exactly.
        int longerSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longerSide / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        int decodedLonger = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (decodedLonger > maxSize) {
            float scale = (float) maxSize / decodedLonger;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }

        File original = new File(path);
        File reduced = new File(original.getParentFile(), "reduced_" + original.getName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(reduced)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            Timber.e(e, "image not reduced");
            return path;
        } finally {
            bitmap.recycle();
        }
        return reduced.getAbsolutePath();
    }
}
