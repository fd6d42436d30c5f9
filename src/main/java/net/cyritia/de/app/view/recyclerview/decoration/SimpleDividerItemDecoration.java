package net.cyritia.de.app.view.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a thin grey line under each item of a vertical list. Subclasses leave out the line of
 * chosen items through {@link #shouldDrawDividerForView}.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int DIVIDER_COLOR = Color.parseColor("#1F000000");

    private final Paint paint = new Paint();

    public SimpleDividerItemDecoration() {
        paint.setColor(DIVIDER_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        float height = Math.max(1f, parent.getResources().getDisplayMetrics().density);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!shouldDrawDividerForView(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            float top = child.getBottom() + params.bottomMargin + child.getTranslationY();
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }

    /**
     * Every item gets a line unless a subclass says otherwise.
     */
    protected boolean shouldDrawDividerForView(View view, RecyclerView parent) {
        return true;
    }
}
