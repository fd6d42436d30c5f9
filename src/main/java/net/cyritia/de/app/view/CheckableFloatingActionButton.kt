/*
 * A RelativeLayout that wraps a FloatingActionButton, acts as a Checkable toggle, and stacks four
 * ripple circles in its centre for a pulse animation. A click on the inner button calls toggle.
 * Toggling flips checkedState, refreshes the drawable state so that state_checked can be merged
 * in, and passes the new value to onCheckedChanged. The check state survives recreation through
 * CheckedSavedState. pulseButton plays all ripple animators together for two seconds.
 */
package net.cyritia.de.app.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.customview.view.AbsSavedState
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.min

class CheckableFloatingActionButton : RelativeLayout, Checkable {
    private lateinit var fButton: FloatingActionButton
    private val paint = Paint()
    private val animatorSet = AnimatorSet()
    private var rViews = arrayListOf<View>()

    /**
     * Must be assigned before the first click or toggle, because reading an unset lateinit
     * property throws.
     */
    lateinit var onCheckedChanged: (Boolean) -> Unit

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        fButton = FloatingActionButton(context, attrs, defStyleAttr).apply { id = 1943440289 }
        preConf()
    }

    private fun preConf() {
        fButton.setOnClickListener { toggle() }

        addView(fButton)
        paint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 8F
            color = Color.RED
        }

        // The sizes are raw pixels, not dp. The value -1 is RelativeLayout.TRUE, which switches
        // the centring rule on.
        val rParams = RelativeLayout.LayoutParams(116, 116).also {
            it.addRule(CENTER_IN_PARENT, -1)
        }
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        val animList = arrayListOf<Animator>()

        for (i in 0 until 4) {
            addView(RippleView(context).also {
                rViews.add(it)
            }, rParams)

            // Integer math staggers the rings by i * 2000 / 6, giving start delays of 0, 333, 666
            // and 1000 ms.
            val delay = (2000 * i) / 6

            // ScaleX stays fixed at 1.5 while ScaleY grows from 0.4 to 1.5 and alpha fades from 1
            // to 0, so each ring opens vertically and fades over its 2000 ms cycle.
            ObjectAnimator.ofFloat(rViews[i], "ScaleX", 1.5F, 1.5F).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                startDelay = delay.toLong()
                duration = 2000
                animList.add(this)
            }

            ObjectAnimator.ofFloat(rViews[i], "ScaleY", 0.4F, 1.5F).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                startDelay = delay.toLong()
                duration = 2000
                animList.add(this)
            }

            ObjectAnimator.ofFloat(rViews[i], "Alpha", 1F, 0F).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                startDelay = delay.toLong()
                duration = 2000
                animList.add(this)
            }
        }

        // All twelve animators start at once, and their own start delays create the stagger.
        animatorSet.playTogether(animList)
    }

    /**
     * The check state.
     */
    private var checkedState = false

    override fun isChecked(): Boolean {
        return checkedState
    }

    override fun toggle() {
        // Assigning isChecked goes through setChecked, so the drawable state is refreshed before
        // the listener runs.
        isChecked = !checkedState
        onCheckedChanged.invoke(isChecked)
    }

    /**
     * Change the check state.
     */
    override fun setChecked(checked: Boolean) {
        if (checked != checkedState) {
            checkedState = checked
        }
        // This runs even when the state did not change.
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so mergeDrawableStates has room for state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            RelativeLayout.mergeDrawableStates(
                drawableState,
                intArrayOf(android.R.attr.state_checked)
            )
        }
        return drawableState
    }

    /**
     * Clicks on the inner button use its own listener and do not come through here.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val savedState = CheckedSavedState(super.onSaveInstanceState()).apply {
            checked = checkedState
        }
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is CheckedSavedState) {
            isChecked = state.checked
        }
        // The layout's own state is handed on without the wrapper, which a View would refuse.
        super.onRestoreInstanceState(if (state is CheckedSavedState) state.superState else state)
    }

    class CheckedSavedState : AbsSavedState {
        var checked = false

        /**
         * AbsSavedState does not accept null, so a null parent state throws here.
         */
        constructor(superState: Parcelable?) : super(superState!!)

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            // The reads must mirror writeToParcel: the parent's fields come first, then one byte
            // in which 1 means checked.
            checked = source.readByte().toInt() == 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeByte((if (checked) 1 else 0).toByte())
        }

        companion object {
            const val MAX = 3

            @JvmField
            val CREATOR: Parcelable.Creator<CheckedSavedState> = object : Parcelable.ClassLoaderCreator<CheckedSavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?) = CheckedSavedState(source, loader)

                override fun createFromParcel(source: Parcel) = CheckedSavedState(source, null)

                override fun newArray(size: Int) = arrayOfNulls<CheckedSavedState>(size)
            }
        }
    }

    /**
     * After 2000 ms, end() jumps every animator to its end value. Handler() binds to the calling
     * thread's Looper, so this must be called from a thread that has one, such as the main thread.
     */
    fun pulseButton() {
        animatorSet.start()
        Handler().postDelayed({ animatorSet.end() }, 2000)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        fButton.setImageResource(iconRes)
    }

    fun setSrc(src: Drawable) {
        fButton.setImageDrawable(src)
    }

    inner class RippleView(context: Context) : View(context) {

        init {
            // A ring stays invisible until its Alpha animator runs.
            alpha = 0F
        }

        override fun onDraw(canvas: Canvas) {
            // The radius is half the smaller side, and the circle is centred at (r, r). For a 116
            // by 116 view, r is 58, and the circle is drawn at (58, 58) with radius 56.
            val r = min(width, height) / 2
            canvas.drawCircle(r.toFloat(), r.toFloat(), (r - 2).toFloat(), paint)
        }
    }
}
