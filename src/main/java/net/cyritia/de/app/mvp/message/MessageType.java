/*
 * Names the seven kinds of message interaction the app tells apart.
 */
package net.cyritia.de.app.mvp.message;

public enum MessageType {

    MESSAGE,

    SMILE,

    LIKED_PHOTO,

    LIKED_FREETEXT,

    LIKED_FREETEXT_GROUP,

    LIKED_TAGS,

    PHOTOPOKE
}
