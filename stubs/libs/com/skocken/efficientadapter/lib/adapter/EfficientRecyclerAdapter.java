// Stand-in for EfficientAdapter (com.skocken:efficientadapter): its served build extends the old
// android.support RecyclerView, so this one is built on androidx.
package com.skocken.efficientadapter.lib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of objects: each view type names its row layout and the
 * EfficientViewHolder class that fills it; the holder is made from the inflated row by reflection.
 */
public abstract class EfficientRecyclerAdapter<T> extends RecyclerView.Adapter<EfficientViewHolder<T>> {
    private final List<T> objects = new ArrayList<>();

    public abstract int getLayoutResId(int viewType);

    public abstract Class<? extends EfficientViewHolder> getViewHolderClass(int viewType);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public EfficientViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(viewType), parent, false);
        Class<? extends EfficientViewHolder> viewHolderClass = getViewHolderClass(viewType);
        try {
            Constructor<? extends EfficientViewHolder> constructor = viewHolderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + viewHolderClass.getName() + " from a View", e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EfficientViewHolder<T> holder, int position) {
        holder.onBindView(get(position), position);
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    public T get(int position) {
        return objects.get(position);
    }

    public void add(T object) {
        objects.add(object);
        notifyItemInserted(objects.size() - 1);
    }
}
