/*
 * Turns a profile Tag into translated labels for tag group views. Each value becomes the key
 * "common.profile.tags.<key>.<value>", so key "hobby" with value "music" gives
 * "common.profile.tags.hobby.music". Values whose translation is empty are dropped, and the rest
 * replace the view's tags in order.
 */
package net.cyritia.de.app.view.binding;

import androidx.databinding.BindingAdapter;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.profile.model.Tag;
import net.cyritia.de.app.view.TagGroup;
import net.cyritia.de.app.view.TagGroupExpandable;

public final class TagBindingAdapter {


    private TagBindingAdapter() {
    }

    @BindingAdapter("app:tagsCommon")
    public static void setTags(final TagGroup tagGroup, Tag tag) {
        List<String> tags = new ArrayList<>();
        // tag must be non-null here, unlike in setTagBubble.
        for (String value : tag.getValue()) {
            String prefix = "common.profile.tags." + tag.getKey() + ".";
            String translated =  Language.translateKey(prefix + value);
            if (!translated.isEmpty()) {
                tags.add(translated);
            }
        }
        tagGroup.setTags(tags);
    }

    @BindingAdapter({"app:searchGender", "app:nickName", "app:tagBubble"})
    public static void setTagBubble(final TagGroup view, final String searchGender, final String nickName, Tag tag) {
        // A null tag leaves the view's current tags untouched.
        if (tag == null) {
            return;
        }
        List<String> tags = new ArrayList<>();
        for (String value:tag.getValue()) {
            String keyPrefix = "common.profile.tags." + tag.getKey() + ".";
            // Passes the gender suffix pattern ".gender.*.<searchGender>" and the nickname as
            // extra arguments to the translation lookup.
            String translated =  Language.translateKey(keyPrefix + value, new String[]{ ".gender.*."+ searchGender }, nickName);

            if(!translated.isEmpty()) {
                tags.add(translated);
            }
        }

        view.setTags(tags);
    }

    /**
     * Same as the TagGroup overload; data binding picks one or the other by the view's type.
     */
    @BindingAdapter({"app:searchGender", "app:nickName", "app:tagBubble"})
    public static void setTagBubble(final TagGroupExpandable view, final String searchGender, final String nickName, Tag tag) {
        if (tag == null) {
            return;
        }
        List<String> tags = new ArrayList<>();
        for (String value:tag.getValue()) {
            String keyPrefix = "common.profile.tags." + tag.getKey() + ".";
            String translated =  Language.translateKey(keyPrefix + value, new String[]{ ".gender.*."+ searchGender }, nickName);

            if(!translated.isEmpty()) {
                tags.add(translated);
            }
        }

        view.setTags(tags);
    }
}
