package net.elteria.component.android.payment.model

/**
 * The price of a plan; [initial] is what the first purchase costs.
 */
data class Pricing(val initial: PlanAmount)
