package net.cyritia.de.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter whose first item is a hint ("Choose a country"): it shows while nothing is
 * chosen, and in the drop-down it is greyed out and cannot be picked.
 */
public class ArrayAdapterWithHint<T> extends ArrayAdapter<T> {

    private static final float HINT_ALPHA = 0.5f;

    public ArrayAdapterWithHint(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return dimIfHint(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return dimIfHint(super.getDropDownView(position, convertView, parent), position);
    }

    private View dimIfHint(View view, int position) {
        if (view instanceof TextView) {
            view.setAlpha(position == 0 ? HINT_ALPHA : 1f);
        }
        return view;
    }
}
