package net.elteria.component.android.payment.model

import java.util.Date

/**
 * The member's current subscription: its [plan] and the running period.
 */
data class Subscription(
    val plan: Plan,
    val startDate: Date?,
    val endDate: Date?,
)
