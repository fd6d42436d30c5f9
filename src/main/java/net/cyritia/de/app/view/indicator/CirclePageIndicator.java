/*
 * Draws a row of circles, one per page of the attached pager's adapter, and fills the circle of
 * the current page. setViewPager subscribes to page selection and adapter swaps on the pager, and
 * observe subscribes to the adapter's data changes, so both the page count and the highlight
 * follow the pager. The width depends on the page count, so each change of count asks for a new
 * layout as well as a redraw. Only one pager and one adapter are listened to at a time; the
 * previous ones are released first.
 */
package net.cyritia.de.app.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One circle per page of a ViewPager, centred in a row; the current page's circle is filled.
 */
public class CirclePageIndicator extends View {

    /**
     * The filled paint marks the current page and the stroke paint outlines every other page; both
     * are opaque white.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 4 dp turned into pixels once; at a density of 3 this is a 12 px radius, a 24 px gap and a 4
     * px stroke.
     */
    private final float radius;
    private final float gap;

    private ViewPager viewPager;
    /**
     * Stored apart from the pager so the observer can still be unregistered after the pager has
     * switched adapters.
     */
    private PagerAdapter observedAdapter;
    /**
     * Taken from the pager on attach and updated on each page selection.
     */
    private int currentPage;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    /**
     * On an adapter swap the observer moves to the new adapter; a null new adapter leaves nothing
     * observed and a count of zero.
     */
    private final ViewPager.OnAdapterChangeListener adapterChangeListener = (pager, oldAdapter, newAdapter) -> observe(newAdapter);

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        gap = radius * 2;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(radius / 3);
        strokePaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(@NonNull ViewPager pager) {
        // The old pager's listeners are removed so it no longer updates this view.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        pager.addOnAdapterChangeListener(adapterChangeListener);
        // Also releases any adapter that was observed through a previous pager.
        observe(pager.getAdapter());
        currentPage = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private void observe(@Nullable PagerAdapter adapter) {
        // Unregistering first means that passing the same adapter again leaves it registered just
        // once.
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        // No adapter counts as zero pages, and onDraw then draws nothing.
        return observedAdapter == null ? 0 : observedAdapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int count = pageCount();
        // Diameters of all circles plus the gaps between them plus padding; e.g. 3 pages at a 12
        // px radius give 72 + 48 = 120 px. The max keeps zero pages from subtracting a gap.
        final int wanted = (int) Math.ceil(count * radius * 2 + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        // The stroke width is added so the outlines are not clipped at the top and bottom.
        final int height = (int) Math.ceil(radius * 2 + strokePaint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's spec demands an exact size or
        // allows less.
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int count = pageCount();
        if (count == 0) {
            return;
        }
        final float rowWidth = count * radius * 2 + (count - 1) * gap;
        // Centres the row between the paddings; if the view is narrower than the row, left falls
        // inside the padding and the outer circles are cut off.
        final float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2;
        final float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // With left 10, radius 12 and gap 24 the centres are 22, 70 and 118.
            final float cx = left + radius + i * (radius * 2 + gap);
            // A currentPage outside 0 to count - 1 leaves every circle outlined.
            canvas.drawCircle(cx, cy, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }
}
