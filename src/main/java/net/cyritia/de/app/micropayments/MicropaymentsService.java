/*
 * Retrofit endpoints for coins. They list the coin products for the google provider, read the
 * wallet, spend coins to unlock a conversation and credit a coin purchase. All calls except the
 * product list return the resulting Wallet.
 */
package net.cyritia.de.app.micropayments;

import io.reactivex.Observable;
import io.reactivex.Single;

import net.cyritia.de.app.billing.ConsumableCoins;
import net.cyritia.de.app.mvp.inbox.model.UnlockConversationModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MicropaymentsService {

    @GET("products/coins/me?provider=google")
    Single<CoinsProduct[]> getCoinsProducts();

    @GET("wallet/me")
    Single<Wallet> getWallet();

    /**
     * Same wallet endpoint as getWallet, returned as an Observable for stream-based callers.
     */
    @GET("wallet/me")
    Observable<Wallet> getWalletOb();

    @POST("broker/purchase/feature/SEND_MESSAGE")
    Single<Wallet> unlockConversation(@Body UnlockConversationModel unlockConversationModel);

    @POST("broker/purchase/coins")
    Single<Wallet> purchaseCoins(@Body ConsumableCoins purchase);
}
