package net.cyritia.de.features.instantchat.model

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction

import net.cyritia.de.features.toEnumOrNull

/**
 * Room converters of ChatInteractionModel: enums by constant name, tags as JSON text. NULL maps to
 * null both ways; an unknown name reads back as null rather than failing the whole list.
 */
class ChatInteractionConverter {

    @TypeConverter
    fun statusToString(status: Direction?): String? = status?.name

    @TypeConverter
    fun stringToStatus(value: String?): Direction? =
        value?.toEnumOrNull<Direction>()

    @TypeConverter
    fun typeToString(type: ConversationType?): String? = type?.name

    @TypeConverter
    fun stringToType(value: String?): ConversationType? =
        value?.toEnumOrNull<ConversationType>()

    @TypeConverter
    fun tagsToString(tags: List<String>?): String? = tags?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToTags(value: String?): List<String>? =
        value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }

    private companion object {
        val gson = Gson()
    }
}
