package net.cyritia.de.app.mvp.membership.model;

import com.google.gson.annotations.Expose;

import net.cyritia.de.app.language.Language;

/**
 * Length of a paid period as the server sends it, in whole months.
 */
public class PaymentDurationVo {

    private static final String LANGUAGE_DURATION_MONTHS = "membership.field.duration.months";

    @Expose
    public int months;

    /**
     * The translated length, e.g. "6 months"; empty when no length is set, so the row is left out.
     */
    public String formatString() {
        if (months <= 0) return "";
        return Language.translateKey(LANGUAGE_DURATION_MONTHS, null, String.valueOf(months));
    }
}
