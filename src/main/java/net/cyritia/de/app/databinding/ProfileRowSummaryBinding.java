/*
 * Wraps the profile_row_summary layout, whose root is itself a RecyclerView, so the binding holds
 * one view twice: as the root and as tblProfileSummaryConteiner. inflate always inflates detached,
 * adds the view to the parent only if asked, then calls bind, which casts the given root without
 * any child lookups.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.cyritia.de.app.R;

public final class ProfileRowSummaryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView tblProfileSummaryConteiner;

  private ProfileRowSummaryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView tblProfileSummaryConteiner) {
    this.rootView = rootView;
    this.tblProfileSummaryConteiner = tblProfileSummaryConteiner;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRowSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRowSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout params without the view being added yet.
    // The addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_row_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRowSummaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the RecyclerView itself, so a view of another type fails this cast with a
    // ClassCastException.
    RecyclerView tblProfileSummaryConteiner = (RecyclerView) rootView;

    return new ProfileRowSummaryBinding((RecyclerView) rootView, tblProfileSummaryConteiner);
  }
}
