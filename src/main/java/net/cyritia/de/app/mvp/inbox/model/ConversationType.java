/*
 * Server-side conversation kinds, each tied to an icon glyph and a caption translation key.
 * getTranslationKey prepends the inbox caption prefix to the stored key, so LIKED_PHOTO yields
 * "inbox.message.caption.LIKED_PHOTO". Gson maps JSON strings to constants by their SerializedName
 * values, which equal the constant names.
 */
package net.cyritia.de.app.mvp.inbox.model;

import com.google.gson.annotations.SerializedName;

import de.fentemex.android.icondroid.icon.FontEliteSingles;

public enum ConversationType {
    @SerializedName("SMILE")
    SMILE("SMILE", FontEliteSingles.SMILEY_SENT),

    @SerializedName("FREETEXT")
    FREETEXT("FREETEXT", FontEliteSingles.MESSAGE),

    @SerializedName("LIKED_FREETEXT")
    LIKED_FREETEXT("LIKED_FREETEXT", FontEliteSingles.LIKE),

    @SerializedName("LIKED_PROFILE")
    LIKED_PROFILE("LIKED_PROFILE", FontEliteSingles.LIKE),

    @SerializedName("LIKED_PHOTO")
    LIKED_PHOTO("LIKED_PHOTO", FontEliteSingles.LIKE),

    @SerializedName("READ")
    READ("READ", FontEliteSingles.MESSAGE),

    @SerializedName("ANSWERED")
    ANSWERED("ANSWERED", FontEliteSingles.SEND_MESSAGE),
    ;

    private final String translationKey;
    private final FontEliteSingles iconFont;
    public static final String INBOX_PREFIX = "inbox.message.caption.";

    ConversationType(String translationKey, FontEliteSingles iconFont) {
        this.translationKey = translationKey;
        this.iconFont = iconFont;
    }

    /**
     * Combines prefix and key at call time; the same prefix string appears as PREFIX_IN in
     * ConversationModel.
     */
    public String getTranslationKey() {
        return INBOX_PREFIX + translationKey;
    }

    public FontEliteSingles getIconFont() {
        return iconFont;
    }
}
