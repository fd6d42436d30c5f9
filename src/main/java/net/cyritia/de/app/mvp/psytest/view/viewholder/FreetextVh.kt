/*
 * Binds a free-text question to a reused list row with a prompt, an input field, an OK button and
 * a character counter shown only for a "FREETEXT_650" answer type. updateView replaces the single
 * text watcher and resets the limit, filter, counter and button. The watcher enables the button
 * once the text reaches MIN_TEXT_LENGTH. The click listener set in init checks the length again
 * before passing the text and the item's position to onValueChanged.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.psytest.model.question.FreetextVo
import net.cyritia.de.app.view.binding.TranslationAdapter

class FreetextVh(itemView: View) : EfficientViewHolder<FreetextVo?>(itemView) {

    private val textView: TextView
    private val button: Button
    private val editText: EditText
    private val charactersCount: TextView
    private var data: FreetextVo? = null
    private var charactersLimit: Int? = null
    private var textWatcher: TextWatcher? = null

    init {
        this.textView = itemView.findViewById<View>(R.id.textView) as TextView
        this.button = itemView.findViewById<View>(R.id.button) as Button
        this.editText = itemView.findViewById<View>(R.id.editText) as EditText
        this.charactersCount = itemView.findViewById<View>(R.id.charactersCount) as TextView

        this.button.setOnClickListener {
            // The watcher never disables the button, so this check catches text shortened after it
            // was enabled: 12 characters cut back to 8 shows the translated error and refocuses
            // the field.
            if (editText.text.length < MIN_TEXT_LENGTH) {
                editText.error = Language.translateKey("psytest.freetext.error.too.little.text")
                editText.requestFocus()
            } else {
                if (data != null) {
                    val value = editText.text.toString()
                    data!!.onValueChanged(value, data!!.position)
                }
            }
        }
        this.button.setText(getContext().getString(R.string.btn_ok))
    }

    public override fun updateView(context: Context, data: FreetextVo?) {
        this.data = data
        // Returning early leaves the views, watcher and limit from the previous item in place; a
        // click then still checks the length but submits nothing.
        if (data == null) {
            return
        }
        charactersLimit = findCharactersLimit(data)
        itemView.contentDescription = data.question.key
        TranslationAdapter.setTextUpdate(textView, data.question.key)
        charactersCount.visibility =
            if (charactersLimit == null) View.GONE else View.VISIBLE
        updateCharactersCount(0)
        enforceCharactersLimit()
        button.isEnabled = false
        editText.tag = data.question.key
        textWatcher?.let { editText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // There is no else branch, so the button stays enabled once 10 characters were
                // reached.
                if (s.length >= MIN_TEXT_LENGTH) {
                    button.isEnabled = true
                }
                if (charactersLimit != null) {
                    updateCharactersCount(s.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        }
        textWatcher = watcher
        editText.addTextChangedListener(watcher)
    }

    private fun updateCharactersCount(currentLength: Int) {
        // A fresh binding with the limit shows "0/650".
        charactersCount.text =
            String.format("%d/%d", currentLength, charactersLimit)
    }

    private fun enforceCharactersLimit() {
        // Setting an empty array clears a limit left by a previous item.
        editText.filters = charactersLimit?.let { arrayOf(InputFilter.LengthFilter(it)) } ?: arrayOf()
    }

    private fun findCharactersLimit(data: FreetextVo): Int? {
        val answers = data.question.answers
        // Null or empty answers mean no limit.
        if (answers == null || answers.size <= 0) {
            return null
        }
        return when (answers[0].type) {
            "FREETEXT_650" -> CHARACTERS_LIMIT
            else -> null
        }
    }

    companion object {
        private const val MIN_TEXT_LENGTH = 10
        private const val CHARACTERS_LIMIT = 650
    }
}
