package com.spark.common.model.chat

/**
 * Kind of the latest interaction of a conversation or of one message. Stored by name; the DAO
 * implementations throw for a name they do not list.
 */
enum class ConversationType {
    MESSAGE,
    LIKED_FREETEXT,
    LIKED_PHOTO,
    LIKED_FREETEXT_GROUP,
    LIKED_TAGS,
    SMILE,
    PHOTOPOKE,
    ICEBREAKER,
    EMPTY,
    IMAGE,
    TYPING,
    WINK,
    MUTUAL_LIKE
}
