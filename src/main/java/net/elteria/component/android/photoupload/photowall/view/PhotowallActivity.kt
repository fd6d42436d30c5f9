package net.elteria.component.android.photoupload.photowall.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the photowall (started by UiNavigator.startPhotoUploadActivity after registration or
 * login). The fragment closes it when the member is done.
 */
class PhotowallActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, PhotowallFragment())
                .commit()
        }
    }
}
