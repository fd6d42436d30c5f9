package net.elteria.component.android.payment

import net.elteria.component.android.payment.model.IntervalUnit

/**
 * Used until the app gives a translator: no translations, so the screens show their own string
 * resources, and plain English plan names.
 */
class DummyTranslator : PaymentTranslator {

    override fun translate(key: String): String? = null

    override fun translateSpecialPlanName(isProduct: Boolean, count: Int, unit: IntervalUnit): String? {
        val name = unit.name.lowercase()
        return if (count == 1) "$count $name" else "$count ${name}s"
    }
}
