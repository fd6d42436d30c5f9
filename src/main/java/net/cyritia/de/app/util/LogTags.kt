package net.cyritia.de.app.util

/**
 * The log tag of a class: its simple name.
 */
fun getTag(clazz: Class<*>): String = clazz.simpleName
