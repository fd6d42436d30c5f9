/*
 * Caches the views of a profile tag row: a title, a value text, an editable tag group and an "add
 * an interest" text. They are looked up once, when the holder is created, and set or wired by the
 * code that binds the row.
 */
package net.cyritia.de.app.mvp.profile.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.EditableTagGroup;

public class TagViewHolder extends RecyclerView.ViewHolder {
  public final TextView title;
  public final TextView value;

  public final EditableTagGroup tagGroup;
  public final TextView addAnInterest;

  public TagViewHolder(View itemView) {
    super(itemView);
    title = (TextView) itemView.findViewById(R.id.tvTitle);
    // Uses the same id as the free text holders' subtitle, so the tag layout must define it as a
    // TextView.
    value = (TextView) itemView.findViewById(R.id.profile_interest_text_subtitle);

    tagGroup = (EditableTagGroup) itemView.findViewById(R.id.tag_group);
    addAnInterest = (TextView) itemView.findViewById(R.id.profile_tags_add_interest);
  }
}
