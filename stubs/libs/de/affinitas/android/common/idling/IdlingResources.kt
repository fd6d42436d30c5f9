// Stand-in for the maker's own common Android library, which is not published.
package de.affinitas.android.common.idling

import androidx.test.espresso.idling.CountingIdlingResource

/** Counts the background work in flight, so UI tests can wait until it is done. */
val idlingResource = CountingIdlingResource("common")
