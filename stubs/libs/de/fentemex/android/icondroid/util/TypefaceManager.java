// Stand-in for the TypefaceManager of the icondroid icon-font library (de.fentemex.android.icondroid),
// whose other classes the app carries; no registry here serves it.
package de.fentemex.android.icondroid.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.EnumMap;
import java.util.Map;

/**
 * Loads the icon fonts from the app's assets (fonts/&lt;name&gt;.ttf) once and keeps them. Without the
 * font asset the default typeface is used, in which the icons' private-use characters show
 * nothing.
 */
public final class TypefaceManager {

    private static final Map<IconicTypeface, Typeface> TYPEFACES = new EnumMap<>(IconicTypeface.class);

    private TypefaceManager() {
    }

    public enum IconicTypeface {
        FontElitePartner("fonts/FontElitePartner.ttf");

        private final String assetPath;

        IconicTypeface(String assetPath) {
            this.assetPath = assetPath;
        }

        public Typeface getTypeface(Context context) {
            synchronized (TYPEFACES) {
                Typeface typeface = TYPEFACES.get(this);
                if (typeface == null) {
                    try {
                        typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                    } catch (RuntimeException e) {
                        typeface = Typeface.DEFAULT;
                    }
                    TYPEFACES.put(this, typeface);
                }
                return typeface;
            }
        }
    }
}
