/*
 * The clear icon lives in the end slot of the relative compound drawables. updateClearIcon puts it
 * there or takes it out after each text change and each focus change, and onTouchEvent treats a
 * finger lifted over that slot as a request to clear. Whether the icon is showing is read back
 * from the slot itself rather than kept in a flag.
 */
package net.cyritia.de.app.view.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

/**
 * Text field (with suggestions) that shows a clear icon at its end while it is focused and holds
 * text; a tap on the icon empties the field.
 */
public class ClearableEditText extends AppCompatAutoCompleteTextView {

    /**
     * Null when the platform drawable cannot be loaded; updateClearIcon then returns early and the
     * icon never appears.
     */
    private Drawable clearIcon;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this after super, so the icon and watcher are set up however the
     * view is created.
     */
    private void init() {
        clearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            // The icon is as tall and wide as the text size in pixels, e.g. a 48 px text size
            // gives a 48 by 48 px icon.
            int size = (int) getTextSize();
            clearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // The watcher is added after super has applied any text from attributes, so this call sets
        // the starting state that no text change reported.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Leaving the field hides the icon even when it holds text; focusing it again brings the
        // icon back.
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested, so the tap counts where the finger lifts. Left to right, with
        // width 400, paddingRight 16 and a 48 px icon, a lift at x of 336 or more clears; right to
        // left the icon is at the start, so x must be at most paddingLeft plus 48.
        if (isClearIconShown() && event.getAction() == MotionEvent.ACTION_UP
                && (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
                        ? event.getX() <= getPaddingLeft() + clearIcon.getBounds().width()
                        : event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width())) {
            setText("");
            // Returning true keeps this up event from reaching the superclass.
            return true;
        }
        return super.onTouchEvent(event);
    }

    boolean isClearIconShown() {
        // Index 2 of the relative array is the end slot.
        return getCompoundDrawablesRelative()[2] != null;
    }

    private void updateClearIcon() {
        if (clearIcon == null) {
            return;
        }
        // Null or empty text hides the icon, as does lost focus.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The other three slots are passed back unchanged, so drawables set there elsewhere
        // survive.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }
}
