package net.cyritia.de.app.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.cyritia.de.app.BaseApplication;

import timber.log.Timber;

/**
 * File helpers: reading the JSON files shipped in assets and size conversions.
 */
public final class FileUtils {

    private static final long BYTES_PER_MB = 1024L * 1024L;

    private FileUtils() {
    }

    /**
     * The text of assets/fileName, or null when it cannot be read.
     */
    public static String loadJsonFromAsset(String fileName) {
        return loadJsonFromAsset(BaseApplication.getInstance(), fileName);
    }

    public static String loadJsonFromAsset(Context context, String fileName) {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[inputStream.available()];
            int offset = 0;
            int read;
            while (offset < buffer.length && (read = inputStream.read(buffer, offset, buffer.length - offset)) > 0) {
                offset += read;
            }
            return new String(buffer, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Timber.e(e, "Cannot read asset %s", fileName);
            return null;
        }
    }

    /**
     * Megabytes to bytes: toMb(10) is 10 MiB in bytes.
     */
    public static long toMb(int megabytes) {
        return megabytes * BYTES_PER_MB;
    }
}
