/*
 * Binds a free-text question to a reused list row with a prompt, an optional error message, an
 * input field and an OK button. updateView rebinds the texts and replaces the single text watcher
 * and the focus listener. Both the button and focus loss go through onFinish, which hands the text
 * and the item's position to onValueChanged and then disables the button.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder

import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.psytest.model.question.FreetextUnameVo
import net.cyritia.de.app.view.binding.TranslationAdapter

class FreetextUnameVh(itemView: View) : EfficientViewHolder<FreetextUnameVo?>(itemView) {

    private val textView: TextView
    private val errorMessage: TextView
    private val button: Button
    private val editText: EditText

    private var data: FreetextUnameVo? = null
    /**
     * With 1, any non-empty text enables the button.
     */
    private val minTextCount = 1
    private var textWatcher: TextWatcher? = null

    init {
        this.textView = itemView.findViewById<View>(R.id.textView) as TextView
        this.errorMessage = itemView.findViewById<View>(R.id.errorMsg) as TextView
        this.button = itemView.findViewById<View>(R.id.button) as Button
        this.editText = itemView.findViewById<View>(R.id.editText) as EditText
        this.button.setText(getContext().getString(R.string.btn_ok))
        this.button.setOnClickListener {
            onFinish()
        }
    }

    public override fun updateView(context: Context, data: FreetextUnameVo?) {
        this.data = data
        // With null data nothing else is rebound, and onFinish does nothing while no data
        // is bound.
        if (data == null) return

        itemView.contentDescription = data.question.key
        TranslationAdapter.setTextUpdate(textView, data.question.key)

        // The empty case hides the view so a reused row does not keep a previous item's message.
        if (data.errorMsg.isNotEmpty()) {
            errorMessage.visibility = View.VISIBLE
            errorMessage.text = data.errorMsg
        } else {
            errorMessage.visibility = View.GONE
        }
        button.isEnabled = false


        editText.tag = data.question.key

        // Text watchers accumulate, so the old one is removed first; the focus listener needs no
        // removal because assigning it replaces the previous one.
        textWatcher?.let { editText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // After onFinish disables the button, the next edit re-enables it, which allows
                // submitting changed text again.
                button.isEnabled = s.length >= minTextCount
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        }
        editText.addTextChangedListener(watcher)
        textWatcher = watcher

        // Losing focus submits the current text just like the button, unless the button is
        // disabled because the text is empty or was already submitted.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus && button.isEnabled) {
                onFinish()
            }
        }
    }

    /**
     * Shared by the button and focus loss, and does nothing while no data is bound.
     */
    private fun onFinish() {
        val current = data ?: return
        val value = editText.text.toString()
        current.onValueChanged(value, current.position)
        // Disabling stops a later focus loss from submitting the same text twice.
        button.isEnabled = false
    }
}
