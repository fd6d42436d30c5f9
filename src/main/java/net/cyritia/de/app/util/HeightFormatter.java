package net.cyritia.de.app.util;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts body heights between centimetres (what the server stores) and the feet and inches
 * shown to members in the US and Great Britain ("5'7\"").
 */
public class HeightFormatter {

    private static final double CM_PER_INCH = 2.54;
    private static final int INCHES_PER_FOOT = 12;
    private static final Pattern FEET_AND_INCHES = Pattern.compile("^\\s*(\\d+)\\s*'\\s*(\\d+)?\\s*\"?\\s*$");

    private final Locale locale;

    public HeightFormatter(Locale locale) {
        this.locale = locale != null ? locale : Locale.getDefault();
    }

    /**
     * True for the countries that show feet and inches.
     */
    public boolean usesImperialUnits() {
        String country = locale.getCountry();
        return "US".equalsIgnoreCase(country) || "GB".equalsIgnoreCase(country);
    }

    /**
     * A height label as centimetres: "5'7\"" gives "170", "170" stays "170". Anything else is
     * returned unchanged.
     */
    public String formatToCm(String height) {
        if (height == null) {
            return null;
        }
        Matcher matcher = FEET_AND_INCHES.matcher(height);
        if (matcher.matches()) {
            int feet = Integer.parseInt(matcher.group(1));
            int inches = matcher.group(2) != null ? Integer.parseInt(matcher.group(2)) : 0;
            long cm = Math.round((feet * INCHES_PER_FOOT + inches) * CM_PER_INCH);
            return String.valueOf(cm);
        }
        return height.trim();
    }

    /**
     * A height in centimetres for display: "5'7\"" where feet and inches are used, else "170 cm".
     */
    public String formatToFeetAndInches(Integer heightInCm) {
        if (heightInCm == null) {
            return "";
        }
        if (!usesImperialUnits()) {
            return heightInCm + " cm";
        }
        long totalInches = Math.round(heightInCm / CM_PER_INCH);
        return (totalInches / INCHES_PER_FOOT) + "'" + (totalInches % INCHES_PER_FOOT) + "\"";
    }
}
