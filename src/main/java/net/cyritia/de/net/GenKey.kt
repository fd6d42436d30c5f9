package net.cyritia.de.net

/**
 * Marks a key that the release build fills in; the value in the sources is a placeholder.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class GenKey
