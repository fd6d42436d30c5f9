/*
 * Builds the ordered array of intents for a deep link. parse normalises the path into a DeepLinks
 * constant. mapLink then picks the navigation section and, for the member-specific links, appends
 * a profile or chat intent. The navigation intent always comes first, and a member screen, when
 * present, comes second. A path that does not parse yields only the navigation intent with no
 * section.
 */
package net.cyritia.de.app.mvp.deeplink;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.cyritia.de.app.mvp.deeplink.view.DeeplinkActivity.DeepLinks;
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.elteria.component.android.chat.instantchat.view.ChatActivity;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity;

import timber.log.Timber;

/**
 * Turns a deep link (path of cyritia://app/&lt;path&gt;?userId=&lt;id&gt;) into the stack of screens to
 * start: the navigation screen on the linked section, and on top of it the linked member's profile
 * or conversation. The path names a {@link DeepLinks} constant ("/matches", "/profile_user", ...);
 * an unknown path opens the navigation screen on its default section.
 */
public class DeeplinkNavigator {

    /**
     * Used to build every intent.
     */
    private final Context context;

    @Inject
    public DeeplinkNavigator(Context context) {
        this.context = context;
    }

    public Intent[] mapLink(String path, String userId) {
        List<Intent> intents = new ArrayList<>();
        DeepLinks deepLink = parse(path);
        // Null covers both a null path and a path that matches no constant.
        if (deepLink == null) {
            intents.add(NavigationActivity.getStartIntent(context, null, true));
            return intents.toArray(new Intent[0]);
        }
        // A DeepLinks constant that is not listed here adds no intent, so the returned array is
        // empty.
        switch (deepLink) {
            case MATCHES:
                intents.add(NavigationActivity.getStartIntent(context, DrawerMenuItem.MATCHES, true));
                break;
            case VISITORS:
                intents.add(NavigationActivity.getStartIntent(context, DrawerMenuItem.PROFILE_VISITORS, true));
                break;
            case PROFILE_OWN:
                intents.add(NavigationActivity.getStartIntent(context, DrawerMenuItem.MY_PROFILE, true));
                break;
            case PROFILE_USER:
                intents.add(NavigationActivity.getStartIntent(context, DrawerMenuItem.MATCHES, true));
                // Without a userId only the matches section opens.
                if (userId != null) {
                    intents.add(MatchProfileActivity.Companion.getStartIntent(context, userId));
                }
                break;
            case INTERACTIONS:
                intents.add(NavigationActivity.getStartIntent(context, DrawerMenuItem.INBOX, true));
                break;
            case INTERACTIONS_USER:
                intents.add(NavigationActivity.getStartIntent(context, DrawerMenuItem.INBOX, true));
                // The userId is also the relation id and must parse as a long. For example, "123"
                // gives 123 and the chat opens with both "123" and 123, while "abc" or null gives
                // null and only the inbox opens.
                Long relationId = toLong(userId);
                if (relationId != null) {
                    intents.add(ChatActivity.Companion.getStartIntent(context, userId, relationId));
                }
                break;
        }
        return intents.toArray(new Intent[0]);
    }

    /**
     * "/profile_user", "profile-user/" and "PROFILE_USER" all name PROFILE_USER; null when the path
     * names none.
     */
    static DeepLinks parse(String path) {
        if (path == null) {
            return null;
        }
        // Trace: " /profile-user/ " becomes "/profile-user/" after trim, "profile-user" once the
        // leading and trailing slashes are removed, "profile_user" once dashes become underscores,
        // and finally "PROFILE_USER". Inner slashes also become underscores, so
        // "interactions/user" names INTERACTIONS_USER. Locale.ENGLISH keeps upper-casing
        // independent of the device language.
        String name = path.trim().replaceAll("^/+|/+$", "").replace('-', '_').replace('/', '_')
                .toUpperCase(Locale.ENGLISH);
        // valueOf throws IllegalArgumentException for any name with no constant; the raw path is
        // logged and null is returned.
        try {
            return DeepLinks.valueOf(name);
        } catch (IllegalArgumentException e) {
            Timber.w("Unknown deep link path: %s", path);
            return null;
        }
    }

    /**
     * A null, non-numeric or out-of-range value gives null instead of throwing.
     */
    private static Long toLong(String value) {
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
