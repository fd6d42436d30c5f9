/*
 * Push target kinds; IncomingPushMessage fills one from the upper-cased ed_target value.
 */
package net.cyritia.de.app.gcm.model;

public enum EdTarget {

    PROFILE,
    CONVERSATION,
    LIKEDSTATEMENT
}
