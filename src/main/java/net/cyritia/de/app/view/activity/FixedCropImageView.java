/*
 * Builds the cropped bitmap by mapping the crop window's edge coordinates from view space into
 * bitmap pixels. It reads the base view's private bitmap and image view through reflection, finds
 * where the bitmap is drawn centered inside the view, and scales the window by the ratio of bitmap
 * size to drawn size.
 */
package net.cyritia.de.app.view.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;
import com.edmodo.cropper.cropwindow.edge.Edge;
import com.edmodo.cropper.util.ImageViewUtil;

import java.lang.reflect.Field;

public class FixedCropImageView extends CropImageView {

    public FixedCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Bitmap getCroppedImage() {
        Bitmap bitmap = get("mBitmap");
        ImageView imageView = get("mImageView");
        Rect actualImageRect = ImageViewUtil.getBitmapRectCenterInside(bitmap, imageView);

        // For example, a 2000-pixel-wide bitmap drawn 500 pixels wide gives xScale 4, so a left
        // edge at 150 with the image's left at 100 becomes x = (150 - 100) * 4 = 200.
        float xScale = (float) bitmap.getWidth() / (float) actualImageRect.width();
        float yScale = (float) bitmap.getHeight() / (float) actualImageRect.height();

        // Crop origin relative to the displayed image, including its top offset
        int xLeft = (int) (Math.max(0, Edge.LEFT.getCoordinate() - actualImageRect.left) * xScale);
        int yTop = (int) (Math.max(0, Edge.TOP.getCoordinate() - actualImageRect.top) * yScale);

        int width = (int) (Edge.getWidth() * xScale);
        int height = (int) (Edge.getHeight() * yScale);

        return Bitmap.createBitmap(bitmap, xLeft, yTop, width, height);
    }

    private <T> T get(String fieldName) {
        try {
            // The lookup uses CropImageView.class because getDeclaredField only finds fields
            // declared by that exact class, not inherited ones.
            Field field = CropImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            @SuppressWarnings("unchecked")
            T bitmap = (T) field.get(this);
            return bitmap;
        } catch (Exception e) {
            // Any failure to find or read the field becomes an unchecked exception that names the
            // field.
            throw new RuntimeException("Failed to get " + fieldName, e);
        }
    }
}
