/*
 * Shows one chat conversation with a single relation, pages its messages from a repository into a
 * list, and lets the user send text with an emoji picker. Messages load through loadMessages,
 * which is gated by the shared ViewState loading status so that only one request runs at a time
 * and paging stops once a page comes back empty. Each loaded MessageModel decides the toolbar
 * header and whether sending is allowed: campaign permission or an unexpired conversation
 * expiration unlocks input, otherwise taps route to a coin dialog or paywall. Buying a
 * conversation with coins starts a 24-hour countdown shown in the toolbar, and the conversation
 * locks again when it ends.
 */
package net.cyritia.de.app.mvp.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.JsonElement;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.base.BaseFragment;
import net.cyritia.de.app.base.BaseView;
import net.cyritia.de.app.dagger.component.ApplicationComponent;
import net.cyritia.de.app.dagger.module.StorageModule;
import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.databinding.ActionRelationBarBinding;
import net.cyritia.de.app.databinding.FragmentMessageBinding;
import net.cyritia.de.app.databinding.ItemUseCoinsBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.micropayments.MicropaymentsServiceProvider;
import net.cyritia.de.app.micropayments.Wallet;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.inbox.model.ConversationModel;
import net.cyritia.de.app.mvp.inbox.model.UnlockConversationModel;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModel.UserPermissions;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.push.Notifier;
import net.cyritia.de.app.util.TimeUtilsKt;
import net.cyritia.de.app.view.LoadingStatus;
import net.cyritia.de.app.view.activity.PaywallActivity;
import net.cyritia.de.app.view.anim.ZoomImageAnimation;
import net.cyritia.de.app.view.binding.IViewActions;
import net.cyritia.de.app.view.layoutmanager.WrapContentLinearLayoutManager;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.LocalDateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import retrofit2.Response;

import static net.cyritia.de.app.extensions.ContextExtensionsKt.isNetworkStatusAvailable;
import static net.cyritia.de.app.networking.model.UserModel.UserPermissions.SEND_CONTACT_MESSAGE;
import static net.cyritia.de.app.util.KeyboardUtil.hideKeyboard;
import static net.cyritia.de.app.view.binding.PermissionBindingAdapter.isAllowedByCampaign;
import static net.cyritia.de.app.view.binding.PermissionBindingAdapter.isHighSegmentUserObs;

public class MessageFragment extends BaseFragment implements BaseView {

    public static final String EXTRA_CONVERSATION_ID = "conversation_id";
    public static final String LANGUAGE_COMMON_AJAX_ERROR_500_TITLE = "common.ajax.error.500.title";
    public static final String LANGUAGE_ERROR_555 = "error.555.contact.pending.text";
    private static final String TAG = "MessageFragment";
    public static final String ARGUMENT_RELATION_ID = "ARGUMENT_RELATION_ID";
    public static final String COUNT_MESSAGES_FOR_RATING = "countMessagesRating";
    public static final String VERSION_CODE_FOR_RATING = "versionCodeRating";
    public static final int FIRST_VERSION_CODE_WITH_RATING = 10039;
    public static final int FOUR_MESSAGES_SHOW_RATING = 4;
    /**
     * Number of messages asked for per request. Each page's offset is the adapter's current item
     * count.
     */
    public static final int PAGE_SIZE = 20;

    public static final String INTENT_ACTION_NEW_MESSAGE = "new_message";
    /**
     * Replaces the current selection with the tapped emoji. When nothing is selected, start equals
     * end, so the emoji is simply inserted at the cursor.
     */
    final EmojisAdapter.OnEmojiClickedListener onEmojiClicked = emoji -> {

        int start = this.messageBinding.edtTextMessage.getSelectionStart();
        int end = this.messageBinding.edtTextMessage.getSelectionEnd();
        this.messageBinding.edtTextMessage.getText().replace(start, end, emoji);
    };

    protected FragmentMessageBinding messageBinding;
    protected ActionRelationBarBinding barBinding;
    private long relationId;
    protected UiNavigator uiNavigator;
    protected final MessageService messageService;
    @VisibleForTesting
    protected final ViewState viewState = new ViewState();
    protected final ItemViewActions itemViewActions = new ItemViewActions();
    protected final ViewActions viewActions = new ViewActions();
    private RelativeLayout progressView;
    private MessageRepository repository;
    private MessageModel messageModel;
    /**
     * Cached from the latest loaded model so buyConversation can read the user id without touching
     * the model again.
     */
    private User relation;
    /**
     * At most one countdown runs at a time: setAlarmClock cancels the old one before starting a
     * new one, and onDestroyView cancels it and clears it to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds the message-loading subscriptions so onDestroyView can drop them before the binding
     * they write to goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Filled in by injectDependencies through the StorageModule subcomponent; not set by either
     * constructor.
     */
    @Inject
    protected SharedPreferencesUtil sharedPreferences;

    @SuppressLint("ValidFragment")
    @VisibleForTesting
    public MessageFragment(MessageService messageService, MessageAdapter adapter) {
        this.messageService = messageService;

        final SparseArrayCompat<Object> bindings = new SparseArrayCompat<>();
        bindings.append(45, viewState);
        bindings.append(43, viewActions);
        bindings.append(38, itemViewActions);

        this.viewState.adapter = adapter == null ? new MessageAdapter(bindings, 18, R.layout.item_messages) : adapter;
    }

    public MessageFragment() {
        // Framework constructor: builds the network service from EmsApi and lets the other
        // constructor create the default adapter.
        this(EmsApi.Companion.build().create(MessageService.class), null);
    }

    /**
     * The relation id travels in the arguments Bundle, so it is still there when the system
     * recreates the fragment. onCreate reads it back.
     */
    public static MessageFragment newInstance(long relationId) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putLong(ARGUMENT_RELATION_ID, relationId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns early when the toolbar title is null. onCreateView sets the title to a non-null
     * value and this method clears it after adding the relation bar, so only the first loaded page
     * inflates the bar and starts the timer. Later pages and loadMore calls leave the bar alone.
     * It also returns when no toolbar is present.
     */
    private void setUserToolbar(MessageModel messageModel) {
        User user = messageModel.relation;
        if (getToolbar() == null || getToolbar().getTitle() == null) {
            return;
        }
        barBinding = ActionRelationBarBinding.inflate(LayoutInflater.from(getContext()));

        getToolbar().setTitle(null);
        barBinding.setRelation(user);
        barBinding.setViewAction(viewActions);
        getToolbar().addView(barBinding.getRoot());
        // The countdown starts only when the model carries an expiration. A missing expiration
        // leaves the clock hidden.
        if (messageModel.expiration != null) {
            setAlarmClock(new DateTime(messageModel.expiration.endDate));
        }
        barBinding.notifyChange();
    }

    /**
     * Shows and runs the toolbar countdown only when the end time is still in the future, and
     * marks the conversation unlocked while it runs. Both instants below are built the same way,
     * from UTC wall-clock fields, so the comparison and the duration between them stay consistent
     * with each other. A past end time changes nothing.
     */
    private void setAlarmClock(DateTime endData) {

        DateTime currentTime = LocalDateTime.now(DateTimeZone.UTC).toDateTime();
        DateTime expirationDate = new LocalDateTime(endData, DateTimeZone.UTC).toDateTime();
        // Effectively-final copy of the end time so the click lambda can show it in the timer
        // popup.
        final DateTime finalEndData = endData;
        if (expirationDate.isAfter(currentTime)) {
            barBinding.alarmClock.setVisibility(View.VISIBLE);
            barBinding.alarmClock.setOnClickListener((v) -> {
                Context context = getActivity();
                TimerPopup popup = new TimerPopup(context);
                popup.show(finalEndData);
            });
            viewState.isLocked.set(false);
            Duration duration = new Duration(currentTime, expirationDate);
            // Cancels a running timer first so that two countdowns never write to the same clock
            // view.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Ticks once per second for the remaining duration.
            countDownTimer = new CountDownTimer(duration.getMillis(), 1000) {
                public void onTick(long millisUntilFinished) {
                    Period period = new Period(millisUntilFinished);
                    // Shows seconds only in the last ten minutes. For example, 570000 ms left is 9
                    // minutes, and 9 < 10 picks the hours-minutes-seconds format. At 900000 ms (15
                    // minutes) the hours-minutes format is used.
                    if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) < TimeUnit.MINUTES.toMinutes(10)) {
                        barBinding.alarmClock.setText(TimeUtilsKt.getFORMAT_HOURS_MINUTES_SECONDS().print(period.normalizedStandard(PeriodType.time())));
                    } else {
                        barBinding.alarmClock.setText(TimeUtilsKt.getFORMAT_HOURS_MINUTES().print(period.normalizedStandard(PeriodType.time())));
                    }
                }

                // When time runs out, lock state falls back to the campaign permission alone and
                // the clock is hidden.
                public void onFinish() {
                    lockMessagesIfUserIsNotPremium(isAllowedByCampaign(UserPermissions.SEND_CONTACT_MESSAGE));
                    barBinding.alarmClock.setVisibility(View.GONE);
                }
            };
            countDownTimer.start();
        }
    }

    private Toolbar getToolbar() {
        FragmentActivity activity = getActivity();
        return activity == null ? null : (Toolbar) activity.findViewById(R.id.toolbar);
    }

    /**
     * Three cases. With campaign permission, input is enabled. Without it and with no expiration,
     * input is disabled and taps open the premium dialog. Without it but with an expiration
     * present, input is enabled. Reads messageModel, so it must only run after a model has loaded.
     */
    private void checkIfConversationIsLocked() {
        if (isAllowedByCampaign(SEND_CONTACT_MESSAGE)) {
            setMessageViewsClickable(true);
            setViewListenersBasedOnConversationStatus(true);
        } else if (messageModel.expiration == null) {
            setViewListenersBasedOnConversationStatus(false);
            setMessageViewsClickable(false);
        } else {
            setViewListenersBasedOnConversationStatus(true);
            setMessageViewsClickable(true);
        }
    }

    private void setMessageViewsClickable(boolean clickable){
        messageBinding.edtTextMessage.setClickable(clickable);
        messageBinding.edtTextMessage.setFocusableInTouchMode(clickable);
        messageBinding.btnSendButton.setClickable(clickable);
        messageBinding.emoji.setClickable(clickable);
    }

    /**
     * With false, taps on the parent layout and the text field open the premium dialog instead of
     * editing. With true, both listeners are removed again.
     */
    private void setViewListenersBasedOnConversationStatus(boolean status){
        if (!status) {
            messageBinding.messageParentLayout.setClickable(true);
            messageBinding.messageParentLayout.setFocusableInTouchMode(true);
            messageBinding.messageParentLayout.setOnClickListener(v -> viewActions.openPremiumDialog());
            messageBinding.edtTextMessage.setOnClickListener(v -> viewActions.openPremiumDialog());
        } else {
            messageBinding.messageParentLayout.setOnClickListener(null);
            messageBinding.edtTextMessage.setOnClickListener(null);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to relation id 0 when the argument is missing.
            relationId = getArguments().getLong(ARGUMENT_RELATION_ID, 0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        messageBinding = FragmentMessageBinding.inflate(inflater);
        // Creates the list layout with true as its third argument. Together with showNewMessage
        // inserting at position 0, this places the newest message at position 0 and scrolls there.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        messageBinding.recyclerView.setLayoutManager(layoutManager);
        messageBinding.recyclerView.setItemViewCacheSize(30);
        messageBinding.recyclerView.setDrawingCacheEnabled(true);
        messageBinding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Sets the initial lock from campaign permission before any data loads. Later loads and
        // the countdown can change it.
        lockMessagesIfUserIsNotPremium(isAllowedByCampaign(SEND_CONTACT_MESSAGE));
        messageBinding.setViewState(viewState);
        messageBinding.setViewActions(viewActions);
        // Pull-to-refresh drops all items and reloads from the first page.
        messageBinding.swipeRefresh.setOnRefreshListener((direction) -> reload());
        messageBinding.edtTextMessage.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        messageBinding.edtTextMessage.setInputType(messageBinding.edtTextMessage.getInputType()
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        messageBinding.edtTextMessage.setSingleLine(false);
        messageBinding.edtTextMessage.setMaxLines(4);
        messageBinding.edtTextMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        messageBinding.edtTextMessage.setGravity(Gravity.BOTTOM);
        // Each focus change switches the window to pan mode, so the keyboard slides the content up
        // instead of resizing it. This needs the fragment to be attached to an activity.
        messageBinding.edtTextMessage.setOnFocusChangeListener((v, hasFocus) ->  getActivity().getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN));
        if (getToolbar() != null) {
            // A non-null title here is what lets the first setUserToolbar call proceed.
            getToolbar().setTitle("Message");
        }
        messageBinding.emoji.setOnClickListener(v -> toggleEmojiVisibility());
        messageBinding.emojisBackspace.setOnClickListener(v -> emojiBackspacePressed());
        // The emoji button label is built from one Unicode code point via Character.toChars,
        // because it lies outside the 16-bit char range.
        messageBinding.emoji.setText(new String(Character.toChars(0x1F600)));
        messageBinding.emojisList.setAdapter(new EmojisAdapter(onEmojiClicked));

        uiNavigator = new UiNavigator(getActivity());

        ViewCompat.setNestedScrollingEnabled(messageBinding.recyclerView, true);
        // The premium banner stays hidden until the first load result decides it.
        viewState.showPremium.set(false);
        progressView = messageBinding.loadingProgress;
        AppDatabase database = AppDatabase.Companion.getInstance(getActivity());
        // The repository is created with the view, so loadMessages must not run before
        // onCreateView.
        repository = new MessageRepository(database.getMessageDao(), messageService);
        return messageBinding.getRoot();
    }

    @Override
    public void showProgress() {
        // The spinner appears only when a network is available. Without one, the repository
        // request goes ahead with a false network flag and no spinner is shown.
        if (isNetworkStatusAvailable(getActivity())) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    /**
     * Resets the status to IDLE first so the loadMessages gate passes even after paging reached
     * END. Then it clears the list and requests from offset -1.
     */
    private void reload() {
        viewState.loadingStatus.set(LoadingStatus.IDLE);
        viewState.adapter.clear();
        loadMessages(-1);
    }

    void emojiBackspacePressed() {
        messageBinding.edtTextMessage.backspace();
    }

    void toggleEmojiVisibility() {
        messageBinding.edtTextMessage.requestFocus();
        // reverse visibility check so that we can hide/show emojis panel conveniently from here.
        boolean emojiPanelClosed = messageBinding.emojisPanel.getVisibility() == View.GONE;
        messageBinding.emojisPanel.setVisibility(emojiPanelClosed ? View.VISIBLE : View.GONE);
        // After opening, the button is dimmed to 0.4. After closing, it returns to full opacity.
        messageBinding.emoji.setAlpha(!emojiPanelClosed ? 1.0f : 0.4f);
    }

    @Override
    public void injectDependencies(@NotNull ApplicationComponent component) {

        // Injects this fragment's fields through a subcomponent that adds StorageModule.
        component
                .plus(new StorageModule())
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BaseApplication) getActivity().getApplicationContext()).setVisibleClass(this.getClass());
        // While started, a local "new_message" broadcast triggers a full reload. The receiver is
        // unregistered in onStop, so it never outlives the started state.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver,
                new IntentFilter(INTENT_ACTION_NEW_MESSAGE));
    }

    @Override
    public void onStop() {
        ((BaseApplication) getActivity().getApplicationContext()).setVisibleClass(null);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Drops pending load subscriptions so their callbacks cannot touch the discarded binding.
        disposables.clear();
        // A load cut off here would leave the status stuck at LOADING and block every later
        // loadMessages call, so it is reset to IDLE.
        if (viewState.loadingStatus.get() == LoadingStatus.LOADING) {
            viewState.loadingStatus.set(LoadingStatus.IDLE);
        }
        // Stops the countdown so its ticks no longer write into the old toolbar bar binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming requests the page after the items already shown. With an empty list the offset
        // is 0.
        loadMessages(viewState.adapter.getItemCount());
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reload();
        }
    };

    /**
     * Sets isLocked to the opposite of the given flag.
     */
    public void lockMessagesIfUserIsNotPremium(boolean isPremium) {
        if (isPremium) {
            viewState.isLocked.set(false);
        } else {
            viewState.isLocked.set(true);
        }
    }

    /**
     * Loads one page starting at offset. It runs only when the status is neither LOADING nor END;
     * the status starts as null, so the first call passes. A call that hits the gate sets END and
     * hides the spinner. The status is IDLE again after a non-empty page and END after an empty
     * page or an error, which stops further paging until reload resets it.
     */
    public void loadMessages(int offset) {
        showProgress();
        boolean shouldLoadMessages = viewState.loadingStatus.get() != LoadingStatus.LOADING && viewState.loadingStatus.get() != LoadingStatus.END;
        if (shouldLoadMessages) {
            viewState.loadingStatus.set(LoadingStatus.LOADING);
            // The repository is told whether a network is available and receives the relation,
            // offset and page size. Work runs on the IO scheduler and results come back on the
            // main thread.
            disposables.add(repository.requestMessages(isNetworkStatusAvailable(getActivity()), relationId, offset, PAGE_SIZE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((MessageModel model) -> {
                        messageModel = model;
                        if (getContext() != null) {
                            // Any notifications for this relation are dismissed once its messages
                            // arrive, but only while a context is attached.
                            Notifier.getInstance().dismissNotifications(getContext(), relationId);
                        }
                        if (messageModel != null) {
                            if (messageModel.relation != null) {
                                relation = messageModel.relation;
                                viewState.relation.set(messageModel.relation);
                            }
                            setUserToolbar(messageModel);
                            hideProgress();
                            messageBinding.swipeRefresh.setRefreshing(false);
                            // An empty interactions list means there are no more pages, so paging
                            // ends.
                            if (messageModel.interactions.size() > 0) {
                                viewState.adapter.addAll(messageModel.interactions);
                                viewState.loadingStatus.set(LoadingStatus.IDLE);
                            } else {
                                // no more pages to load
                                viewState.loadingStatus.set(LoadingStatus.END);
                            }
                            messageBinding.getViewState().adapter.notifyDataSetChanged();
                        }
                        // The premium banner and the input lock are updated on every loaded page,
                        // and the lock check runs after messageModel has been set.
                        viewState.showPremium.set(!isAllowedByCampaign(SEND_CONTACT_MESSAGE));
                        checkIfConversationIsLocked();
                    }, error -> {
                        // Errors also end paging, so a failed load stops further loadMore calls
                        // until reload resets the status.
                        viewState.loadingStatus.set(LoadingStatus.END);
                        hideProgress();
                        messageBinding.swipeRefresh.setRefreshing(false);
                    }, this::hideProgress));
        } else {
            viewState.loadingStatus.set(LoadingStatus.END);
            hideProgress();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of OK for request code 999 passes the returned data to the navigator's profile
        // screen. Result code 2122 makes the host activity finish with result 2211.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 999) {
                uiNavigator.showProfile(data);
            }

        } else if (resultCode == 2122) {
            getActivity().setResult(2211);
            getActivity().finish();
        }
    }

    /**
     * Adds the sent message at position 0, scrolls there and clears the input. Nothing is reloaded
     * from the server.
     */
    public void showNewMessage(InteractionModel interactionModel) {
        messageBinding.getViewState().adapter.addItem(0, interactionModel);
        messageBinding.recyclerView.scrollToPosition(0);
        messageBinding.edtTextMessage.setText(null);
        messageBinding.getViewState().adapter.notifyDataSetChanged();
    }

    /**
     * Shows nothing when the fragment is detached.
     */
    public void showServerError(String error) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void update() {
    }

    public class ViewActions implements IViewActions {

        /**
         * The coins dialog currently shown, kept so buyConversation can dismiss it after a
         * successful purchase.
         */
        private Dialog dialog;
        public class DialogViewAction{
            /**
             * Does nothing until a relation has loaded. On a successful unlock, it dismisses the
             * dialog, starts a 24-hour countdown and logs the event. It then writes a matching
             * local expiration before checkIfConversationIsLocked runs; without that expiration
             * the check would keep input disabled for users who lack campaign permission. Failure
             * shows the generic server error toast.
             */
            public void buyConversation(){
                if (relation != null) {
                    MicropaymentsServiceProvider.get()
                            .unlockConversation(new UnlockConversationModel(String.valueOf(relation.getUserId())))
                            .subscribe((Wallet wallet) -> {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                setAlarmClock(DateTime.now().plusHours(24));
                                AnalyticsFactory.getInstance(getActivity()).logEvent("unlockedConversation",
                                        "conversationUnlocked",
                                        String.format(Locale.getDefault(), "conversation unlocked with %d", relation.getUserId()));
                                setNewExpirationDate();
                                checkIfConversationIsLocked();
                            }, (error) -> showServerError(Language.translateKey(LANGUAGE_COMMON_AJAX_ERROR_500_TITLE)));

                }
            }

            /**
             * Sets the local expiration to now plus 24 hours. Date normalizes hour overflow, so
             * 23:00 plus 24 becomes hour 47, which rolls to 23:00 the next day.
             */
            private void setNewExpirationDate(){
                Date startDate = new Date();
                Date endDate = new Date();
                endDate.setHours(endDate.getHours()+24);
                messageModel.expiration =  new ConversationModel.Expiration(endDate, startDate);
            }
        }

        /**
         * Marks the relation as visited and opens its profile for a result. This needs a loaded
         * relation, because viewState.relation starts as null.
         */
        public void toolBarClicked() {
            User selectedItem = viewState.relation.get();
            selectedItem.setVisited(true);
            uiNavigator.showUserProfileForResult(MessageFragment.this, selectedItem);
        }

        @Override
        public void loadMore() {
            loadMessages(viewState.adapter.getItemCount());
        }

        /**
         * With a balance of at least 2, shows the coins confirmation dialog and remembers it. A
         * lower balance, or a failed wallet request, opens the paywall with true.
         */
        public void openPremiumDialog(){
            MicropaymentsServiceProvider.get().getWallet().subscribe((Wallet wallet)-> {
                        if (wallet.balance >= 2) {
                            Dialog playDialog = showCoinsDialog(wallet);
                            playDialog.show();
                            dialog = playDialog;
                        } else {
                            startActivity(PaywallActivity.getIntent(getActivity(), true));
                        }
                    }
                    , (error) -> startActivity(PaywallActivity.getIntent(getActivity(), true)));
        }
        /**
         * Builds a title-less dialog with a transparent background around the coins layout. Its
         * model carries the relation id, the nickname, translation keys and the balance, and its
         * buttons call DialogViewAction.
         */
        private Dialog showCoinsDialog(Wallet wallet){
            ItemUseCoinsBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_use_coins, null, false);
            binding.setModel(new CoinsModel(relationId, viewState.relation.get().getNickname(), "confirmation.coins.title", "confirmation.coins.detail",
                    "confirmation.coins.button.title",wallet.balance));
            binding.setAction(new DialogViewAction());
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext())
                    .setView(binding.getRoot());
            Dialog dialog = new Dialog(getContext(), R.style.Theme_AppCompat_Dialog_Alert);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }

        public void sendMessage() {
            // Read before the keyboard and emoji panel are hidden. The text is trimmed only when
            // it is sent and when the local copy is built.
            final String msg = messageBinding.edtTextMessage.getText().toString();
            hideKeyboard(getActivity());
            hideEmojis();
            // Sending needs both campaign permission and an unlocked conversation. Otherwise the
            // paywall opens with the inverse of the high-segment flag, or with true if that lookup
            // fails.
            if (isAllowedByCampaign(SEND_CONTACT_MESSAGE) && !viewState.isLocked.get()) {
                messageService.sendMessage(relationId, msg.trim()).enqueue(new BaseCallback<JsonElement>() {
                    @Override
                    public void onSuccess(Response<JsonElement> response) {
                        // On success, a local outgoing message is built from the trimmed text and
                        // the current time and shown immediately. The input is cleared only on
                        // this path.
                        InteractionModel message = new InteractionModel(new Date().getTime(), msg.trim(), Direction.OUTGOING);
                        showNewMessage(message);
                    }

                    @Override
                    public void onError(final ResponseErrorModel errorModel) {
                        // Status 555 gets the contact-pending text. Every other error gets the
                        // generic server error title.
                        if (errorModel.statusCode == 555) {
                            showServerError(Language.translateKey(LANGUAGE_ERROR_555));
                        } else {
                            showServerError(Language.translateKey(LANGUAGE_COMMON_AJAX_ERROR_500_TITLE));
                        }
                    }
                });
            } else {
                isHighSegmentUserObs().subscribe(isHighSegmentUser ->
                                startActivity(PaywallActivity.getIntent(getActivity(), !isHighSegmentUser)),
                                error -> startActivity(PaywallActivity.getIntent(getActivity(), true)));
            }
        }
    }

    public class ItemViewActions {

        public void expandImageView(View view) {
            ZoomImageAnimation zoomImageAnimation = new ZoomImageAnimation(getActivity(), (ImageView) view,
                    ContextCompat.getColor(getContext(), R.color.primaryColor));
        }

        /**
         * Unlike ViewActions.openPremiumDialog, this skips the wallet check and goes straight to
         * the paywall.
         */
        public void openPremiumDialog() {
            uiNavigator.showPaywall(true);
        }
    }

    /**
     * State shared with the layouts through data binding. loadingStatus and relation start as
     * null, and both booleans start as false.
     */
    public static class ViewState {

        public final ObservableField<LoadingStatus> loadingStatus = new ObservableField<>();
        public final ObservableField<User> relation = new ObservableField<>();
        public final ObservableBoolean isLocked = new ObservableBoolean();
        public final ObservableBoolean showPremium = new ObservableBoolean();
        public MessageAdapter adapter;
    }

    /**
     * Closes the emoji panel only if it is open, by reusing the toggle.
     */
    private void hideEmojis() {
        if (messageBinding.emojisPanel.getVisibility() != View.GONE) {
            toggleEmojiVisibility();
        }
    }

    private boolean isViewAttached() {
        return getActivity() != null;
    }
}
