// Stand-in for the Icon interface of the icondroid icon-font library (de.fentemex.android.icondroid),
// whose other classes the app carries; no registry here serves it.
package de.fentemex.android.icondroid.icon;

import de.fentemex.android.icondroid.util.TypefaceManager;

/**
 * A glyph of an icon font: the font it is drawn with and its character.
 */
public interface Icon {

    TypefaceManager.IconicTypeface getIconicTypeface();

    String getIconUtfValue();
}
