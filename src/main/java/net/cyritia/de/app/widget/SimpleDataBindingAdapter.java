/*
 * RecyclerView adapter that inflates one data-binding layout per row, sets a fixed group of shared
 * variables on each new binding, and sets the row's item on one item variable whenever a row is
 * bound. The static entry point turns variable names into ids by reflection on the generated BR
 * class, then installs a filled adapter on a RecyclerView. The adapter is also a data-binding
 * Observable: each method that changes items notifies the RecyclerView of the change, then fires a
 * property change with id 26 through its registry.
 */
package net.cyritia.de.app.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.cyritia.de.app.BR;

public class SimpleDataBindingAdapter<T> extends RecyclerView.Adapter<SimpleDataBindingAdapter.ViewHolder> implements Observable {

    /**
     * Backing list for all rows; only this class's own methods send the adapter and property
     * notifications when it changes.
     */
    protected final ArrayList<T> items = new ArrayList<>();
    private final int itemVariableId;
    private final int itemLayout;

    private final PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    /**
     * Pairs of variable id and value applied once to each created binding; null means there are
     * none.
     */
    private final SparseArrayCompat<Object> baseVariables;

    public SimpleDataBindingAdapter(SparseArrayCompat<Object> baseVariables, int itemVariableId, int itemLayout) {
        this.baseVariables = baseVariables;
        this.itemVariableId = itemVariableId;
        this.itemLayout = itemLayout;
    }

    public static <T> void setSimpleDataBindingAdapter(RecyclerView recyclerView, Map<String, Object> baseVariablesMap, String itemVariableId, int itemLayout, T[] items) {

        // A null array leaves the RecyclerView's current adapter in place.
        if (items == null) return;

        try {

            SparseArrayCompat<Object> baseVariables = buildVariablesSparseArray(baseVariablesMap);
            // Binding variable ids are resolved by field name on the generated BR class.
            int itemVariable = BR.class.getField(itemVariableId).getInt(null);

            SimpleDataBindingAdapter<T> simpleDataBindingAdapter = new SimpleDataBindingAdapter<>(baseVariables, itemVariable, itemLayout);
            simpleDataBindingAdapter.addAll(Arrays.asList(items));

            recyclerView.setAdapter(simpleDataBindingAdapter);

        } catch (Exception e) {
            // Reflection failures, such as a name that is not a BR field, are rethrown as a
            // RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    private static SparseArrayCompat<Object> buildVariablesSparseArray(Map<String, Object> baseVariablesMap) throws NoSuchFieldException, IllegalAccessException {

        // A null map yields a null array, which onCreateViewHolder treats as no shared variables.
        if (baseVariablesMap == null) return null;

        SparseArrayCompat<Object> baseVariables = new SparseArrayCompat<>();
        for (Map.Entry<String, Object> variableEntry : baseVariablesMap.entrySet()) {
            // Each key must name a static int field of BR, which is why getInt takes null; that
            // field's value becomes the id under which the entry's value is stored.
            int variableId = BR.class.getField(variableEntry.getKey()).getInt(null);
            baseVariables.append(variableId, variableEntry.getValue());
        }
        return baseVariables;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemLayout, parent, false);

        // Shared variables are set only when a binding is created, so recycling keeps them and
        // only the item variable changes per position.
        if (baseVariables != null) {
            for (int i = 0; i < baseVariables.size(); i++) {
                binding.setVariable(baseVariables.keyAt(i), baseVariables.valueAt(i));
            }
        }

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.binding.setVariable(itemVariableId, items.get(position));
        // Pushes the new item into the views at once, so a recycled row does not briefly show its
        // previous item.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    @Bindable
    public int getItemCount() {
        return items.size();
    }

    public void addAll(List<T> items) {
        this.items.addAll(items);
        // The start index is computed after appending; e.g. 2 existing plus 3 new gives size 5, so
        // the start is 5 - 3 = 2 and the count is 3.
        this.notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        propertyChangeRegistry.notifyChange(this, 26);
    }

    public void removeItem(int position) {
        // An out-of-range position makes ArrayList throw IndexOutOfBoundsException before any
        // notification is sent.
        this.items.remove(position);
        notifyItemRemoved(position);
        propertyChangeRegistry.notifyChange(this, 26);
    }

    public T getItem(int position) {
        return this.items.get(position);
    }

    public T pop() {

        // Takes items from the front; an empty list returns null and sends no notifications, and a
        // stored null item would also come back as null.
        if (!this.items.isEmpty()) {

            T item = this.items.remove(0);
            notifyItemRemoved(0);
            propertyChangeRegistry.notifyChange(this, 26);
            return item;
        } else {
            return null;
        }
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        propertyChangeRegistry.remove(onPropertyChangedCallback);
    }

    public void clear() {
        this.items.clear();
        // The removed count is not kept, so the whole data set is reported as changed.
        notifyDataSetChanged();
        propertyChangeRegistry.notifyChange(this, 26);
    }

    /**
     * Carries the binding created in onCreateViewHolder so that onBindViewHolder can set the item
     * variable on it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
