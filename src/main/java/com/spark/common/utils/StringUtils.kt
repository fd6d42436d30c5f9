package com.spark.common.utils

/**
 * [length] characters picked at random from this range, e.g. a temporary file name.
 */
fun CharRange.randomString(length: Int): String = (1..length).map { random() }.joinToString("")
