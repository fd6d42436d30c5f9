/*
 * Shows a user profile as a RecyclerView list: an optional gallery row first, one row per
 * configured profile field, and a summary row last. The field catalogue is read once from a JSON
 * asset in the constructor. setUserProfile pairs each catalogue field with the profile's matching
 * tag or free text. setEditMode then filters the catalogue into fieldList, adds null header and
 * footer slots and redraws. getItemViewType picks gallery and summary rows by position and other
 * rows by the field's flags, and each bind method fills its holder, wiring edit dialogs and server
 * calls only in EDIT mode. Call setUserProfile before setEditMode, because PREVIEW filtering reads
 * the field map, and set a mode before a profile-backed list is shown, because getItemCount then
 * reads fieldList.
 */
package net.cyritia.de.app.mvp.profile.view.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.profile.UtilsKt;
import net.cyritia.de.app.mvp.profile.model.FreeTextOrder;
import net.cyritia.de.app.mvp.profile.model.Freetext;
import net.cyritia.de.app.mvp.profile.model.Order;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.mvp.profile.model.ProfileViewMode;
import net.cyritia.de.app.mvp.profile.model.Tag;
import net.cyritia.de.app.mvp.profile.model.enums.ContentState;
import net.cyritia.de.app.mvp.profile.model.service.PartMember;
import net.cyritia.de.app.mvp.profile.view.ProfileEditDialogUtils;
import net.cyritia.de.app.mvp.profile.view.ProfileSummaryTableRowFactory;
import net.cyritia.de.app.mvp.profile.view.viewholder.FreeMultiLineTextViewHolder;
import net.cyritia.de.app.mvp.profile.view.viewholder.FreeTextViewHolder;
import net.cyritia.de.app.mvp.profile.view.viewholder.GalleryViewHolder;
import net.cyritia.de.app.mvp.profile.view.viewholder.SummaryViewHolder;
import net.cyritia.de.app.mvp.profile.view.viewholder.TagViewHolder;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.BaseModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.FileUtils;
import net.cyritia.de.app.util.UserUtils;
import net.cyritia.de.app.view.SnackBarWrapper;
import net.cyritia.de.app.view.layoutmanager.WrapHeightLinearLayoutManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Joined with an order's title to build the translation key of a field heading, e.g. title
     * "job" gives "profile.about.field.job".
     */
    private static final String FIELD_PREFIX = "profile.about.field.";
    private final Context context;
    private final ProfileConfig profileConfig;
    private final LayoutInflater inflater;
    /**
     * Full field catalogue in asset order; fieldList is only ever built from it, so it fixes the
     * display order of field rows.
     */
    private final List<Order> allFieldList;
    private final UserModelHelper userModelHelper;
    private final EmsApi emsApi;
    private final String suffixGender;
    private final AnalyticsFactory analyticsFactory;
    private static final String PATH = "freetextorder.json";
    private static final String LANGUAGE_PROFILE_FIELD_NO_VALUE = "myprofile.freetext.answer";
    private static final String LANGUAGE_PROFILE_INFO_LIKE_SUCCESS = "profile.like.freetext.success";

    /**
     * Length bounds passed to ProfileEditDialogUtils for single-line answers; this class does not
     * check them itself.
     */
    private static final int PROFILE_MIN_LENGTH = 10;
    private static final int PROFILE_MAX_LENGTH = 650;

    /**
     * Rows actually shown: a filtered copy of allFieldList with null placeholders for the gallery
     * header (when shown) and the summary footer. Stays null until setEditMode runs.
     */
    private List<Order> fieldList;
    /**
     * Maps each catalogue entry to the profile's Tag or Freetext for it, or to null. Rebuilt by
     * setUserProfile; filter and the bind methods treat a null value as "no value".
     */
    private Map<Order, Object> orderToProfileFieldMap;
    /**
     * Server keys to their allowed answers, used by the editable summary rows and tag editing;
     * null until setPredefinedAnswersMap is called.
     */
    private HashMap<String, List<String>> predefinedAnswersMap;
    /**
     * Null until setEditMode; passing null to setEditMode reaches filter, which throws
     * IllegalStateException.
     */
    private ProfileViewMode profileViewMode = null;

    private Profile userProfile;

    /**
     * Reads and parses the field asset on the calling thread during construction. suffixGender
     * takes myGender for one's own profile and profileGender otherwise, and is added to every
     * translated heading and tag label.
     */
    public ProfileAdapter(final FragmentActivity context, final ProfileConfig profileConfig, final UserModelHelper userModelHelper, final EmsApi emsApi, final AnalyticsFactory analyticsFactory, final String myGender, final String profileGender) {
        this.context = context;
        this.profileConfig = profileConfig;
        this.inflater = LayoutInflater.from(context);
        this.allFieldList = loadFieldOrderingsFromFile();
        this.userModelHelper = userModelHelper;
        this.emsApi = emsApi;
        this.suffixGender = profileConfig.isMyProfile ? myGender: profileGender;
        this.analyticsFactory = analyticsFactory;
    }

    /**
     * Serialises the three objects to JSON with Gson and joins them on labelled lines; used only
     * for the breadcrumb left when a free-text answer cannot be read.
     */
    private static String buildCrashDescription(final Profile userProfile, final Order order, final Freetext profileInfo) {
        final Gson gson = new Gson();
        return String.format("userProfile:%s\norder:%s\nprofileInfo:%s", gson.toJson(userProfile), gson.toJson(order), gson.toJson(profileInfo));
    }

    /**
     * Gson maps the asset into FreeTextOrder and only its order list is kept; the asset is read
     * once per adapter.
     */
    private List<Order> loadFieldOrderingsFromFile() {
        return new Gson().fromJson(FileUtils.loadJsonFromAsset(PATH), FreeTextOrder.class).getOrder();
    }

    /**
     * Walks the whole catalogue, not only the visible rows, and looks each field up by its first
     * key only. Every entry gets a map slot because getItemViewTypeByField yields only TAG,
     * FREE_MULTILINE_TEXT or FREE_TEXT; the slot holds whatever the lookup returns, possibly null.
     */
    private Map<Order, Object> mapOrderToProfileFields(final Profile userProfile) {
        final Map<Order, Object> resultMap = new HashMap<>();
        for (final Order order : allFieldList) {
            final FieldType fieldType = getItemViewTypeByField(order);

            if (fieldType == FieldType.TAG) {
                resultMap.put(order, UserUtils.findTagByKey(userProfile, order.getKeys().get(0)));
            }

            if (fieldType == FieldType.FREE_TEXT || fieldType == FieldType.FREE_MULTILINE_TEXT) {
                resultMap.put(order, UserUtils.findFreeTextByKey(userProfile, order.getKeys().get(0)));
            }
        }

        return resultMap;
    }

    /**
     * The tags flag wins over the list flag, so an order with both set becomes a TAG row; with
     * neither set it is single-line free text.
     */
    private FieldType getItemViewTypeByField(final Order field) {
        if (field.getTags()) {
            return FieldType.TAG;
        }

        if (field.getList()) {
            return FieldType.FREE_MULTILINE_TEXT;
        }

        return FieldType.FREE_TEXT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // View types are the FieldType ids returned by getItemViewType; any other value throws
        // IllegalArgumentException.
        if (viewType == FieldType.GALLERY.id) {
            View galleryRow = inflater.inflate(R.layout.profile_row_gallery, parent, false);
            // Hides the inflated row when the gallery is switched off; getItemViewType reads the
            // same flag.
            if (!profileConfig.getShowGallery()) {
                galleryRow.setVisibility(View.GONE);
            }

            return new GalleryViewHolder(galleryRow, profileConfig);
        } else if (viewType == FieldType.PROFILE_SUMMARY.id) {
            View profileSummaryRow = inflater.inflate(R.layout.profile_row_summary, parent, false);
            return new SummaryViewHolder(profileSummaryRow);
        } else if (viewType == FieldType.FREE_TEXT.id) {
            View freeTextRow = inflater.inflate(R.layout.profile_interest_single_line_layout, parent, false);
            return new FreeTextViewHolder(freeTextRow);
        } else if (viewType == FieldType.FREE_MULTILINE_TEXT.id) {
            View freeMultilineTextRow = inflater.inflate(R.layout.profile_interest_multi_line_layout, parent, false);
            return new FreeMultiLineTextViewHolder(freeMultilineTextRow);
        } else if (viewType == FieldType.TAG.id) {
            View tagRow = inflater.inflate(R.layout.profile_row_tag, parent, false);
            return new TagViewHolder(tagRow);
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Null at the header and footer positions; only the gallery and summary holders are bound
        // there, and their binds do not use the order.
        final Order order = fieldList.get(position);

        if (getItemViewType(position) == FieldType.GALLERY.id) {
            ((GalleryViewHolder) holder).onBind(context, userProfile, profileConfig, userModelHelper);
        } else if (getItemViewType(position) == FieldType.PROFILE_SUMMARY.id) {
            onBindSummaryField((SummaryViewHolder) holder);
        } else if (getItemViewType(position) == FieldType.FREE_TEXT.id) {
            onBindFreeTextField((FreeTextViewHolder) holder, order);
        } else if (getItemViewType(position) == FieldType.FREE_MULTILINE_TEXT.id) {
            onBindMultiLineFreeTextField((FreeMultiLineTextViewHolder) holder, order);
        } else if (getItemViewType(position) == FieldType.TAG.id) {
            onBindTagField((TagViewHolder) holder, order);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Position 0 is the gallery only when it is shown, because GALLERY.id is 0 and
        // addHeaderAndFooter put a null there. The last position is always the summary footer.
        // Example: three fields with the gallery give [null, a, b, c, null]: 0 is gallery, 1 to 3
        // go by field flags, 4 is summary.
        if (profileConfig.showGallery && position == FieldType.GALLERY.id) {
            return FieldType.GALLERY.id;
        } else if (position == fieldList.size() - 1) {
            return FieldType.PROFILE_SUMMARY.id;
        } else {
            return getItemViewTypeByField(fieldList.get(position)).id;
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until a profile is set, so no bind runs with a null userProfile; once a
        // profile is set, fieldList must already exist.
        return userProfile == null ? 0 : fieldList.size();
    }

    private void onBindSummaryField(final SummaryViewHolder viewHolder) {
        // In EDIT mode the rows are built editable and receive the predefined answers, listener
        // and API used for saving; otherwise read-only rows. Rows are rebuilt on each bind and
        // placed in a fresh RecyclerViewAdapter.
        final List<View> profileRows = getEditMode() == ProfileViewMode.EDIT ?
                ProfileSummaryTableRowFactory.createEditableRows(context, viewHolder.tableLayout, userProfile, predefinedAnswersMap, profileConfig.profileActionListener, emsApi) :
                ProfileSummaryTableRowFactory.createRows(context, viewHolder.tableLayout, userProfile);
        final RecyclerViewAdapter rowAdapter = new RecyclerViewAdapter(context, profileRows);
        viewHolder.tableLayout.setAdapter(rowAdapter);
    }

    // region free text
    private void onBindFreeTextField(final FreeTextViewHolder viewHolder, final Order order) {
        // Null when the profile has no free text for the field's first key.
        final Freetext profileInfo = (Freetext) orderToProfileFieldMap.get(order);
        final String fieldTitle = order.getTitle();
        String answer;

        // Heading key is the prefix plus the order's title, translated with the gender suffix and
        // the profile's nickname.
        final String titleWithGender = Language.translateKey(FIELD_PREFIX + fieldTitle, new String[]{".gender.*."+ suffixGender}, userProfile.getNickname());
        viewHolder.profileTextTitle.setText(titleWithGender);
        // Resets the background because holders are recycled and may still carry the edit-mode
        // border from an earlier bind.
        viewHolder.profileTextSubtitle.setBackgroundColor(Color.TRANSPARENT);

        configureLikeButton(order, viewHolder.likeButton, profileInfo);

        // Empty parts count as no value, the same as a missing Freetext; the review banner is
        // hidden then.
        if (profileInfo == null || profileInfo.parts.isEmpty()) {
            // the freeText field haven't value
            viewHolder.profileTextSubtitle.setText(Language.translateKey(LANGUAGE_PROFILE_FIELD_NO_VALUE));

            viewHolder.reviewLayout.setVisibility(View.GONE);
        } else {
            // the freeText field have value
            try {
                // Shows only the first part in the parts map's ordering. A ClassCastException
                // while reading it leaves a breadcrumb and an empty answer instead of failing the
                // bind.
                answer = profileInfo.parts.firstEntry().getValue().getText();
            } catch (ClassCastException crashException) {
                // leave bread crumb if something not working
                final String description = buildCrashDescription(userProfile, order, profileInfo);
                AnalyticsFactory.leaveBreadCrumb(ProfileAdapter.class.getSimpleName(), "try parse ProfileInfo", description);
                answer = "";
            }

            // Translated fields show a translation of the raw value under the order's prefix
            // instead of the part text, so answer is not shown on that path.
            if (order.getTranslate()) {
                viewHolder.profileTextSubtitle.setText(Language.translateKey(order.getTranslatePrefix(), profileInfo.value, new String[]{".gender.*." + suffixGender}, userProfile.getNickname()));
            } else {
                viewHolder.profileTextSubtitle.setText(answer);
            }

            // Only IN_REVIEW and REJECTED show the banner, with the state's short text; any other
            // state hides it.
            final ContentState contentState = ContentState.fromString(profileInfo.state);
            if (contentState == ContentState.IN_REVIEW || contentState == ContentState.REJECTED) {
                viewHolder.reviewLayout.setVisibility(View.VISIBLE);
                viewHolder.reviewMessage.setText(contentState.shortText);
            } else {
                viewHolder.reviewLayout.setVisibility(View.GONE);
            }
        }

        // In EDIT mode the subtitle gets a bottom border and tapping the row opens the single-line
        // edit dialog.
        if (getEditMode() == ProfileViewMode.EDIT) {
            viewHolder.profileTextSubtitle.setBackground(ContextCompat.getDrawable(context, R.drawable.border_bottom));

            viewHolder.itemView.setOnClickListener(v -> {
                // The prefilled answer comes from profileInfo.value, translated like the display
                // when the order is translated, or is empty with no Freetext.
                final String answer1 = profileInfo == null ? "" : order.getTranslate() ? Language.translateKey(order.getTranslatePrefix(), profileInfo.value, new String[]{".gender.*." + suffixGender}, userProfile.getNickname()) : profileInfo.value;
                // Saves under the first key unless volatile holds anything other than "false" in
                // any letter case, in which case that string itself is the key. Example: volatile
                // "aboutAlt" saves under "aboutAlt", while "FALSE" keeps the first key.
                String volatileKey = order.getKeys().get(0);
                if (!"false".equalsIgnoreCase(order.getVolatile())) {
                    volatileKey = order.getVolatile();
                }
                final Dialog editDialog = ProfileEditDialogUtils.createFreeTextEditDialog(context, volatileKey, answer1, titleWithGender, profileConfig.profileActionListener, PROFILE_MIN_LENGTH, PROFILE_MAX_LENGTH, true, emsApi);
                editDialog.show();
            });
        } else {
            // Clears the listener so a holder recycled from edit mode stops opening dialogs.
            viewHolder.itemView.setOnClickListener(null);
        }
    }

    private void configureLikeButton(final Order order, final ImageView likeButton, final Freetext profileInfo) {
        // Hidden for one's own profile, for orders without a likeable key, when there is no
        // Freetext, when the config disallows likes, or when opened from open search.
        if (profileConfig.isMyProfile || order.getLikeable() == null || profileInfo == null || !profileConfig.isLikeable || profileConfig.isFromOpenSearch) {
            likeButton.setVisibility(View.GONE);
        } else {
            // liked selects both the brand tint and the ic_liked icon; otherwise the secondary
            // text colour and ic_like.
            final int colorRes = profileInfo.liked ? R.color.brand : R.color.secondaryText;

            // mutate gives this icon its own drawable state, so the tint does not change other
            // users of the same resource.
            final Drawable unwrappedIcon = context.getResources().getDrawable(profileInfo.liked ? R.drawable.ic_liked : R.drawable.ic_like).mutate();
            final Drawable wrappedIcon = DrawableCompat.wrap(unwrappedIcon);
            DrawableCompat.setTintList(wrappedIcon, ContextCompat.getColorStateList(context, colorRes));

            likeButton.setImageDrawable(wrappedIcon);
            likeButton.setVisibility(View.VISIBLE);

            // An already liked text has no click action; only an unliked one sends the like and
            // logs the statement event.
            if (profileInfo.liked) {
                likeButton.setOnClickListener(null);
            } else {
                likeButton.setOnClickListener(v -> {
                    onFreeTextLikeClick(order, profileInfo);
                    analyticsFactory.logEvent("like_a_statement", "likeStatement", "liked");
                });
            }
        }
    }

    /**
     * Sends the like for the viewed user and the order's likeable key; on failure the error model
     * handles it with the adapter's context.
     */
    private void onFreeTextLikeClick(final Order order, final Freetext profileInfo) {
        analyticsFactory.logEvent("match_profile_text_like");
        emsApi.likeText(userProfile.getUserId(), order.getLikeable()).enqueue(new BaseCallback<BaseModel>() {
            @Override
            public void onSuccess(final Response<BaseModel> response) {
                onFreetextLikeSuccess(profileInfo);
            }

            @Override
            public void onError(final ResponseErrorModel error) {
                error.handleErrors(context);
            }
        });
    }

    /**
     * Flips the flag on the same Freetext object held in orderToProfileFieldMap, so the full
     * rebind shows the liked icon and drops the click listener. The Activity cast holds because
     * the constructor takes a FragmentActivity.
     */
    private void onFreetextLikeSuccess(final Freetext profileInfo) {
        profileInfo.liked = true;
        notifyDataSetChanged();

        SnackBarWrapper.show((Activity) context, Language.translateKey(LANGUAGE_PROFILE_INFO_LIKE_SUCCESS, null, userProfile.getNickname()), SnackBarWrapper.positiveColor);
    }
    // endregion

    // region multiline free text

    private void onBindMultiLineFreeTextField(final FreeMultiLineTextViewHolder viewHolder, final Order order) {
        // Unlike the single-line case, only a null Freetext counts as empty, so one with no parts
        // still gets an empty answer list and its review state.
        final Freetext profileInfo = (Freetext) orderToProfileFieldMap.get(order);
        final String title = Language.translateKey(FIELD_PREFIX + order.getTitle(), new String[]{".gender.*." + suffixGender}, userProfile.getNickname());

        viewHolder.profileTextTitle.setText(title);

        configureLikeButton(order, viewHolder.likeButton, profileInfo);
        MultilineAnswerAdapter adapter = null;
        if (profileInfo == null) {
            // the multiline freeText field haven't value
            viewHolder.profileTextSubtitle.setText(Language.translateKey(LANGUAGE_PROFILE_FIELD_NO_VALUE));
            viewHolder.profileTextSubtitle.setVisibility(View.VISIBLE);
            viewHolder.recyclerViewValues.setVisibility(View.GONE);
            viewHolder.reviewLayout.setVisibility(View.GONE);
        } else {
            // the multiline freeText field have value
            LinearLayoutManager layout = new WrapHeightLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            layout.setAutoMeasureEnabled(true);
            viewHolder.recyclerViewValues.setLayoutManager(layout);
            viewHolder.recyclerViewValues.setVisibility(View.VISIBLE);
            adapter = new MultilineAnswerAdapter(context, new ArrayList<>(profileInfo.parts.values()));
            viewHolder.recyclerViewValues.setAdapter(adapter);
            final ContentState contentState = ContentState.fromString(profileInfo.state);
            if (contentState == ContentState.IN_REVIEW || contentState == ContentState.REJECTED) {
                viewHolder.reviewLayout.setVisibility(View.VISIBLE);
                viewHolder.reviewMessage.setText(contentState.shortText);
            } else {
                viewHolder.reviewLayout.setVisibility(View.GONE);
            }
            viewHolder.profileTextSubtitle.setVisibility(View.GONE);
        }

        if (getEditMode() == ProfileViewMode.EDIT) {
            // answers lines up with subkeys by index: each subkey gets the text of the part with
            // the same key, or "" if none. Example: subkeys [a, b, c] with parts a="x" and c="z"
            // give ["x", "", "z"]. With no Freetext, answers stays empty while all subkeys are
            // still passed.
            final List<String> subkeys = order.getSubkeys();
            final List<String> answers = new ArrayList<>();

            if (profileInfo != null) {
                for (String key : subkeys) {
                    String value = "";
                    for (Map.Entry<String, PartMember> entry : profileInfo.parts.entrySet()) {
                        if (entry.getKey().equals(key)) {
                            value = entry.getValue().getText();
                            break;
                        }
                    }
                    answers.add(value);
                }
            }

            // One listener serves both the row and its answers; it captures this bind's subkeys,
            // answers and title.
            final View.OnClickListener editListener = v -> {
                final Dialog dialog = ProfileEditDialogUtils.createFreeTextListEditDialog(context, subkeys, answers, title, profileConfig.profileActionListener, emsApi);
                dialog.show();
            };

            // The nested adapter exists only when there was a Freetext; its answers then get
            // borders and the same tap action, so tapping an answer also opens the dialog.
            if (adapter != null) {
                adapter.setBorderForAnswers(true);
                adapter.addOnCLickListener(editListener);
            }

            viewHolder.itemView.setOnClickListener(editListener);
        } else {
            // Outside edit mode, borders and listeners are removed from both the answers and the
            // row.
            if (adapter != null) {
                adapter.setBorderForAnswers(false);
                adapter.addOnCLickListener(null);
            }
            viewHolder.itemView.setOnClickListener(null);
        }
    }
    // endregion

    // region tag
    private void onBindTagField(final TagViewHolder viewHolder, final Order order) {
        final String fieldTitle = order.getTitle();
        final String titleWithGender = Language.translateKey(FIELD_PREFIX + fieldTitle, new String[]{".gender.*." + suffixGender}, userProfile.getNickname());

        viewHolder.title.setText(titleWithGender);

        // Null when the profile has no tag under the order's first key; the placeholder text then
        // replaces the tag group.
        final Tag tag = (Tag) orderToProfileFieldMap.get(order);

        if (tag != null) {
            viewHolder.tagGroup.setVisibility(View.VISIBLE);
            viewHolder.value.setVisibility(View.GONE);
            final List<String> values = tag.getValue();
            final List<String> translatedTags = new ArrayList<>();
            String label;

            // Each value is trimmed and looked up under "common.profile.tags.<tag key>.<value>".
            // Empty translations are dropped, so the group can show fewer chips than there are
            // values. Example: key "music", value " jazz " looks up
            // "common.profile.tags.music.jazz".
            for (final String value : values) {
                final String subject = "common.profile.tags." + tag.getKey() + ".";
                label = Language.translateKey(subject + value.trim(), new String[]{".gender.*." + suffixGender}, userProfile.getNickname());
                if (!label.isEmpty()) {
                    translatedTags.add(label);
                }
            }

            viewHolder.tagGroup.setTags(translatedTags);
        } else {
            viewHolder.value.setText(Language.translateKey(LANGUAGE_PROFILE_FIELD_NO_VALUE));
            viewHolder.tagGroup.setVisibility(View.GONE);
            viewHolder.value.setVisibility(View.VISIBLE);
        }

        // Tag editing needs both EDIT mode and a predefined answers map; without the map the row
        // stays read-only.
        if (getEditMode() == ProfileViewMode.EDIT && predefinedAnswersMap != null) {
            viewHolder.addAnInterest.setVisibility(View.VISIBLE);
            viewHolder.addAnInterest.setText(Language.translateKey("profile.tag.add.an.interest"));

            viewHolder.addAnInterest.setOnClickListener(v -> {
                // Read on tap, so it uses the map current at that moment; tag may be null for a
                // profile without this tag.
                final List<String> predefinedTags = predefinedAnswersMap.get(order.getKeys().get(0));
                final Dialog dialog = ProfileEditDialogUtils.createTagEditDialog(context, order, tag, predefinedTags, titleWithGender, profileConfig.profileActionListener, emsApi, userModelHelper.get().gender);
                dialog.show();
            });
            // Tapping a chip runs deleteTag, which checks the group's editable flag again.
            viewHolder.tagGroup.setOnTagClickListener(tag1 -> deleteTag(viewHolder, order));
            viewHolder.tagGroup.setIsEditable(true);
        } else {
            viewHolder.itemView.setOnClickListener(null);
            // The chip listener set in edit mode is not removed here; turning editable off makes
            // deleteTag do nothing instead.
            viewHolder.tagGroup.setIsEditable(false);
            viewHolder.addAnInterest.setVisibility(View.GONE);
        }
    }

    /**
     * After a chip tap, sends the group's selected chips back to the server as raw answer values
     * for the order's first key.
     */
    private void deleteTag(final TagViewHolder viewHolder, final Order order) {
        if (viewHolder.tagGroup.getIsEditable()) {
            final String keyOnServer = order.getKeys().get(0);
            // Builds a label-to-raw map by translating each predefined answer with the order's
            // translate prefix and gender suffix, e.g. raw "jazz" translated as "Jazz" maps "Jazz"
            // to "jazz".
            final HashMap<String, String> predefinedAnswersMapWithLanguage = new HashMap<>();
            final List<String> predefinedAnswersList = new ArrayList<>();

            for (String predefinedAnswer : predefinedAnswersMap.get(keyOnServer)) {
                final String answerWithLanguage = Language.translateKey(order.getTranslatePrefix(), predefinedAnswer, new String[]{".gender.*." + suffixGender});
                predefinedAnswersList.add(answerWithLanguage);
                predefinedAnswersMapWithLanguage.put(answerWithLanguage, predefinedAnswer);
            }

            List<String> tagsServer = new ArrayList<>();
            // Labels are mapped back by exact translated text; a selected label with no matching
            // predefined answer adds null.
            for (String tag : viewHolder.tagGroup.getSelectedTags()) {
                tagsServer.add(predefinedAnswersMapWithLanguage.get(tag));
            }

            // Form-encoded body built from the key and raw values. On success only the listener,
            // if set, is told that data changed; the adapter does not update its own rows here.
            String param = UtilsKt.setRequestParams(keyOnServer, tagsServer);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), param);

            emsApi.setProperties(requestBody).enqueue(new BaseCallback<Profile>() {
                @Override
                public void onSuccess(final Response<Profile> response) {
                    if (profileConfig.profileActionListener != null) {
                        profileConfig.profileActionListener.onProfileDataUpdated();
                    }
                }

                @Override
                public void onError(final ResponseErrorModel error) {
                    error.handleErrors(context);
                }
            });
        }
    }
    // endregion

    private void filter(final ProfileViewMode profileViewMode) {
        List<Order> resultList;

        // PREVIEW keeps catalogue fields whose mapped value is non-null, so it needs
        // setUserProfile first. EDIT keeps fields whose volatile is exactly "false", filled or
        // not. Any other mode throws.
        if (profileViewMode == ProfileViewMode.PREVIEW) {
            // show only the fields that have a value
            resultList = new ArrayList<>();
            for (final Order order : allFieldList) {
                if (orderToProfileFieldMap.get(order) != null) {
                    resultList.add(order);
                }
            }
        } else if (profileViewMode == ProfileViewMode.EDIT) {
            resultList = new ArrayList<>();
            for (final Order order : allFieldList) {
                if ("false".equals(order.getVolatile())) {
                    resultList.add(order);
                }
            }
        } else {
            throw new IllegalStateException();
        }

        // The filtered fields get the header and footer slots, then the whole list is redrawn.
        fieldList = new ArrayList<>(resultList);

        addHeaderAndFooter(fieldList);

        notifyDataSetChanged();
    }

    private void addHeaderAndFooter(final List<Order> fieldList) {
        // The header slot goes in at index 0 only when the gallery is shown. The footer slot is
        // always appended, so the list is never empty and its last position is the summary.
        if (profileConfig.showGallery) {
            fieldList.add(0, null);
        }

        fieldList.add(null);
    }

    /**
     * Fluent settings object: each setter returns this so calls can be chained, and the adapter
     * reads the fields directly. Defaults are likes on, gallery on, not one's own profile, not
     * from open search, and no listener.
     */
    public static final class ProfileConfig {
        protected boolean isLikeable = true;
        protected boolean showGallery = true;
        protected boolean isMyProfile = false;
        protected boolean isFromOpenSearch = false;
        private ProfileActionListener profileActionListener = null;
        private boolean isFromKismets = false;

        public ProfileConfig setLikeable(final boolean isLikeable) {
            this.isLikeable = isLikeable;
            return this;
        }

        public ProfileConfig setShowGallery(final boolean showGallery) {
            this.showGallery = showGallery;
            return this;
        }

        public Boolean getShowGallery() {
            return showGallery;
        }

        public ProfileConfig setIsMyProfile(final boolean isMyProfile) {
            this.isMyProfile = isMyProfile;
            return this;
        }

        public ProfileConfig setProfileListener(final ProfileActionListener listener) {
            this.profileActionListener = listener;
            return this;
        }

        public ProfileConfig setIsFromOpenSearch(final boolean isFromOpenSearch) {
            this.isFromOpenSearch = isFromOpenSearch;
            return this;
        }

        public boolean getIsMyProfile() {
            return isMyProfile;
        }

        public boolean getIsFromOpenSearch() {
            return isFromOpenSearch;
        }

        public ProfileActionListener getProfileActionListener() {
            return profileActionListener;
        }

        public boolean getIsFromKismets() {
            return isFromKismets;
        }

        public ProfileConfig setIsFromKismets(final boolean isFromKismets) {
            this.isFromKismets = isFromKismets;
            return this;
        }
    }

    private ProfileViewMode getEditMode() {
        return profileViewMode;
    }

    /**
     * Each mode change refilters and ends in notifyDataSetChanged; filtering is skipped only if
     * the catalogue list is null.
     */
    public void setEditMode(final ProfileViewMode profileViewMode) {
        this.profileViewMode = profileViewMode;

        if (allFieldList != null) {
            filter(profileViewMode);
        }
    }

    /**
     * Rebuilds the field map but neither refilters nor redraws; call setEditMode afterwards so
     * fieldList and the rows reflect the new profile.
     */
    public void setUserProfile(final Profile userProfile) {
        this.userProfile = userProfile;
        this.orderToProfileFieldMap = mapOrderToProfileFields(userProfile);
    }

    /**
     * Adapter over row Views that were already built, used for the summary table; it adapts no
     * data of its own.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        Context context;

        List<View> subjectValues;

        ViewHolder lastViewHolder;

        RecyclerViewAdapter(final Context context, final List<View> TempList) {
            this.subjectValues = TempList;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Each holder is an empty RelativeLayout; the real row View is attached when it is
            // bound.
            lastViewHolder = new ViewHolder(new RelativeLayout(context));
            return lastViewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            RelativeLayout relativeLayout = (RelativeLayout) holder.itemView;
            relativeLayout.removeAllViews();
            // A View can have only one parent and Android throws if it is added while still
            // attached, so the row is first detached from the holder that last showed it.
            final View row = subjectValues.get(position);
            if (row.getParent() != null) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            relativeLayout.addView(row);
        }

        @Override
        public int getItemCount() {
            return subjectValues.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(final View v) {
                super(v);
            }
        }
    }

    /**
     * The ids double as RecyclerView view types and, for GALLERY, as the adapter position of the
     * gallery header.
     */
    public enum FieldType {
        GALLERY(0),
        PROFILE_SUMMARY(1),
        FREE_TEXT(2),
        FREE_MULTILINE_TEXT(3),
        TAG(4);

        public final int id;

        FieldType(final int id) {
            this.id = id;
        }
    }

    /**
     * Stores the map without redrawing; rows already bound keep their old edit state until they
     * are rebound.
     */
    public void setPredefinedAnswersMap(final HashMap<String, List<String>> predefinedAnswersMap) {
        this.predefinedAnswersMap = predefinedAnswersMap;
    }
}
