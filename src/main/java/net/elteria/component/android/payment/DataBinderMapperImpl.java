/*
 * Builds data bindings for the payment module's four layouts. getDataBinder turns a layout
 * resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag against the one name accepted for that layout before constructing the binding class.
 * getLayoutId goes the other way, from a tag string to the resource id, and convertBrIdToString
 * gives the name of a variable id using the same values as this package's BR.
 */
package net.elteria.component.android.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.elteria.component.android.payment.databinding.PaywallActivityPaymentBindingImpl;
import net.elteria.component.android.payment.databinding.PaywallActivitySubscriptionBindingImpl;
import net.elteria.component.android.payment.databinding.PaywallItemPlanBindingImpl;
import net.elteria.component.android.payment.databinding.PaywallPaymentSuccessfulBindingImpl;

/**
 * Maps the payment module's data-binding layouts to their binding classes. Any other layout is left
 * to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for
   * a layout this mapper does not own.
   */
  private static final int LAYOUT_PAYWALLACTIVITYPAYMENT = 1;

  private static final int LAYOUT_PAYWALLACTIVITYSUBSCRIPTION = 2;

  private static final int LAYOUT_PAYWALLITEMPLAN = 3;

  private static final int LAYOUT_PAYWALLPAYMENTSUCCESSFUL = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall__activity_payment, LAYOUT_PAYWALLACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall__activity_subscription, LAYOUT_PAYWALLACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall__item_plan, LAYOUT_PAYWALLITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall__payment_successful, LAYOUT_PAYWALLPAYMENTSUCCESSFUL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: paywall__item_plan gives 3; a layout of another module gives 0 and ends in the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PAYWALLACTIVITYPAYMENT: {
          // Only the _0 tag is accepted; any other tag on a view of this layout is rejected with
          // the tag in the message.
          if("layout/paywall__activity_payment_0".equals(tag)) {
            return new PaywallActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall__activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWALLACTIVITYSUBSCRIPTION: {
          if("layout/paywall__activity_subscription_0".equals(tag)) {
            return new PaywallActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall__activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWALLITEMPLAN: {
          if("layout/paywall__item_plan_0".equals(tag)) {
            return new PaywallItemPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall__item_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWALLPAYMENTSUCCESSFUL: {
          if("layout/paywall__payment_successful_0".equals(tag)) {
            return new PaywallPaymentSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paywall__payment_successful is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every layout, known or not, then reaches the
      // final null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the answer for no layout, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/paywall__item_plan_0" yields R.layout.paywall__item_plan; the same name
    // without _0 yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table gives null, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.spark.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each lookup table sits in its own nested class, so it is filled on first use by its method
   * rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Each entry pairs a BR id with its field name, e.g. 53 with plan; a change to BR needs the
     * same change here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "buttonIsClickable");
      sKeys.put(10, "doesPlanHaveError");
      sKeys.put(12, "formatDate");
      sKeys.put(13, "funSubscription");
      sKeys.put(18, "isLoadedSuccessfully");
      sKeys.put(19, "isLoading");
      sKeys.put(39, "onActionClicked");
      sKeys.put(40, "onCancelled");
      sKeys.put(43, "onContinueClicked");
      sKeys.put(44, "onPaymentSuccessfulContinueClicked");
      sKeys.put(45, "onPaymentSuccessfulDownloadClicked");
      sKeys.put(46, "onPaymentSuccessfulPrintClicked");
      sKeys.put(47, "onPlanClicked");
      sKeys.put(48, "onSpecialDurationName");
      sKeys.put(49, "onTryAgain");
      sKeys.put(52, "paymentIsSuccessful");
      sKeys.put(53, "plan");
      sKeys.put(54, "planIsLoading");
      sKeys.put(62, "subscription");
      sKeys.put(64, "translator");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/paywall__activity_payment_0", R.layout.paywall__activity_payment);
      sKeys.put("layout/paywall__activity_subscription_0", R.layout.paywall__activity_subscription);
      sKeys.put("layout/paywall__item_plan_0", R.layout.paywall__item_plan);
      sKeys.put("layout/paywall__payment_successful_0", R.layout.paywall__payment_successful);
    }
  }
}
