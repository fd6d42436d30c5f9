package net.cyritia.de.app.networking.model;

import androidx.annotation.Nullable;

import com.spark.common.model.AppUser;
import com.spark.common.model.Gender;
import com.spark.common.model.SearchGender;

import java.util.List;

/**
 * The signed-in member as the server reports it in the "u" part of every response envelope.
 * UserModelHelper stores the latest copy in preferences; a fresh install reads an empty model.
 * Genders are "m" or "f".
 */
public class UserModel {

    public enum MembershipType {
        NO_ABO, PRE_ACTIVE, PREMIUM, PREMIUMPLUS, MOBILE_PASS
    }

    /**
     * Features a campaign may unlock for a member who is not premium.
     */
    public enum UserPermissions {
        SEND_CONTACT_MESSAGE, SEND_KISMET_MESSAGE, DISPLAY_BLURRED_PROFILE_PICTURES
    }

    public String gender;
    public String searchGender;
    public String locale;
    @Nullable
    public MembershipType membershipType;
    @Nullable
    public List<UserPermissions> userPermissions;
    public boolean profilePictureSet;
    public boolean emailVerified;
    /**
     * Set by the server while the member still has to confirm the email address; the verify page
     * stays open until it is cleared.
     */
    public boolean shouldBeVerified;

    /**
     * Premium, premium plus and the mobile pass all count as a paid membership.
     */
    public boolean isPremium() {
        return membershipType == MembershipType.PREMIUM
                || membershipType == MembershipType.PREMIUMPLUS
                || membershipType == MembershipType.MOBILE_PASS;
    }

    public boolean emailIsVerified() {
        return emailVerified;
    }

    /**
     * Anything other than "f" counts as male, as in the rest of the app.
     */
    public AppUser toAppUser() {
        return new AppUser(
                "f".equals(gender) ? Gender.FEMALE : Gender.MALE,
                "f".equals(searchGender) ? SearchGender.FEMALE : SearchGender.MALE,
                isPremium());
    }
}
