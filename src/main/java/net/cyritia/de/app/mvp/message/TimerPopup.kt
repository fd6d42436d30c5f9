/*
 * Shows a dialog that counts down to a given end time and closes when the time runs out or its
 * button is pressed. show inflates the layout, wires the button, displays the dialog and then
 * starts the countdown in showTime. binding is set in show, so the timer's ticks depend on show
 * having run first. Closing the dialog by any route cancels the timer through the dismiss
 * listener.
 */
package net.cyritia.de.app.mvp.message

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import java.util.concurrent.TimeUnit
import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.ItemTimerPopupBinding
import net.cyritia.de.app.util.FORMAT_HOURS_MINUTES
import net.cyritia.de.app.util.FORMAT_HOURS_MINUTES_SECONDS
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.Period
import org.joda.time.PeriodType

class TimerPopup(private val context: Context) {

    private lateinit var binding : ItemTimerPopupBinding
    private val dialog = Dialog(context, R.style.Theme_AppCompat_Dialog_Alert)

    fun show(endDate: DateTime) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_timer_popup, null, false)
        binding.button.setOnClickListener {
            dialog.dismiss()
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        showTime(endDate)
    }

    private fun showTime(endDate: DateTime) {

        val now = DateTime.now(DateTimeZone.UTC).toDateTime()
        val end = DateTime(endDate.millis, DateTimeZone.UTC).toDateTime()
        // Remaining time from now until endDate, in milliseconds; an endDate already past gives
        // zero or a negative value.
        val millis = Duration(now, end).millis

        val timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val period = Period(millisUntilFinished)
                // Counts whole minutes only, so 9 min 59 s gives 9 and shows seconds, while
                // exactly 10 min gives 10 and hides them.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // Seconds are only shown during the last ten minutes
                if (minutes < 10) {
                    binding.time.text = FORMAT_HOURS_MINUTES_SECONDS.print(period.normalizedStandard(PeriodType.time()))
                } else {
                    binding.time.text = FORMAT_HOURS_MINUTES.print(period.normalizedStandard(PeriodType.time()))
                }
            }
            override fun onFinish() {
                dialog.dismiss()
            }
        }
        // Stops the ticks from writing into the layout once the dialog has closed.
        dialog.setOnDismissListener { timer.cancel() }
        timer.start()
    }
}
