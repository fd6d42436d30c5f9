/*
 * Plain data holder for a purchasable coin pack: coin count, store product id, price text,
 * provider and icon drawable.
 */
package net.cyritia.de.app.micropayments;

import androidx.annotation.DrawableRes;

public class CoinsProduct {

    public int coins;

    public String productId;

    public String price;

    public String provider;

    @DrawableRes
    public int iconRes;
}
