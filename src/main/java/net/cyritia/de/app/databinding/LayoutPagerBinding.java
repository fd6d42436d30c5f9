/*
 * Wraps an inflated pager layout, holding its RelativeLayout root, a circle page indicator and a
 * wrap-content-height view pager. inflate builds the view without attaching it, adds it to the
 * parent itself when asked, and then hands the view to bind. bind looks up each child by id and
 * throws on the first one absent.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.WrapContentHeightViewPager;
import net.cyritia.de.app.view.indicator.CirclePageIndicator;

public final class LayoutPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  private LayoutPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator circleIndicator, @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view rather than parent, which
    // bind needs; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view; the block
    // returns only when both views are found.
    missingId: {
      id = R.id.circleIndicator;
      CirclePageIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = de.affinitas.za.co.elitesingles.and.R.id.viewPager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new LayoutPagerBinding((RelativeLayout) rootView, circleIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
