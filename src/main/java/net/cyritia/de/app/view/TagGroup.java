/*
 * Wrap layout for tag texts. onMeasure and onLayout walk the visible children in order with the
 * same wrapping test, so children land where the measured size expects them. setTags rebuilds the
 * children as one TagView per text, and each TagView takes its colors and sizes from the fields
 * read in the constructor. Taps go to the single OnTagClickListener; nothing here changes
 * selection, so the caller must call setSelected on a tag for it to show the checked colors and
 * count in getSelectedTags.
 */
package net.cyritia.de.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;

/**
 * Tags (short texts) laid out left to right in rows that wrap. A tag can be selected, which shows
 * it in the checked colors; the colors, sizes and spacing come from the TagGroup attributes.
 */
public class TagGroup extends ViewGroup {

    private final int textColor;
    private final int checkedTextColor;
    private final int backgroundColor;
    private final int checkedBackgroundColor;
    private final int pressedBackgroundColor;
    private final int borderColor;
    private final int borderStrokeWidth;
    private final float textSize;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int horizontalPadding;
    private final int verticalPadding;

    private OnTagClickListener onTagClickListener;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.tagGroupStyle);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Values in the layout win over the theme's tagGroupStyle, which wins over
        // R.style.TagGroup; the literals below apply only when none of them sets the attribute.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup, defStyle, R.style.TagGroup);
        try {
            borderColor = a.getColor(R.styleable.TagGroup_atg_borderColor, 0xFF49C120);
            textColor = a.getColor(R.styleable.TagGroup_atg_textColor, 0xFF49C120);
            backgroundColor = a.getColor(R.styleable.TagGroup_atg_backgroundColor, 0xFFFFFFFF);
            // Defaults to the border color, so setting only the border color also recolors
            // selected tags.
            checkedBackgroundColor = a.getColor(R.styleable.TagGroup_atg_checkedBackgroundColor, borderColor);
            checkedTextColor = a.getColor(R.styleable.TagGroup_atg_checkedTextColor, 0xFFFFFFFF);
            pressedBackgroundColor = a.getColor(R.styleable.TagGroup_atg_pressedBackgroundColor, 0xFFEDEDED);
            // The casts truncate to whole pixels: at density 1.5 the 0.5 dp default stroke is 0.75
            // px and becomes 0.
            borderStrokeWidth = (int) a.getDimension(R.styleable.TagGroup_atg_borderStrokeWidth, dp2px(0.5f));
            textSize = a.getDimension(R.styleable.TagGroup_atg_textSize, sp2px(13));
            horizontalSpacing = (int) a.getDimension(R.styleable.TagGroup_atg_horizontalSpacing, dp2px(8));
            verticalSpacing = (int) a.getDimension(R.styleable.TagGroup_atg_verticalSpacing, dp2px(4));
            horizontalPadding = (int) a.getDimension(R.styleable.TagGroup_atg_horizontalPadding, dp2px(12));
            verticalPadding = (int) a.getDimension(R.styleable.TagGroup_atg_verticalPadding, dp2px(3));
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Unless the width is UNSPECIFIED, measureChildren gives each WRAP_CONTENT tag at most the
        // width inside the padding, so one very long tag is capped to a row instead of widening
        // the group.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        final int available = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final int childWidth = child.getMeasuredWidth();
            // A row breaks only when it already holds a tag and this one would pass the available
            // width; an UNSPECIFIED width keeps everything on one row. lineWidth includes the
            // previous tag's trailing spacing: with 8 px spacing, 200 px available and tags of 100
            // and 95 px, 108 + 95 = 203 puts the second tag on a new row.
            if (lineWidth > 0 && widthMode != MeasureSpec.UNSPECIFIED && lineWidth + childWidth > available) {
                height += lineHeight + verticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            // Subtracting the trailing spacing keeps the gap after a row's last tag out of the
            // measured width.
            widest = Math.max(widest, lineWidth - horizontalSpacing);
        }
        // The loop only closes a row when the next one starts, so the last row is added here; with
        // no visible child the height is just the vertical padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        final int width = widest + getPaddingLeft() + getPaddingRight();

        // Only EXACTLY overrides the computed height; under AT_MOST the full wrapped height is
        // reported even past the limit.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : widthMode == MeasureSpec.AT_MOST ? Math.min(width, widthSize) : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            // Mirrors the test in onMeasure against the group-relative right edge; the x >
            // getPaddingLeft() part keeps a tag wider than the row on a row of its own instead of
            // leaving an empty row above it.
            if (x > getPaddingLeft() && x + childWidth > right) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * Replaces the tags of this group with the given ones; none is selected.
     */
    public void setTags(List<String> tags) {
        setTags(tags.toArray(new String[0]));
    }

    public void setTags(String... tags) {
        // Old tags and their selection are dropped; the click listener survives because new
        // TagViews read the group's field when clicked.
        removeAllViews();
        for (String tag : tags) {
            addView(new TagView(getContext(), tag));
        }
    }

    /**
     * The texts of all tags, in order.
     */
    public String[] getTags() {
        final String[] tags = new String[getChildCount()];
        for (int i = 0; i < tags.length; i++) {
            tags[i] = getTagAt(i).getText().toString();
        }
        return tags;
    }

    public TagView getTagAt(int index) {
        // Casts every child to TagView, so a child added other than through setTags makes this,
        // getTags and getSelectedTags throw ClassCastException.
        return (TagView) getChildAt(index);
    }

    /**
     * The texts of the selected tags, in order.
     */
    public List<String> getSelectedTags() {
        final List<String> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            final TagView tag = getTagAt(i);
            if (tag.isSelected()) {
                selected.add(tag.getText().toString());
            }
        }
        return selected;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    private float dp2px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp2px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public interface OnTagClickListener {
        void onTagClick(TagView tag);
    }

    /**
     * One tag: a rounded box with the text, in the checked colors while selected.
     */
    public class TagView extends AppCompatTextView {

        public TagView(Context context, CharSequence text) {
            super(context);
            setText(text);
            setGravity(Gravity.CENTER);
            setSingleLine(true);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // A ColorStateList takes the first matching entry, so the selected color comes first
            // and the empty state set, which matches anything, last.
            setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{checkedTextColor, textColor}));

            final StateListDrawable background = new StateListDrawable();
            // StateListDrawable also picks the first match, so pressing a selected tag keeps the
            // checked background rather than the pressed one.
            background.addState(new int[]{android.R.attr.state_selected}, box(checkedBackgroundColor));
            background.addState(new int[]{android.R.attr.state_pressed}, box(pressedBackgroundColor));
            background.addState(new int[]{}, box(backgroundColor));
            setBackground(background);

            // Reads the group's listener at click time, so a listener set after setTags still
            // receives taps on these tags.
            setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(this);
                }
            });
        }

        private GradientDrawable box(int color) {
            final GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setStroke(borderStrokeWidth, borderColor);
            // Uses the text size set above, so box must run after setTextSize; with 13 sp text at
            // density 2 and normal font scale the radius is 26 px.
            drawable.setCornerRadius(getTextSize());
            return drawable;
        }
    }
}
