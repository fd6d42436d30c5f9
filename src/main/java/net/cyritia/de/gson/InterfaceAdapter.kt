/*
 * Wraps values in a JSON envelope that records their runtime class, so a field declared by
 * interface type can be rebuilt as its concrete class. Serialize stores the class name under one
 * key and the serialized value under another. Deserialize reads that name back, loads the class by
 * reflection and hands the payload to Gson for that class.
 */
package net.cyritia.de.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class InterfaceAdapter<T : Any> : JsonSerializer<T>, JsonDeserializer<T> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): T {

        val jsonObject = jsonElement.asJsonObject
        // Expects an object holding a primitive class name; any other element shape fails here
        // before any class lookup.
        val prim = jsonObject.get(CLASSNAME) as JsonPrimitive
        val className = prim.asString

        // The payload is decoded as the recorded class, not the declared type, so the result
        // matches what serialize wrote.
        return jsonDeserializationContext.deserialize(jsonObject.get(DATA), getObjectClass(className))
    }

    override fun serialize(
        jsonElement: T,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        val returnValue = JsonObject()
        // The fully qualified runtime name is stored, which is the form Class.forName needs when
        // reading it back.
        returnValue.addProperty(CLASSNAME, jsonElement.javaClass.name)
        returnValue.add(DATA, jsonSerializationContext.serialize(jsonElement))
        return returnValue
    }

    private fun getObjectClass(className: String): Class<*> {
        try {
            return Class.forName(className)
        } catch (e: ClassNotFoundException) {
            // A class name that does not load surfaces as a Gson parse error, keeping one failure
            // type for callers.
            throw JsonParseException(e.message)
        }

    }

    companion object {
        private const val CLASSNAME = "CLASSNAME"
        private const val DATA = "DATA"
    }

}
