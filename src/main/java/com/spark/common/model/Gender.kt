package com.spark.common.model

/**
 * Stored by name in the chat tables, so the constants must not be renamed.
 */
enum class Gender {
    MALE, FEMALE
}
