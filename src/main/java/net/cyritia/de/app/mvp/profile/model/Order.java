package net.cyritia.de.app.mvp.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Display and edit rules for one profile field, as delivered by the API and read with Gson.
 */
public class Order {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Fallback translation-key prefix, used by getTitleWithPrefix when translate_prefix is absent.
     */
    public static final String FIELD_PREFIX = "profile.about.field.";

    /*
        If the keys attribute has more than one key in the array, the field can have multiple selected values. For example in case of sports, the user can have selected "football" and "swimming".
     */

    /**
     *  Array with keys, which are used to save the values. In case of educational level the array would be empty,
     *  because there is no value except the true/false in the API response. For profile photos an array element
     *  would be the id of the highlighted photo.
     */

    @SerializedName("keys")
    @Expose
    private List<String> keys = new ArrayList<>();

    /**
     * Is set on true if the entry can have multiple values. If it´s set on false, the entry can have only
     * one value, for example childless (or not), dress code etc.
     */
    @SerializedName("list")
    @Expose
    private Boolean list;

    /**
     * Can be "businessData", "business" for general markets screen, or "profiles" for profiles specific markets screen.
     */
    @SerializedName("likeable")
    @Expose
    private String likeable;

    /**
     * If true, the keys in the entry which needs to be translated to have a text which can be displayed , for example in case
     * of tags: cooking (key) should be translated to kochen (German, value). But there are also exceptions of entries
     * which need no translation.
     */
    @SerializedName("translate")
    @Expose
    private Boolean translate;

    /**
     * Very few entries need a special prefix before displaying.
     */
    @SerializedName("translate_prefix")
    @Expose
    private String translatePrefix;

    /**
     * Determines if the update of the entry is volatile. In case of searching center it means if the updated entry can
     * only saved in debug version.
     */
    @SerializedName("volatile")
    @Expose
    private String volatileString;

    /**
     * Subkeys are the keys which needs to be displayed most times if the general entry is used (what ever that means,
     * in most cases it is null).
     */
    @SerializedName("subkeys")
    @Expose
    private List<String> subkeys = new ArrayList<>();

    /**
     * Only fit-profiles have default values, which are displayed as sliders, which can have any value from the
     * border values.
     */

    @SerializedName("maximum")
    @Expose
    private Integer maximum;


    /**
     * minimum and maximum bound the slider range. They are Integer, so they stay null when the
     * response leaves them out.
     */
    @SerializedName("minimum")
    @Expose
    private Integer minimum;

    /**
     * In case of bookmarks this attribute sets if the entry is a two element pair table entry or a regular list.
     */
    @SerializedName("tags")
    @Expose
    private Boolean tags;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this Order.
     */
    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    /**
     * list, translate and tags are Boolean and can be null, so unboxing them in a condition needs
     * a null check first.
     */
    public Boolean getList() {
        return list;
    }

    public void setList(Boolean list) {
        this.list = list;
    }

    public Boolean getTags() {
        return tags;
    }

    public void setTags(Boolean tags) {
        this.tags = tags;
    }

    public String getLikeable() {
        return likeable;
    }

    public void setLikeable(String likeable) {
        this.likeable = likeable;
    }

    public Boolean getTranslate() {
        return translate;
    }

    public void setTranslate(Boolean translate) {
        this.translate = translate;
    }

    public String getTranslatePrefix() {
        return translatePrefix;
    }

    public void setTranslatePrefix(String translatePrefix) {
        this.translatePrefix = translatePrefix;
    }

    public String getVolatile() {
        return volatileString;
    }

    public void setVolatile(String volatileString) {
        this.volatileString = volatileString;
    }

    public List<String> getSubkeys() {
        return subkeys;
    }

    public void setSubkeys(List<String> subkeys) {
        this.subkeys = subkeys;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public Integer getMaximum() {
        return maximum;
    }

    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    /**
     * Builds the translation key for the title. translatePrefix replaces FIELD_PREFIX rather than
     * being added to it. For example, title "sports" gives "profile.about.field.sports", and with
     * prefix "x." it gives "x.sports". A null title is appended as the text "null".
     */
    public String getTitleWithPrefix() {
        if (translatePrefix != null) {
            return translatePrefix + title;
        } else {
            return FIELD_PREFIX + title;
        }
    }
}
