package com.spark.common.db

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Type converters of CommonDatabase: string lists are kept as JSON text. A NULL column reads back
 * as null.
 */
object CommonConverters {

    private val gson = Gson()

    @JvmStatic
    @TypeConverter
    fun stringListToString(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @JvmStatic
    @TypeConverter
    fun stringToStringList(value: String?): List<String>? =
        value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
}
