package net.elteria.component.android.payment.model

import com.android.billingclient.api.SkuDetails
import java.math.BigDecimal

/**
 * A price: [value] in units of [currency] (an ISO 4217 code).
 */
data class PlanAmount(val value: BigDecimal, val currency: String) {

    companion object {
        private val MICROS_IN_UNIT = BigDecimal.valueOf(1000000)

        /**
         * The store's price, 9990000 micros giving 9.99.
         */
        fun of(skuDetails: SkuDetails) = PlanAmount(
            BigDecimal.valueOf(skuDetails.priceAmountMicros).divide(MICROS_IN_UNIT).stripTrailingZeros(),
            skuDetails.priceCurrencyCode
        )
    }
}
