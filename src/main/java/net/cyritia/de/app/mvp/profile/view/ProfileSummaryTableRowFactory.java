/*
 * Builds the inflated rows of a profile's summary table for job, height, ethnicity, smoking and
 * wish for children, in that fixed order, adding a row only when the profile's value for it is
 * non-null. createRows returns read-only rows. createEditableRows builds the same rows through
 * createEditRow, which reuses createRow and then adds a bottom border and a click listener that
 * opens an edit dialog from ProfileEditDialogUtils. Each row is tagged with its field's API key.
 * Labels and answers are translated by Language.translateKey from key prefixes plus the stored
 * value, and the single-choice dialogs receive the same prefixes so their options translate the
 * same way.
 */
package net.cyritia.de.app.mvp.profile.view;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import de.fentemex.android.icondroid.FontDrawable;
import de.fentemex.android.icondroid.icon.FontEliteSingles;
import de.fentemex.android.icondroid.icon.Icon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.mvp.profile.model.enums.ContentState;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.util.HeightFormatter;

public final class ProfileSummaryTableRowFactory {

    /**
     * Shared by the read-only text and the smoking dialog so both translate identical keys; a
     * stored value v becomes the key "profile.field.smokingHabits.answer." + v.
     */
    public static final String PROFILE_FIELD_SMOKING_HABITS_ANSWER = "profile.field.smokingHabits.answer.";
    /**
     * Passed to FontDrawable for both the field icon and the status icon, so the two always render
     * at the same size.
     */
    private static final int FONT_SIZE = 20;

    /**
     * Private so the class is used only through its static factory methods.
     */
    private ProfileSummaryTableRowFactory() {
    }

    /**
     * Returns the rows unattached and in field order, or an empty list when every field is null;
     * profile must be non-null.
     */
    public static List<View> createRows(Context context, ViewGroup parent,
                                        Profile profile) {
        List<View> rows = new ArrayList<>();


        // Occupation is the only field whose content state comes from the profile; all other rows
        // pass APPROVED, so only the job row can show the status overlay.
        if (profile.getOccupation() != null) {
            String job = Language.translateKey("profile.summary.job.title");
            rows.add(createRow(context, parent, FontEliteSingles.JOB, ProfileSummaryField.JOB.getApiKey(),
                    job, profile.getOccupation(),ContentState.fromString(profile.getOccupationState())));
        }

        if (profile.getBodyHeight() != null) {
            String height = Language.translateKey("profile.summary.height");
            // Formats with the locale from RequestModelHelper, while createEditableRows uses
            // Locale.getDefault(), so the two lists can format height differently when these
            // locales differ.
            HeightFormatter heightFormatter =
                    new HeightFormatter(RequestModelHelper.Companion.fetch().getLocaleEms());
            rows.add(createRow(context, parent, FontEliteSingles.HEIGHT, ProfileSummaryField.BODY_HEIGHT.getApiKey(),
                    height, heightFormatter.formatToFeetAndInches(profile.getBodyHeight()),
                    ContentState.APPROVED));
        }

        if (profile.getEthnie() != null) {
            String ethnicity = Language.translateKey("profile.summary.ethnicity");
            String ethnicityAnswers = "profile.field.ethnie.answer." + profile.getEthnie();
            // Only the ethnicity translation is trimmed; the smoking and children answers are used
            // exactly as translated.
            rows.add(createRow(context, parent, FontEliteSingles.ETHNICITY, ProfileSummaryField.ETHNICITY.getApiKey(),
                    ethnicity, Language.translateKey(ethnicityAnswers).trim(), ContentState.APPROVED));
        }

        if (profile.getSmokingHabits() != null) {
            String smoking = Language.translateKey("profile.summary.smoking");
            String smokingAnswers = PROFILE_FIELD_SMOKING_HABITS_ANSWER + profile.getSmokingHabits();
            rows.add(createRow(context, parent, FontEliteSingles.SMOKING, ProfileSummaryField.SMOKING.getApiKey(),
                    smoking, Language.translateKey(smokingAnswers), ContentState.APPROVED));
        }

        if (profile.getWishForChildren() != null) {
            String babyWish = Language.translateKey("profile.summary.wish.for.children");
            // The children answer key is built from the prefix "Q_SEARCH_raiseFamily." plus the
            // stored value, the same prefix the edit dialog later receives.
            String babyWishAnswers = Language.translateKey("Q_SEARCH_raiseFamily." + profile.getWishForChildren());
            rows.add(createRow(context, parent, FontEliteSingles.BABY_WISH, ProfileSummaryField.BABY_WISH.getApiKey(),
                    babyWish, babyWishAnswers, ContentState.APPROVED));
        }

        return rows;
    }

    /**
     * Inflates with attachToRoot false so the caller decides where the row is added, and tags it
     * with elementKey so a row can be matched to its field later.
     */
    private static View createRow(Context context, ViewGroup parent, Icon icon, String elementKey,
                                  String title, String answers, ContentState profileContentState) {

        View row = LayoutInflater.from(context)
                .inflate(R.layout.profile_summary_table_row, parent, false);
        row.setTag(elementKey);

        ImageView rowIcon = (ImageView) row.findViewById(R.id.rowIcon);
        final int broadcast = ContextCompat.getColor(context, R.color.profile_icons);
        FontDrawable iconFont = new FontDrawable(context, icon, FONT_SIZE, broadcast);
        rowIcon.setImageDrawable(iconFont);

        TextView rowTitle = (TextView) row.findViewById(R.id.tvTitle);
        rowTitle.setText(title);

        TextView rowAnswers = (TextView) row.findViewById(R.id.profile_interest_text_subtitle);
        rowAnswers.setText(answers);

        // A null state, for example when fromString finds no match, is treated like APPROVED and
        // shows no status text, overlay or icon.
        if (profileContentState != ContentState.APPROVED && profileContentState != null) {
            TextView status = (TextView) row.findViewById(R.id.post_status);
            status.setText(profileContentState.longText);
            status.setVisibility(View.VISIBLE);

            LinearLayout overlay = (LinearLayout) row.findViewById(R.id.overlayLinearLayout);

            // View.setForeground exists only from API 23, so on older devices the status text and
            // icon appear without the overlay drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                overlay.setForeground(context.getResources().getDrawable(R.drawable.profile_status_bg));
            }

            // The status icon uses the secondary text colour, unlike the field icon, which uses
            // profile_icons.
            final int textFieldText = ContextCompat.getColor(context, R.color.secondaryText);
            FontDrawable statusDrawable = new FontDrawable(context, profileContentState.icon, FONT_SIZE, textFieldText);
            ImageView statusIcon = (ImageView) row.findViewById(R.id.status_icon);
            statusIcon.setImageDrawable(statusDrawable);
            statusIcon.setVisibility(View.VISIBLE);
        }


        return row;
    }

    /**
     * Rows match createRows in order and content, but each editable field gets a listener that
     * builds its dialog only when tapped, reading the profile's current value and possibleAnswers
     * at that moment; possibleAnswers is looked up by each field's API key.
     */
    public static List<View> createEditableRows(final Context context, final ViewGroup parent,
                                                final Profile profile,
                                                final HashMap<String,List<String>> possibleAnswers,
                                                final ProfileActionListener profileActionListener,
                                                final EmsApi emsApi) {

        List<View> allEditableFields = new ArrayList<>();

        if (profile.getOccupation() != null) {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Free-text dialog for the occupation, bounded by
                    // Profile.OCCUPATION_MIN_LENGTH and Profile.OCCUPATION_MAX_LENGTH and
                    // pre-filled with the current occupation.
                    ProfileEditDialogUtils.createFreeTextEditDialog(context, ProfileSummaryField.JOB.getApiKey(),
                            profile.getOccupation(),
                            Language.translateKey(context.getString(R.string.key_profile_field_occupation)),
                            profileActionListener,
                            Profile.OCCUPATION_MIN_LENGTH,
                            Profile.OCCUPATION_MAX_LENGTH,
                            false,
                            emsApi).show();
                }
            };

            String job = Language.translateKey("profile.summary.job.title");
            View view = createEditRow(context, parent, FontEliteSingles.JOB, ProfileSummaryField.JOB.getApiKey(),
                    job, profile.getOccupation(),ContentState.fromString(profile.getOccupationState()), onClickListener);
            allEditableFields.add(view);

        }
        if (profile.getBodyHeight() != null) {
            String height = Language.translateKey("profile.summary.height");

            // Unlike createRows, this uses the device default locale for formatting.
            HeightFormatter heightFormatter = new HeightFormatter(Locale.getDefault());

            // Height is shown but not editable
            View.OnClickListener onClickListener = null;

            // With a null listener and the HEIGHT icon, createEditRow attaches no click handler
            // and adds no border, so the height row shows as plain text.
            View view = createEditRow(context, parent, FontEliteSingles.HEIGHT, ProfileSummaryField.BODY_HEIGHT.getApiKey(),
                    height, heightFormatter.formatToFeetAndInches(profile.getBodyHeight()),ContentState.APPROVED, onClickListener);
            allEditableFields.add(view);
        }

        if (profile.getEthnie() != null) {
            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the translation prefix, the option list and the index of the
                    // current value, which List.indexOf gives as -1 when the value is not in the
                    // list.
                    ProfileEditDialogUtils.createSingleChoiceDialog(context, ProfileSummaryField.ETHNICITY.getApiKey(),
                            "profile.field.ethnie.answer.",
                            possibleAnswers.get(ProfileSummaryField.ETHNICITY.getApiKey()),
                            possibleAnswers.get(ProfileSummaryField.ETHNICITY.getApiKey()).indexOf(profile.getEthnie()),
                            profileActionListener,
                            emsApi).show();
                }
            };

            String ethnicity = Language.translateKey("profile.summary.ethnicity");
            String ethnicityAnswers = "profile.field.ethnie.answer." + profile.getEthnie();
            View view = createEditRow(context, parent, FontEliteSingles.ETHNICITY, ProfileSummaryField.ETHNICITY.getApiKey(),
                    ethnicity, Language.translateKey(ethnicityAnswers).trim(), ContentState.APPROVED, onClickListener);
            allEditableFields.add(view);
        }

        if (profile.getSmokingHabits() != null) {
            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same pattern as ethnicity, with the smoking prefix constant shared with the
                    // row text.
                    ProfileEditDialogUtils.createSingleChoiceDialog(context, ProfileSummaryField.SMOKING.getApiKey(),
                            PROFILE_FIELD_SMOKING_HABITS_ANSWER,
                            possibleAnswers.get(ProfileSummaryField.SMOKING.getApiKey()),
                            possibleAnswers.get(ProfileSummaryField.SMOKING.getApiKey()).indexOf(profile.getSmokingHabits()),
                            profileActionListener,
                            emsApi).show();
                }
            };
            String smoking = Language.translateKey("profile.summary.smoking");
            String smokingAnswers = PROFILE_FIELD_SMOKING_HABITS_ANSWER + profile.getSmokingHabits();
            View view = createEditRow(context, parent, FontEliteSingles.SMOKING, ProfileSummaryField.SMOKING.getApiKey(),
                    smoking, Language.translateKey(smokingAnswers), ContentState.APPROVED, onClickListener);
            allEditableFields.add(view);
        }

        if (profile.getWishForChildren() != null) {
            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same pattern, with the raiseFamily prefix used for this row's own answer
                    // text.
                    ProfileEditDialogUtils.createSingleChoiceDialog(context, ProfileSummaryField.BABY_WISH.getApiKey(),
                            "Q_SEARCH_raiseFamily.",
                            possibleAnswers.get(ProfileSummaryField.BABY_WISH.getApiKey()),
                            possibleAnswers.get(ProfileSummaryField.BABY_WISH.getApiKey()).indexOf(profile.getWishForChildren()),
                            profileActionListener,
                            emsApi).show();
                }
            };
            String babyWish = Language.translateKey("profile.summary.wish.for.children");
            String babyWishAnswers = "Q_SEARCH_raiseFamily." + profile.getWishForChildren();
            View view = createEditRow(context, parent, FontEliteSingles.BABY_WISH, ProfileSummaryField.BABY_WISH.getApiKey(),
                    babyWish, Language.translateKey(babyWishAnswers), ContentState.APPROVED, onClickListener);
            allEditableFields.add(view);
        }

        return allEditableFields;
    }

    /**
     * Builds the row through createRow, so status overlay handling is identical, and then adds the
     * editing affordances.
     */
    private static View createEditRow(Context context, ViewGroup parent, Icon icon, String elementKey,
                                      String title, String answers, ContentState profileContentState,
                                      View.OnClickListener onClickListener) {

        View rowView = createRow(context, parent, icon, elementKey, title, answers, profileContentState);

        LinearLayout overlay = (LinearLayout) rowView.findViewById(R.id.overlayLinearLayout);
        TextView rowAnswers = (TextView) rowView.findViewById(R.id.profile_interest_text_subtitle);
        // Height gets no bottom border, matching its lack of a click listener, so only tappable
        // answers look editable.
        if(icon != FontEliteSingles.HEIGHT) {
            // View.setBackground was added in API 16; ViewCompat covers older versions with the
            // same drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                rowAnswers.setBackground(ContextCompat.getDrawable(context, R.drawable.border_bottom));
            } else {
                ViewCompat.setBackground(rowAnswers, ContextCompat.getDrawable(context, R.drawable.border_bottom));
            }
        }


        // The listener goes on the overlay layout rather than the row root, and nothing is
        // attached when it is null.
        if(onClickListener != null) {
            overlay.setOnClickListener(onClickListener);
        }
        return rowView;
    }

    /**
     * Each apiKey serves as the row tag, the dialog's field key and the key into possibleAnswers,
     * so changing one changes all three lookups.
     */
    enum ProfileSummaryField {
        JOB(FontEliteSingles.JOB, "OCCUPATION_TITLE"),
        BODY_HEIGHT(FontEliteSingles.HEIGHT, ""),
        ETHNICITY(FontEliteSingles.ETHNICITY,"ETHNICITY"),
        SMOKING(FontEliteSingles.SMOKING, "SMOKING_HABITS"),
        BABY_WISH(FontEliteSingles.BABY_WISH, "WISH_FOR_CHILDREN_V3");

        private final Icon fieldIcon;
        private final String apiKey;

        ProfileSummaryField(Icon fieldIcon, String apiKey) {
            this.fieldIcon = fieldIcon;
            this.apiKey = apiKey;
        }

        public Icon getFieldIcon() {
            return fieldIcon;
        }

        public String getApiKey() {
            return apiKey;
        }
    }
}
