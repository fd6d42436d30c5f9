package net.elteria.component.android.payment.model

import org.threeten.bp.Period

enum class IntervalUnit { DAY, WEEK, MONTH, YEAR }

/**
 * How long a plan lasts: [count] times [unit], e.g. 6 MONTH.
 */
data class PaymentInterval(val count: Int, val unit: IntervalUnit) {

    companion object {

        /**
         * The interval of a store billing period (ISO 8601, e.g. P1M, P1Y, P1W, P3D), in its largest
         * whole unit; null for no period or a zero one.
         */
        fun fromISO8601(period: Period?): PaymentInterval? {
            if (period == null) return null
            val normalized = period.normalized()
            return when {
                normalized.years > 0 && normalized.months == 0 && normalized.days == 0 ->
                    PaymentInterval(normalized.years, IntervalUnit.YEAR)
                normalized.toTotalMonths() > 0 && normalized.days == 0 ->
                    PaymentInterval(normalized.toTotalMonths().toInt(), IntervalUnit.MONTH)
                normalized.toTotalMonths() == 0L && normalized.days > 0 && normalized.days % 7 == 0 ->
                    PaymentInterval(normalized.days / 7, IntervalUnit.WEEK)
                normalized.toTotalMonths() == 0L && normalized.days > 0 ->
                    PaymentInterval(normalized.days, IntervalUnit.DAY)
                else -> null
            }
        }
    }
}
