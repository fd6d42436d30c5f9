/*
 * Holds a user's membership details read from JSON and turns them into translated label and value
 * pairs for display. Label texts come from Language.translateKey using the key constants, and
 * dates are formatted through DateUtils.formatDate. Most builder methods return null when their
 * field is zero or missing, so a caller can leave that row out. membershipType, membershipEnd and
 * freePeriod always return a pair.
 */
package net.cyritia.de.app.mvp.membership.model;

import com.google.gson.annotations.Expose;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.util.DateUtils;

public class Membership {

    public static final String LANGUAGE_MEMBERSHIP_BASIC = "common.membership.type.NO_ABO";
    public static final String LANGUAGE_MEMBERSHIP_PRE_ACTIVE = "common.membership.type.PRE_ACTIVE";
    public static final String LANGUAGE_MEMBERSHIP_PREMIUM = "common.membership.type.PREMIUM";
    public static final String LANGUAGE_MEMBERSHIP_PREMIUM_PLUS = "common.membership.type.PREMIUMPLUS";
    public static final String LANGUAGE_MEMBERSHIP_JOINED = "membership.field.registered";
    public static final String LANGUAGE_MEMBERSHIP_TYPE = "membership.field.type";
    public static final String LANGUAGE_MEMBERSHIP_START = "membership.type.premium.period.start";
    public static final String LANGUAGE_MEMBERSHIP_END = "membership.type.premium.period.end";
    public static final String LANGUAGE_MEMBERSHIP_DURATION = "membership.type.premium.duration";
    public static final String LANGUAGE_MEMBERSHIP_FREE_PERIOD = "membership.type.free.period";


    /**
     * MOBILE_PASS shares the premium label, and any value not listed falls through to the basic
     * label. A null argument throws NullPointerException, because switching on a null enum does.
     */
    public static String formatMembershipTypeForMemberShip(UserModel.MembershipType membershipType) {
        switch (membershipType) {
            case PREMIUM:
                return Language.translateKey(LANGUAGE_MEMBERSHIP_PREMIUM);
            case MOBILE_PASS:
                return Language.translateKey(LANGUAGE_MEMBERSHIP_PREMIUM);
            case PREMIUMPLUS:
                return Language.translateKey(LANGUAGE_MEMBERSHIP_PREMIUM_PLUS);
            case PRE_ACTIVE:
                return Language.translateKey(LANGUAGE_MEMBERSHIP_PRE_ACTIVE);
        }

        return Language.translateKey(LANGUAGE_MEMBERSHIP_BASIC);
    }

    /**
     * Label and value for one display row, built by the methods below.
     */
    public static class MemberShipKeyValue {

        public String key;
        public Object value;

        public MemberShipKeyValue(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    @Expose
    public long periodEnd, periodStart, registered, passStart;
    @Expose
    public Float passPrice, price;
    @Expose
    public boolean deletable;
    @Expose
    public Boolean freePeriod, hasPass;
    @Expose
    public PaymentDurationVo passDuration;
    @Expose
    public PaymentDurationVo duration;

    public Membership.MemberShipKeyValue membershipSince() {
        // Returning null here lets the caller skip the joined row when no registration time is
        // known.
        if (registered == 0) return null;
        return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_JOINED), DateUtils.formatDate(registered));
    }

    public Membership.MemberShipKeyValue membershipType(UserModel.MembershipType membershipType) {
        return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_TYPE),
                formatMembershipTypeForMemberShip(membershipType));
    }

    public Membership.MemberShipKeyValue membershipStart() {
        if (periodStart == 0) return null;
        return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_START),
                DateUtils.formatDate(periodStart));
    }

    /**
     * Unlike membershipStart there is no zero check, so a periodEnd of 0 is still formatted and
     * returned.
     */
    public Membership.MemberShipKeyValue membershipEnd() {
        return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_END),
                DateUtils.formatDate(periodEnd));
    }

    public String freePeriodStart() {
        return DateUtils.formatDate(periodStart);
    }

    public String freePeriodEnd() {
        return DateUtils.formatDate(periodEnd);
    }

    public Membership.MemberShipKeyValue membershipDuration() {
        // formatString is called here and again below; an empty result counts the same as a
        // missing duration.
        if (duration == null || duration.formatString().isEmpty()) return null;
        return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_DURATION),
                duration.formatString());
    }

    public Membership.MemberShipKeyValue mobilePassStart() {
        if (passStart == 0) return null;
        return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_START),
                DateUtils.formatDate(passStart));
    }

    public Membership.MemberShipKeyValue mobilePassDuration() {
        if (passDuration == null || passDuration.formatString().isEmpty()) return null;
        return new MemberShipKeyValue(Language.translateKey(LANGUAGE_MEMBERSHIP_DURATION),
                passDuration.formatString());
    }

    public Membership.MemberShipKeyValue freePeriod() {
        // Fills the translated free-period sentence by replacing the {freePeriodStart} and
        // {freePeriodEnd} placeholders with the formatted period dates; the key is left empty and
        // the sentence goes in the value.
        return new MemberShipKeyValue("", Language.translateKey(LANGUAGE_MEMBERSHIP_FREE_PERIOD)
                .replace("{freePeriodStart}", freePeriodStart())
                .replace("{freePeriodEnd}", freePeriodEnd()));
    }


}
