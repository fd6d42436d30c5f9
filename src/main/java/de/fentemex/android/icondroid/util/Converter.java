package de.fentemex.android.icondroid.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converter
 */
public class Converter {

    /**
     * This value is used for hex conversions
     *
     * @see Integer#parseInt(String, int)
     * @see #hexToAscii(String)
     */
    private static final int RADIX_VALUE = 16;

    /**
     * Converts DP values to pixels
     *
     * @param mContext Used context
     * @param dp       Value in DP
     * @return Pixel as Integer value
     */
    public static int convertDpToPx(Context mContext, float dp) {
        // The cast truncates: 20 dp at density 2.625 is 52.5 px and becomes 52.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Converts HEX values in ASCII values
     *
     * @param hex Hex value
     * @return Ascii value
     */
    public String hexToAscii(String hex) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            // Reads two hex digits per char, so "41" gives 'A'; an odd length makes the last
            // substring run past the end and throw.
            String str = hex.substring(i, i + 2);
            sb.append((char) Integer.parseInt(str, RADIX_VALUE));
        }
        return sb.toString();
    }

    /**
     * Converts ASCII values in HEX
     *
     * @param ascii Ascii value
     * @return Hex value
     */
    public String asciiToHex(String ascii) {
        char[] ch = ascii.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (char c : ch) {
            int i = c;
            // Chars below 0x10 are padded with a leading zero so the output splits back into pairs.
            if (i < 0x10) {
                builder.append('0');
            }
            builder.append(Integer.toHexString(i));
        }
        return builder.toString();
    }
}
