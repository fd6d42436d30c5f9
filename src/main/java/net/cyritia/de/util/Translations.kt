package net.cyritia.de.util

import net.cyritia.de.app.language.Language

/**
 * The text of a translation key in the current language (Kotlin shorthand for
 * Language.translateKey).
 */
fun translateKey(key: String): String = Language.translateKey(key)
