// Stand-in for the Zendesk Support SDK (com.zendesk:support), which no registry here serves.
package com.zendesk.util;

import java.text.DecimalFormat;

public final class FileUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB", "EB"};

    private FileUtils() {
    }

    /** A byte count in the largest binary unit that keeps it at 1 or more: 1536 gives "1.5 KB". */
    public static String humanReadableFileSize(Long bytes) {
        if (bytes == null || bytes <= 0) {
            return "0 B";
        }
        int unit = (int) (Math.log10(bytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, unit)) + " " + UNITS[unit];
    }
}
