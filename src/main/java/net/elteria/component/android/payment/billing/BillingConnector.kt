package net.elteria.component.android.payment.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Starts the connection of [client] and reports its outcome to [consumer] once: OK on setup means
 * connected; any other setup code, or a disconnect before setup finished, is an error.
 */
class BillingConnector(
    private val client: BillingClient,
    private val consumer: ResultConsumer,
) {

    interface ResultConsumer {
        fun onConnectionEstablished()
        fun onError(throwable: BillingClientCannotConnectError)
    }

    /**
     * The store's response code of the failed connection.
     */
    class BillingClientCannotConnectError(val responseCode: Int) :
        Throwable("Billing client cannot connect: $responseCode")

    private var reported = false

    fun connect() {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    report { consumer.onConnectionEstablished() }
                } else {
                    report { consumer.onError(BillingClientCannotConnectError(billingResult.responseCode)) }
                }
            }

            // A disconnect after setup is left to the next call, which reconnects when the client
            // is not ready.
            override fun onBillingServiceDisconnected() {
                report { consumer.onError(BillingClientCannotConnectError(BillingResponseCode.SERVICE_DISCONNECTED)) }
            }
        })
    }

    private fun report(action: () -> Unit) {
        if (!reported) {
            reported = true
            action()
        }
    }
}
