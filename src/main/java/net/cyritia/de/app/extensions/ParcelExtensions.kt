package net.cyritia.de.app.extensions

import android.os.Parcel

/**
 * A Boolean in one byte, 1 for true; null is written as false.
 */
fun Parcel.writeToBoolean(value: Boolean?) {
    writeByte(if (value == true) 1 else 0)
}

fun Parcel.readToBoolean(): Boolean = readByte() != 0.toByte()
