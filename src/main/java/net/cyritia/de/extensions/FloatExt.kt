package net.cyritia.de.extensions

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Converts a dp value to pixels, rounded to the nearest int.
 */
fun Float.dpToPx(resources: Resources): Int {
    // This scales by the screen density, so 16f at density 2.0 gives 32. roundToInt throws on NaN.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        resources.displayMetrics
    ).roundToInt()
}
