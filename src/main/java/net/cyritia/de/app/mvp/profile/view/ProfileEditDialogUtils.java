/*
 * Builds the profile editing dialogs: one free-text field, a list of free-text fields, a
 * multi-select tag group, and a single-choice list. The free-text dialogs check length in a
 * positive-button handler attached once the dialog is shown, so invalid input keeps the dialog
 * open. Only changed values go through sendFreetextListData, which posts them as "freetext[key]"
 * entries. Tag and single-choice selections are turned back from displayed translations into keys
 * and sent by sendTagsData as a form-urlencoded body. A successful response calls
 * listener.onProfileDataUpdated when a listener is given, and each factory returns a dialog the
 * caller still has to show.
 */
package net.cyritia.de.app.mvp.profile.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.profile.UtilsKt;
import net.cyritia.de.app.mvp.profile.model.Order;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.mvp.profile.model.Tag;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.text.RestrainByRegexTextWatcher;
import net.cyritia.de.app.view.SnackBarWrapper;
import net.cyritia.de.app.view.TagGroup;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Only static factory and helper methods, so the class is never instantiated and keeps no state
 * between dialogs.
 */
public final class ProfileEditDialogUtils {

    private static final String TAG = ProfileEditDialogUtils.class.getSimpleName();

    /**
     * Passed to setView as both the left and the right spacing of every dialog's content, with 1
     * used for top and bottom.
     */
    private static final int VIEW_SPACING_LEFT = 10;
    /**
     * Length bounds for each field of the free-text list dialog only; the single free-text dialog
     * takes its bounds as parameters instead.
     */
    private static final int FREETEXT_LIST_ITEM_MIN_CHARS = 3;
    private static final int FREETEXT_LIST_ITEM_MAX_CHARS = 300;
    /**
     * Translation keys; the too-short and too-long messages receive the relevant limit as a string
     * argument, for example "3" or "300" in the list dialog.
     */
    private static final String LANGUAGE_TEXT_TOO_SHORT_MSG = "myprofile.notification.freetext.short";
    private static final String LANGUAGE_TEXT_TOO_LONG_MSG = "myprofile.state.rejected.long";
    private static final String LANGUAGE_SUCCESS_MSG = "search.criteria.change.success";
    private static final String LANGUAGE_PROFILE_FIELD_NO_VALUE = "myprofile.freetext.answer";

    private ProfileEditDialogUtils() {
        //not called
    }

    /**
     * Returns an unshown dialog with one text field preset to profileValue. Pressing done checks
     * the length against minTextLength and maxTextLength, sends the text only when it is valid and
     * differs from profileValue, and dismisses at once when nothing changed.
     */
    public static AlertDialog createFreeTextEditDialog(final Context context,
                                                       final String key,
                                                       final String profileValue,
                                                       final String title,
                                                       final ProfileActionListener listener,
                                                       final int minTextLength,
                                                       final int maxTextLength,
                                                       boolean allowSpecialChars,
                                                       EmsApi emsApi) {

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        final View view = LayoutInflater.from(dialogBuilder.getContext())
                                        .inflate(R.layout.profile_edit_dialog_freetext, null);

        final TextInputEditText editText = view.findViewById(R.id.editText);
        final TextInputLayout input = view.findViewById(R.id.editText_layout);

        // The length filter stops the field from holding more than maxTextLength characters, so
        // the too-long branch in the click handler is a second guard.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTextLength)});

        // When special characters are not allowed, the pattern matches any character other than a
        // letter, a digit, slash, hyphen, ampersand, parentheses, apostrophe or space. Otherwise
        // it stays null, and that null goes to the watcher together with the input layout.
        Pattern specialCharsPattern = null;
        if (!allowSpecialChars) {
            specialCharsPattern = Pattern.compile("[^\\p{L}0-9/\\-&\\(\\)' ]");
        }

        final TextWatcher textWatcher = new RestrainByRegexTextWatcher(specialCharsPattern, input);
        editText.addTextChangedListener(textWatcher);

        // Both buttons are created with null listeners. The positive button's real handler is set
        // after the dialog is shown, because getButton only returns the button once the dialog
        // exists on screen. The default behaviour would also dismiss the dialog before any
        // validation could run.
        final AlertDialog dialog = dialogBuilder.setTitle(title)
                                                .setPositiveButton(Language.translateKey("common.done"), null)
                                                .setNegativeButton(Language.translateKey(
                                                        "dialog.button.cancel"), null)
                                                .create();
        dialog.setView(view, VIEW_SPACING_LEFT, 1, VIEW_SPACING_LEFT, 1);

        dialog.setOnShowListener(it -> {
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(v -> {
                boolean validText = true;
                // The checks only run while the field is visible, which it is made to be before
                // the dialog is returned.
                if (editText.getVisibility() == View.VISIBLE) {
                    if (editText.getText().length() < minTextLength) {
                        input.setError(Language.translateKey(
                                LANGUAGE_TEXT_TOO_SHORT_MSG,
                                null,
                                Integer.toString(minTextLength)
                        ));
                        validText = false;
                    } else if (editText.getText().length() > maxTextLength) {
                        input.setError(Language.translateKey(
                                LANGUAGE_TEXT_TOO_LONG_MSG,
                                null,
                                Integer.toString(maxTextLength)
                        ));
                        validText = false;
                    }
                }

                String editTextString = editText.getText().toString();
                // Valid, changed text is sent, and the dialog is then dismissed only by the
                // success callback, so an error leaves it open. Example: profileValue "abc" with
                // text "abc" sends nothing and dismisses. A null profileValue never equals the
                // text, so a valid entry is always sent.
                if (validText && !editTextString.equals(profileValue)) {
                    sendFreetextData(context,
                                     listener,
                                     key,
                                     editText.getText().toString(),
                                     dialog,
                                     emsApi);
                }
                // Equal text closes the dialog without a request; invalid text leaves it open with
                // the error on the input layout.
                if (editTextString.equals(profileValue)) {
                    dialog.dismiss();
                }
            });
        });

        // A null profileValue leaves the field empty.
        if(profileValue != null){
            editText.setText(profileValue);
        }

        editText.setVisibility(View.VISIBLE);
        // Throws if the dialog has no window. Otherwise it asks for the keyboard to be shown when
        // the dialog opens.
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        );

        return dialog;
    }

    /**
     * Wraps one key and one value into one-element lists so the single and list dialogs share one
     * request path.
     */
    private static void sendFreetextData(
            final Context context,
            final ProfileActionListener listener,
            String key,
            String val,
            AlertDialog dialog,
            EmsApi emsApi) {
        List<String> keyList = new ArrayList<>();
        keyList.add(key);

        List<String> valList = new ArrayList<>();
        valList.add(val);
        sendFreetextListData(context, listener, keyList, valList, dialog, emsApi);
    }

    /**
     * Pairs keys and values by index, with the key count driving the loop, so val must have at
     * least as many entries as key. A key "bio" with value "hello" becomes the entry
     * "freetext[bio]" -> "hello". A repeated key keeps only the last value.
     */
    private static void sendFreetextListData(final Context context,
                                             final ProfileActionListener listener,
                                             List<String> key,
                                             List<String> val,
                                             final AlertDialog dialog,
                                             EmsApi emsApi) {

        Map<String, String> list = new ArrayMap<>();
        for (int i = 0; i < key.size(); i++) {
            list.put("freetext[" + key.get(i) + "]", val.get(i));
        }

        emsApi.setFreetexts(list).enqueue(new BaseCallback<Profile>() {
            @Override
            public void onSuccess(Response<Profile> response) {
                if (listener != null) {
                    listener.onProfileDataUpdated();
                }

                // The context is cast to Activity to show the snack bar, so callers must pass an
                // Activity.
                SnackBarWrapper.show((Activity) context, Language.translateKey(LANGUAGE_SUCCESS_MSG),
                        SnackBarWrapper.positiveColor);

                // Dismissal happens only after a successful response; the tag path passes no
                // dialog here.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(ResponseErrorModel response) {
                // Errors are handed to the error model with the same context, and the dialog stays
                // open so the user can retry.
                response.handleErrors(context);
            }
        });
    }

    /**
     * Shows each possible answer key as a translated tag, preselects the user's current keys, and
     * sends the selected keys under the order's first key when done is pressed. Each translation
     * uses the order's translate prefix plus a gender-specific suffix pattern ending in the given
     * gender.
     */
    public static AlertDialog createTagEditDialog(final Context context,
                                                  final Order order,
                                                  final Tag userSelectedTags,
                                                  final List<String> possibleAnswerKeys,
                                                  final String title,
                                                  final ProfileActionListener listener,
                                                  final EmsApi emsApi,
                                                  final String gender) {

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        final View view = LayoutInflater.from(dialogBuilder.getContext())
                                        .inflate(R.layout.profile_edit_dialog_tags, null);

        final TagGroup tagGroup = view.findViewById(R.id.tag_group);
        // Maps each displayed translation back to its key. If two keys translate to the same text,
        // the map keeps the later key, while the list still shows both tags.
        final HashMap<String, String> translationMap = new HashMap<>();
        final List<String> translationList = new ArrayList<>();

        for (String key: possibleAnswerKeys) {
            String translation = Language.translateKey(
                order.getTranslatePrefix(),
                key,
                    new String[]{".gender.*." + gender}
            );

            translationList.add(translation);
            translationMap.put(translation, key);
        }

        tagGroup.setTags(translationList);

        // Each tag is selected when the key behind its text is in the user's current tag values;
        // with null userSelectedTags, no tag is preselected.
        if (userSelectedTags != null) {
            for (int i = 0; i < tagGroup.getTags().length; i++) {
                final TagGroup.TagView selectableTag = tagGroup.getTagAt(i);
                final String tagKey = translationMap.get(selectableTag.getText().toString());

                selectableTag.setSelected(userSelectedTags.getValue().contains(tagKey));
            }
        }

        // Tapping a tag toggles its selection, so any number of tags can be chosen.
        tagGroup.setOnTagClickListener(view1 -> view1.setSelected(!view1.isSelected()));

        final AlertDialog dialog = dialogBuilder.setTitle(title)
                                                .setPositiveButton(Language.translateKey("common.done"),
                                                        (dialog1, which) -> {
                                                            // The standard positive listener closes the dialog
                                                            // before the request finishes. The request sends the
                                                            // keys of all selected tags, even an empty list,
                                                            // under order.getKeys().get(0), so the order needs
                                                            // at least one key.
                                                            final List<String> selectedTags =
                                                                    new ArrayList<>();
                                                            for (String selectedTag : tagGroup
                                                                    .getSelectedTags()) {
                                                                selectedTags.add(
                                                                        translationMap.get(selectedTag));
                                                            }
                                                            sendTagsData(context,
                                                                    order.getKeys().get(0),
                                                                    selectedTags,
                                                                    listener,
                                                                    emsApi);
                                                        })
                                                .setNegativeButton(Language.translateKey(
                                                        "dialog.button.cancel"),
                                                        (dialog1, which) -> {
                                                        }).create();
        dialog.setView(view, VIEW_SPACING_LEFT, 1, VIEW_SPACING_LEFT, 1);

        return dialog;
    }

    /**
     * Builds the request body with UtilsKt.setRequestParams from one key and its values, and posts
     * it as form-urlencoded data. On success it only notifies the listener, with no snack bar and
     * no dialog to dismiss.
     */
    private static void sendTagsData(final Context context,
                                     String key,
                                     List<String> vals,
                                     final ProfileActionListener listener,
                                     EmsApi emsApi) {

        String requestParams = UtilsKt.setRequestParams(key, vals);

        emsApi.setProperties(RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded"), requestParams)).enqueue(
                new BaseCallback<Profile>() {
                    @Override
                    public void onSuccess(Response<Profile> response) {
                        if (listener != null) {
                            listener.onProfileDataUpdated();
                        }
                    }

                    @Override
                    public void onError(ResponseErrorModel response) {
                        response.handleErrors(context);
                    }
                }
        );
    }

    /**
     * Inflates one hint-bearing text field per field key, prefilled from profileValues at the same
     * index. profileValues may be null or shorter than fieldKeys, in which case the remaining
     * fields start empty. All fields are posted together when any of them changed.
     */
    public static AlertDialog createFreeTextListEditDialog(final Context context,
                                                           final List<String> fieldKeys,
                                                           final List<String> profileValues,
                                                           final String title,
                                                           final ProfileActionListener listener,
                                                           EmsApi emsApi) {

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        final LinearLayout listViewContainer = (LinearLayout) LayoutInflater.from(dialogBuilder
                .getContext()).inflate(R.layout.profile_edit_dialog_freetext_list, null);

        final List<EditText> editTexts = new ArrayList<>();

        for (int i = 0; i < fieldKeys.size(); i++) {
            View listItem = LayoutInflater.from(dialogBuilder.getContext())
                                          .inflate(R.layout.profile_edit_dialog_freetext_list_item,
                                                  listViewContainer,
                                                  false);

            final EditText editText = listItem.findViewById(R.id.editTextField);
            editText.setHint(Language.translateKey(LANGUAGE_PROFILE_FIELD_NO_VALUE));
            editTexts.add(editText);

            // The size check keeps a shorter profileValues list from going out of bounds.
            if (profileValues != null && profileValues.size() > i) {
                editText.setText(profileValues.get(i));
            }

            listViewContainer.addView(listItem);
        }

        final AlertDialog dialog = dialogBuilder.setTitle(title)
                                                .setPositiveButton(Language.translateKey("common.done"),
                                                        null)
                                                .setNegativeButton(Language.translateKey(
                                                        "dialog.button.cancel"), null)
                                                .create();
        // Uses the container with all list items as the whole dialog content.
        dialog.setView(listViewContainer, VIEW_SPACING_LEFT, 1, VIEW_SPACING_LEFT, 1);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                // As in the single free-text dialog, the click handler replaces the default one so
                // that failed validation leaves the dialog open.
                Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(v -> {
                    boolean validText = true;

                    List<String> editTextStrings = new ArrayList<>();
                    boolean changeDetected = false;
                    // Fields are checked in order, and the first one outside 3..300 characters
                    // shows a toast and stops the loop. The partly filled editTextStrings is then
                    // left unused because validText is false.
                    for (EditText editText: editTexts) {

                        // Stop processing if text is too short or too long
                        if (editText.getText().length() < FREETEXT_LIST_ITEM_MIN_CHARS) {
                            Toast.makeText(context, Language.translateKey(
                                    LANGUAGE_TEXT_TOO_SHORT_MSG,
                                    null,
                                    Integer.toString(FREETEXT_LIST_ITEM_MIN_CHARS)
                            ), Toast.LENGTH_LONG).show();
                            validText = false;
                            break;
                        } else if (editText.getText().length() > FREETEXT_LIST_ITEM_MAX_CHARS) {
                            Toast.makeText(context, Language.translateKey(
                                    LANGUAGE_TEXT_TOO_LONG_MSG,
                                    null,
                                    Integer.toString(FREETEXT_LIST_ITEM_MAX_CHARS)
                            ), Toast.LENGTH_LONG).show();
                            validText = false;
                            break;
                        }

                        // Add to current list so a POST can be done correctly
                        String editTextString = editText.getText().toString();
                        editTextStrings.add(editTextString);

                        // Check if the entered value is not equal to the value already saved
                        // If it's not, the 'done' operation should be executed
                        // If this condition is false for every field, it shouldn't do anything
                        // except dismissing the dialog
                        int editTextIndex = editTextStrings.size() - 1;
                        // A field counts as changed when there is no saved value at its index or
                        // the text differs from it. Example: saved ["abc", "def"] and entered
                        // ["abc", "xyz"] detects a change at index 1, so both values are sent.
                        if (profileValues == null ||
                                profileValues.size() <= editTextIndex ||
                                    !editTextString.equals(profileValues.get(editTextIndex))) {
                            changeDetected = true;
                        }
                    }

                    // The values are sent in the same order as fieldKeys, because every field
                    // passed validation and was appended in order.
                    if (validText && changeDetected) {
                        sendFreetextListData(context, listener, fieldKeys, editTextStrings,
                                dialog, emsApi);
                    }

                    // Valid but unchanged input closes the dialog without a request.
                    if (validText && !changeDetected) {
                        dialog.dismiss();
                    }
                });
            }
        });

        return dialog;
    }

    /**
     * Same as the full overload with no translation base, so each value is translated by its own
     * key.
     */
    static AlertDialog createSingleChoiceDialog(final Context context,
                                                final String key,
                                                final List<String> possibleVals,
                                                final int selectedIndex,
                                                final ProfileActionListener listener,
                                                final EmsApi emsApi) {
        return createSingleChoiceDialog(context, key, null, possibleVals, selectedIndex, listener,
                emsApi);
    }

    /**
     * Shows possibleVals as translated, trimmed radio items with selectedIndex checked. Tapping an
     * item sends its value under key when it differs from the initial index, then closes the
     * dialog. Only a cancel button is added, so the tap itself commits the choice.
     */
    static AlertDialog createSingleChoiceDialog(final Context context,
                                                final String key,
                                                final String translationBase,
                                                final List<String> possibleVals,
                                                final int selectedIndex,
                                                final ProfileActionListener listener,
                                                final EmsApi emsApi) {
        int iterator = 0;
        CharSequence[] translationRefs = new CharSequence[possibleVals.size()];
        for (String val : possibleVals) {
            // The two-argument translation is used when a base is given, otherwise the value alone
            // serves as the key.
            translationRefs[iterator++] = translationBase != null ?
                                          Language.translateKey(translationBase, val).trim() :
                                          Language.translateKey(val).trim();
        }

        final DialogInterface.OnClickListener listenerCallback = (dialog, which) -> {
            final List<String> selectedVal = new ArrayList<>();
            // Reads the item just tapped. Example: values [a, b, c] with selectedIndex 1 and a tap
            // on index 2 sends [c]; a tap on index 1 sends nothing.
            final int checkedRadioIndex = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
            selectedVal.add(possibleVals.get(checkedRadioIndex));

            if (checkedRadioIndex != selectedIndex) {
                sendTagsData(context, key, selectedVal, listener, emsApi);
            }
            // Dismisses after every tap, whether or not a request was made.
            dialog.dismiss();
        };

        final AlertDialog dialog = new AlertDialog.Builder(context).setSingleChoiceItems(
                                                                           translationRefs, selectedIndex,
                                                                           listenerCallback)
                                                                   .setNegativeButton(
                                                                           Language.translateKey(
                                                                                   "dialog.button.cancel"),
                                                                           null)
                                                                   .create();
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        );

        return dialog;
    }
}
