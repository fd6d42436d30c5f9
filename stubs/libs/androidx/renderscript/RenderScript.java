// Stand-in for the RenderScript support library (androidx.renderscript, shipped with the Android
// build tools, not by a registry). The blur runs in plain Java on the pixels.
package androidx.renderscript;

import android.content.Context;

/** The context that scripts and allocations belong to. */
public class RenderScript {
    private boolean destroyed;

    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
        destroyed = true;
    }

    void validate() {
        if (destroyed) {
            throw new IllegalStateException("Calling RS with no Context active.");
        }
    }
}
