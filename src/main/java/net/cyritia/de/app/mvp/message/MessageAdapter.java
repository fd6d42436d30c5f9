/*
 * RecyclerView adapter that renders InteractionModels through data binding, inflating every row
 * from one layout. Items live in a MessageContainer, which keeps them ordered newest first and
 * marks date headers, so positions follow that order rather than the order of calls. Each mutator
 * updates the container, tells the RecyclerView to rebind everything, then fires a property change
 * to observers registered through the Observable methods.
 */
package net.cyritia.de.app.mvp.message;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> implements Observable {

    /**
     * Variables copied into every new row binding, keyed by binding variable id; this may be null.
     */
    private final SparseArrayCompat<Object> baseVariables;
    /**
     * Binding variable id that receives the row's InteractionModel on each bind.
     */
    private final int itemVariableId;
    private final int itemLayout;
    private final MessageContainer messageContainer = new MessageContainer();

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public MessageAdapter(SparseArrayCompat<Object> baseVariables, int itemVariableId,
                          @LayoutRes int itemLayout) {
        this.baseVariables = baseVariables;
        this.itemVariableId = itemVariableId;
        this.itemLayout = itemLayout;
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemLayout, parent, false);
        // Base variables are set once per holder because they do not change per position; only the
        // item variable is rebound in onBindViewHolder.
        if (baseVariables != null) {
            for (int i = 0, size = baseVariables.size(); i < size; i++) {
                binding.setVariable(baseVariables.keyAt(i), baseVariables.valueAt(i));
            }
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setVariable(itemVariableId, messageContainer.get(position));
        // Exceptions thrown while executing pending bindings are logged, not propagated.
        try {
            // Forces the binding to apply now, so a recycled row shows its new item before layout
            // instead of on a later frame.
            holder.binding.executePendingBindings();
        } catch (Exception e) {
            Log.e("MessageAdapter", "executePendingBindings failed", e);
        }
    }

    @Bindable
    @Override
    public int getItemCount() {
        return messageContainer.size();
    }

    /**
     * The container drops items whose sentTime equals one already held, so the count can grow by
     * less than the list size.
     */
    public void addAll(List<InteractionModel> conversationItems) {
        int size = messageContainer.size();
        messageContainer.addAll(conversationItems);
        notifyDataSetChanged();
        propertyChangeRegistry.notifyChange(this, 39);
    }

    public void addItem(InteractionModel item) {
        messageContainer.add(item);
        notifyDataSetChanged();
        propertyChangeRegistry.notifyChange(this, 39);
    }

    /**
     * The container orders by sentTime, so the item ends up at its time-sorted place.
     */
    public void addItem(int position, InteractionModel item) {
        messageContainer.add(position, item);
        notifyDataSetChanged();
        propertyChangeRegistry.notifyChange(this, 39);
    }

    // data-binding
    private final PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.remove(callback);
    }

    /**
     * The RecyclerView and property callbacks are notified here.
     */
    public void clear() {
        messageContainer.clear();
        notifyDataSetChanged();
        propertyChangeRegistry.notifyChange(this, 39);
    }

    /**
     * The position indexes the container's newest-first order.
     */
    public InteractionModel getItemAt(int position) {
        return messageContainer.get(position);
    }
}
