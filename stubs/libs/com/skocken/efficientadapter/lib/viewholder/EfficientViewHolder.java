// Stand-in for EfficientAdapter (com.skocken:efficientadapter): its served build extends the old
// android.support RecyclerView, so this one is built on androidx.
package com.skocken.efficientadapter.lib.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row of an EfficientRecyclerAdapter. Subclasses need a constructor taking the row's
 * View, and fill the row in updateView.
 */
public abstract class EfficientViewHolder<T> extends RecyclerView.ViewHolder {
    private T object;

    public EfficientViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void updateView(Context context, T object);

    /** Called by the adapter for the item at position. */
    public void onBindView(T object, int position) {
        this.object = object;
        updateView(getContext(), object);
    }

    public T getObject() {
        return object;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public Resources getResources() {
        return itemView.getResources();
    }
}
