/*
 * Binds the body height question to a text field and reports every edit to the AnswersListener as
 * a one-entry map keyed by the question's searchKey. currentPos records which question the
 * recycled holder is showing now, so afterTextChanged reads the right key.
 */
package net.cyritia.de.app.mvp.searchsettings.view.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.google.android.material.textfield.TextInputEditText

import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaAdapter

class SearchCriteriaBodyHeightVh(
    var view: View,
    val data: List<SearchQuestions>,
    val listener: SearchSubCriteriaAdapter.AnswersListener
) : SearchSubCriteriaAdapter.BaseViewHolder(view, data), TextWatcher {

    private val bodyHeightView: TextInputEditText =
        view.findViewById(R.id.search_criteria_body_height)
    /**
     * Updated in every bind so that edits after recycling are reported under the new question's
     * key.
     */
    private var currentPos = 0

    override fun bind(position: Int) {
        super.bind(position)
        currentPos = position
        // Removing the watcher before setText keeps the default from being reported, and it avoids
        // registering the same watcher twice across binds.
        bodyHeightView.removeTextChangedListener(this)
        setDefaultValue(data[position])
        // The default text is set before the watcher is attached here, so on every bind the
        // default isn't reported as an answer.
        bodyHeightView.addTextChangedListener(this)

    }


    private fun setDefaultValue(item: SearchQuestions) {
        // Keeps only the text before the first dot, so 175.0 becomes "175". The string form must
        // contain a dot for substring to succeed.
        bodyHeightView.setText(item.defaultValue.toString().substring(0, item.defaultValue.toString().indexOf(".")))
    }

    override fun afterTextChanged(editable: Editable?) {
        // The whole current text is sent on each change, including an empty string when the field
        // is cleared.
        listener.onAnswerValueChanged(hashMapOf(Pair(data[currentPos].searchKey, editable.toString())))

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        //just for implementation
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        //just for implementation

    }
}
