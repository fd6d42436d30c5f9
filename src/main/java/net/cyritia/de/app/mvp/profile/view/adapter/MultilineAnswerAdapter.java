/*
 * RecyclerView adapter that shows each PartMember's text, formatted through the
 * list_answers_format string, in one TextView per row. The border flag and a single click listener
 * are stored in fields and applied to every row in onBindViewHolder, and their setters call
 * notifyDataSetChanged so rows already on screen are rebound. The answers list is held by
 * reference, so changes to it show only after the owner notifies the adapter.
 */
package net.cyritia.de.app.mvp.profile.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.service.PartMember;

public class MultilineAnswerAdapter extends RecyclerView.Adapter<MultilineAnswerAdapter.ViewHolder> {
    private final Context context;
    private final List<PartMember> answers;

    private boolean shouldDisplayBorder;
    private View.OnClickListener listener;

    public MultilineAnswerAdapter(Context context, List<PartMember> answers) {
        this.context = context;
        this.answers = answers;
    }

    @Override
    public MultilineAnswerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false resolves layout params from the
        // RecyclerView, which attaches the view itself.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(context).inflate(R.layout.profile_multi_answers_list_item
                , parent, false);
        return new MultilineAnswerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String text = context.getString(R.string.list_answers_format
                , answers.get(position).getText());
        holder.value.setText(text);
        // Both branches set a background, because recycled holders would otherwise keep the border
        // state from their previous binding.
        if (shouldDisplayBorder) {
            holder.value.setBackground(ContextCompat.getDrawable(context, R.drawable.border_bottom));
        } else {
            holder.value.setBackgroundColor(Color.TRANSPARENT);
        }
        // Every row shares one listener, which receives the clicked TextView rather than an
        // adapter position.
        holder.value.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    public void setBorderForAnswers(boolean shouldDisplayBorder) {
        this.shouldDisplayBorder = shouldDisplayBorder;
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener, since only one is held for all rows.
     */
    public void addOnCLickListener(View.OnClickListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView value;

        public ViewHolder(final View itemView) {
            super(itemView);
            value = (TextView) itemView.findViewById(R.id.profile_interest_text_subtitle);
        }
    }
}
