/*
 * A vertical LinearLayout of TagView text views, one per tag string. When setTags adds more than
 * MIN_ITEMS tags, the group shrinks its own height to that of the first tag and puts an arrow
 * drawable on that tag. A tap on any tag then animates the group's layout height between the first
 * tag's height and its full measured height, and animates the arrow's level. The expanded and
 * tagsCollapsed flags are shared by the group and every TagView's click listener. Colours and
 * sizes come from TagGroup styled attributes in the constructor, and each TagView draws its border
 * and background from geometry worked out in onSizeChanged.
 */
package net.cyritia.de.app.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.List;

import net.cyritia.de.app.R;

public class TagGroupExpandable extends LinearLayout {

    /**
     * Duration in milliseconds for the expand and collapse height animations and for the arrow
     * level animation.
     */
    public static final int DURATION_ANIM = 500;
    /**
     * Collapsing only happens with strictly more tags than this. With two or fewer tags every tag
     * stays visible and taps do nothing.
     */
    public static final int MIN_ITEMS = 2;
    /**
     * A drawable level runs from 0 to 10000, so the arrow is animated between the bottom and top
     * of that range.
     */
    private static final int OBJECT_ANIMATOR_VALUE = 10000;

    private final int defaultBorderColor = Color.rgb(0x49, 0xc1, 0x20);
    private final int defaultTextColor = Color.rgb(0x49, 0xc1, 0x20);
    private final int defaultBackgroundColor = Color.WHITE;
    private final int defaultPressedBackgroundColor = Color.rgb(0xed, 0xed, 0xed);
    /**
     * These initialisers run after the LinearLayout super constructor returns, so getResources()
     * already works in dp2px and sp2px.
     */
    private final float defaultBorderStrokeWidth = dp2px(0.5f);
    private final float defaultTextSize = sp2px(13f);
    private final float defaultHorizontalSpacing = dp2px(8f);
    private final float defaultVerticalSpacing = dp2px(4f);
    private final float defaultHorizontalPadding = dp2px(12f);
    private final float defaultVerticalPadding = dp2px(3f);

    private final int borderColor;
    private final int textColor;
    private final int backgroundColor;
    private final int pressedBackgroundColor;
    private final float borderStrokeWidth;
    private final float textSize;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int horizontalPadding;
    private final int verticalPadding;
    /**
     * True while the group is shown at full height. The click listener toggles it, and setTags
     * resets it to false.
     */
    private boolean expanded = false;
    /**
     * True after setTags has fixed the group's height. The next setTags call then returns the
     * height to WRAP_CONTENT first, so the new tags are not clipped by the old height.
     */
    private boolean tagsCollapsed = false;

    public TagGroupExpandable(Context context) {
        this(context, null);
    }

    public TagGroupExpandable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroupExpandable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styled attributes fall back to R.style.TagGroup and then to the default fields above.
        // The finally block recycles the TypedArray even if a read throws.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup,
                defStyleAttr, R.style.TagGroup);
        try {
            borderColor = a.getColor(R.styleable.TagGroup_atg_borderColor, defaultBorderColor);
            textColor = a.getColor(R.styleable.TagGroup_atg_textColor, defaultTextColor);
            backgroundColor = a.getColor(R.styleable.TagGroup_atg_backgroundColor, defaultBackgroundColor);
            pressedBackgroundColor = a.getColor(R.styleable.TagGroup_atg_pressedBackgroundColor,
                    defaultPressedBackgroundColor);
            borderStrokeWidth = a.getDimension(R.styleable.TagGroup_atg_borderStrokeWidth,
                    defaultBorderStrokeWidth);
            textSize = a.getDimension(R.styleable.TagGroup_atg_textSize, defaultTextSize);
            // Spacing and padding dimensions are truncated to whole pixels. For example, 7.5 px
            // becomes 7.
            horizontalSpacing = (int) a.getDimension(R.styleable.TagGroup_atg_horizontalSpacing,
                    defaultHorizontalSpacing);
            verticalSpacing = (int) a.getDimension(R.styleable.TagGroup_atg_verticalSpacing,
                    defaultVerticalSpacing);
            horizontalPadding = (int) a.getDimension(R.styleable.TagGroup_atg_horizontalPadding,
                    defaultHorizontalPadding);
            verticalPadding = (int) a.getDimension(R.styleable.TagGroup_atg_verticalPadding,
                    defaultVerticalPadding);
        } finally {
            a.recycle();
        }
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Animates v's layout height from its current height to targetHeight, requesting a layout on
     * every frame. setTags passes a duration of 0. If v has not been laid out yet, the start
     * height is 0.
     */
    public void collapse(final View v, int duration, int targetHeight) {
        final int prevHeight = v.getHeight();

        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            v.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            v.requestLayout();
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    public void expand(final View v, int duration, int targetHeight) {

        // The view is made visible before the animation starts, so it shows while its height grows
        // from its current value.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setVisibility(View.VISIBLE);
        final int prevHeight = v.getHeight();

        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);

        valueAnimator.addUpdateListener(animation -> {
            v.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            v.requestLayout();
        });

        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    public float dp2px(float value) {
        // Converts density-independent pixels to pixels. For example, dp2px(8f) at density 2.0
        // returns 16.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public float sp2px(float value) {
        // Same as dp2px but in scaled pixels, so the user's font scale is included.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setTags(List<String> tags) {
        setTags(tags.toArray(new String[tags.size()]));
    }

    public void setTags(String... tags) {
        removeAllViews();
        expanded = false;
        if (tagsCollapsed) {
            // Uses the group's own layout params, which exist once the group has been added to a
            // parent.
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tagsCollapsed = false;
        }

        for (final String tag : tags) {
            appendTag(tag);
        }

        if (getChildCount() > MIN_ITEMS) {
            // The first tag is the one still visible when the group is collapsed, so it gets the
            // full width and the arrow.
            TagView tagView = (TagView) this.getChildAt(0);

            tagView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Drawable arrowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_right_rotate);
            // The arrow is drawn at half its intrinsic size. For example, a 48 x 48 drawable gets
            // bounds of 24 x 24.
            int height = arrowDrawable.getIntrinsicHeight() / 2;
            int width = arrowDrawable.getIntrinsicWidth() / 2;
            arrowDrawable.setBounds(0, 0, width, height);
            tagView.setCompoundDrawables(null, null, arrowDrawable, null);

            DrawableCompat.setTint(arrowDrawable, textColor);
            // The children are measured here to get the first tag's height before the group has
            // been laid out again. When the group has no measured width yet, the width is left
            // unspecified.
            this.measureChildren(MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(),
                    this.getMeasuredWidth() > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // For example, three tags that are each 40 px tall leave the group 40 px high with
            // only the first tag showing.
            collapse(this, 0, tagView.getMeasuredHeight());
            tagsCollapsed = true;
        }
    }

    protected void appendTag(final CharSequence tag) {
        TagView tagView = new TagView(getContext(), tag);
        addView(tagView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * A single tag: a padded text view that paints a background and border under its text and
     * toggles the whole group when tapped.
     */
    public class TagView extends AppCompatTextView {

        private final boolean isPressed = false;
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF leftCornerRectF = new RectF();
        private final RectF rightCornerRectF = new RectF();
        private final RectF horizontalBlankFillRectF = new RectF();
        private final RectF verticalBlankFillRectF = new RectF();
        private final Path borderPath = new Path();

        /**
         * The expanded state belongs to the group, so tapping any tag toggles the whole group.
         */
        private final OnClickListener expandTagListener = view -> {
            if (TagGroupExpandable.this.getChildCount() <= MIN_ITEMS) {
                return;
            }
            if (!expanded) {
                int overMostWidth = TagGroupExpandable.this.getWidth();
                int widthSpec = MeasureSpec.makeMeasureSpec(overMostWidth, MeasureSpec.EXACTLY);
                // A height spec of 0 is UNSPECIFIED mode, so the measured height is the full
                // height of all tags stacked at the current width.
                TagGroupExpandable.this.measure(widthSpec, 0);
                int overMostHeight = TagGroupExpandable.this.getMeasuredHeight();

                // The tapped tag's parent is this group, so the group itself is what grows.
                TagGroupExpandable.this.expand((View) view.getParent(), DURATION_ANIM, overMostHeight);
                expanded = true;
            } else {
                // The group collapses back to the first tag's height.
                TagGroupExpandable.this.collapse((View) view.getParent(), DURATION_ANIM,
                        TagGroupExpandable.this.getChildAt(0).getMeasuredHeight());
                expanded = false;
            }
            // Index 2 is the right compound drawable of the first tag, which carries the arrow.
            // A null drawable is ignored by rotateDrawable.
            rotateDrawable(((TagView) TagGroupExpandable.this.getChildAt(0)).getCompoundDrawables()[2]);

        };

        /**
         * The text size is set in pixels because textSize was already turned into pixels by
         * getDimension.
         */
        public TagView(Context context, CharSequence tag) {
            super(context);
            this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            final ViewGroup.LayoutParams lp = new TagGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setLayoutParams(lp);
            this.setGravity(Gravity.START);
            this.setText(tag);
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            this.setOnClickListener(expandTagListener);
            invalidatePaint();
        }

        /**
         * Toggles the level, starting from the level the drawable has now. At level 0 it animates
         * up to 10000. At any other level, including partway through an animation, it animates
         * back to 0.
         */
        public void rotateDrawable(final Drawable drawable) {
            if (drawable == null) {
                return;
            }

            final ObjectAnimator objectAnimator =
                    ObjectAnimator.ofInt(drawable, "level", drawable.getLevel() == 0 ? OBJECT_ANIMATOR_VALUE : 0);
            objectAnimator.setDuration(DURATION_ANIM).start();
        }

        private void invalidatePaint() {
            // The border is drawn as a stroke of borderStrokeWidth, and the fill and text use the
            // configured colours.
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderStrokeWidth);
            backgroundPaint.setColor(backgroundColor);
            this.setTextColor(textColor);
        }

        @Override
        protected void onDraw(Canvas canvas) {

            // The background shapes are painted first and the border next. super.onDraw comes
            // last, so the text is drawn on top of both.
            canvas.drawRect(leftCornerRectF, backgroundPaint);
            canvas.drawRect(rightCornerRectF, backgroundPaint);
            canvas.drawRect(horizontalBlankFillRectF, backgroundPaint);
            canvas.drawRect(verticalBlankFillRectF, backgroundPaint);
            canvas.drawPath(borderPath, borderPaint);

            super.onDraw(canvas);
        }

        /**
         * Wraps d in a LayerDrawable whose draw rotates the canvas by angle about the centre of
         * d's bounds, and restores the canvas afterwards.
         */
        Drawable rotateDrawable(final Drawable d, final float angle) {
            final Drawable[] arD = {d};
            return new LayerDrawable(arD) {
                @Override
                public void draw(Canvas canvas) {
                    canvas.save();
                    canvas.rotate(angle, d.getBounds().width() / 2, d.getBounds().height() / 2);
                    super.draw(canvas);
                    canvas.restore();
                }
            };
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            final int strokeLeft = (int) borderStrokeWidth;
            final int strokeTop = (int) borderStrokeWidth;
            // All geometry is inset by the stroke width. For example, a stroke of 1.5 with w=100
            // and h=40 gives left and top 1, right 98 and bottom 38.
            final int strokeRight = (int) (w + strokeLeft - 2 * borderStrokeWidth);
            final int strokeBottom = (int) (h + strokeTop - 2 * borderStrokeWidth);
            // The int cast applies to borderStrokeWidth before the multiplication, so a stroke of
            // 1.5 gives blockSize 2 and halfBlockSize 1.
            final int blockSize = (int) borderStrokeWidth * 2;
            final int halfBlockSize = (int) (blockSize / 2f);
            leftCornerRectF.set(strokeLeft, strokeTop, strokeLeft + blockSize, strokeTop + blockSize);
            rightCornerRectF.set(strokeRight - blockSize, strokeTop, strokeRight, strokeTop + blockSize);

            borderPath.reset();
            // The border path is made of two small squares at the top corners plus four edge lines
            // that each stop halfBlockSize short of the corners.
            borderPath.addRect(leftCornerRectF, Path.Direction.CW);
            borderPath.addRect(rightCornerRectF, Path.Direction.CW);

            borderPath.moveTo(strokeLeft + halfBlockSize, strokeTop);
            borderPath.lineTo(strokeRight - halfBlockSize, strokeTop);
            borderPath.moveTo(strokeLeft + halfBlockSize, strokeBottom);
            borderPath.lineTo(strokeRight - halfBlockSize, strokeBottom);
            borderPath.moveTo(strokeLeft, strokeTop + halfBlockSize);
            borderPath.lineTo(strokeLeft, strokeBottom - halfBlockSize);
            borderPath.moveTo(strokeRight, strokeTop + halfBlockSize);
            borderPath.lineTo(strokeRight, strokeBottom - halfBlockSize);

            // Two overlapping bands fill the inside. For the example above they are 1,2 to 98,37
            // and 2,1 to 97,38.
            horizontalBlankFillRectF.set(strokeLeft, strokeTop + halfBlockSize, strokeRight, strokeBottom - halfBlockSize);
            verticalBlankFillRectF.set(strokeLeft + halfBlockSize, strokeTop, strokeRight - halfBlockSize, strokeBottom);
        }
    }
}
