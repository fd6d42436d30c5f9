/*
 * Direction of a message. InteractionModel treats INCOMING and OUTGOING differently for blurring,
 * and EMPTY like neither.
 */
package net.cyritia.de.app.mvp.message;

public enum Direction {
    INCOMING,
    OUTGOING,
    EMPTY
}
