@file:JvmName("LayoutVerifyPageKt")

package kotlinx.android.synthetic.main.layout_verify_page

import android.app.Activity
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import net.cyritia.de.app.R

/*
 * Synthetic view accessors of R.layout.layout_verify_page, as the Kotlin Android Extensions plugin
 * generated them (current Kotlin no longer has the plugin): each property finds its view by id in
 * the activity's content.
 */

val Activity.retry_button: AppCompatButton
    get() = findViewById(R.id.retry_button)

val Activity.progress_retry: ProgressBar
    get() = findViewById(R.id.progress_retry)

val Activity.verify_title: AppCompatTextView
    get() = findViewById(R.id.verify_title)

val Activity.request_new_link: AppCompatTextView
    get() = findViewById(R.id.request_new_link)

val Activity.customer_care: AppCompatTextView
    get() = findViewById(R.id.customer_care)

val Activity.verify_consent: AppCompatTextView
    get() = findViewById(R.id.verify_consent)

val Activity.change_email: AppCompatTextView
    get() = findViewById(R.id.change_email)
