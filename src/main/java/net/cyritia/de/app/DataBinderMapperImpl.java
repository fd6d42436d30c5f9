/*
 * Resolves an inflated layout to its binding class in two steps. A resource id is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then a switch on that number checks
 * the root view's tag and builds the matching BindingImpl. Unknown layouts yield null, while a
 * known layout whose view has no tag, or the wrong tag, throws. getLayoutId and
 * convertBrIdToString answer the reverse questions from two nested maps, one from tag strings to
 * layout ids and one from BR ids to names. The constants, the lookup table, the switch cases and
 * the tag map all list the same 36 layouts.
 */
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

import net.cyritia.de.app.databinding.ActionRelationBarBindingImpl;
import net.cyritia.de.app.databinding.ActivityChangeEmailBindingImpl;
import net.cyritia.de.app.databinding.ActivityChangePasswordBindingImpl;
import net.cyritia.de.app.databinding.ActivityDeleteAccountBindingImpl;
import net.cyritia.de.app.databinding.ActivityForgotPasswordBindingImpl;
import net.cyritia.de.app.databinding.ActivityGalleryBindingImpl;
import net.cyritia.de.app.databinding.ActivityIcebreakerBindingImpl;
import net.cyritia.de.app.databinding.ActivityPaywallBindingImpl;
import net.cyritia.de.app.databinding.ActivityPaywallSubscriptionItemBindingImpl;
import net.cyritia.de.app.databinding.ActivityPhotoUploadBindingImpl;
import net.cyritia.de.app.databinding.ActivityPremiumBenefitsBindingImpl;
import net.cyritia.de.app.databinding.FragmentHelpAppBindingImpl;
import net.cyritia.de.app.databinding.FragmentKismetInfoBindingImpl;
import net.cyritia.de.app.databinding.FragmentKismetOverviewBindingImpl;
import net.cyritia.de.app.databinding.FragmentLoginBindingImpl;
import net.cyritia.de.app.databinding.FragmentMatchesBindingImpl;
import net.cyritia.de.app.databinding.FragmentMatchesEmptyBindingImpl;
import net.cyritia.de.app.databinding.FragmentMyAccountBindingImpl;
import net.cyritia.de.app.databinding.FragmentMyprofileBindingImpl;
import net.cyritia.de.app.databinding.FragmentPreregisterBindingImpl;
import net.cyritia.de.app.databinding.FragmentRegisterBindingImpl;
import net.cyritia.de.app.databinding.ItemPhotoPokeBindingImpl;
import net.cyritia.de.app.databinding.ItemProfilePhotoBindingImpl;
import net.cyritia.de.app.databinding.ItemSubscriptionsBindingImpl;
import net.cyritia.de.app.databinding.ItemTimerPopupBindingImpl;
import net.cyritia.de.app.databinding.KismetBottomPanelBindingImpl;
import net.cyritia.de.app.databinding.KismetCardItemBindingImpl;
import net.cyritia.de.app.databinding.KismetItemProfileBindingImpl;
import net.cyritia.de.app.databinding.KismetMessageViewBindingImpl;
import net.cyritia.de.app.databinding.KismetOverviewItemBindingImpl;
import net.cyritia.de.app.databinding.LayoutRatingDialogBindingImpl;
import net.cyritia.de.app.databinding.LoadingStateBindingImpl;
import net.cyritia.de.app.databinding.NavigationRowCounterBindingImpl;
import net.cyritia.de.app.databinding.ProfileRowGalleryBindingImpl;
import net.cyritia.de.app.databinding.ProfileSidebarBadgeBindingImpl;
import net.cyritia.de.app.databinding.RelationBarBindingImpl;

/**
 * Maps the app's data-binding layouts to their binding classes. Any other layout is left to the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 36 with no gaps. 0 is kept free because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder reads 0 as "not a layout of this class".
   */
  private static final int LAYOUT_ACTIONRELATIONBAR = 1;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYGALLERY = 6;

  private static final int LAYOUT_ACTIVITYICEBREAKER = 7;

  private static final int LAYOUT_ACTIVITYPAYWALL = 8;

  private static final int LAYOUT_ACTIVITYPAYWALLSUBSCRIPTIONITEM = 9;

  private static final int LAYOUT_ACTIVITYPHOTOUPLOAD = 10;

  private static final int LAYOUT_ACTIVITYPREMIUMBENEFITS = 11;

  private static final int LAYOUT_FRAGMENTHELPAPP = 12;

  private static final int LAYOUT_FRAGMENTKISMETINFO = 13;

  private static final int LAYOUT_FRAGMENTKISMETOVERVIEW = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  /**
   * fragment_matches and fragment_matches_empty are separate layouts, each with its own number,
   * tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTMATCHES = 16;

  private static final int LAYOUT_FRAGMENTMATCHESEMPTY = 17;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 18;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 19;

  private static final int LAYOUT_FRAGMENTPREREGISTER = 20;

  private static final int LAYOUT_FRAGMENTREGISTER = 21;

  private static final int LAYOUT_ITEMPHOTOPOKE = 22;

  private static final int LAYOUT_ITEMPROFILEPHOTO = 23;

  private static final int LAYOUT_ITEMSUBSCRIPTIONS = 24;

  private static final int LAYOUT_ITEMTIMERPOPUP = 25;

  private static final int LAYOUT_KISMETBOTTOMPANEL = 26;

  private static final int LAYOUT_KISMETCARDITEM = 27;

  private static final int LAYOUT_KISMETITEMPROFILE = 28;

  private static final int LAYOUT_KISMETMESSAGEVIEW = 29;

  private static final int LAYOUT_KISMETOVERVIEWITEM = 30;

  private static final int LAYOUT_LAYOUTRATINGDIALOG = 31;

  private static final int LAYOUT_LOADINGSTATE = 32;

  private static final int LAYOUT_NAVIGATIONROWCOUNTER = 33;

  private static final int LAYOUT_PROFILEROWGALLERY = 34;

  private static final int LAYOUT_PROFILESIDEBARBADGE = 35;

  /**
   * The highest local number equals the layout count, 36, which is also the capacity used below.
   */
  private static final int LAYOUT_RELATIONBAR = 36;

  /**
   * Sized for the 36 entries the static block puts in, so it does not grow while being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each R.layout resource id maps to its LAYOUT_ constant. A layout given a switch case but no
    // entry here is never reached, because its lookup returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.action_relation_bar, LAYOUT_ACTIONRELATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.activity_icebreaker, LAYOUT_ACTIVITYICEBREAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.activity_paywall, LAYOUT_ACTIVITYPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.activity_paywall_subscription_item, LAYOUT_ACTIVITYPAYWALLSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.activity_photo_upload, LAYOUT_ACTIVITYPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.activity_premium_benefits, LAYOUT_ACTIVITYPREMIUMBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.fragment_help_app, LAYOUT_FRAGMENTHELPAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.fragment_kismet_info, LAYOUT_FRAGMENTKISMETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.fragment_kismet_overview, LAYOUT_FRAGMENTKISMETOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.fragment_matches, LAYOUT_FRAGMENTMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.fragment_matches_empty, LAYOUT_FRAGMENTMATCHESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.fragment_myprofile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.fragment_preregister, LAYOUT_FRAGMENTPREREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.item_photo_poke, LAYOUT_ITEMPHOTOPOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.item_profile_photo, LAYOUT_ITEMPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.item_subscriptions, LAYOUT_ITEMSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.item_timer_popup, LAYOUT_ITEMTIMERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.kismet_bottom_panel, LAYOUT_KISMETBOTTOMPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.kismet_card_item, LAYOUT_KISMETCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.kismet_item_profile, LAYOUT_KISMETITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.kismet_message_view, LAYOUT_KISMETMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.kismet_overview_item, LAYOUT_KISMETOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.layout_rating_dialog, LAYOUT_LAYOUTRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.loading_state, LAYOUT_LOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.navigation_row_counter, LAYOUT_NAVIGATIONROWCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.profile_row_gallery, LAYOUT_PROFILEROWGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.profile_sidebar_badge, LAYOUT_PROFILESIDEBARBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.cyritia.de.app.R.layout.relation_bar, LAYOUT_RELATIONBAR);
  }

  /**
   * Picks the binding for a layout with a single root view. It translates layoutId, requires a tag
   * on the root, then builds the BindingImpl whose layout name matches that tag exactly. Example:
   * R.layout.fragment_login looks up to 15, and a root tagged "layout/fragment_login_0" yields a
   * new FragmentLoginBindingImpl on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is not listed here, so the method goes straight to return null
    // without reading any tag.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant that was inflated; the switch compares
      // it against the one tag each layout accepts.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a listed layout a missing tag fails at once instead of returning null, so a known
        // layout never silently ends up without a binding.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONRELATIONBAR: {
          // The constant string is the receiver of equals, and String.equals is false for any
          // object that is not a String, so a non-String tag also ends in the exception below.
          if ("layout/action_relation_bar_0".equals(tag)) {
            // A new binding object is built on every call; nothing is cached in this class.
            return new ActionRelationBarBindingImpl(component, view);
          }
          // The message names the layout and the tag actually found, which tells a mismatched view
          // apart from a missing layout entry.
          throw new IllegalArgumentException("The tag for action_relation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEMAIL: {
          if ("layout/activity_change_email_0".equals(tag)) {
            return new ActivityChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICEBREAKER: {
          if ("layout/activity_icebreaker_0".equals(tag)) {
            return new ActivityIcebreakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icebreaker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWALL: {
          if ("layout/activity_paywall_0".equals(tag)) {
            return new ActivityPaywallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall is invalid. Received: " + tag);
        }
        // activity_paywall_subscription_item begins with the name activity_paywall, but the
        // comparison is on the whole tag, so neither layout can match the other's tag.
        case  LAYOUT_ACTIVITYPAYWALLSUBSCRIPTIONITEM: {
          if ("layout/activity_paywall_subscription_item_0".equals(tag)) {
            return new ActivityPaywallSubscriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paywall_subscription_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOUPLOAD: {
          if ("layout/activity_photo_upload_0".equals(tag)) {
            return new ActivityPhotoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMBENEFITS: {
          if ("layout/activity_premium_benefits_0".equals(tag)) {
            return new ActivityPremiumBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPAPP: {
          if ("layout/fragment_help_app_0".equals(tag)) {
            return new FragmentHelpAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKISMETINFO: {
          if ("layout/fragment_kismet_info_0".equals(tag)) {
            return new FragmentKismetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kismet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKISMETOVERVIEW: {
          if ("layout/fragment_kismet_overview_0".equals(tag)) {
            return new FragmentKismetOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kismet_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Likewise fragment_matches is a prefix of fragment_matches_empty, and only the exact tag
        // "layout/fragment_matches_0" builds this binding.
        case  LAYOUT_FRAGMENTMATCHES: {
          if ("layout/fragment_matches_0".equals(tag)) {
            return new FragmentMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHESEMPTY: {
          if ("layout/fragment_matches_empty_0".equals(tag)) {
            return new FragmentMatchesEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matches_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_myprofile_0".equals(tag)) {
            return new FragmentMyprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREREGISTER: {
          if ("layout/fragment_preregister_0".equals(tag)) {
            return new FragmentPreregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preregister is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOPOKE: {
          if ("layout/item_photo_poke_0".equals(tag)) {
            return new ItemPhotoPokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_poke is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEPHOTO: {
          if ("layout/item_profile_photo_0".equals(tag)) {
            return new ItemProfilePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONS: {
          if ("layout/item_subscriptions_0".equals(tag)) {
            return new ItemSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMERPOPUP: {
          if ("layout/item_timer_popup_0".equals(tag)) {
            return new ItemTimerPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timer_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_KISMETBOTTOMPANEL: {
          if ("layout/kismet_bottom_panel_0".equals(tag)) {
            return new KismetBottomPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kismet_bottom_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_KISMETCARDITEM: {
          if ("layout/kismet_card_item_0".equals(tag)) {
            return new KismetCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kismet_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KISMETITEMPROFILE: {
          if ("layout/kismet_item_profile_0".equals(tag)) {
            return new KismetItemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kismet_item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_KISMETMESSAGEVIEW: {
          if ("layout/kismet_message_view_0".equals(tag)) {
            return new KismetMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kismet_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_KISMETOVERVIEWITEM: {
          if ("layout/kismet_overview_item_0".equals(tag)) {
            return new KismetOverviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kismet_overview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATINGDIALOG: {
          if ("layout/layout_rating_dialog_0".equals(tag)) {
            return new LayoutRatingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGSTATE: {
          if ("layout/loading_state_0".equals(tag)) {
            return new LoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONROWCOUNTER: {
          if ("layout/navigation_row_counter_0".equals(tag)) {
            return new NavigationRowCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_row_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEROWGALLERY: {
          if ("layout/profile_row_gallery_0".equals(tag)) {
            return new ProfileRowGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_row_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESIDEBARBADGE: {
          if ("layout/profile_sidebar_badge_0".equals(tag)) {
            return new ProfileSidebarBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_sidebar_badge is invalid. Received: " + tag);
        }
        // The last case: its local number, 36, is the top of the range.
        case  LAYOUT_RELATIONBAR: {
          if ("layout/relation_bar_0".equals(tag)) {
            return new RelationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for relation_bar is invalid. Received: " + tag);
        }
      }
    }
    // null is the answer for any layout id this class does not list; such ids never throw here.
    return null;
  }

  /**
   * The variant for a layout that inflates into several root views; it reads the tag from the
   * first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view version, a listed layout whose first view has no tag throws.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a listed layout whose first view is tagged the method
      // still returns null.
      switch(localizedLayoutId) {
      }
    }
    // Reached both for unlisted layouts and, through the empty switch, for listed ones.
    return null;
  }

  /**
   * Maps a root view's tag back to its layout resource id through InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, which becomes 0, the same answer as for null.
    // Example: "layout/relation_bar_0" gives R.layout.relation_bar, while "layout/relation_bar_1"
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id by reading InnerBrLookup: 69 gives "vm", while an id with no entry, such as 7,
   * gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that answer for layouts outside this class. A new list and new mapper
   * objects are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4, one slot for each mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The order is fixed: the library's base adapters mapper first, then the com.spark.common,
    // chat and payment mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.spark.common.DataBinderMapperImpl());
    result.add(new net.elteria.component.android.chat.DataBinderMapperImpl());
    result.add(new net.elteria.component.android.payment.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, which Java initialises on first use, so this map is only built when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 63, the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Each pair repeats a BR constant and its name. An id added to BR without an entry here
      // makes convertBrIdToString return null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "appUserMembership");
      sKeys.put(2, "badgeCounter");
      sKeys.put(3, "badgeVisibility");
      sKeys.put(4, "buttonIsClickable");
      sKeys.put(5, "callback");
      sKeys.put(6, "clickListener");
      // Ids 7 and 8 are skipped here, as they are in BR.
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
      // 69, the highest id, matching BR.vm.
      sKeys.put(69, "vm");
    }
  }

  /**
   * Built on the first getLayoutId call with a non-null tag, since only that method reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 36, one entry per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // The keys are the exact tag strings that getDataBinder compares against, so this map is its
      // inverse, and a tag changed in one place must also change in the other.
      sKeys.put("layout/action_relation_bar_0", net.cyritia.de.app.R.layout.action_relation_bar);
      sKeys.put("layout/activity_change_email_0", net.cyritia.de.app.R.layout.activity_change_email);
      sKeys.put("layout/activity_change_password_0", net.cyritia.de.app.R.layout.activity_change_password);
      sKeys.put("layout/activity_delete_account_0", net.cyritia.de.app.R.layout.activity_delete_account);
      sKeys.put("layout/activity_forgot_password_0", net.cyritia.de.app.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gallery_0", net.cyritia.de.app.R.layout.activity_gallery);
      sKeys.put("layout/activity_icebreaker_0", net.cyritia.de.app.R.layout.activity_icebreaker);
      sKeys.put("layout/activity_paywall_0", net.cyritia.de.app.R.layout.activity_paywall);
      sKeys.put("layout/activity_paywall_subscription_item_0", net.cyritia.de.app.R.layout.activity_paywall_subscription_item);
      sKeys.put("layout/activity_photo_upload_0", net.cyritia.de.app.R.layout.activity_photo_upload);
      sKeys.put("layout/activity_premium_benefits_0", net.cyritia.de.app.R.layout.activity_premium_benefits);
      sKeys.put("layout/fragment_help_app_0", net.cyritia.de.app.R.layout.fragment_help_app);
      sKeys.put("layout/fragment_kismet_info_0", net.cyritia.de.app.R.layout.fragment_kismet_info);
      sKeys.put("layout/fragment_kismet_overview_0", net.cyritia.de.app.R.layout.fragment_kismet_overview);
      sKeys.put("layout/fragment_login_0", net.cyritia.de.app.R.layout.fragment_login);
      sKeys.put("layout/fragment_matches_0", net.cyritia.de.app.R.layout.fragment_matches);
      sKeys.put("layout/fragment_matches_empty_0", net.cyritia.de.app.R.layout.fragment_matches_empty);
      sKeys.put("layout/fragment_my_account_0", net.cyritia.de.app.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_myprofile_0", net.cyritia.de.app.R.layout.fragment_myprofile);
      sKeys.put("layout/fragment_preregister_0", net.cyritia.de.app.R.layout.fragment_preregister);
      sKeys.put("layout/fragment_register_0", net.cyritia.de.app.R.layout.fragment_register);
      sKeys.put("layout/item_photo_poke_0", net.cyritia.de.app.R.layout.item_photo_poke);
      sKeys.put("layout/item_profile_photo_0", net.cyritia.de.app.R.layout.item_profile_photo);
      sKeys.put("layout/item_subscriptions_0", net.cyritia.de.app.R.layout.item_subscriptions);
      sKeys.put("layout/item_timer_popup_0", net.cyritia.de.app.R.layout.item_timer_popup);
      sKeys.put("layout/kismet_bottom_panel_0", net.cyritia.de.app.R.layout.kismet_bottom_panel);
      sKeys.put("layout/kismet_card_item_0", net.cyritia.de.app.R.layout.kismet_card_item);
      sKeys.put("layout/kismet_item_profile_0", net.cyritia.de.app.R.layout.kismet_item_profile);
      sKeys.put("layout/kismet_message_view_0", net.cyritia.de.app.R.layout.kismet_message_view);
      sKeys.put("layout/kismet_overview_item_0", net.cyritia.de.app.R.layout.kismet_overview_item);
      sKeys.put("layout/layout_rating_dialog_0", net.cyritia.de.app.R.layout.layout_rating_dialog);
      sKeys.put("layout/loading_state_0", net.cyritia.de.app.R.layout.loading_state);
      sKeys.put("layout/navigation_row_counter_0", net.cyritia.de.app.R.layout.navigation_row_counter);
      sKeys.put("layout/profile_row_gallery_0", net.cyritia.de.app.R.layout.profile_row_gallery);
      sKeys.put("layout/profile_sidebar_badge_0", net.cyritia.de.app.R.layout.profile_sidebar_badge);
      // The last of the 36 entries, matching LAYOUT_RELATIONBAR in the forward lookup.
      sKeys.put("layout/relation_bar_0", net.cyritia.de.app.R.layout.relation_bar);
    }
  }
}
