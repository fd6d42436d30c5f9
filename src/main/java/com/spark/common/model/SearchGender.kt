package com.spark.common.model

/**
 * The gender a member is looking for.
 */
enum class SearchGender {
    MALE, FEMALE
}
