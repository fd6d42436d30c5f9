/*
 * Names the two profile screen modes, each bundling the tag used to look it up, an action bar icon
 * and a hint string resource.
 */
package net.cyritia.de.app.mvp.profile.model;

import de.fentemex.android.icondroid.icon.FontEliteSingles;

import net.cyritia.de.app.R;

public enum ProfileViewMode {
    PREVIEW("PREVIEW", FontEliteSingles.EDIT, R.string.menu_text_edit_profile),
    EDIT("EDIT", FontEliteSingles.CHECK_MARK, R.string.menu_text_complete_edit_profile);

    public final String filterTag;
    public final FontEliteSingles actionBarIcon;
    public final int iconHintResId;

    private ProfileViewMode(String filterTag, FontEliteSingles actionBarIcon, int iconHintResId) {
        this.filterTag = filterTag;
        this.actionBarIcon = actionBarIcon;
        this.iconHintResId = iconHintResId;
    }

    /**
     * Matches on filterTag, the same value toString returns, so fromString(mode.toString()) gives
     * back mode. Unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static ProfileViewMode fromString(String str) {
        for (ProfileViewMode mode : values()) {
            if (str.equals(mode.filterTag)) {
                return mode;
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public String toString() {
        return filterTag;
    }
}
