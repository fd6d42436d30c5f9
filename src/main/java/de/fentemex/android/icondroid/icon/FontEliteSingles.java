/*
 * Enumerates named icons of one icon font, each backed by a one-character string drawn in the
 * FontElitePartner typeface. Through the Icon interface, a constant supplies its typeface and
 * string, which FontDrawable uses to paint the glyph. setTextViewIcon instead puts the same pair
 * straight into a TextView. getUtfValue exposes the character as an int code point.
 */
package de.fentemex.android.icondroid.icon;

import android.widget.TextView;

import de.fentemex.android.icondroid.util.TypefaceManager;

/**
 * Font Icon
 */
public enum FontEliteSingles implements Icon {

    /**
     * Each constant holds exactly one character. FontDrawable measures only the first char of the
     * string, so the vertical centering there assumes this single-character form.
     */
    ABOUT_ME("\uE018"),
    ABOUT_ME_IOS("\uE135"),
    ABOUT_PRODUCT("\uE062"),
    AGREEABLENESS("\uE094"),
    ARROW_DOWN("\uE078"),
    ARROW_LEFT("\uE080"),
    ARROW_RIGHT("\uE081"),
    ARROW_UP("\uE079"),
    BABY_WISH("\uE013"),
    BIN("\uE030"),
    BLAA("\uE110"),
    CALL("\uE097"),
    CAPTCHA_RELOAD("\uE075"),
    CAPTCHA_SOUND("\uE029"),
    CHECK_EMAIL("\uE053"),
    CHECK_ID("\uE052"),
    CHECK_IDENTITY("\uE051"),
    CHECK_MARK("\uE076"),
    CLOSE("\uE082"),
    CODE_OF_CONDUCT("\uE023"),
    COMMENT_IOS("\uE122"),
    COMMENT("\uE003"),
    COMMENT_MAGAZINE("\uE006"),
    COMMENT_NR("\uE007"),
    CONSCIENTIOUSNESS("\uE091"),
    CONTACT("\uE033"),
    CONTACT_WARRANTY("\uE005"),
    CORNER("\uE059"),
    CUSTOMERCARE("\uE044"),
    DATING("\uE022"),
    DISTANCE("\uE036"),
    DRAFTS("\uE095"),
    EDIT("\uE037"),
    ELITE_LOGO("\uE042"),
    EMAIL_US("\uE035"),
    ETHNICITY("\uE043"),
    EXTRAVERSION("\uE090"),
    FACEBOOK("\uE086"),
    FAVORITE("\uE067"),
    FAX("\uE098"),
    FIRST_SIGHT("\uE107"),
    GALLERY("\uE060"),
    GPLUS_LOGO("\uE085"),
    GRADUATES("\uE069"),
    HAVE_YOU_MET("\uE050"),
    HE("\uE014"),
    HEIGHT("\uE016"),
    HELP("\uE034"),
    HELP1("\uE057"),
    HINT("\uE103"),
    HOME("\uE064"),
    INFO("\uE058"),
    INTERACTION_BUTTON("\uE004"),
    JOB("\uE061"),
    LIKE("\uE121"),
    LIKE_EMPTY("\uE120"),
    LIKES_DISLIKES("\uE063"),
    LOGOUT("\uE074"),
    LOGOUT_IOS("\uE138"),
    MAGAZINE_LOGO("\uE071"),
    MARRIED("\uE104"),
    MATCHES("\uE133"),
    MATCHMAKING("\uE048"),
    MEMBER_ACCOUNT("\uE073"),
    MENU("\uE077"),
    MESSAGE("\uE027"),
    MESSAGE_IOS("\uE117"),
    NEUROTICISM("\uE092"),
    ONLINE_DATING("\uE045"),
    OPENNESS("\uE093"),
    OPPOSITES("\uE106"),
    OVER50("\uE109"),
    PASSWORD("\uE066"),
    PASSWORD2("\uE065"),
    PAYMENT("\uE026"),
    PERONALITY("\uE017"),
    PHONE_NR("\uE056"),
    PHOTO_REQEST("\uE010"),
    PHOTO_UPLOAD("\uE009"),
    PHOTO_UPLOADED("\uE011"),
    PINTEREST_LOGO("\uE083"),
    PREMIUM_LIGHT("\uE102"),
    PREMIUM_PLUS("\uE054"),
    PREMIUM_RU("\uE099"),
    PREVIEW_DEACTIVATE("\uE101"),
    PREVIEW_PROFILE("\uE100"),
    PRIVACY("\uE172"),
    PROFILE_PIC("\uE089"),
    RATGEBER_LOGO("\uE001"),
    RATING("\uE068"),
    REGIO("\uE046"),
    RELATION("\uE032"),
    SAME_SEX_COUPLES("\uE108"),
    SEARCH("\uE019"),
    SEARCH_CRITERIA("\uE020"),
    SEND_MESSAGE("\uE028"),
    SETTINGS("\uE072"),
    SHARE_LIKE("\uE025"),
    SHE("\uE015"),
    SINGLE("\uE047"),
    SINGLE_PARENT("\uE105"),
    SMARTPHONE("\uE012"),
    SMILEY_SENT("\uE111"),
    SMILEY_EMPTY("\uE153"),
    SMILEY_BIG("\uE039"),
    SMILEY_SENT_AND_RECEIVED("\uE130"),
    SMILEY_RECEIVED("\uE132"),
    SMOKING("\uE038"),
    SOUNDCLOUD_LOGO("\uE087"),
    SPHERE("\uE000"),
    STEP_BY_STEP_CONTACT("\uE002"),
    TERMS("\uE170"),
    TIPPS("\uE096"),
    TWITTER_LOGO("\uE088"),
    VIEWS("\uE008"),
    VISITORS("\uE021"),
    VISITORS_IOS("\uE136"),
    WAIT("\uE049"),
    YOUTUBE_LOGO("\uE048"),
    HOURGLAS("\uE148"),
    FLAT_LOGIN("\uE145"),
    /**
     * Several constants share a value, such as FLAT_ABOUT_ME with ABOUT_ME_IOS and FLAT_LOGOUT
     * with LOGOUT. They draw the same glyph, and a value cannot be mapped back to a single
     * constant.
     */
    FLAT_ABOUT_ME("\uE135"),
    FLAT_CHECK_MARK("\uE155"),
    FLAT_COMMENT("\uE122"),
    FLAT_COMMENT_B("\uE123"),
    FLAT_EDIT("\uE116"),
    FLAT_FAVORITE("\uE119"),
    FLAT_LIKE("\uE120"),
    FLAT_LIKE_B("\uE121"),
    FLAT_MATCHES("\uE133"),
    FLAT_MESSAGE("\uE117"),
    FLAT_MESSAGE_B("\uE124"),
    FLAT_PASSWORD("\uE144"),
    FLAT_PHOTO_ADD("\uE187"),
    FLAT_PHOTO_CHECK("\uE191"),
    FLAT_PHOTO_REQUEST("\uE118"),
    FLAT_PHOTO_REQ("\uE189"),
    FLAT_PHOTO_REQUEST_B("\uE125"),
    FLAT_PHOTO_UPLOAD("\uE115"),
    FLAT_PHOTO_UPLOADED("\uE025"),
    FLAT_REPORT("\uE147"),
    FLAT_CRITERIA("\uE039"),
    FLAT_SEND_MESSAGE("\uE113"),
    FLAT_SMILEY("\uE153"),
    FLAT_SMILEY_B("\uE110"),
    FLAT_SMILEY_B2("\uE111"),
    FLAT_SMILEY_2("\uE129"),
    FLAT_SMILEY_2_B("\uE128"),
    FLAT_SMILEY_2_EMPTY("\uE131"),
    FLAT_SMILEY_2_EMPTY_B("\uE132"),
    FLAT_SMILEY_2_EMPTY_B2("\uE130"),
    FLAT_STEP_BY_STEP_CONTACT("\uE114"),
    FLAT_VISITORS("\uE136"),
    FLAT_WAIT("\uE136"),
    FLAT_LANGUAGE("\uE146"),
    FLAT_LOGOUT("\uE074"),
    REJECTED("\uE147");

    /**
     * The glyph string, fixed per constant and returned as is by getIconUtfValue.
     */
    private final String iconUtfValue;

    FontEliteSingles(String iconUtfValue) {
        this.iconUtfValue = iconUtfValue;
    }

    /**
     * Every constant returns the same typeface, so all icons here share one typeface, resolved per
     * Context by TypefaceManager.
     */
    @Override
    public TypefaceManager.IconicTypeface getIconicTypeface() {
        return TypefaceManager.IconicTypeface.FontElitePartner;
    }

    @Override
    public String getIconUtfValue() {
        return iconUtfValue;
    }

    /**
     * Reads the code point at index 0; for these single-character values it equals the char
     * itself. An empty string would make codePointAt throw, but no constant is empty.
     */
    public int getUtfValue() {
        return Character.codePointAt(getIconUtfValue(), 0);
    }

    /**
     * The typeface is applied before the text so the characters render as icon glyphs; without it
     * the TextView would show them in its default font. Any text and typeface the view had before
     * are replaced.
     */
    public void setTextViewIcon(TextView textView) {
        textView.setTypeface(this.getIconicTypeface().getTypeface(textView.getContext()));
        textView.setText(this.getIconUtfValue());
    }
}
