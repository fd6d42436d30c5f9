/*
 * Flow-layout view group that shows string tags as inflated rows, wrapping onto a new line when a
 * row is full, and can remove a tag when it is tapped. onMeasure and onLayout walk the children
 * with the same wrapping rule, so the measured height matches where children are placed. The tags
 * exist only as child views: titles are read back from each child's title view, appendTags clears
 * and rebuilds every child, and SavedState carries the titles across state restoration. The
 * editable flag decides, when a tag is inflated, whether its close icon is shown and, on click,
 * whether the tag is removed before the listener hears of it.
 */
package net.cyritia.de.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;

public class EditableTagGroup extends ViewGroup {

    //Horizontal line elements spacing
    private final int horizontalSpacing;

    //Vertical additional element spacing
    private final int verticalSpacing;
    /**
     * Read whenever a tag is inflated or clicked; setIsEditable changes it and rebuilds the
     * existing tags.
     */
    private boolean isEditable = false;

    private final InternalTagClickListener internalTagClickListener = new InternalTagClickListener();

    /**
     * Field initializers run after the ViewGroup constructor, so getResources() works for these
     * conversions, and before the constructor body that uses them as style defaults.
     */
    final float defaultHorizontalSpacing = dp2px(8);
    final float defaultVerticalSpacing = dp2px(4);
    final float defaultHorizontalPadding = dp2px(12);
    final float defaultVerticalPadding = dp2px(3);

    private OnTagClickListener onTagClickListener;

    public EditableTagGroup(Context context) {
        this(context, null);
    }

    public EditableTagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.tagGroupStyle);
    }

    public EditableTagGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only the two spacings are read from the style; the TypedArray is recycled in finally
        // even if reading throws.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup, defStyle,
                R.style.EditableTagGroup
        );
        try {
            horizontalSpacing = (int) a.getDimension(9, defaultHorizontalSpacing);
            verticalSpacing = (int) a.getDimension(18, defaultVerticalSpacing);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Children are measured first so their sizes are known to the wrapping pass.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        final int count = getChildCount();
        int lineHeight = 0;
        int height = 0;

        int row = 0;
        int lineWidth = 0;
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            int childHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();
            if (child.getVisibility() != GONE) {
                // lineWidth already holds the spacing after the previous child, so with 300 px
                // available, 8 px spacing and three 100 px tags, the third sees 216 + 100 > 300
                // and starts a new line.
                if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                    // Each wrap adds the finished line's height plus verticalSpacing, and the new
                    // line starts from the wrapping child's height.
                    height += lineHeight + verticalSpacing;
                    lineHeight = childHeight;
                    lineWidth = 0;
                    row++;
                } else {
                    lineHeight = Math.max(lineHeight, childHeight);
                }
                lineWidth += childWidth;
                lineWidth += horizontalSpacing;
            }
        }
        height += lineHeight;
        height += getPaddingTop() + getPaddingBottom();

        int width = widthSize;
        // A single-row group wraps its content, including one trailing horizontal spacing; once
        // any wrap happens it takes the full offered width.
        if (row == 0) {
            width = lineWidth + (getPaddingLeft() + getPaddingRight());
        }
        // Only an EXACTLY spec keeps the offered size; otherwise the computed size is used.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = width;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = height;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int width = r - l;
        int rightPadding = getPaddingRight();

        int lineHeight = 0;

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (child.getVisibility() != GONE) {
                // Same wrap rule as onMeasure, checked against the laid-out width with x starting
                // at the left padding, so both passes break lines at the same children.
                if (x + childWidth > width - rightPadding) {
                    x = getPaddingLeft();
                    y += lineHeight;
                    y += verticalSpacing;
                    lineHeight = childHeight;
                } else {
                    lineHeight = Math.max(lineHeight, childHeight);
                }
                child.layout(x, y, x + childWidth, y + childHeight);
                x += childWidth;
                x += horizontalSpacing;
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // Only the tag titles are saved; onRestoreInstanceState recreates the child views from
        // them.
        ss.tags = getTags();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        appendTags(savedState.tags);
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
        // Rebuilds every tag from its current title, so appendTag applies the close-icon rule
        // again to each one.
        appendTags(getTags());
    }

    public boolean getIsEditable() {
        return isEditable;
    }

    /**
     * Treats every child as a tag row made by appendTag: getTagAt casts it to LinearLayout and the
     * title view is looked up by id.
     */
    public String[] getTags() {
        final int count = getChildCount();
        List<String> result = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            String title = getTagTitle(i);
            result.add(title);
        }

        return result.toArray(new String[result.size()]);
    }

    /**
     * Replaces the tags of this group with the given ones
     *
     * @param tagList Titles of the new tags
     */
    public void setTags(List<String> tagList) {
        appendTags(tagList.toArray(new String[tagList.size()]));
    }

    /**
     * Removes all children first, so every caller replaces the whole set of tags.
     */
    private void appendTags(String... tagStrings) {
        removeAllViews();
        for (String tagString : tagStrings) {
            appendTag(tagString);
        }
    }

    /**
     * Returns every tag title, the same content as getTags but as a list.
     */
    public List<String> getSelectedTags() {
        List<String> result = new ArrayList<>();
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            String title = getTagTitle(i);
            result.add(title);
        }
        return result;
    }

    protected LinearLayout getTagAt(int position) {
        return (LinearLayout) getChildAt(position);
    }

    private String getTagTitle(int position) {
        LinearLayout tag = getTagAt(position);
        TextView tv = tag.findViewById(R.id.title);
        return tv.getText().toString();
    }

    protected void appendTag(CharSequence tagString) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so addView gives the row the group's default layout params.
        @SuppressLint("InflateParams") View newTag = inflater
                .inflate(R.layout.item_editable_tag, null);

        AppCompatTextView title = newTag.findViewById(R.id.title);
        ImageView close = newTag.findViewById(R.id.close);

        title.setText(tagString);

        // The close icon is only ever made visible here; when not editable it keeps the visibility
        // set in the item layout.
        if (isEditable) {
            close.setVisibility(VISIBLE);
        }

        // One shared listener serves every tag and finds the tag from the clicked view.
        newTag.setOnClickListener(internalTagClickListener);

        addView(newTag);
    }

    public float dp2px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public float sp2px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Returning this class's params lets children declared in XML be inflated with them.
        return new EditableTagGroup.LayoutParams(getContext(), attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    protected void deleteTag(View view) {
        removeView(view);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public interface OnTagClickListener {
        void onTagClick(String text);
    }

    class InternalTagClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            LinearLayout viewGroup = (LinearLayout) v;
            TextView title = viewGroup.findViewById(R.id.title);
            // In edit mode the tapped tag is removed and then the listener, if set, receives its
            // title; otherwise the listener is only notified.
            if (isEditable) {
                deleteTag(viewGroup);
                viewGroup.setSelected(false);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(title.getText().toString());
                }
            } else {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(title.getText().toString());
                }
            }
        }
    }

    static class SavedState extends BaseSavedState {
        String[] tags;
        String input;
        int tagCount;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the order writeToParcel writes: tag count, the string array sized from it, then
         * input.
         */
        public SavedState(Parcel in) {
            super(in);
            tags = new String[tagCount = in.readInt()];
            in.readStringArray(tags);

            input = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // tagCount is assigned as a side effect so it matches the array just written.
            out.writeInt(tagCount = tags.length);
            out.writeStringArray(tags);

            out.writeString(input);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
