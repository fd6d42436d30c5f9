package com.spark.common.model

/**
 * What the feature modules need to know about the signed-in member.
 */
data class AppUser(
    val gender: Gender,
    val searchGender: SearchGender,
    val isPremium: Boolean
)
