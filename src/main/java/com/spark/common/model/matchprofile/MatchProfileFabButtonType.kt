package com.spark.common.model.matchprofile

/**
 * What a floating button of the match profile does.
 */
enum class MatchProfileFabButtonType {
    SMILE,
    MESSAGE
}
