// Stand-in for uCrop (com.yalantis:ucrop): its served builds use the old android.support
// classes, which cannot run beside androidx.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen: it shows the image and an OK button. Cropping is not offered, so OK keeps the
 * whole image: it is written to the output URI, and the result is RESULT_OK with that URI, or
 * UCrop.RESULT_ERROR with the error. Back leaves with RESULT_CANCELED.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        ImageView image = new ImageView(this);
        image.setImageURI(input);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishWith(input, output));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(done);
        layout.addView(image);
        setContentView(layout);
    }

    private void finishWith(Uri input, Uri output) {
        try {
            if (input == null || output == null) {
                throw new IOException("Input and output URIs are needed");
            }
            try (InputStream in = getContentResolver().openInputStream(input);
                 OutputStream out = getContentResolver().openOutputStream(output)) {
                if (in == null || out == null) {
                    throw new IOException("Cannot open " + input + " or " + output);
                }
                in.transferTo(out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | SecurityException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
