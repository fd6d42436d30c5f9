/*
 * Shows a vertical list of text tags that folds down to the first tag when there are more than
 * two, and unfolds to show all of them when any tag is tapped. setTags rebuilds the children,
 * gives the first tag full width and an arrow, then sets the group's height to that tag's height.
 * Every TagView shares one click listener, which flips the group's expanded flag, animates the
 * group's height and animates the arrow's drawable level. Each TagView paints its border and
 * background from the group's styled values.
 */
package net.elteria.component.android.chat.instantchat.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import net.elteria.component.android.chat.R

class SparkChatTagGroupExpandable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  /**
   * These defaults apply only when no styled attribute supplies a value. Sizes are converted to
   * pixels with the current display metrics.
   */
  private val defaultBorderColor =
    Color.rgb(73, 193, 32)
  private val defaultTextColor =
    Color.rgb(73, 193, 32)
  private val defaultBackgroundColor =
    Color.WHITE
  private val defaultPressedBackgroundColor =
    Color.rgb(237, 237, 237)
  private val defaultBorderStrokeWidth = dp2px(0.5f)
  private val defaultTextSize = sp2px(13f)
  private val defaultHorizontalSpacing = dp2px(8f)
  private val defaultVerticalSpacing = dp2px(4f)
  private val defaultHorizontalPadding = dp2px(12f)
  private val defaultVerticalPadding = dp2px(3f)
  /**
   * Resolved pixel and color values, filled once by init and read by each TagView when it is
   * created or resized.
   */
  private var borderColor = 0
  private var textColor = 0
  private var viewBackgroundColor = 0
  private var pressedBackgroundColor = 0
  private var borderStrokeWidth = 0f
  private var textSize = 0f
  private var horizontalSpacing = 0
  private var verticalSpacing = 0
  private var horizontalPadding = 0
  private var verticalPadding = 0
  private var expanded = false
  /**
   * True while setTags has pinned the group's layout height, so the next setTags call first
   * restores WRAP_CONTENT.
   */
  private var tagsCollapsed = false

  init {
    // Values come from the XML attributes, then defStyleAttr, then the SparkChatTagGroup style.
    // Each getter's second argument is used only when none of these sets the attribute.
    val array = context.obtainStyledAttributes(
        attrs,
        R.styleable.SparkChatTagGroupExpandable,
        defStyleAttr,
        R.style.SparkChatTagGroup
    )
    try {
      borderColor = array.getColor(
          R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_borderColor,
          defaultBorderColor
      )
      textColor = array.getColor(
          R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_textColor,
          defaultTextColor
      )
      viewBackgroundColor = array.getColor(
          R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_backgroundColor,
          defaultBackgroundColor
      )
      pressedBackgroundColor = array.getColor(
          R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_pressedBackgroundColor,
          defaultPressedBackgroundColor
      )
      borderStrokeWidth = array.getDimension(
          R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_borderStrokeWidth,
          defaultBorderStrokeWidth
      )
      textSize = array.getDimension(
          R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_textSize,
          defaultTextSize
      )
      // getDimension returns float pixels, and toInt truncates them: 3dp at a density of 2.625
      // gives 7.875 px, which is stored as 7.
      horizontalSpacing = array.getDimension(
          R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_horizontalSpacing,
          defaultHorizontalSpacing
      ).toInt()
      verticalSpacing = array.getDimension(
          R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_verticalSpacing,
          defaultVerticalSpacing
      ).toInt()
      horizontalPadding = array.getDimension(
          R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_horizontalPadding,
          defaultHorizontalPadding
      ).toInt()
      verticalPadding = array.getDimension(
          R.styleable.SparkChatTagGroupExpandable_spark_chat_tge_verticalPadding,
          defaultVerticalPadding
      ).toInt()
    } finally {
      array.recycle()
    }
    orientation = VERTICAL
  }

  /**
   * Animates v's layout height from its current height to targetHeight by writing
   * layoutParams.height on every frame, so v must already have layout params. setTags passes a
   * duration of 0 to jump straight to the folded height.
   */
  fun collapse(
      v: View,
      duration: Int,
      targetHeight: Int
  ) {
    val valueAnimator =
      ValueAnimator.ofInt(v.height, targetHeight)
    valueAnimator.interpolator = DecelerateInterpolator()
    valueAnimator.addUpdateListener { animation ->
      v.layoutParams.height = animation.animatedValue as Int
      v.requestLayout()
    }
    valueAnimator.interpolator = DecelerateInterpolator()
    valueAnimator.duration = duration.toLong()
    valueAnimator.start()
  }

  /**
   * Makes v visible, then runs the same height animation as collapse, starting from v's current
   * height.
   */
  fun expand(
      v: View,
      duration: Int,
      targetHeight: Int
  ) {
    v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    v.visibility = VISIBLE
    val valueAnimator =
      ValueAnimator.ofInt(v.height, targetHeight)
    valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
      override fun onAnimationUpdate(animation: ValueAnimator) {
        v.layoutParams.height = animation.animatedValue as Int
        v.requestLayout()
      }
    })
    valueAnimator.interpolator = DecelerateInterpolator()
    valueAnimator.duration = duration.toLong()
    valueAnimator.start()
  }

  fun dp2px(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )
  }

  fun sp2px(sp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        resources.displayMetrics
    )
  }

  fun setTags(tagList: List<String>) {
    setTags(*tagList.toTypedArray())
  }

  /**
   * Rebuilds every tag from scratch, which discards any unfolded state.
   */
  fun setTags(vararg tags: String) {
    removeAllViews()
    expanded = false
    if (tagsCollapsed) {
      // Without this, the new tags would be measured and shown inside the old folded height.
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      tagsCollapsed = false
    }
    for (tag in tags) {
      appendTag(tag)
    }
    // MIN_ITEMS is 2, so two tags are shown in full with no arrow. Five tags, for example, show
    // only the first until one is tapped.
    if (childCount > MIN_ITEMS) {
      val tagView = getChildAt(0) as TagView
      tagView.layoutParams = LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      )
      val drawable = ContextCompat.getDrawable(context, R.drawable.spark_chat_ic_arrow_rotate)!!
      // The arrow is drawn at half its intrinsic size on the right of the first tag and tinted
      // with the text color.
      drawable.setBounds(0, 0, drawable.intrinsicWidth / 2, drawable.intrinsicHeight / 2)
      tagView.setCompoundDrawables(null, null, drawable, null)
      DrawableCompat.setTint(drawable, textColor)
      // The fold target needs a measured child height. Before the first layout, measuredWidth is
      // 0, so the children are measured with an unspecified width instead of exactly 0.
      measureChildren(
          MeasureSpec.makeMeasureSpec(
              measuredWidth,
              if (measuredWidth > 0) MeasureSpec.EXACTLY else MeasureSpec.UNSPECIFIED
          ),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
      )
      collapse(this, 0, tagView.measuredHeight)
      tagsCollapsed = true
    }
  }

  protected fun appendTag(tag: CharSequence?) {
    addView(TagView(context, tag))
  }

  /**
   * Reads the enclosing group's resolved values, so it must be created after the group's init has
   * run.
   */
  inner class TagView(context: Context?, text: CharSequence?) :
      AppCompatTextView(context!!) {
    private var isViewPressed = false
    private val borderPaint =
      Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint =
      Paint(Paint.ANTI_ALIAS_FLAG)
    private val leftCornerRectF =
      RectF()
    private val rightCornerRectF =
      RectF()
    private val horizontalBlankFillRectF =
      RectF()
    private val verticalBlankFillRectF =
      RectF()
    private val borderPath =
      Path()
    // Toggles the whole group between the first tag's height and the full height of all tags
    private val expandTagListener = View.OnClickListener { v ->
      if (this@SparkChatTagGroupExpandable.childCount <= MIN_ITEMS) return@OnClickListener
      if (!expanded) {
        // The current width is fixed, and a height spec of 0 is an UNSPECIFIED spec, so
        // measuredHeight becomes the height needed to show every tag.
        this@SparkChatTagGroupExpandable.measure(
            MeasureSpec.makeMeasureSpec(this@SparkChatTagGroupExpandable.width, MeasureSpec.EXACTLY),
            0
        )
        val targetHeight = this@SparkChatTagGroupExpandable.measuredHeight
        val tagGroup = v.parent
        expand(tagGroup as View, DURATION_ANIM, targetHeight)
        expanded = true
      } else {
        val tagGroup = v.parent
        val targetHeight = this@SparkChatTagGroupExpandable.getChildAt(0).measuredHeight
        collapse(tagGroup as View, DURATION_ANIM, targetHeight)
        expanded = false
      }
      // Index 2 is the right-hand compound drawable of the first tag, which carries the arrow.
      this.rotateDrawable((this@SparkChatTagGroupExpandable.getChildAt(0) as TagView).compoundDrawables[2])
    }

    init {
      setPadding(
          this@SparkChatTagGroupExpandable.horizontalPadding,
          this@SparkChatTagGroupExpandable.verticalPadding,
          this@SparkChatTagGroupExpandable.horizontalPadding,
          this@SparkChatTagGroupExpandable.verticalPadding
      )
      // Each tag wraps its text; setTags later gives the first tag MATCH_PARENT width when it adds
      // the arrow.
      layoutParams = LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      )
      gravity = Gravity.START
      setText(text)
      // textSize is already in pixels, so it is applied as PX to avoid scaling it a second time.
      setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SparkChatTagGroupExpandable.textSize)
      setOnClickListener(expandTagListener)
      invalidatePaint()
    }

    /**
     * Animates the level over DURATION_ANIM ms, to MAX_LEVEL from 0 and back to 0 from any other
     * level, so each tap reverses the arrow.
     */
    fun rotateDrawable(drawable: Drawable?) {
      if (drawable == null) return
      val animator = ObjectAnimator.ofInt(
          drawable,
          "level",
          if (drawable.level == 0) MAX_LEVEL else 0
      )
      animator
          .setDuration(DURATION_ANIM.toLong())
          .start()
    }

    private fun invalidatePaint() {
      borderPaint.color = this@SparkChatTagGroupExpandable.borderColor
      borderPaint.style = Paint.Style.STROKE
      borderPaint.strokeWidth = this@SparkChatTagGroupExpandable.borderStrokeWidth
      backgroundPaint.color = this@SparkChatTagGroupExpandable.viewBackgroundColor
      setTextColor(this@SparkChatTagGroupExpandable.textColor)
      if (isViewPressed) {
        backgroundPaint.color = this@SparkChatTagGroupExpandable.pressedBackgroundColor
      }
    }

    /**
     * Background and border are painted before super.onDraw, so the text is drawn on top of them.
     */
    override fun onDraw(canvas: Canvas) {
      canvas.drawRect(leftCornerRectF, backgroundPaint)
      canvas.drawRect(rightCornerRectF, backgroundPaint)
      canvas.drawRect(horizontalBlankFillRectF, backgroundPaint)
      canvas.drawRect(verticalBlankFillRectF, backgroundPaint)
      canvas.drawPath(borderPath, borderPaint)
      super.onDraw(canvas)
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
      super.onSizeChanged(w, h, oldw, oldh)
      // Example with a 2 px stroke on a 100 by 40 view: the insets are 2, the right edge is 100 +
      // 2 - 4 = 98 and the bottom edge is 38. The corner squares are 4 px wide, giving (2,2)-(6,6)
      // on the left and (94,2)-(98,6) on the right.
      val paddingLeft = this@SparkChatTagGroupExpandable.borderStrokeWidth.toInt()
      val paddingTop = this@SparkChatTagGroupExpandable.borderStrokeWidth.toInt()
      val paddingRight =
        (w + paddingLeft.toFloat() - this@SparkChatTagGroupExpandable.borderStrokeWidth * 2).toInt()
      val paddingBottom =
        (h + paddingTop.toFloat() - this@SparkChatTagGroupExpandable.borderStrokeWidth * 2).toInt()
      val paddingWidth = this@SparkChatTagGroupExpandable.borderStrokeWidth.toInt() * 2
      leftCornerRectF.set(
          paddingLeft.toFloat(),
          paddingTop.toFloat(),
          (paddingLeft + paddingWidth).toFloat(),
          (paddingTop + paddingWidth).toFloat()
      )
      rightCornerRectF.set(
          (paddingRight - paddingWidth).toFloat(),
          paddingTop.toFloat(),
          paddingRight.toFloat(),
          (paddingTop + paddingWidth).toFloat()
      )
      borderPath.reset()
      borderPath.addRect(leftCornerRectF, Path.Direction.CW)
      borderPath.addRect(rightCornerRectF, Path.Direction.CW)
      // Each edge line starts and ends half a corner width inside the insets. In the example, the
      // top line runs from x 4 to 96 at y 2.
      val halfPaddingWidth = (paddingWidth / 2.0f).toInt()
      borderPath.moveTo((halfPaddingWidth + paddingLeft).toFloat(), paddingTop.toFloat())
      borderPath.lineTo((paddingRight - halfPaddingWidth).toFloat(), paddingTop.toFloat())
      borderPath.moveTo((halfPaddingWidth + paddingLeft).toFloat(), paddingBottom.toFloat())
      borderPath.lineTo((paddingRight - halfPaddingWidth).toFloat(), paddingBottom.toFloat())
      borderPath.moveTo(paddingLeft.toFloat(), (paddingTop + halfPaddingWidth).toFloat())
      borderPath.lineTo(
          paddingLeft.toFloat(),
          (paddingBottom - halfPaddingWidth).toFloat()
      )
      borderPath.moveTo(paddingRight.toFloat(), (paddingTop + halfPaddingWidth).toFloat())
      borderPath.lineTo(
          paddingRight.toFloat(),
          (paddingBottom - halfPaddingWidth).toFloat()
      )
      // The indexed assignment calls RectF.set(left, top, right, bottom). In the example, the two
      // fill rects are (2,4)-(98,36) and (4,2)-(96,38).
      horizontalBlankFillRectF[paddingLeft.toFloat(), (paddingTop + halfPaddingWidth).toFloat(), paddingRight.toFloat()] =
        (paddingBottom - halfPaddingWidth).toFloat()
      verticalBlankFillRectF[(halfPaddingWidth + paddingLeft).toFloat(), paddingTop.toFloat(), (paddingRight - halfPaddingWidth).toFloat()] =
        paddingBottom.toFloat()
    }
  }

  companion object {
    /**
     * DURATION_ANIM is in milliseconds and is shared by the height and arrow animations. MAX_LEVEL
     * is the top of a Drawable's 0 to 10000 level range.
     */
    const val DURATION_ANIM = 500
    const val MIN_ITEMS = 2
    private const val MAX_LEVEL = 10000
  }
}
