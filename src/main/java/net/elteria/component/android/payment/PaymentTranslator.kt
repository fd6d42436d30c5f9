package net.elteria.component.android.payment

import net.elteria.component.android.payment.model.IntervalUnit

/**
 * Texts of the payment screens, given by the app through PaymentDependencies.
 */
interface PaymentTranslator {

    /**
     * The text of [key], or null when there is none (the screen then uses its own resource).
     */
    fun translate(key: String): String?

    /**
     * The name of a plan lasting [count] [unit]s, e.g. "6 months"; [isProduct] for one-time
     * products.
     */
    fun translateSpecialPlanName(isProduct: Boolean, count: Int, unit: IntervalUnit): String?
}
