/*
 * Holds a checksum key string and also exposes it as characters.
 */
package net.cyritia.de.net

object Checksum {
    @GenKey
    val key = "YOUR_CHECKSUM_KEY"
    val obfuscatedSecretKey = key.toCharArray()
}
