/*
 * Loads a URL into an image view through Picasso's shared instance, fitted and center-cropped to
 * the view's size, with an optional placeholder given as a drawable or resource id; also tints the
 * image from a color resource.
 */
package com.spark.liita.common.uicomponents

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

fun ImageView.loadImage(
    url: String?,
    placeholder: Drawable? = null,
) {
    Picasso
        .get()
        .load(url)
        .fit()
        .centerCrop()
        .apply {
            // The placeholder is set only when one is given.
            placeholder?.let {
                placeholder(placeholder)
            }
        }
        .into(this)
}

fun ImageView.loadImage(
    url: String?,
    resId: Int?
) {
    // A null resId means the image loads with no placeholder.
    loadImage(url, resId?.let {
        ContextCompat.getDrawable(this.context, resId)
    })
}

fun ImageView.setTint(@ColorRes resId: Int) {
    this.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, resId))
}
