package com.spark.common.model.matchprofile

/**
 * The kind of a match profile row.
 */
enum class MatchProfileIntoType {
    /** Nickname, age and city, with the favourite star. */
    TOP_INFO,

    /** A free text the viewer may like. */
    FREE_TEXT,

    /** A multiple-choice field shown as chips. */
    TAG,

    /** A single fact with an icon (occupation, height, ...). */
    USER_INFO
}
