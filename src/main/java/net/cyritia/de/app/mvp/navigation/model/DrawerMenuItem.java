/*
 * Defines the fixed set of navigation drawer entries, each tying a menu resource id to a
 * translation key, an optional icon resource and two flags. Callers turn a clicked menu id back
 * into its entry with fromId, and NavigationPresenter switches on the entry to decide which screen
 * to show.
 */
package net.cyritia.de.app.mvp.navigation.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;

public enum DrawerMenuItem {

    /**
     * Arguments are the menu id, translation key, icon resource (0 for none), premium flag and
     * selectable flag; all fifteen entries pass false for the premium flag.
     */
    MATCHES(R.id.nav_matches, "menu.suggestions", R.drawable.ic_heart_matches, false, true),

    LIKES(R.id.nav_likes, "sidebar.likes.label", R.drawable.ic_likes, false, true),

    KISMET(R.id.nav_kismet, "navigation.bar.bottom.discover", R.drawable.ic_kismet, false, true),

    PROFILE_VISITORS(R.id.nav_profile_visitors, "menu.visitors", R.drawable.ic_visitors_nav, false, true),

    INBOX(R.id.nav_inbox, "navigation.bar.bottom.inbox", R.drawable.ic_inbox, false, true),

    MY_PROFILE(R.id.nav_my_profile, "menu.myprofile", R.drawable.ic_profile, false, true),

    SEARCH_CRITERIA(R.id.nav_search_criteria, "search.filter.button.title", R.drawable.ic_search_criteria, false, true),

    /**
     * From here to LOG_OUT the icon resource is 0, so getIcon returns null for these eight
     * entries.
     */
    SEARCH_SETTINGS(R.id.search_settings, "search.criteria.title", 0, false, true),

    PUSH_NOTIFICATIONS(R.id.push_notifications, "push.settings.title", 0, false, true),


    MY_ACCOUNT(R.id.nav_account_settings, "menu.account.my.account", 0, false, true),

    FEEDBACK(R.id.nav_feedback, "menu.about.feedback", 0, false, true),

    COMPANY_INFO(R.id.nav_company_info, "menu.about.imprint", 0, false, true),

    PRIVACY_POLICY(R.id.nav_privacy_policy, "menu.about.privacy", 0, false, true),

    TERMS_AND_CONDITIONS(R.id.nav_terms_and_conditions, "menu.about.gtc", 0, false, true),

    /**
     * LOG_OUT is the only entry whose isSelectable is false.
     */
    LOG_OUT(R.id.nav_log_out, "menu.logout", 0, false, false);


    /**
     * These mirror the ids of five entries so code can compare raw menu ids without going through
     * the enum.
     */
    public static final int MATCHES_ID = R.id.nav_matches;
    public static final int PROFILE_VISITORS_ID = R.id.nav_profile_visitors;
    public static final int KISMET_ID = R.id.nav_kismet;
    public static final int MY_PROFILE_ID = R.id.nav_my_profile;
    public static final int INBOX_ID = R.id.nav_inbox;

    private final int id;
    private final String text;
    private final int iconRes;
    private final boolean isPremiumContent;
    public final boolean isSelectable;


    DrawerMenuItem(int id, String text, int iconRes, boolean isPremiumContent, boolean isSelectable) {
        this.id = id;
        this.text = text;
        this.iconRes = iconRes;
        this.isPremiumContent = isPremiumContent;
        this.isSelectable = isSelectable;
    }

    /**
     * Scans values() in declaration order and returns the first entry with a matching id, e.g.
     * R.id.nav_inbox gives INBOX; an id that no entry holds throws IllegalArgumentException with
     * no message.
     */
    public static DrawerMenuItem fromId(int id) {
        for (DrawerMenuItem drawerMenuItem : values()) {
            if (drawerMenuItem.id == id) {
                return drawerMenuItem;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * The key is looked up through Language on each call rather than being stored translated.
     */
    public String getText() {
        return Language.translateKey(text);
    }

    public int getId() {
        return id;
    }

    public boolean isPremiumContent() {
        return isPremiumContent;
    }

    public Drawable getIcon(Context context) {
        return iconRes != 0 ? context.getResources().getDrawable(iconRes) : null;
    }

}
