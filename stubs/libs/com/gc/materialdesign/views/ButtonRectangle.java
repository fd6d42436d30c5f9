// Stand-in for Material Design Android Library's ButtonRectangle (com.github.navasmdc:MaterialDesign),
// which no registry here serves.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A flat rectangular button; here the app theme's button, so it also passes as a Button. */
public class ButtonRectangle extends AppCompatButton {
    public ButtonRectangle(Context context) {
        super(context);
    }

    public ButtonRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
