/*
 * Shows a dialog with two number pickers for choosing an age range, starting from the range saved
 * in preferences. As either picker moves, the code keeps the two ages at least AGE_DIFFERENCE
 * apart, rebuilds the translated "{from}"/"{to}" title, colors part of it, and stores it in
 * currentSelectedAge. onCreateDialog builds the views and must run before onResume, which swaps in
 * the real button handlers. A valid Set writes both ages back to preferences, passes the title and
 * ages to the listener from setAgePickerListener, and closes the dialog.
 */
package net.cyritia.de.app.util

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.shawnlin.numberpicker.NumberPicker
import javax.inject.Inject
import kotlin.math.abs
import net.cyritia.de.app.R
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.view.dialog.BaseDialog

class AgePickerDialog : BaseDialog() {
    private lateinit var fromAgePicker: NumberPicker
    private lateinit var toAgePicker: NumberPicker
    private lateinit var errorTextView: TextView
    private lateinit var foregroundColorSpan: ForegroundColorSpan
    /**
     * Together with AGE_DIFFERENCE these bounds give fromAgePicker 18..89 and toAgePicker 24..95,
     * so a gap of 6 always fits.
     */
    private val maxValue = 95
    private val minValue = 18

    /**
     * Set to true when the dialog is built and cleared on Set, Cancel or onCancel.
     */
    var isShowing = false
    private var currentSelectedAge: String = ""

    @Inject
    lateinit var preferences: SharedPreferencesUtil

    private var listener: AgePickerListener? = null

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.Theme_Elite_MaterialAlertDialog)
        // Get the layout inflater
        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.age_picker, requireActivity().findViewById<LinearLayout>(R.id.root))
        // Built once and reused for every title update.
        foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.brand))
        initViews(dialogView)
        setAgePickersListeners()
        currentSelectedAge = getTranslatedTitle()

        // The empty click handlers only create the buttons. onResume replaces their listeners,
        // which skips AlertDialog's automatic dismiss so Set can keep the dialog open on an error.
        builder.setTitle(getTranslatedTitle())
            .setView(dialogView) // Add action buttons
            .setPositiveButton(Language.translateKey("dialog.button.set")) { _, _ -> }
            .setNegativeButton(Language.translateKey("dialog.button.cancel")) { _, _ -> }
        isShowing = true
        // Create the AlertDialog object; button listeners are set in onResume()
        return builder.create()
    }

    private fun initViews(pickerLayout: View) {
        fromAgePicker = pickerLayout.findViewById(R.id.from_age_picker)
        toAgePicker = pickerLayout.findViewById(R.id.to_age_picker)
        errorTextView = pickerLayout.findViewById(R.id.age_picker_error_msg)
        with(toAgePicker) {
            setScrollerEnabled(true)
        }
        with(fromAgePicker) {
            setScrollerEnabled(true)
        }

        fromAgePicker.let {
            with(it) {
                // 95 - 6 = 89, leaving room for toAgePicker above it.
                it.maxValue = this@AgePickerDialog.maxValue - AGE_DIFFERENCE
                it.minValue = this@AgePickerDialog.minValue
            }
        }
        toAgePicker.let {
            with(it) {
                it.maxValue = this@AgePickerDialog.maxValue
                // 18 + 6 = 24.
                it.minValue = this@AgePickerDialog.minValue + AGE_DIFFERENCE
            }
        }
        // Stored ages are strings, and missing keys fall back to the bounds. Integer.parseInt
        // throws NumberFormatException on a non-numeric stored value.
        val currentFromAge = preferences.getString(AGE_FROM_EXTRA, minValue.toString())
        fromAgePicker.value = Integer.parseInt(currentFromAge)
        val currentToAge = preferences.getString(AGE_UNTIL_EXTRA, maxValue.toString())
        toAgePicker.value = Integer.parseInt(currentToAge)
    }

    private fun setAgePickersListeners() {
        fromAgePicker.setOnValueChangedListener { _, _, _ ->
            errorTextView.visibility = View.GONE
            // Only the size of the gap is checked, not its direction. With to = 30 and from moved
            // to 27, the gap is 3, so to becomes 33.
            val absoluteAgeDifference = abs(toAgePicker.value - fromAgePicker.value)
            if (absoluteAgeDifference < AGE_DIFFERENCE) {
                toAgePicker.value = fromAgePicker.value + AGE_DIFFERENCE
            }
            val range =
                Language.translateKey("search.criteria.age.range")
                    .replace("{from}", fromAgePicker.value.toString())
            val title = range.replace("{to}", toAgePicker.value.toString())
            dialog?.setTitle(getBrandedColorTitle(title))
            // Starts as the saved range title and follows each picker change.
            currentSelectedAge = title
        }
        toAgePicker.setOnValueChangedListener { _, _, _ ->
            errorTextView.visibility = View.GONE
            val absoluteAgeDifference = abs(toAgePicker.value - fromAgePicker.value)
            if (absoluteAgeDifference < AGE_DIFFERENCE) {
                // With from = 22 and to moved down to 25, the gap is 3, so from becomes 19.
                fromAgePicker.value = toAgePicker.value - AGE_DIFFERENCE
            }
            val range =
                Language.translateKey("search.criteria.age.range")
                    .replace("{from}", fromAgePicker.value.toString())
            val title = range.replace("{to}", toAgePicker.value.toString())
            dialog?.setTitle(getBrandedColorTitle(title))
            currentSelectedAge = title
        }
    }

    /**
     * Colors from index 0 up to the length of the saved-range title from getTranslatedTitle, not
     * up to the length of text.
     */
    private fun getBrandedColorTitle(text: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(
            foregroundColorSpan,
            0,
            getTranslatedTitle().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Builds the title from the saved preferences, not from the pickers. Ages never saved show as
     * 18 and 95.
     */
    private fun getTranslatedTitle(): String {
        val range = Language.translateKey("search.criteria.age.range")
        val minAge = preferences.getString(AGE_FROM_EXTRA, minValue.toString())
        val title = range.replace("{from}", minAge)
        val maxAge = preferences.getString(AGE_UNTIL_EXTRA, maxValue.toString())
        return title.replace("{to}", maxAge)
    }

    override fun onResume() {
        super.onResume()
        // Get the AlertDialog created in onCreateDialog()
        val dialog = dialog as AlertDialog
        // Now find PositiveButton
        val acceptButton: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        acceptButton.setOnClickListener {
            // From can still exceed to, because the change listeners test only the absolute gap.
            // For example, from 50 and to 40 give a gap of 10, which passes there. In that case
            // the dialog stays open with the error shown.
            if (isFromBiggerAge()) {
                errorTextView.visibility = View.VISIBLE
                errorTextView.text = Language.translateKey("search.criteria.age.error.value.order")
            } else {
                preferences.putString(AGE_FROM_EXTRA, fromAgePicker.value.toString())
                preferences.putString(AGE_UNTIL_EXTRA, toAgePicker.value.toString())
                // The ages are saved before the listener runs, and still saved when no listener is
                // set.
                listener?.onAgeSelected(currentSelectedAge, fromAgePicker.value, toAgePicker.value)
                isShowing = false
                dismiss()
            }
        }
        val cancelButton: Button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        cancelButton.setOnClickListener {
            isShowing = false
            dismiss()
        }
    }

    /**
     * Runs when the dialog is dismissed by back or an outside touch, which bypass the button
     * handlers.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        isShowing = false
    }

    private fun isFromBiggerAge(): Boolean {
        val minAge = fromAgePicker.value
        val maxAge = toAgePicker.value
        return minAge > maxAge
    }

    fun setAgePickerListener(listener: AgePickerListener) {
        this.listener = listener
    }

    interface AgePickerListener {
        fun onAgeSelected(currentValues: String, ageFrom: Int, ageUntil: Int)
    }

    companion object {
        const val AGE_FROM_EXTRA = "ageFrom"
        const val AGE_UNTIL_EXTRA = "ageUntil"
        /**
         * The smallest gap the change listeners allow between the two pickers.
         */
        const val AGE_DIFFERENCE = 6
        fun newInstance(): AgePickerDialog {
            return AgePickerDialog()
        }
    }
}
