/*
 * Inflates the smile-sent layout, a lone ImageView with no children to look up. bind checks for
 * null and casts the root, and callers reach the image only through getRoot().
 */
package net.elteria.component.android.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.elteria.component.android.chat.R;

public final class SparkChatMessageSmileSentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private SparkChatMessageSmileSentBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SparkChatMessageSmileSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SparkChatMessageSmileSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent below only on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.spark_chat_message_smile_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SparkChatMessageSmileSentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop null at run time, hence this manual check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the inflated root is not an ImageView.
    return new SparkChatMessageSmileSentBinding((ImageView) rootView);
  }
}
