package com.spark.common.model

/**
 * Gender of a member. Room stores it by constant name (see InteractionsDao_Impl), so renaming a
 * constant breaks rows that hold the old name.
 */
enum class Gender {
    MALE,
    FEMALE
}
