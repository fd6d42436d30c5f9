/*
 * Caches the views of a profile row that shows a title, a subtitle, a review message area with a
 * like button, and a nested RecyclerView of values. The lookups happen once per holder so that
 * rebinding a recycled row does not search the tree again.
 */
package net.cyritia.de.app.mvp.profile.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;

public class FreeMultiLineTextViewHolder extends RecyclerView.ViewHolder {

  public final TextView profileTextTitle;
  public final TextView profileTextSubtitle;

  public final TextView reviewMessage;
  public final RelativeLayout reviewLayout;
  public final ImageView likeButton;

  public final RecyclerView recyclerViewValues;

  public FreeMultiLineTextViewHolder(View itemView) {
    super(itemView);
    // Each cast fails with ClassCastException if the layout uses a different view type for that
    // id.
    profileTextTitle = (TextView) itemView.findViewById(R.id.profile_interest_text_title);
    profileTextSubtitle = (TextView) itemView.findViewById(R.id.profile_interest_text_subtitle);

    reviewMessage = (TextView) itemView.findViewById(R.id.review_message);
    reviewLayout = (RelativeLayout) itemView.findViewById(R.id.review_layout);
    likeButton = (ImageView) itemView.findViewById(R.id.like_button);

    // This nested list is the only view this holder adds over the single-line free text holder.
    recyclerViewValues = (RecyclerView) itemView.findViewById(R.id.rvListValues);
  }
}
