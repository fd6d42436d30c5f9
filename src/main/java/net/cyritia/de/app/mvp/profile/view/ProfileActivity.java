/*
 * Hosts another user's profile. The static getStartIntent builders pack a user id into the launch
 * Intent, optionally with the request code of the origin or a compressed thumbnail plus its
 * starting bounds and scale type. On first creation only, onCreate reads that id and adds a
 * ProfileFragment that receives all extras as arguments. When the image extra is present, the
 * default window transition is switched off.
 */
package net.cyritia.de.app.mvp.profile.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.spark.common.BaseActivity;

import java.io.ByteArrayOutputStream;

import net.cyritia.de.app.R;

public class ProfileActivity extends BaseActivity {
    /**
     * These keys name the Intent extras; because the whole extras bundle is forwarded to
     * ProfileFragment, it reads the same keys.
     */
    public static final String USER_ID_KEY = "USER_ID_KEY";
    public static final String LANGUAGE_PROFILE_TITLE = "profile.title";
    public static final String KEY_IMAGE = "KEY_IMAGE";
    public static final String KEY_THUMBNAIL_INIT_TOP_POSITION = "KEY_THUMBNAIL_INIT_TOP_POSITION";
    public static final String KEY_THUMBNAIL_INIT_LEFT_POSITION = "KEY_THUMBNAIL_INIT_LEFT_POSITION";
    public static final String KEY_THUMBNAIL_INIT_WIDTH = "KEY_THUMBNAIL_INIT_WIDTH";
    public static final String KEY_THUMBNAIL_INIT_HEIGHT = "KEY_THUMBNAIL_INIT_HEIGHT";
    public static final String KEY_SCALE_TYPE = "KEY_SCALE_TYPE";
    public static final String FROM_REQUEST_CODE = "fromRequestCode";
    /**
     * JPEG quality runs from 0 to 100, so this keeps the highest quality.
     */
    private static final int BITMAP_COMPRESS_QUALITY = 100;


    public static Intent getStartIntent(Context from, long userId) {
        Intent intent = new Intent(from, ProfileActivity.class);
        // The id is stored as a String even when given as a long, so onCreate reads one type: 42L
        // becomes "42".
        intent.putExtra(USER_ID_KEY, String.valueOf(userId));
        return intent;
    }

    public static Intent getStartIntent(Context from, String userId, int requestCode) {
        Intent intent = new Intent(from, ProfileActivity.class);
        // A null id is stored as null, so onCreate's null check catches it at launch.
        intent.putExtra(USER_ID_KEY, userId);
        intent.putExtra(FROM_REQUEST_CODE, requestCode);
        return intent;
    }

    /**
     * packPhoto must be a BitmapDrawable, or the cast below throws ClassCastException.
     */
    public static Intent getStartIntent(Activity from,
                                        long userId,
                                        Drawable packPhoto,
                                        int initLeft,
                                        int initTop,
                                        int initWidth,
                                        int initHeight,
                                        ImageView.ScaleType scaleType) {

        ByteArrayOutputStream stream;

        stream = new ByteArrayOutputStream();
        Bitmap bitmap = ((BitmapDrawable) packPhoto).getBitmap();
        // The compressed bytes travel inside the Intent, so their size counts against the limit on
        // Intent data passed between components.
        bitmap.compress(Bitmap.CompressFormat.JPEG, BITMAP_COMPRESS_QUALITY, stream);
        byte[] byteArray = stream.toByteArray();

        Intent intent = new Intent(from, ProfileActivity.class);
        intent.putExtra(USER_ID_KEY, String.valueOf(userId));
        intent.putExtra(KEY_THUMBNAIL_INIT_TOP_POSITION, initTop);
        intent.putExtra(KEY_THUMBNAIL_INIT_LEFT_POSITION, initLeft);
        intent.putExtra(KEY_THUMBNAIL_INIT_WIDTH, initWidth);
        intent.putExtra(KEY_THUMBNAIL_INIT_HEIGHT, initHeight);
        // ScaleType is an enum and therefore Serializable, so this uses the Serializable overload
        // of putExtra.
        intent.putExtra(KEY_SCALE_TYPE, scaleType);
        intent.putExtra(KEY_IMAGE, byteArray);
        return intent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras() is null for an Intent with no extras; every builder above puts at least the
        // user id, so launches through them always have extras.
        if (getIntent().getExtras().containsKey(KEY_IMAGE)) {
            // Zero for both animations means no enter or exit transition.
            overridePendingTransition(0, 0);
        }
        setContentView(R.layout.activity_partner_profile);

        Bundle arguments = getIntent().getExtras();

        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would create a duplicate.
        if (savedInstanceState == null) {
            String userId = getIntent().getStringExtra(USER_ID_KEY);
            // A missing id fails fast with IllegalArgumentException instead of showing an empty
            // profile.
            if (userId != null) {

                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, ProfileFragment.newInstance(userId, arguments))
                        .commit();

            } else {
                throw new IllegalArgumentException("ProfileActivity was launched with no user Id");
            }
        }
    }

    @Override
    protected Toolbar getToolbar() {
        // Looks up the toolbar in activity_partner_profile for BaseActivity to use.
        return findViewById(R.id.toolbar);
    }

}
