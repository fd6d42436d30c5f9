/*
 * Static helpers for profile screens: choosing the smile button's icon and enabled state from a
 * user's smile flags, finding a tag or free text in a profile by key, and deciding whether a user
 * entry is drawn bold.
 */
package net.cyritia.de.app.util;

import com.google.android.material.button.MaterialButton;

import de.fentemex.android.icondroid.FontDrawable;
import de.fentemex.android.icondroid.icon.FontEliteSingles;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.Freetext;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.Tag;
import net.cyritia.de.app.mvp.profile.model.User;

/**
 * Non instantiatable class with util methods
 */
public final class UserUtils {

    private UserUtils() {}

    public static final String CONTENT_STATE_PERMANENT_APPROVED = "PERMANENT_APPROVED";


    /**
     * Sets the smile icon and enabled state of the button depending on the smiles
     * sent to and received from the user.
     * @param smileButton button to update
     * @param user user shown next to the button
     */
    public static void setSmileIconForUser(MaterialButton smileButton, User user){
        smileButton.setIcon(null);
        FontEliteSingles icon;

        // The four sent/received combinations map to: neither gives an enabled plain smiley; only
        // sent gives a disabled sent icon; only received gives an enabled empty smiley; both give
        // a disabled filled smiley.
        if (!user.getSmileSent() && !user.getSmileReceived()){
            smileButton.setEnabled(true);
            icon = FontEliteSingles.FLAT_SMILEY_B2;
        } else if (user.getSmileSent() && !user.getSmileReceived()){
            smileButton.setEnabled(false);
            icon = FontEliteSingles.SMILEY_SENT;
        } else if (!user.getSmileSent()){
            smileButton.setEnabled(true);
            icon = FontEliteSingles.FLAT_SMILEY_2_EMPTY;
        } else {
            smileButton.setEnabled(false);
            icon = FontEliteSingles.FLAT_SMILEY_2;
        }

        smileButton.setIcon(new FontDrawable(smileButton.getContext(), icon)
                .colorRes(android.R.color.white)
                .sizeRes(R.dimen.profile_font_icon_size));
    }

    /**
     * Linear search that returns the first tag whose key equals the given key, or null when the
     * profile has no tag list or nothing matches.
     */
    public static Tag findTagByKey(Profile profile, String key) {
        if (profile.getTags() == null) {
            return null;
        }

        for (Tag tag: profile.getTags()) {
            if (tag.getKey().equals(key)) {
                return tag;
            }
        }

        return null;
    }

    /**
     * Same first-match search as findTagByKey, over the free texts and reading their key field
     * directly.
     */
    public static Freetext findFreeTextByKey(Profile profile, String key) {
        if (profile.getFreeTexts() == null) {
            return null;
        }

        for (Freetext freeText: profile.getFreeTexts()) {
            if (freeText.key.equals(key)) {
                return freeText;
            }
        }

        return null;
    }

    /**
     * True unless both flags are present and false; a null user or a missing newVisitor or newUser
     * also bolds. The null checks come before the unboxing, so a null flag never reaches the
     * boolean test.
     */
    public static boolean shouldBold(User user) {
        return user == null ||
                user.getNewVisitor() == null || user.getNewUser() == null ||
                user.getNewVisitor() || user.getNewUser();
    }
}
