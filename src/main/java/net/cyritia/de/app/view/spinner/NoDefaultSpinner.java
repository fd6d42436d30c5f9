package net.cyritia.de.app.view.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that starts with nothing chosen. Its adapters keep a placeholder row after the last
 * counted row (getCount() leaves it out); selecting that position shows the placeholder, which
 * the drop-down does not offer. The spinner keeps the placeholder's height, and choosing the row
 * that is already selected is reported again, so a member can confirm the preselected answer.
 */
public class NoDefaultSpinner extends AppCompatSpinner {

    public NoDefaultSpinner(Context context) {
        super(context);
    }

    public NoDefaultSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDefaultSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True while the placeholder (a position past the counted rows) is shown.
     */
    public boolean isPlaceholderSelected() {
        SpinnerAdapter adapter = getAdapter();
        return adapter != null && getSelectedItemPosition() >= adapter.getCount();
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            notifySelected(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            notifySelected(position);
        }
    }

    private void notifySelected(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null && position >= 0 && getAdapter() != null && position < getAdapter().getCount()) {
            listener.onItemSelected(this, getSelectedView(), position, getAdapter().getItemId(position));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        SpinnerAdapter adapter = getAdapter();
        if (!isPlaceholderSelected() || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        View placeholder = adapter.getView(getSelectedItemPosition(), null, this);
        if (placeholder.getLayoutParams() == null) {
            placeholder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        placeholder.measure(MeasureSpec.makeMeasureSpec(Math.max(getMeasuredWidth(), 0), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = Math.max(getMeasuredHeight(), placeholder.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
    }
}
