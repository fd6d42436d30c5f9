/*
 * Builds one checkbox per answer of a multiple-choice search question in a LinearLayout and
 * reports the checked answers to AnswersListener as a map from searchKey to a list of values. bind
 * picks the question and calls populateRadioGroup, which removes the previous bind's boxes,
 * creates new ones, pre-checks defaults and finally sets the last, no-preference box.
 * onCheckedChanged keeps the no-preference box and the other boxes mutually exclusive and refuses
 * to leave the selection empty. selectedAnswers is the state that both the setup and the change
 * handler update.
 */
package net.cyritia.de.app.mvp.searchsettings.view.viewholders

import android.content.res.ColorStateList
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaAdapter

class SearchCriteriaCheckboxBtnVH(var view: View, val data: List<SearchQuestions>, val listener: SearchSubCriteriaAdapter.AnswersListener) : SearchSubCriteriaAdapter.BaseViewHolder(view, data), CompoundButton.OnCheckedChangeListener {

    private lateinit var layout: LinearLayout
    private lateinit var searchQuestion: SearchQuestions
    /**
     * Values, taken from searchAnswers, of the checked boxes; this list is what the listener
     * receives.
     */
    private val selectedAnswers = mutableListOf<String>()
    private val searchAnswers = mutableListOf<String>()
    private var searchKey: String = ""
    private lateinit var noPreferenceCheckBox: AppCompatCheckBox
    private val checkboxesWithoutNoPreference = mutableListOf<AppCompatCheckBox>()
    /**
     * Boxes added by the last bind, kept so the next bind can remove them from the layout.
     */
    private val allCheckBoxes = mutableListOf<AppCompatCheckBox>()

    /**
     * Inside this extension a plain this is the button, so the holder is named explicitly when the
     * listener is reattached.
     */
    private fun CompoundButton.setValueWithoutNotifyingListener(value: Boolean) {
        setOnCheckedChangeListener(null)
        isChecked = value
        setOnCheckedChangeListener(this@SearchCriteriaCheckboxBtnVH)
    }

    override fun bind(position: Int) {
        super.bind(position)
        searchQuestion = data[position]
        searchKey = searchQuestion.searchKey
        layout = view.findViewById(R.id.search_criteria_linear_layout) as LinearLayout
        populateRadioGroup(searchQuestion)
    }

    private fun populateRadioGroup(item: SearchQuestions) {
        allCheckBoxes.forEach { layout.removeView(it) }
        allCheckBoxes.clear()
        checkboxesWithoutNoPreference.clear()
        selectedAnswers.clear()
        searchAnswers.clear()
        searchAnswers.addAll(item.searchAnswers)
        val dpValue = 16
        val paddingDp = 24
        val displayMetrics = view.resources.displayMetrics
        // With COMPLEX_UNIT_DIP, applyDimension converts the dp values to pixels for the screen
        // density, so margin is 16 dp and padding is 24 dp.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue.toFloat(),
                displayMetrics).toInt() // margin in pixels
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp.toFloat(),
                displayMetrics).toInt()

        item.answers
                .forEachIndexed { index, answer ->

                    val checkBox = AppCompatCheckBox(view.context)
                    val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.setMargins(0, margin, 0, margin)
                    val colorStateList = getRadioBtnColorStateList()
                    checkBox.layoutParams = params
                    checkBox.textSize = 16f
                    checkBox.setPadding(padding, 0, 0, 0)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        checkBox.buttonTintList = colorStateList
                    } else {
                        checkBox.supportButtonTintList = colorStateList
                    }

                    // The last answer is the "no preference" option
                    if (index < item.answers.size - 1) {
                        checkboxesWithoutNoPreference.add(checkBox)
                    } else {
                        noPreferenceCheckBox = checkBox
                    }

                    checkBox.text = Language.translateKey(item.key + answer)
                    layout.addView(checkBox)
                    // The tag holds the answer's position, which onCheckedChanged uses to find its
                    // value in searchAnswers.
                    checkBox.tag = index
                    // Defaults are applied before the listener is attached, so pre-checking a box
                    // here raises no callback.
                    setDefaultValues(item, index, checkBox)
                    checkBox.setOnCheckedChangeListener(this@SearchCriteriaCheckboxBtnVH)
                    allCheckBoxes.add(checkBox)
                }
        val defaultValuesList = getDefaultSelectedItems(item)
        val allAfterDeselectNoPreferenceSelected = defaultValuesList != null && defaultValuesList.size == searchAnswers.size
        // When defaultValue lists as many entries as searchAnswers, only this box is checked; for
        // example, three search answers and "[a,b,c]". The listener is attached by now, so any
        // change of state here runs onCheckedChanged.
        noPreferenceCheckBox.isChecked = allAfterDeselectNoPreferenceSelected
    }

    private fun setDefaultValues(item: SearchQuestions, index: Int, checkBox: AppCompatCheckBox) {
        // This matches the answer against each entry of the string form of defaultValue. For
        // example, "[1,2]" holds "2".
        if (hasDefaultValue(item) && item.defaultValue.toString().replace("[", "").replace("]", "")
                        .split(",").map { it.trim() }.contains(searchAnswers[index])) {
            val defaultValuesList = getDefaultSelectedItems(item)
            // When every search answer is listed, no single box is pre-checked; populateRadioGroup
            // checks the no-preference box instead.
            val allAfterDeselectNoPreferenceSelected = defaultValuesList != null && defaultValuesList.size == searchAnswers.size
            if (!allAfterDeselectNoPreferenceSelected) {
                checkBox.isChecked = true
                selectedAnswers.add(searchQuestion.searchAnswers[index])
            }

        }
    }

    /**
     * Returns the bracket-free defaultValue split at commas, or null when there is no comma, so
     * "[2]" gives null. Entries aren't trimmed, because callers use only the count.
     */
    private fun getDefaultSelectedItems(item: SearchQuestions): Array<String>? {
        return item.defaultValue.toString().replace("[", "").replace("]", "").takeIf {
            it.contains(",")
        }?.split(",")?.toTypedArray()
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {

        val index = button?.tag as Int
        val text = searchQuestion.searchAnswers[index]

        if (isChecked) {
            // Adding the value before other boxes are cleared keeps the nested callbacks from
            // seeing an empty list. With only no-preference checked, checking answer a gives
            // [no-preference, a], the nested call leaves [a], and both calls report.
            selectedAnswers.add(text)
            // No-preference and the other boxes exclude each other; each box unchecked here calls
            // back into this method and removes its own value.
            val deselectList = if (button == noPreferenceCheckBox) {
                checkboxesWithoutNoPreference
            } else {
                listOf(noPreferenceCheckBox)
            }
            deselectCheckbox(deselectList)
        } else {
            selectedAnswers.remove(text)
        }

        // Unchecking the only checked box puts it back silently along with its value, so the
        // selection never empties through this handler.
        if (selectedAnswers.size == 0) {
            button.setValueWithoutNotifyingListener(true)
            selectedAnswers.add(text)
        }
        val answersMap = hashMapOf<String, List<String>>(searchKey to selectedAnswers)
        listener.onMultipleChoiceRadioGroup(answersMap)
    }

    private fun deselectCheckbox(checkBox: List<AppCompatCheckBox>) {
        checkBox.forEach {
            // Only checked boxes are flipped, so callbacks fire just for those.
            if (it.isChecked) {
                it.isChecked = false
            }
        }
    }

    private fun getRadioBtnColorStateList(): ColorStateList {
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
        return ColorStateList(states, intArrayOf(
                ResourcesCompat.getColor(view.resources, R.color.brand, null)))
    }

    private fun hasDefaultValue(item: SearchQuestions): Boolean {
        return item.defaultValue != ""
    }
}
