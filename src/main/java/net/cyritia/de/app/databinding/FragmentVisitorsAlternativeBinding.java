/*
 * Gives typed access to the three views of the empty-list panel layout, so callers need no
 * findViewById. Both inflate overloads lead into bind, which looks each child up by id in a fixed
 * order and stops at the first one that is absent. getRoot returns the root view, which callers
 * attach or set as content.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

/**
 * View binding for fragment_visitors_alternative, the empty-list panel (title, subtitle, action
 * button) that fragment_open_search includes as emptyView.
 */
public final class FragmentVisitorsAlternativeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view argument has been found.
   */
  private FragmentVisitorsAlternativeBinding(@NonNull View rootView,
      @NonNull Button btnAction,
      @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorsAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view itself, so bind always receives the
   * layout's own root rather than the parent. Passing attachToParent true with a null parent fails
   * at addView.
   */
  @NonNull
  public static FragmentVisitorsAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visitors_alternative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorsAlternativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps to one shared error path. Because id always holds the last id
    // tried, the message names the missing view. For example, if btnAction and tvSubtitle are
    // found but tvTitle is not, id is R.id.tvTitle when the block is left.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentVisitorsAlternativeBinding(rootView, btnAction, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
