/*
 * Adds or subtracts one from an Int LiveData; null stays null.
 */
package net.cyritia.de.app.networking.livedata

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<Int>.inc() {
    value = value?.let { it + 1 }
}

fun MutableLiveData<Int>.dec() {
    value = value?.let { it - 1 }
}
