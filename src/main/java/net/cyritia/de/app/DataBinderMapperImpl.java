package net.cyritia.de.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.cyritia.de.app.databinding.FragmentMatchesEmptyBindingImpl;
import net.cyritia.de.app.databinding.ItemProfilePhotoBindingImpl;
import net.cyritia.de.app.databinding.NavigationRowCounterBindingImpl;
import net.cyritia.de.app.databinding.ProfileSidebarBadgeBindingImpl;

/**
 * Maps the app's data-binding layouts to their binding classes. Any other layout is left to the
 * mappers listed in collectDependencies.
 * <p>
 * Layouts whose binding class is not yet in the build get their entry when it is:
 * action_relation_bar, activity_change_email, activity_change_password, activity_delete_account,
 * activity_forgot_password, activity_gallery, activity_icebreaker, activity_paywall,
 * activity_paywall_subscription_item, activity_photo_upload, activity_premium_benefits,
 * dialog_photo_actions, fragment_help_app, fragment_kismet_info, fragment_kismet_overview,
 * fragment_login, fragment_matches, fragment_my_account, fragment_myprofile, fragment_preregister,
 * fragment_register, item_photo_poke, item_subscriptions, item_timer_popup, kismet_bottom_panel,
 * kismet_card_item, kismet_item_profile, kismet_message_view, kismet_overview_item,
 * layout_rating_dialog, loading_state, profile_row_gallery, relation_bar.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMATCHESEMPTY = 1;

  private static final int LAYOUT_ITEMPROFILEPHOTO = 2;

  private static final int LAYOUT_NAVIGATIONROWCOUNTER = 3;

  private static final int LAYOUT_PROFILESIDEBARBADGE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.fragment_matches_empty, LAYOUT_FRAGMENTMATCHESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.item_profile_photo, LAYOUT_ITEMPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.navigation_row_counter, LAYOUT_NAVIGATIONROWCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.profile_sidebar_badge, LAYOUT_PROFILESIDEBARBADGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMATCHESEMPTY: {
          if ("layout/fragment_matches_empty_0".equals(tag)) {
            return new FragmentMatchesEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matches_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEPHOTO: {
          if ("layout/item_profile_photo_0".equals(tag)) {
            return new ItemProfilePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONROWCOUNTER: {
          if ("layout/navigation_row_counter_0".equals(tag)) {
            return new NavigationRowCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_row_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESIDEBARBADGE: {
          if ("layout/profile_sidebar_badge_0".equals(tag)) {
            return new ProfileSidebarBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_sidebar_badge is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.spark.common.DataBinderMapperImpl());
    result.add(new net.elteria.component.android.chat.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appUserMembership");
      sKeys.put(2, "badgeCounter");
      sKeys.put(3, "badgeVisibility");
      sKeys.put(4, "buttonIsClickable");
      sKeys.put(5, "callback");
      sKeys.put(6, "clickListener");
      sKeys.put(9, "countries");
      sKeys.put(10, "doesPlanHaveError");
      sKeys.put(11, "email");
      sKeys.put(12, "formatDate");
      sKeys.put(13, "funSubscription");
      sKeys.put(14, "gender");
      sKeys.put(15, "gvm");
      sKeys.put(16, "isEnd");
      sKeys.put(17, "isKnowledgeBaseAvailable");
      sKeys.put(18, "isLoadedSuccessfully");
      sKeys.put(19, "isLoading");
      sKeys.put(20, "isLocked");
      sKeys.put(21, "isPhotoPoke");
      sKeys.put(22, "isPremium");
      sKeys.put(23, "isSearchingForFemale");
      sKeys.put(24, "isSpinnerSelected");
      sKeys.put(25, "itemCallback");
      sKeys.put(27, "kismet");
      sKeys.put(29, "language");
      sKeys.put(30, "loadingState");
      sKeys.put(32, "localeCountry");
      sKeys.put(33, "localeLang");
      sKeys.put(34, "membership");
      sKeys.put(35, "model");
      sKeys.put(36, "newUser");
      sKeys.put(37, "newVisitor");
      sKeys.put(38, "nickname");
      sKeys.put(39, "onActionClicked");
      sKeys.put(40, "onCancelled");
      sKeys.put(42, "onClickListener");
      sKeys.put(43, "onContinueClicked");
      sKeys.put(44, "onPaymentSuccessfulContinueClicked");
      sKeys.put(45, "onPaymentSuccessfulDownloadClicked");
      sKeys.put(46, "onPaymentSuccessfulPrintClicked");
      sKeys.put(47, "onPlanClicked");
      sKeys.put(48, "onSpecialDurationName");
      sKeys.put(49, "onTryAgain");
      sKeys.put(51, "password");
      sKeys.put(52, "paymentIsSuccessful");
      sKeys.put(53, "plan");
      sKeys.put(54, "planIsLoading");
      sKeys.put(55, "profile");
      sKeys.put(56, "profileImage");
      sKeys.put(57, "relation");
      sKeys.put(58, "request");
      sKeys.put(59, "resource");
      sKeys.put(60, "retryCallback");
      sKeys.put(61, "sGender");
      sKeys.put(62, "subscription");
      sKeys.put(63, "subscriptionProduct");
      sKeys.put(64, "translator");
      sKeys.put(65, "userModel");
      sKeys.put(66, "viewActions");
      sKeys.put(67, "viewState");
      sKeys.put(68, "visited");
      sKeys.put(69, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_matches_empty_0", net.cyritia.de.app.R.layout.fragment_matches_empty);
      sKeys.put("layout/item_profile_photo_0", net.cyritia.de.app.R.layout.item_profile_photo);
      sKeys.put("layout/navigation_row_counter_0", net.cyritia.de.app.R.layout.navigation_row_counter);
      sKeys.put("layout/profile_sidebar_badge_0", net.cyritia.de.app.R.layout.profile_sidebar_badge);
    }
  }
}
