/*
 * Holds the coin balance that the micropayments endpoints return.
 */
package net.cyritia.de.app.micropayments;

public class Wallet {

    public int balance = 0;

    public Wallet(int balance) {
        this.balance = balance;
    }
}
