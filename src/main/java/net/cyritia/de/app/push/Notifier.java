/*
 * Keeps per-sender push interaction state and turns it into Android notifications. add() records a
 * NotificationSpec under the sender's id and prunes duplicate profile views. It then starts an
 * asynchronous sender picture load and rebuilds. getInstance picks a subclass by API level: one
 * posts a summary plus one notification per sender, the other posts only a single summary.
 * buildNotifications returns a map from notification id to Notification, which notify() posts in
 * order. Picture loads finishing later and swipe dismissals through DismissHandler re-enter the
 * same rebuild path. State lives in this singleton's fields and a static vibration flag, with no
 * synchronization.
 */
package net.cyritia.de.app.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.util.LongSparseArray;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.crashlytics.android.Crashlytics;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.message.ChatActivity;
import net.cyritia.de.app.mvp.message.InteractionModel;
import net.cyritia.de.app.mvp.message.MessageType;
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.view.ProfileActivity;
import net.cyritia.de.app.networking.model.UserModelHelper;

public abstract class Notifier {

  /**
   * Each mask is OR'ed with a sender id's int value into a PendingIntent request code, so
   * conversation, dismiss and profile intents of one sender differ in their high bits when the id
   * leaves those bits clear.
   */
  private static final int REQUEST_CONVERSATION_MASK = -536870912;
  private static final int REQUEST_DISMISS_MASK = -268435456;
  private static final int REQUEST_INBOX = 1;
  private static final int REQUEST_PROFILE_MASK = -805306368;
  /**
   * These are the LED on and off durations in milliseconds passed to setLights.
   */
  private static final int ON_MS = 2000;
  private static final int OFF_MS = 8000;
  static final String TYPE_PROFILEVIEW = "PROFILEVIEW";
  static final String TYPE_MESSAGE = "MESSAGE";
  static final String TYPE_PHOTOPOKE = "PHOTOPOKE";
  static final String TYPE_TEXTLIKE = "TEXTLIKE";
  static final String TYPE_PHOTOLIKE = "PHOTOLIKE";
  static final String TYPE_SMILE = "SMILE";
  /**
   * The summary notification uses this id, and its delete intent carries -1L as sender id, which
   * dismissNotifications treats as "clear everything".
   */
  public static final int NOTIFICATION_ID_SUMMARY = -1;

  /**
   * Insertion-ordered: sender keys keep the order of their first arrival and each sender's specs
   * keep arrival order, so the last value is the newest; NotificationSpec has no equals, so every
   * added spec is kept.
   */
  protected Multimap<Long, NotificationSpec> visibleNotifications = LinkedHashMultimap.create();
  protected LongSparseArray<Bitmap> senderPictures = new LongSparseArray<>();
  /**
   * Holds strong references to pending Picasso targets, which Picasso itself only references
   * weakly, so a load is not dropped before its callback runs.
   */
  private List<Target> ongoingPictureRequests = new ArrayList<>();
  /**
   * Static and only ever switched off, so once a vibration SecurityException is seen, vibration
   * stays disabled for the rest of the process.
   */
  private static boolean isVibrationEnabled = true;
  private static Notifier instance;

  @VisibleForTesting
  Notifier() {
  }

  public static Notifier getInstance() {
    // Lazy and unsynchronized; API 21 and up gets per-sender notifications bundled under a
    // summary, older versions get only the summary.
    if (instance == null) {
      instance = Build.VERSION.SDK_INT >= 21 ? new BundlingNotifier() : new SummaryOnlyNotifier();
    }
    return instance;
  }

  void add(
      Context context,
      String type,
      InteractionModel interaction,
      String title,
      Profile sender,
      boolean isContentHidden) {
    visibleNotifications.put(sender.getUserId(), new NotificationSpec(type, interaction, title, sender,
        isContentHidden));
    // Pruning runs before building so the shown notification never lists stale profile views.
    sanitizeProfileViews(sender.getUserId());

    // The picture arrives asynchronously, so the first build below may have no large icon; the
    // picture target rebuilds once it loads.
    if (sender.getHasProfilePhoto()) {
      loadSenderPicture(context, sender);
    }
    buildAndShowNotifications(context, sender.getUserId());
  }

  /**
   * Examples: specs [view1, message, view2] reduce to [message], and [view1, view2] reduce to
   * [view2]; a sender with a single spec is left alone.
   */
  private void sanitizeProfileViews(Long senderId) {
    if (visibleNotifications.get(senderId).size() > 1) {
      // Iterates over a copy because removing from the live multimap view while looping over it
      // would throw ConcurrentModificationException.
      List<NotificationSpec> specs = new ArrayList<>(visibleNotifications.get(senderId));
      boolean onlyProfileViews = true;
      for (NotificationSpec notificationSpec : specs) {
        onlyProfileViews &= Notifier.TYPE_PROFILEVIEW.equals(notificationSpec.type);
      }
      // When every entry is a profile view, the newest one stays.
      if (onlyProfileViews) {
        // Taking the newest spec off the removal list is what lets it survive the loop below.
        specs.remove(specs.size() - 1);
      }
      for (NotificationSpec notificationSpec : specs) {
        if (Notifier.TYPE_PROFILEVIEW.equals(notificationSpec.type)) {
          visibleNotifications.remove(senderId, notificationSpec);
        }
      }
    }
  }

  private void loadSenderPicture(Context context, Profile sender) {
    String imageUrl = sender.profileImageUrlWithSize(7, !UserModelHelper.isPremium());
    // The target registers itself in ongoingPictureRequests when constructed, before Picasso
    // receives it.
    Picasso.with(context)
        .load(imageUrl)
        .resizeDimen(android.R.dimen.notification_large_icon_width, android.R.dimen.notification_large_icon_height)
        .centerCrop()
        .into(new NotificationPictureTarget(context, sender.getUserId()));
  }

    /**
     * Exceptions other than SecurityException are only logged, so that rebuild shows nothing new.
     */
    private void buildAndShowNotifications(Context context, Long senderId) {
        try {
            notify(context, buildNotifications(context, senderId));
        } catch (SecurityException e) {
            fallbackToEnsureNotificationIsDisplayedAndNotAlert(context, senderId, e);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    private void fallbackToEnsureNotificationIsDisplayedAndNotAlert(Context context,
        Long senderId, SecurityException e) {
    //Retry once without vibration if the VIBRATE permission is missing.
    if (e.getMessage().contains("VIBRATE") && isVibrationEnabled) {
      isVibrationEnabled = false;
      buildAndShowNotifications(context, senderId);
    } else {
      Crashlytics.logException(e);
    }
  }

  /**
   * Posts in map iteration order; on API 26 and up the channel is created first, because a
   * notification sent to a channel that does not exist is not shown.
   */
  private void notify(
      Context context, Map<Integer, Notification> notifications) {

    //SuppressLint is easy way to avoid checking API version before creating NotificationChannel, on 26 and below
    @SuppressLint("InlinedApi") int version = Build.VERSION_CODES.O;
    if (Build.VERSION.SDK_INT >= version) {
      NotificationManager mNotificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      createNotificationChannel(context);
      for (Map.Entry<Integer, Notification> notificationEntry : notifications.entrySet()) {
          if (mNotificationManager != null) {
            mNotificationManager.notify(notificationEntry.getKey(), notificationEntry.getValue());
          }
      }
    } else {
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
      for (Map.Entry<Integer, Notification> notificationEntry : notifications.entrySet()) {
        notificationManager.notify(notificationEntry.getKey(), notificationEntry.getValue());
      }
    }
  }

  public static void createNotificationChannel(Context context) {
    //SuppressLint is easy way to avoid checking API version before creating NotificationChannel, on 26 and below
    @SuppressLint("InlinedApi") int version = Build.VERSION_CODES.O;
    if (Build.VERSION.SDK_INT >= version) {
      NotificationManager mNotificationManager =
              (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      CharSequence name = context.getString(R.string.acc_channel_general_name);
      String description = context.getString(R.string.acc_channel_general_desc);
      int importance = NotificationManager.IMPORTANCE_HIGH;
      // The channel id is the localized name string, which must equal the channel id given to the
      // builder in buildBaseNotificationBuilder.
      NotificationChannel mChannel = new NotificationChannel(context.getString(R.string.acc_channel_general_name), name, importance);
      mChannel.setDescription(description);
      if (mNotificationManager != null) {
        mNotificationManager.createNotificationChannel(mChannel);
      }
    }
  }

  /**
   * The branch depends only on how many specs the sender has: one profile view opens the profile,
   * one liked photo tries a big picture, and everything else uses messaging style; the last two
   * open the conversation.
   */
  protected NotificationCompat.Builder buildSingleSenderNotification(
      Context context, Long senderId, boolean isAlert) {
    Collection<NotificationSpec> notificationSpecs = visibleNotifications.get(senderId);
    if (notificationSpecs.size() == 1
        && TYPE_PROFILEVIEW.equals(notificationSpecs.iterator().next().type)) {
      return buildSingleSenderProfileViewNotification(context, senderId, isAlert)
          .setContentIntent(buildProfilePendingIntent(context, senderId));
    }
    else if (notificationSpecs.size() == 1
            && notificationSpecs.iterator().next().interaction.type == MessageType.LIKED_PHOTO) {
      return buildSingleSenderSingleInteractionNotification(context, senderId, isAlert)
              .setContentIntent(buildConversationPendingIntent(context, senderId));
    }
    else {
      return buildSingleSenderMessagingNotification(context, senderId, isAlert)
          .setContentIntent(buildConversationPendingIntent(context, senderId));
    }
  }

  /**
   * Builds a back stack with the navigation screen at MATCHES under the profile;
   * FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same request
   * code.
   */
  private PendingIntent buildProfilePendingIntent(Context c, Long senderId) {
    Intent[] intents =
        new Intent[] {
            NavigationActivity.getStartIntent(c, DrawerMenuItem.MATCHES, true),
            ProfileActivity.getStartIntent(c, senderId),
        };
    return PendingIntent.getActivities(
        c, REQUEST_PROFILE_MASK | senderId.intValue(), intents, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  private PendingIntent buildConversationPendingIntent(Context c, Long senderId) {
    Intent[] intents =
        new Intent[] {
            NavigationActivity.getStartIntent(c, DrawerMenuItem.INBOX, true),
            ChatActivity.getStartIntent(c, senderId)
        };
    return PendingIntent.getActivities(
        c,
        REQUEST_CONVERSATION_MASK | senderId.intValue(),
        intents,
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Swiping away the notification broadcasts this intent to DismissHandler with the sender id as a
   * Long extra.
   */
  private PendingIntent buildDeleteIntent(Context context, Long senderId) {
    Intent dismissBroadcast = new Intent(context, DismissHandler.class);
    dismissBroadcast.putExtra(DismissHandler.EXTRA_SENDER_ID, senderId);
    return PendingIntent.getBroadcast(
        context, REQUEST_DISMISS_MASK | senderId.intValue(), dismissBroadcast, 0);
  }

  private NotificationCompat.Builder buildSingleSenderProfileViewNotification(
      Context context, Long senderId, boolean isAlert) {

    // Callers only reach this when the sender has exactly one spec, so the first spec is the only
    // one.
    NotificationSpec spec = visibleNotifications.get(senderId).iterator().next();
    return buildBaseNotificationBuilder(context, senderId, isAlert)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(spec.title))
        .setGroup("conversations")
        .setLargeIcon(senderPictures.get(senderId))
        .setContentTitle(Language.translateKey("list.visitors.title"))
        .setContentText(spec.title);
  }

  protected NotificationCompat.Builder buildBaseNotificationBuilder(
      Context context, Long senderId, boolean isAlert) {
    // The brand color tints both the small icon and the LED.
    int accentColor = context.getResources().getColor(R.color.brand);

    int defaultConfig =
        isVibrationEnabled
            ? NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE
            : NotificationCompat.DEFAULT_SOUND;
    // When isAlert is false, setOnlyAlertOnce(true) keeps an update to an already visible
    // notification with the same id from sounding or vibrating again.
    return new NotificationCompat.Builder(context, context.getString(R.string.acc_channel_general_name))
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(accentColor)
            .setLights(accentColor, ON_MS, OFF_MS)
            .setDefaults(defaultConfig)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOnlyAlertOnce(!isAlert)
            .setDeleteIntent(buildDeleteIntent(context, senderId));
  }

  private NotificationCompat.Builder buildSingleSenderSingleInteractionNotification(
          Context context, Long senderId, boolean isAlert) {

    NotificationSpec spec = visibleNotifications.get(senderId).iterator().next();
    // When Picasso serves the image from its memory cache, it calls the target synchronously
    // inside into(), so the bitmap is already set for the check below; otherwise the check sees
    // null and the target rebuilds later.
    String likedPictureUrl = BaseApplication.getInstance().getContentImageUrl(null, (long) spec.interaction.contentId, 7, false);
    Picasso.with(context)
            .load(likedPictureUrl)
            .into(new LikedPictureTarget(context, spec));


    // If no liked content image could be loaded, fallback to non-bigpicture builder
    if(spec.likedPictureBitmap == null) {
      return buildSingleSenderMessagingNotification(context, senderId, isAlert);
    }
    return buildLikedPictureNotification(context, spec, isAlert);
  }

  private NotificationCompat.Builder buildLikedPictureNotification(Context context, NotificationSpec spec, boolean isAlert) {

    // Set up the big picture style
    NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
    pictureStyle.bigPicture(spec.likedPictureBitmap);

    // The sender's picture from senderPictures becomes the large icon; it stays null until that
    // load completes.
    return buildBaseNotificationBuilder(context, spec.sender.getUserId(), isAlert)
            .setStyle(pictureStyle)
            .setGroup("conversations")
            .setLargeIcon(senderPictures.get(spec.sender.getUserId()))
            .setContentTitle(spec.title);
  }

  private NotificationCompat.Builder buildSingleSenderMessagingNotification(
          Context context, Long senderId, boolean isAlert) {

    Collection<NotificationSpec> notificationSpecList = visibleNotifications.get(senderId);
    NotificationCompat.MessagingStyle style =
            new NotificationCompat.MessagingStyle(
                    Language.translateKey("inbox.message.text.you"));

    for (NotificationSpec spec : notificationSpecList) {

      // Each spec becomes one message line, in arrival order, with the sender's nickname and its
      // sent time.
      style.addMessage(
              buildMessageText(spec), spec.interaction.sentTime, spec.sender.getNickname());
    }

    // Example: three specs give "+2", while a single spec gives null, which shows no info text.
    String contentInfo =
            notificationSpecList.size() > 1 ? "+" + (notificationSpecList.size() - 1) : null;

    return buildBaseNotificationBuilder(context, senderId, isAlert)
            .setStyle(style)
            .setContentInfo(contentInfo)
            .setGroup("conversations")
            .setLargeIcon(senderPictures.get(senderId));
  }

  /**
   * A null interaction falls back to the title; only MESSAGE honors contentHidden by showing a
   * generic caption instead of the body.
   */
  protected String buildMessageText(NotificationSpec spec) {
    if (spec.interaction == null) {
      return spec.title;
    }
    switch (spec.interaction.type) {
      case MESSAGE:
        return spec.contentHidden ? Language.translateKey("inbox.message.caption.MESSAGE") : spec.interaction.messageBody;

      case SMILE:
        return Language.translateKey("inbox.message.caption.SMILE");

      case LIKED_PHOTO:
        return Language.translateKey("inbox.message.caption.LIKED_PHOTO");

      case LIKED_FREETEXT:
      case LIKED_FREETEXT_GROUP:
      case LIKED_TAGS:
        return Language.translateKey("inbox.message.caption.LIKED_FREETEXT");

      case PHOTOPOKE:
        return Language.translateKey("inbox.message.caption.PHOTOPOKE");

      default:
        return spec.title;
    }
  }

  /**
   * Returns notification ids mapped to notifications, in the order notify() should post them; a
   * null senderId means no per-sender notification alerts.
   */
  abstract Map<Integer, Notification> buildNotifications(Context context, Long senderId);

  /**
   * Receiving -1 (the summary's delete intent) clears every sender; any other id clears just that
   * sender.
   */
  public void dismissNotifications(Context context, Long senderId) {
    if (senderId.intValue() == NOTIFICATION_ID_SUMMARY) {
      visibleNotifications.clear();
    } else {
      visibleNotifications.removeAll(senderId);
    }
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    // Per-sender notifications are posted under the sender id's int value, so this cancels that
    // sender's one, or the summary when the id is -1.
    notificationManager.cancel(senderId.intValue());

    if (visibleNotifications.isEmpty()) {
      notificationManager.cancel(NOTIFICATION_ID_SUMMARY);
    } else {
      // Rebuilding with a null sender keeps the remaining notifications up to date without
      // alerting for any of them.
      buildAndShowNotifications(context, null);
    }
  }

  /**
   * Acts only when the sender's oldest spec is a profile view, and then removes all of that
   * sender's specs.
   */
  public void dismissProfileViewNotification(Context context, Long senderId) {
    if (visibleNotifications.containsKey(senderId)) {
      NotificationSpec spec = visibleNotifications.get(senderId).iterator().next();
      if (TYPE_PROFILEVIEW.equals(spec.type)) {
        visibleNotifications.removeAll(senderId);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(senderId.intValue());

        if (visibleNotifications.isEmpty()) {
          notificationManager.cancel(NOTIFICATION_ID_SUMMARY);
        } else {
          buildAndShowNotifications(context, null);
        }
      }
    }
  }

  protected NotificationCompat.Builder buildSummaryNotification(Context context) {
    // With a single sender, the summary reuses that sender's layout, flagged as group summary.
    if (visibleNotifications.keySet().size() == 1) {
      Long senderId = visibleNotifications.keySet().iterator().next();
      return buildSingleSenderNotification(context, senderId, shouldSummaryNotificationAlert())
          .setGroupSummary(true);
    }
    return buildMultipleSenderNotification(context, shouldSummaryNotificationAlert());
  }

  protected abstract boolean shouldSummaryNotificationAlert();

  protected NotificationCompat.Builder buildMultipleSenderNotification(
      Context c, boolean isAlert) {
    NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
    // Each inbox line shows the newest spec of one sender; blockingLast returns the last element
    // and throws on an empty sequence, which the generic catch in buildAndShowNotifications logs.
    for (Collection<NotificationSpec> visibleSender : visibleNotifications.asMap().values()) {
      style.addLine(buildInboxLine(Observable.fromIterable(visibleSender).blockingLast()));
    }

    // values() of a LinkedHashMultimap iterates in global insertion order, so this is the most
    // recent spec across all senders.
    CharSequence contentText =
        buildInboxLine(Observable.fromIterable(visibleNotifications.values()).blockingLast());
    String contentInfo =
        visibleNotifications.keySet().size() > 1
            ? "+" + (visibleNotifications.keySet().size() - 1)
            : null;

    // Passing -1L makes the summary's delete intent tell DismissHandler to clear everything.
    return buildBaseNotificationBuilder(c, -1L, isAlert)
        .setContentTitle(Language.translateKey("push.event.messages"))
        .setContentText(contentText)
        .setContentInfo(contentInfo)
        .setStyle(style)
        .setGroupSummary(true)
        .setGroup("conversations")
        .setContentIntent(buildInboxPendingIntent(c));
  }

  private PendingIntent buildInboxPendingIntent(Context c) {
    return PendingIntent.getActivities(
        c,
        REQUEST_INBOX,
        new Intent[] {
            NavigationActivity.getStartIntent(c, DrawerMenuItem.INBOX, true)
        },
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Example: a message spec from nick with body hi becomes "nick: hi" with "nick: " in bold;
   * profile views use the visitors title as the prefix.
   */
  private CharSequence buildInboxLine(NotificationSpec notificationSpec) {
    String prefix = TYPE_PROFILEVIEW.equals(notificationSpec.type)
        ? Language.translateKey("list.visitors.title")
        : notificationSpec.sender.getNickname();
    prefix = prefix + ":" + " ";
    SpannableStringBuilder contentBuilder =
        new SpannableStringBuilder(prefix + buildMessageText(notificationSpec));
    contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, prefix.length(), 0);
    return contentBuilder;
  }

  /**
   * Compared by identity, so two specs with equal content are stored separately;
   * likedPictureBitmap is the only mutable field, filled in later by LikedPictureTarget.
   */
  static class NotificationSpec {

    private final String type;
    private final InteractionModel interaction;
    private final String title;
    private final Profile sender;
    private final boolean contentHidden;
    private Bitmap likedPictureBitmap;

    NotificationSpec(String type, InteractionModel interaction, String title, Profile sender,
        boolean isContentHidden) {
      this.type = type;
      this.interaction = interaction;
      this.title = title;
      this.sender = sender;

      this.contentHidden = isContentHidden;
    }
  }

  private static class BundlingNotifier extends Notifier {

    // Bundle multiple messages of different senders into on notification with an InboxStyle notification
    @SuppressLint("UseSparseArrays")
    @Override
    protected Map<Integer, Notification> buildNotifications(
        Context context, Long senderId) {
      // A LinkedHashMap makes the summary get posted before the per-sender notifications.
      Map<Integer, Notification> notifications = new LinkedHashMap<>();
      if (!visibleNotifications.isEmpty()) {
        NotificationCompat.Builder summaryBuilder = buildSummaryNotification(context);
        notifications.put(NOTIFICATION_ID_SUMMARY, summaryBuilder.build());
      }

      for (Long visibleSenderId : visibleNotifications.keySet()) {
        // Only the sender that triggered this build gets an alerting notification; rebuilds with a
        // null sender alert for none of them.
        NotificationCompat.Builder builder = buildSingleSenderNotification(context, visibleSenderId,
            visibleSenderId.equals(senderId));
        notifications.put(visibleSenderId.intValue(), builder.build());
      }

      return notifications;
    }

    @Override
    protected boolean shouldSummaryNotificationAlert() {
      boolean N_OR_HIGHER = Build.VERSION.SDK_INT >= 24;
      // The summary alerts only below API 24; on 24 and up it never alerts.
      return !N_OR_HIGHER; // apparently only necessary on pre-N
    }
  }

  // iOS-like notifications where the stacks are consolidated into just one stack
  private static class SummaryOnlyNotifier extends Notifier {

    @Override
    protected Map<Integer, Notification> buildNotifications(Context context,
        Long newArrivalsSenderId) {
      // With only this summary posted, everything is shown under the single id -1.
      NotificationCompat.Builder notificationBuilder = buildSummaryNotification(context);
      return Collections.singletonMap(NOTIFICATION_ID_SUMMARY, notificationBuilder.build());
    }

    @Override
    protected boolean shouldSummaryNotificationAlert() {
      // Always true, so setOnlyAlertOnce is false, and every rebuild alerts again, including ones
      // caused by a finished picture load.
      return true;
    }
  }

  /**
   * Stores the loaded sender picture for the large icon and rebuilds; it skips the rebuild for
   * memory-cache hits, which arrive synchronously while the current build is still running.
   */
  private class NotificationPictureTarget implements Target {

    private Context context;
    private Long senderId;

    NotificationPictureTarget(Context context, Long senderId) {
      this.context = context;
      this.senderId = senderId;
      ongoingPictureRequests.add(this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      ongoingPictureRequests.remove(this);
      senderPictures.put(senderId, bitmap);
      if (from != Picasso.LoadedFrom.MEMORY) {
        buildAndShowNotifications(context, null);
      }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
      // On failure the target only unregisters, so the notification keeps having no large icon.
      ongoingPictureRequests.remove(this);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
  }

  /**
   * Stores a liked-content image on its spec and rebuilds. A memory-cache hit sets the bitmap
   * during into() itself, before the build that started the load checks it.
   */
  private class LikedPictureTarget implements Target {

    private final Context context;
    private final NotificationSpec notificationSpec;

    LikedPictureTarget(Context context, NotificationSpec notificationSpec) {
      this.context = context;
      this.notificationSpec = notificationSpec;
      ongoingPictureRequests.add(this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      notificationSpec.likedPictureBitmap = bitmap;
      ongoingPictureRequests.remove(this);
      if (from != Picasso.LoadedFrom.MEMORY) {
        // Rebuilding with a null sender refreshes the notifications without alerting for any
        // sender.
        buildAndShowNotifications(context, null);
      }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
      ongoingPictureRequests.remove(this);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
  }
}
