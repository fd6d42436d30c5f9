// Stand-in for the maker's own common Android library, which is not published.
package de.affinitas.android.common.extensions

import android.content.Context
import android.net.Uri
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

/** Opens url in a Custom Tab whose toolbar takes the colour of the given theme attribute. */
fun CustomTabsIntent.Builder.launchThemedTab(context: Context, @AttrRes toolbarColorAttr: Int, url: String) {
    val color = TypedValue()
    if (context.theme.resolveAttribute(toolbarColorAttr, color, true)) {
        setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(color.data).build())
    }
    build().launchUrl(context, Uri.parse(url))
}
