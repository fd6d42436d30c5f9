@file:JvmName("ActivityGalleryKt")

package kotlinx.android.synthetic.main.activity_gallery

import android.app.Activity
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import net.cyritia.de.app.R
import net.cyritia.de.app.view.CheckableFloatingActionButton
import net.cyritia.de.app.view.ZoomableViewPager

/*
 * Synthetic view accessors of R.layout.activity_gallery, as the Kotlin Android Extensions plugin
 * generated them (current Kotlin no longer has the plugin): each property finds its view by id in
 * the activity's content.
 */

val Activity.viewPager: ZoomableViewPager
    get() = findViewById(R.id.viewPager)

val Activity.gallery_current_photo: TextView
    get() = findViewById(R.id.gallery_current_photo)

val Activity.liked_label: TextView
    get() = findViewById(R.id.liked_label)

val Activity.gallery_action_button: FloatingActionButton
    get() = findViewById(R.id.gallery_action_button)

val Activity.gallery_set_profile: CheckableFloatingActionButton
    get() = findViewById(R.id.gallery_set_profile)
