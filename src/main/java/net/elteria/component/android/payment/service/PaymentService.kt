package net.elteria.component.android.payment.service

import io.reactivex.Single
import net.elteria.component.android.payment.model.Plan
import net.elteria.component.android.payment.model.PurchaseToVerify
import net.elteria.component.android.payment.model.Subscription
import net.elteria.component.android.payment.model.VerifiedPurchase

/**
 * The backend of the payment screens, given by the app through PaymentDependencies.
 */
interface PaymentService {

    /**
     * The plans on offer, in the order they are shown.
     */
    fun plans(): Single<List<Plan>>

    /**
     * Checks a store purchase; fails when the backend does not accept it.
     */
    fun verifyPurchase(purchase: PurchaseToVerify): Single<VerifiedPurchase>

    /**
     * The member's subscription; fails with the message SUBSCRIPTION_NOT_ANDROID when it was not
     * bought through this store.
     */
    fun subscription(): Single<Subscription>
}
