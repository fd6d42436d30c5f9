/*
 * Binds the age range question. On bind it stores the default range in shared preferences and
 * shows it as translated text, and a tap opens an AgePickerDialog. The dialog's selection comes
 * back through onAgeSelected and is forwarded to the AnswersListener. bind must run before any tap
 * or callback, because it creates the lateinit dialog and preferences helper.
 */
package net.cyritia.de.app.mvp.searchsettings.view.viewholders

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import kotlin.text.replace

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaAdapter
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.util.AgePickerDialog

class SearchCriteriaAgeVH(
    var view: View,
    val data: List<SearchQuestions>,
    val listener: SearchSubCriteriaAdapter.AnswersListener,
) : SearchSubCriteriaAdapter.BaseViewHolder(view, data),
    AgePickerDialog.AgePickerListener {

    private val ageEditText: TextView = view.findViewById(R.id.search_criteria_age_picker)
    private lateinit var agePickerDialog: AgePickerDialog
    private lateinit var preferencesHelper: SharedPreferencesUtil

    override fun bind(position: Int) {
        super.bind(position)

        // Both are rebuilt on every bind, so a tap shows the dialog from the most recent bind.
        preferencesHelper = SharedPreferencesUtil(view.context)
        agePickerDialog = AgePickerDialog.newInstance()
        agePickerDialog.setAgePickerListener(this)
        setDefaultValue(data[position])
        setAgeViewListener()
    }

    private fun setAgeViewListener() {
        ageEditText.setOnClickListener {
            // Repeated taps do not stack a second dialog while one is already open.
            if (!agePickerDialog.isShowing) {
                // The view's context must be a FragmentActivity, or the cast throws.
                agePickerDialog.show(
                    (view.context as FragmentActivity).supportFragmentManager,
                    AgePickerDialog::class.java.canonicalName
                )
            }
        }
    }

    private fun setDefaultValue(item: SearchQuestions) {

        // Both bounds must be nonzero, otherwise the generic placeholder text is shown. For
        // example, from 18.0 and until 35.0 stores "35" and "18" and shows the range with 18 and
        // 35. toInt truncates, so 18.9 becomes 18.
        if (item.defaultValueAgeFrom!=0.0 &&
            item.defaultValueAgeUntil != 0.0
        ) {
            // The stored values are overwritten on every bind, but the default range is not sent
            // to the listener.
            preferencesHelper.putString(
                "ageUntil",
                item.defaultValueAgeUntil.toInt().toString()
            )
            preferencesHelper.putString(
                "ageFrom",
                item.defaultValueAgeFrom.toInt().toString()
            )
            var ageRange = Language.translateKey(
                "search.criteria.age.range"
            )
            // This is a literal, case-sensitive placeholder substitution in the translated
            // template.
            ageRange= ageRange.replace(
                "{from}", item.defaultValueAgeFrom.toInt().toString(), false
            )
            ageRange = ageRange.replace(
                "{to}",
                item.defaultValueAgeUntil.toInt().toString(),
                false
            )
            ageEditText.text = ageRange
        } else {
            ageEditText.text = Language.translateKey("search.criteria.age")
        }
    }

    override fun onAgeSelected(currentValues: String, ageFrom: Int, ageUntil: Int) {
        // An empty value string leaves the text unchanged and reports nothing.
        if (currentValues.isNotEmpty()) {
            val ageAnswers = HashMap<String, String>()
            ageAnswers["ageFrom"] = ageFrom.toString()
            ageAnswers["ageUntil"] = ageUntil.toString()
            listener.onAgeAnswersChanged(ageAnswers)
            //show selected age text after user select values
            ageEditText.text = currentValues
        }
    }
}
