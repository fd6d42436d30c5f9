package net.cyritia.de.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's round image view (profile pictures in lists, relation bars and the kismet message
 * card): the image is centre-cropped into a circle.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
