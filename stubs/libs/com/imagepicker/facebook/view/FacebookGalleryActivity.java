// Stand-in for the Facebook photo picker library (com.imagepicker.facebook), which no registry here serves.
package com.imagepicker.facebook.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The library's picker signs in to Facebook and lists the member's photos; a pick returns
 * RESULT_OK with a bundle extra {@link #EXTRA_PHOTO} that holds the FacebookPhoto under
 * the same key. Without a Facebook account here, nothing can be picked: the stand-in returns
 * RESULT_CANCELED at once, as a member who closes the picker does.
 */
public class FacebookGalleryActivity extends AppCompatActivity {

    public static final String EXTRA_PHOTO = "FACEBOOK_PHOTO_ITEM";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

}
