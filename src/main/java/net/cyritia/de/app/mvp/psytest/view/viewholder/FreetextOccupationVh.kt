/*
 * Binds a free-text occupation question to a reused list row with a prompt, an input field, an OK
 * button and an optional character counter. updateView first detaches the previous binding's
 * watchers. It then derives the limit from the first answer's type and resets the counter, length
 * filter and button. Last, it attaches a character-restraining watcher and a validating watcher.
 * OK passes the text and the item's position to onValueChanged.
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

import java.util.regex.Pattern

import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.psytest.model.question.FreetextOccupationVo
import net.cyritia.de.app.text.RestrainByRegexTextWatcher
import net.cyritia.de.app.view.binding.TranslationAdapter

class FreetextOccupationVh(itemView: View) : EfficientViewHolder<FreetextOccupationVo?>(itemView) {

    private val textView: TextView
    private val button: Button
    private val editText: EditText
    private val charactersCount: TextView
    /**
     * find() on this pattern is true when the text holds a digit anywhere, so "Nurse 2" keeps the
     * button disabled.
     */
    private val isDigit = Pattern.compile(".*(\\d).*")
    private var data: FreetextOccupationVo? = null
    /**
     * Null means no limit: the counter is hidden and no length filter is set.
     */
    private var charactersLimit: Int? = null
    /**
     * Both watchers are kept so the next updateView can remove them; otherwise a reused holder
     * would stack watchers from earlier items.
     */
    private var restrainWatcher: TextWatcher? = null
    private var inputWatcher: TextWatcher? = null

    init {
        this.textView = itemView.findViewById<View>(R.id.textView) as TextView
        this.button = itemView.findViewById<View>(R.id.button) as Button
        this.editText = itemView.findViewById<View>(R.id.editText) as EditText
        this.charactersCount = itemView.findViewById<View>(R.id.charactersCount) as TextView

        this.button.setText(getContext().getString(R.string.btn_ok))
        this.button.setOnClickListener {
            if (data != null) {
                val value = editText.text.toString()
                data!!.onValueChanged(value, data!!.position)
            }
        }
    }

    public override fun updateView(context: Context, data: FreetextOccupationVo?) {
        restrainWatcher?.let { editText.removeTextChangedListener(it) }
        inputWatcher?.let { editText.removeTextChangedListener(it) }
        this.data = data
        charactersLimit = findCharactersLimit(data)
        itemView.contentDescription = data?.question?.key
        TranslationAdapter.setTextUpdate(textView, data?.question?.key)
        charactersCount.visibility = if (charactersLimit != null) View.VISIBLE else View.GONE
        // With a limit of 96 the counter starts as "0/96".
        updateCharactersCount(0)
        enforceCharactersLimit()
        button.isEnabled = false
        // The pattern matches any character other than letters, digits, slash, hyphen, ampersand,
        // parentheses, apostrophe and space.
        editText.addTextChangedListener(
            RestrainByRegexTextWatcher(
                Pattern.compile("[^\\p{L}0-9/\\-&\\(\\)' ]")
            ).also { restrainWatcher = it }
        )
        editText.tag = data?.question?.key

        editText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // Enabled only while the length lies within the Profile occupation bounds and no
                // digit is present, recomputed on every edit rather than latched.
                button.isEnabled = s.length >= Profile.OCCUPATION_MIN_LENGTH && s.length <= Profile.OCCUPATION_MAX_LENGTH && !isDigit.matcher(s.toString())
                    .find()
                if (charactersLimit != null) {
                    updateCharactersCount(s.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        }.also { inputWatcher = it })
    }

    private fun updateCharactersCount(currentLength: Int) {
        charactersCount.text =
            String.format("%d/%d", currentLength, charactersLimit)
    }

    private fun enforceCharactersLimit() {
        // An empty array also drops a limit left by the previous item, since setting filters
        // replaces all existing ones.
        editText.filters = charactersLimit?.let { arrayOf(InputFilter.LengthFilter(it)) } ?: arrayOf()
    }

    private fun findCharactersLimit(data: FreetextOccupationVo?): Int? {
        // getOrNull and the safe calls turn a null item, null answers or an empty list into null,
        // which means no limit; only "FREETEXT_96" yields 96.
        val type = data?.question?.answers?.getOrNull(0)?.type
        return when (type) {
            "FREETEXT_96" -> 96
            else -> null
        }
    }
}
