/*
 * Derives per-month prices for Play Billing plans by reading the plan length from the SKU id. The
 * SKU is split on dots into key/value pairs. The value under key "d" is a number followed by a
 * unit letter, which is converted to a month count. The price in micros is then divided by that
 * count and by one million, rounding up, and printed with a localized currency symbol.
 */
package net.cyritia.de.app.billing

import com.android.billingclient.api.SkuDetails

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.util.Locale

import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.money.format.MoneyFormatterBuilder

import timber.log.Timber

object BillingUtils {

    private const val DURATION_MONTH = "m"
    private const val DURATION_YEAR = "y"
    private const val DURATION_DAY = "d"
    /**
     * Shares the letter of DURATION_DAY, but here it names the SKU key holding the duration, as in
     * "d.6m".
     */
    private const val DURATION_SKU_KEY = "d"
    /**
     * A month is counted as 31 days, so day-based plans come out slightly under their calendar
     * length.
     */
    private const val MONTHS_COUNT_DIVIDER = 31
    private const val MONTHS_COUNT_MULTIPLIER = 12

    private val MICROS_IN_UNIT = BigDecimal.valueOf(1000000)
    private val moneyFormatter = MoneyFormatterBuilder()
        .appendCurrencySymbolLocalized()
        .appendAmount()
        .toFormatter()


    /**
     * Tokens pair up in order, so "a.b.d.12m" gives {a=b, d=12m}. If a key repeats, toMap keeps
     * the later value.
     */
    private fun parseSku(sku: String): Map<String, String> {
        return sku.split(".").chunked(2)
            .map { it[0] to it[1] }
            .toMap()
    }

    @Throws(ParseException::class)
    private fun getDurationFromSku(sku: String): Duration {
        val durationValue: String =
            parseSku(sku)[DURATION_SKU_KEY] ?: throw ParseException("Duration is null, Parameter $DURATION_SKU_KEY is missing, $sku", 0)
        // find takes the first digits-then-non-digits run. "12m" gives ("12", "m"), while "12mo"
        // captures "mo" and then fails the unit check below.
        val groups = Regex("(\\d+)(\\D+)").find(durationValue)?.destructured
        groups?.let {
            val (durationString, durationUnit) = it
            return when (durationUnit) {
                DURATION_DAY -> Duration(days = durationString.toInt())
                DURATION_MONTH -> Duration(months = durationString.toInt())
                DURATION_YEAR -> Duration(years = durationString.toInt())
                else -> throw ParseException("Invalid duration key $durationUnit in SKU $sku", 0)
            }
        } ?: throw ParseException("Duration has invalid format: $durationValue", 0)
    }

    fun getMonthlyPrice(premiumPlan: SkuDetails): String {
        val monthsCount = getDurationInMonths(premiumPlan)
        // 0.0 means the duration could not be parsed, so Play's own formatted price is returned
        // instead of dividing by zero.
        if (monthsCount == 0.0) {
            return premiumPlan.price
        }
        val currency = getCurrency(premiumPlan)
        val priceAmountUnits = BigDecimal.valueOf(premiumPlan.priceAmountMicros)

        // Example: 12 months at 59,990,000 micros gives 4,999,166.67 after the first division and
        // 5.00 after the second, since both round up to the currency's scale.
        val monthlyPrice = Money.of(currency, priceAmountUnits)
            .dividedBy(monthsCount, RoundingMode.UP)
            .dividedBy(MICROS_IN_UNIT, RoundingMode.UP)

        return moneyFormatter.print(monthlyPrice)
    }

    fun getDurationInMonths(premiumPlan: SkuDetails): Double {
        var monthsCount = 0.0

        try {
            val sku = premiumPlan.sku
            val duration = getDurationFromSku(sku)
            // "d.1y" gives 12.0 months, and "d.30d" gives 30/31, about 0.97.
            monthsCount = duration.months.toDouble() +
                (duration.days.toDouble() / MONTHS_COUNT_DIVIDER) +
                (duration.years * MONTHS_COUNT_MULTIPLIER)
        } catch (e: ParseException) {
            // Parse failures are only logged, so callers receive 0.0 months.
            Timber.e(e)
        }

        return monthsCount
    }

    fun getCurrency(premiumPlan: SkuDetails): CurrencyUnit {
        return if (premiumPlan.priceCurrencyCode.isNotEmpty()) {
            CurrencyUnit.of(premiumPlan.priceCurrencyCode)
        } else {
            // An empty currency code falls back to the currency of the device's default locale.
            CurrencyUnit.getInstance(Locale.getDefault())
        }
    }

    /**
     * The pattern needs a dot and decimal digits, so "€4.99" gives 4.99, while "5" or "4,99" gives
     * 0.0.
     */
    fun formatPrice(price: String) = Regex("(\\d+(?:\\.\\d+))").find(price)?.groups?.get(1)?.value?.toDouble() ?: 0.0

    private data class Duration(var years: Int = 0, var months: Int = 0, var days: Int = 0)

}
