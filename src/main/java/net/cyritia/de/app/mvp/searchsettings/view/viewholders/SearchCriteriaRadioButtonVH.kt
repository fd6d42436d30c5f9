/*
 * Fills a RadioGroup with one radio button per answer of a single-choice search question and
 * reports the selected answer to AnswersListener as a map from searchKey to one value. bind calls
 * populateRadioGroup and only then setRadioGroupListener, so building the buttons and checking the
 * default raise no report. The group keeps at most one button checked, and the listener maps the
 * checked button's position in the group to an entry of searchAnswers.
 */
package net.cyritia.de.app.mvp.searchsettings.view.viewholders

import android.content.res.ColorStateList
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaAdapter

class SearchCriteriaRadioButtonVH(var view: View, val data: List<SearchQuestions>,
                                  val listener: SearchSubCriteriaAdapter.AnswersListener) : SearchSubCriteriaAdapter.BaseViewHolder(view, data) {

    private lateinit var radioGroup: RadioGroup
    private lateinit var searchQuestion: SearchQuestions
    private val searchAnswers = mutableListOf<String>()
    private var searchKey: String = ""
    private var selectedValue: String = ""

    override fun bind(position: Int) {
        super.bind(position)
        searchQuestion = data[position]
        searchKey = searchQuestion.searchKey
        radioGroup = view.findViewById(R.id.search_criteria_radio_group) as RadioGroup
        populateRadioGroup(searchQuestion)
        setRadioGroupListener()
    }

    private fun populateRadioGroup(item: SearchQuestions) {
        // Detaching the listener first keeps clearCheck and the default check below from
        // reporting; otherwise the listener from the previous bind would fire for them.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.clearCheck()
        // Buttons of the previous bind are removed, so a rebind shows only the new question's
        // answers.
        radioGroup.removeAllViews()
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

                    val radioButton = AppCompatRadioButton(view.context)
                    val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.setMargins(0, margin, 0, margin)
                    val colorStateList = getRadioBtnColorStateList()
                    radioButton.layoutParams = params
                    radioButton.textSize = 16f
                    radioButton.setPadding(padding, 0, 0, 0)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        radioButton.buttonTintList = colorStateList
                    } else {
                        radioButton.supportButtonTintList = colorStateList
                    }

                    radioButton.text = Language.translateKey(item.key + answer)
                    radioGroup.addView(radioButton)

                    // The label comes from answers, but the default is compared with the matching
                    // entry of searchAnswers, and only an exact match of the whole defaultValue
                    // checks the button.
                    if (hasDefaultValue(item) && item.defaultValue == searchAnswers[index]) {
                        radioButton.isChecked = true
                    }
                }
    }

    private fun setRadioGroupListener() {
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioId = group.findViewById<RadioButton>(checkedId)
            // The button's position among the group's children equals its answer index, since
            // populateRadioGroup adds the buttons in answer order after removing all other views.
            val index = group.indexOfChild(radioId)
            // A cleared check passes an id with no matching button, so the index is negative and
            // nothing is reported.
            if (index < 0 || searchQuestion.searchAnswers.isEmpty()) return@setOnCheckedChangeListener
            // The index is clamped to the last searchAnswers entry; with four answers but three
            // search answers, position 3 reports searchAnswers[2].
            val ind = Math.min(searchQuestion.searchAnswers.size - 1, index)
            selectedValue = searchQuestion.searchAnswers[ind]
            val answersMap = hashMapOf(searchKey to selectedValue)
            listener.onAnswerValueChanged(answersMap)
        }
    }
    private fun getRadioBtnColorStateList(): ColorStateList {
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
        return ColorStateList(states, intArrayOf(ResourcesCompat.getColor(view.resources, R.color.brand, null)))
    }

    private fun hasDefaultValue(item: SearchQuestions): Boolean {
        return item.defaultValue != ""
    }
}
