/*
 * Holds typed references to the membership row layout, whose root is a LinearLayout with title and
 * value text views. inflate creates the layout and passes it to bind, which looks up both children
 * by id and fails with a NullPointerException naming the first id it cannot find.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ItemMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMembershipTitle;

  @NonNull
  public final TextView tvMembershipValue;

  private ItemMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMembershipTitle, @NonNull TextView tvMembershipValue) {
    this.rootView = rootView;
    this.tvMembershipTitle = tvMembershipTitle;
    this.tvMembershipValue = tvMembershipValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; the attach case is done by hand with addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.tvMembershipTitle;
      TextView tvMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipTitle == null) {
        break missingId;
      }

      id = R.id.tvMembershipValue;
      TextView tvMembershipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view of another type throws ClassCastException here.
      return new ItemMembershipBinding((LinearLayout) rootView, tvMembershipTitle,
          tvMembershipValue);
    }
    // The id left in id is turned into its resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
