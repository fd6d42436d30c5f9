/*
 * Turns epoch-millisecond timestamps into display strings for chat day headers, message times and
 * inbox rows. Each formatter first sorts the date by its whole-day distance from LocalDate.now().
 * getDiffDays takes that distance to the date from toLocalDate. The formatter then returns a title
 * passed in by the caller, or applies a pattern. A new SimpleDateFormat with the default locale is
 * built on every call.
 */
package net.elteria.component.android.chat.utils

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import net.elteria.component.android.chat.extensions.toLocalDate

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

class DateUtils @Inject constructor() {

    fun formatMessageDate(dateInMillis: Long, todayTitle: String, yesterdayTitle: String): String {
        return when {
            isToday(dateInMillis) -> todayTitle
            isYesterday(dateInMillis) -> yesterdayTitle
            // Only diffs -2 to -7 get here, since 0 and -1 are caught above; for example, a
            // message from five days ago shows its weekday name.
            isWithinLastWeek(dateInMillis) -> SimpleDateFormat("EEEE", Locale.getDefault()).format(dateInMillis)
            else -> android.text.format.DateUtils.formatDateTime(
                null, dateInMillis,
                android.text.format.DateUtils.FORMAT_SHOW_DATE
            )
        }
    }

    fun formatMessageTimestamp(timestamp: Long, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(timestamp)
    }

    fun formatInboxDate(
        dateInMillis: Long,
        format: String,
        todayTimeFormat: String,
        withinLastWeekFormat: String = "EEEE"
    ) =
        when {
            isToday(dateInMillis) -> formatMessageTimestamp(dateInMillis, todayTimeFormat)
            // There is no yesterday case here, so a diff of -1 also shows the weekday; future
            // dates with a positive diff fall through to the full pattern.
            isWithinLastWeek(dateInMillis) -> SimpleDateFormat(withinLastWeekFormat, Locale.getDefault()).format(dateInMillis)
            else -> formatMessageTimestamp(dateInMillis, format)
        }


    /**
     * Positive when second is after first; from today to yesterday gives -1.
     */
    private fun getDiffDays(first: LocalDate, second: LocalDate): Long {
        return ChronoUnit.DAYS.between(first, second)
    }

    fun isToday(dateInMillis: Long): Boolean {
        val today = LocalDate.now()
        return getDiffDays(today, dateInMillis.toLocalDate()) == 0L
    }

    fun isYesterday(dateInMillis: Long): Boolean {
        val today = LocalDate.now()
        return getDiffDays(today, dateInMillis.toLocalDate()) == -1L
    }

    fun isWithinLastWeek(dateInMillis: Long): Boolean {
        val today = LocalDate.now()
        return (getDiffDays(today, dateInMillis.toLocalDate())).let { it >= -7 && it < 0 }
    }
}
