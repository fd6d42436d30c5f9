/*
 * Lists a fixed table of emoji strings in a RecyclerView and reports the tapped one to a listener.
 * One shared click listener is set on every item view when it is created. On a tap it reads the
 * text back from the view and passes it to the OnEmojiClickedListener given to the constructor. So
 * the reported string is whatever onBindViewHolder last wrote into that view.
 */
package net.cyritia.de.app.mvp.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;

public class EmojisAdapter extends RecyclerView.Adapter<EmojisAdapter.ViewHolder> {

    /**
     * Array order is display order. getItemCount and onBindViewHolder both index this array, so
     * adding or removing entries needs no other change.
     */
    static final String[] EMOJIS = {
            "\uD83D\uDE0A",
            "\uD83D\uDE09",
            "\uD83D\uDE1E",
            "\uD83D\uDE00",
            "\uD83D\uDE2E",
            "\uD83E\uDD17",
            "\uD83D\uDE1B",
            "\uD83D\uDE0E",
            "\uD83D\uDC4B",
            "\uD83D\uDE33",
            "\uD83D\uDE18",
            "\uD83D\uDE17",
            "\u2600\uFE0F",
            "\u2764\uFE0F",
            "\uD83D\uDC4D",
            "\uD83D\uDC4E",
            "\uD83D\uDC9E",
            "\uD83C\uDF39",
            "\uD83C\uDF82",
            "\u2615\uFE0F",
            "\uD83C\uDF78",
            "\uD83C\uDF7A",
            "\uD83C\uDF89",
            "\uD83C\uDF81"};

    private final View.OnClickListener onItemViewClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Casts the clicked view itself to TextView, which works only if the item layout's
            // root is the TextView that ViewHolder finds as android.R.id.text1.
            onEmojiClicked.onEmojiClicked(((TextView) v).getText().toString());
        }
    };
    private final OnEmojiClickedListener onEmojiClicked;

    public EmojisAdapter(OnEmojiClickedListener onEmojiClicked) {
        this.onEmojiClicked = onEmojiClicked;
    }

    @Override
    public EmojisAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_message_emoji_item, parent, false);
        // Set once per created holder rather than per bind, because the listener reads the text
        // from the view and does not depend on position.
        layout.setOnClickListener(onItemViewClicked);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(EMOJIS[position]);
    }

    @Override
    public int getItemCount() {
        return EMOJIS.length;
    }

    public interface OnEmojiClickedListener {
        void onEmojiClicked(String emoji);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {

        final TextView textView;

        private ViewHolder(View view) {
            super(view);
            textView = view.findViewById(android.R.id.text1);
        }
    }

}
