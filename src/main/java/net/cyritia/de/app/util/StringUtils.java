package net.cyritia.de.app.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

/**
 * Text formatting shared by the screens.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Renders translated texts that carry HTML (links, bold parts). Null gives an empty text.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }

    /**
     * "75%"; a negative value (fill rate not received yet) gives "-%".
     */
    public static String getFormattedFillRate(int fillRate) {
        if (fillRate < 0) {
            return "-%";
        }
        return String.format(Locale.getDefault(), "%d%%", fillRate);
    }

    /**
     * "Anna, 34"; without an age only the nickname, without a nickname only the age.
     */
    public static String getFormattedNicknameAndAge(String nickname, String age) {
        boolean hasNickname = nickname != null && !nickname.trim().isEmpty();
        boolean hasAge = age != null && !age.trim().isEmpty();
        if (hasNickname && hasAge) {
            return nickname + ", " + age;
        }
        if (hasNickname) {
            return nickname;
        }
        return hasAge ? age : "";
    }

    /**
     * "25 - 40", the bounds of an age range in the order given.
     */
    public static String getFormattedAgeInterval(int minAge, int maxAge) {
        return String.format(Locale.getDefault(), "%d - %d", minAge, maxAge);
    }
}
