/*
 * Groups the raw state strings the API sends into three display states, each with a short and a
 * long translated label and an icon. The labels are translated once, when the enum is first
 * initialized, so they hold the translation available at that moment.
 */
package net.cyritia.de.app.mvp.profile.model.enums;

import de.fentemex.android.icondroid.icon.FontEliteSingles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.cyritia.de.app.language.Language;

public enum ContentState {

    /**
     * APPROVED carries empty labels and a null icon, so callers must not assume an icon exists.
     */
    APPROVED("", "" , null, "PERMANENT_APPROVED"),
    IN_REVIEW(Language.translateKey("myprofile.state.review"), Language.translateKey("myprofile.state.review.long"), FontEliteSingles.HOURGLAS, "UNRELEASED", "RELEASED", "NEW"),
    REJECTED(Language.translateKey("myprofile.state.rejected"), Language.translateKey("myprofile.state.rejected.long"), FontEliteSingles.REJECTED, "REJECTED");

    public FontEliteSingles icon;
    public String shortText;
    public String longText;
    public List<String> apiValues;

    private ContentState(String shortText, String longText, FontEliteSingles icon, String... apiValues) {
        this.icon = icon;
        this.shortText = shortText;
        this.longText = longText;
        this.apiValues = new ArrayList<>(Arrays.asList(apiValues));
    }

    /**
     * Searches each state's apiValues in turn, so "RELEASED" gives IN_REVIEW. An unlisted or null
     * value returns null, so callers must handle null.
     */
    public static ContentState fromString(String apiValue) {
        for (ContentState state : ContentState.values()) {
            if (state.apiValues.contains(apiValue)) {
                return state;
            }
        }
        return null;
    }

}
