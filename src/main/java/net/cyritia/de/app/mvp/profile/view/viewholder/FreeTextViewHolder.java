/*
 * Caches the views of a profile row with a title, a subtitle and a review area with a like button.
 * The lookups happen once, when the holder is created, so rebinding a recycled row reuses them.
 */
package net.cyritia.de.app.mvp.profile.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.R;

public class FreeTextViewHolder extends RecyclerView.ViewHolder {

  public final TextView profileTextTitle;
  public final TextView profileTextSubtitle;

  public final TextView reviewMessage;
  public final RelativeLayout reviewLayout;
  public final ImageView likeButton;

  public FreeTextViewHolder(View itemView) {
    super(itemView);
    // The ids are the same as those in the multi-line holder, so both row layouts must define them
    // with these view types.
    profileTextTitle = (TextView) itemView.findViewById(R.id.profile_interest_text_title);
    profileTextSubtitle = (TextView) itemView.findViewById(R.id.profile_interest_text_subtitle);

    reviewMessage = (TextView) itemView.findViewById(R.id.review_message);
    reviewLayout = (RelativeLayout) itemView.findViewById(R.id.review_layout);
    likeButton = (ImageView) itemView.findViewById(R.id.like_button);
  }
}
