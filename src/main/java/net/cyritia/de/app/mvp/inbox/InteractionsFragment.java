/*
 * Shows the inbox as a paged RecyclerView of conversations and switches between that list and an
 * empty-inbox view. On each resume, ViewActions.refresh clears the adapter, resets the loading
 * status to IDLE and calls loadInteractions(-1). Scrolling for more calls loadInteractions with
 * the current item count as the offset. Each page from InteractionsRepository is appended, and an
 * empty page marks the list END. onAttach uses a TimeRunHelper counter under
 * PREFERENCE_INFO_SHOWN, plus premium status, to decide between the coins pager dialog and the
 * info dialog. Tapping a row opens the chat for a result, and a CONVERSATION_DELETED result
 * removes that conversation from the local DAO.
 */
package net.cyritia.de.app.mvp.inbox;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.base.BaseView;
import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.databinding.FragmentInteractionsBinding;
import net.cyritia.de.app.databinding.FragmentInteractionsInfoBinding;
import net.cyritia.de.app.databinding.ItemInteractionsBinding;
import net.cyritia.de.app.extensions.ContextExtensionsKt;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.micropayments.MicropaymentsServiceProvider;
import net.cyritia.de.app.micropayments.Wallet;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.inbox.model.AnnounceCoinsModel;
import net.cyritia.de.app.mvp.inbox.model.ConversationModel;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.push.Notifier;
import net.cyritia.de.app.util.TimeRunHelper;
import net.cyritia.de.app.view.LoadingStatus;
import net.cyritia.de.app.view.binding.IViewActions;
import net.cyritia.de.app.view.dialog.DialogCircularRevealHelper;
import net.cyritia.de.app.view.indicator.CirclePageIndicator;
import net.cyritia.de.app.widget.SimpleBindingViewPagerAdapter;
import net.cyritia.de.app.widget.SimpleDataBindingAdapter;
import net.cyritia.de.app.widget.SimpleLayoutModel;
import net.cyritia.de.app.widget.SimpleViewModel;

import retrofit2.HttpException;

public class InteractionsFragment extends Fragment implements BaseView {

    /**
     * Passed as the request code to the chat screen, and compared only against the result code in
     * onActivityResult.
     */
    public static final int CONVERSATION_DELETED = 2211;
    /**
     * Key of the TimeRunHelper counter that decides when the info dialog, the coins dialog and the
     * info menu icon appear.
     */
    public static final String PREFERENCE_INFO_SHOWN = "interactions_info_shown_second";
    /**
     * Number of conversations requested per page.
     */
    private static final int PAGE_SIZE = 20;
    private static final int ITEM_VIEW_CACHE_SIZE = 30;
    private static final int EXCEPTION_CODE_403 = 403;
    /**
     * Milliseconds to wait before showing the info dialog from onAttach.
     */
    private static final int DELAY = 600;

    private final InboxService service;
    private RelativeLayout progressView;
    private ViewSwitcher viewSwitcher;
    private FragmentInteractionsBinding interactionsBinding;
    private InteractionsRepository repository;
    private ConversationModel currentConversation;
    private MenuItem infoMenuIcon;
    private final DialogCircularRevealHelper revealHelper = new DialogCircularRevealHelper();
    private Disposable walletDisposable;
    private Disposable loadDisposable;

    /**
     * Built with 1 for premium users and 2 otherwise, matching the two visibility thresholds used
     * in onPrepareOptionsMenu.
     */
    private final TimeRunHelper oneTimeRunHelper = new TimeRunHelper(UserModelHelper.isPremium() ? 1 : 2);

    @VisibleForTesting
    final ViewState viewState = new ViewState();

    final ViewActions viewActions = new ViewActions();
    final ItemViewActions itemViewActions = new ItemViewActions();

    // Enables installing a preconfigured adapter
    @SuppressLint("ValidFragment")
    @VisibleForTesting
    public InteractionsFragment(
            InboxService service,
            SimpleDataBindingAdapter<ConversationModel> adapter) {

        // Without this the framework does not call onCreateOptionsMenu, so infoMenuIcon stays
        // null.
        this.setHasOptionsMenu(true);
        this.service = service;

        // keys are data binding variable ids
        SparseArrayCompat<Object> bindingModels = new SparseArrayCompat<>();
        bindingModels.append(45, viewState);
        bindingModels.append(43, viewActions);
        bindingModels.append(38, itemViewActions);

        // An injected adapter is used as is; otherwise each item row gets bindingModels so it can
        // reach viewState, viewActions and itemViewActions.
        viewState.interactionAdapter =
                adapter != null
                        ? adapter
                        : new SimpleDataBindingAdapter<>(
                        bindingModels,
                        2,
                        R.layout.item_interactions);
    }

    /**
     * No-argument constructor for framework re-creation; builds a real InboxService and lets the
     * constructor above create the adapter.
     */
    public InteractionsFragment() {
        this(
                EmsApi.Companion.build().create(InboxService.class),
                null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        interactionsBinding = FragmentInteractionsBinding.inflate(inflater);
        interactionsBinding.setViewState(viewState);
        interactionsBinding.setViewActions(viewActions);
        interactionsBinding.recyclerView.setItemViewCacheSize(ITEM_VIEW_CACHE_SIZE);
        interactionsBinding.recyclerView.setDrawingCacheEnabled(true);
        interactionsBinding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Pull-to-refresh follows the same path as onResume: clear, then reload from offset -1.
        interactionsBinding.swipeRefresh.setOnRefreshListener(viewActions::refresh);

        progressView = interactionsBinding.loadingProgress;
        viewSwitcher = interactionsBinding.viewSwitcher;

        initEmptyInboxView();

        // Created here because it needs the activity's database; it must exist before onResume
        // triggers the first refresh.
        repository = new InteractionsRepository(
                AppDatabase.Companion.getInstance(requireActivity()).getInteractionsDao(),
                service
        );

        return interactionsBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dropping the in-flight page stops its callbacks from touching binding views that are
        // being destroyed.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Pairs with the wallet subscription started in onAttach.
        if (walletDisposable != null) {
            walletDisposable.dispose();
        }
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen, for example back from a chat, rebuilds the list from
        // scratch.
        viewActions.refresh();
    }

    private void initEmptyInboxView() {
        TextView title = interactionsBinding.emptyInboxView.findViewById(R.id.empty_inbox_title);
        TextView subtitle = interactionsBinding.emptyInboxView.findViewById(R.id.empty_inbox_subtitle);
        Button button = interactionsBinding.emptyInboxView.findViewById(R.id.empty_inbox_button);

        title.setText(Language.translateKey("messages.incomplete.empty.view.title"));
        subtitle.setText(Language.translateKey("messages.incomplete.empty.view.description"));
        button.setText(Language.translateKey("kismet.empty.my.matches"));
        // Assumes the host activity is a NavigationActivity; any other host throws
        // ClassCastException on click.
        button.setOnClickListener(v -> ((NavigationActivity) requireActivity()).showMatches());
    }

    /**
     * The switcher holds the list and the empty view and flips only when the next child has the
     * requested id. Calling it for the view already shown does nothing, so checkForEmptyView can
     * call it repeatedly.
     */
    private void switchTo(Integer viewId) {
        if (viewSwitcher.getNextView().getId() == viewId) {
            viewSwitcher.showNext();
        }
    }

    @Override
    public void showProgress() {
        // The spinner appears only when the network is reachable, but hideProgress always hides
        // it.
        if (ContextExtensionsKt.isNetworkStatusAvailable(requireActivity())) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_interactions_info, menu);
        infoMenuIcon = menu.findItem(R.id.info);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Premium users see the icon once the counter is above 0, others only above 1; for
        // example, a non-premium counter of 1 keeps it hidden.
        infoMenuIcon.setVisible(oneTimeRunHelper.getState(PREFERENCE_INFO_SHOWN) > (UserModelHelper.isPremium() ? 0 : 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.info) {
            showInfoDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Counter 0 means no dialog has been handled yet. Premium users only advance the counter.
        // Others fetch the wallet: success advances the counter and shows the coins dialog, and an
        // HTTP 403 shows the info dialog and sets the counter to 2. Other errors leave it at 0, so
        // the check runs again on the next attach.
        if (oneTimeRunHelper.getState(PREFERENCE_INFO_SHOWN) == 0) {
            if (UserModelHelper.isPremium()) {
                oneTimeRunHelper.call(PREFERENCE_INFO_SHOWN);
            } else {
                walletDisposable = MicropaymentsServiceProvider.get().getWallet()
                        .subscribe(
                                (Wallet wallet) -> {
                                    oneTimeRunHelper.call(PREFERENCE_INFO_SHOWN);
                                    showCoinsCurrencyDialog();
                                },
                                throwable -> {
                                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == EXCEPTION_CODE_403) {
                                        showInfoDialog();
                                        oneTimeRunHelper.setState(PREFERENCE_INFO_SHOWN, 2);
                                    }
                                }
                        );
            }
        }

        // Checked after the block above. The delayed runnable re-checks that the fragment still
        // has a context and is not being removed before it advances the counter and shows the
        // dialog.
        if (oneTimeRunHelper.getState(PREFERENCE_INFO_SHOWN) == 1) {
            new Handler().postDelayed(
                    () -> {
                        if (getContext() != null && !isRemoving()) {
                            oneTimeRunHelper.call(PREFERENCE_INFO_SHOWN);
                            showInfoDialog();
                        }
                    },
                    DELAY);
        }
    }

    private void showInfoDialog() {
        // Not cancelable, so only the OK button, which has no listener, dismisses it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());

        FragmentInteractionsInfoBinding dialogContent = FragmentInteractionsInfoBinding.inflate(LayoutInflater.from(dialog.getContext()));

        dialog.setView(dialogContent.getRoot());
        dialog.setPositiveButton(Language.translateKey("dialog.button.ok"), null);
        dialog.setCancelable(false);

        AlertDialog dialogInstance = dialog.create();
        revealHelper.show(dialogInstance, dialogContent.getRoot());

        // Null when this runs from onAttach before the options menu exists; once the menu is
        // built, onPrepareOptionsMenu sets visibility from the counter.
        if (infoMenuIcon != null) {
            infoMenuIcon.setVisible(true);
        }
    }

    public void loadInteractions(final int offset) {
        // Ignores calls while a page is loading or after an empty page has set END; refresh resets
        // the status to IDLE to reopen it. Offset is -1 from refresh, or the item count from
        // loadMore; for example, 40 after two full pages of 20.
        if ((viewState.loadingStatus.get() != LoadingStatus.LOADING) && (viewState.loadingStatus.get() != LoadingStatus.END)) {
            viewState.loadingStatus.set(LoadingStatus.LOADING);
            interactionsBinding.swipeRefresh.setRefreshing(true);

            showProgress();

            // The repository receives the current network availability together with the offset
            // and PAGE_SIZE.
            boolean networkAvailability = ContextExtensionsKt.isNetworkStatusAvailable(getActivity());
            loadDisposable = repository.requestInteractions(networkAvailability, offset, PAGE_SIZE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(
                    interactionsModel -> {
                        hideProgress();

                        // The fragment may already be detached when the page arrives, so
                        // notifications are cleared only while a context exists.
                        if (getContext() != null) {
                            Notifier.getInstance().dismissNotifications(getContext(), -1L);
                        }

                        // A non-empty page is appended and returns the status to IDLE so loadMore
                        // can fetch the next page. A null or empty page sets END, which blocks
                        // further loads until refresh.
                        if ((interactionsModel != null) && (interactionsModel.conversations != null) && (interactionsModel.conversations.size() > 0)) {
                            viewState.interactionAdapter.addAll(interactionsModel.conversations);
                            viewState.loadingStatus.set(LoadingStatus.IDLE);
                            interactionsBinding.swipeRefresh.setRefreshing(false);
                        } else {
                            viewState.loadingStatus.set(LoadingStatus.END);
                            interactionsBinding.swipeRefresh.setRefreshing(false);
                        }
                        checkForEmptyView();
                    },
                    throwable -> {
                        hideProgress();
                        checkForEmptyView();
                        // ERROR passes the guard in loadInteractions, so a later loadMore retries
                        // the same offset.
                        viewState.loadingStatus.set(LoadingStatus.ERROR);
                        interactionsBinding.swipeRefresh.setRefreshing(false);
                    },
                    () -> {
                        // Completion only tidies the views and leaves the loading status as the
                        // last emission set it.
                        hideProgress();
                        checkForEmptyView();
                    }
            );
        }
    }

    private void checkForEmptyView() {
        // Decides list versus empty view by adapter count alone, so it is called after every load
        // outcome.
        if (viewState.interactionAdapter.getItemCount() > 0) {
            switchTo(R.id.recyclerView);
        } else {
            switchTo(R.id.empty_inbox_view);
        }
    }

    public void handleInteractionsClick(final ConversationModel conversationModel) {
        // The conversation is remembered so that deleteConversationFromDb knows which row to
        // remove when the chat returns CONVERSATION_DELETED.
        new UiNavigator(getActivity()).showChatForResult(this, conversationModel.relationId, CONVERSATION_DELETED);
        currentConversation = conversationModel;
    }

    public void showCoinsCurrencyDialog() {
        // Premium users never see the coins pager.
        if (UserModelHelper.isPremium()) {
            return;
        }
        View view = View.inflate(getContext(), R.layout.layout_pager, null);
        new AlertDialog.Builder(getContext())
                .setView(view);

        // A plain Dialog with no title and a transparent window background, so only the pager
        // layout is visible.
        Dialog dialog = new Dialog(getContext(), R.style.Theme_AppCompat_Dialog_Alert);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        ViewPager viewPager = view.findViewById(de.affinitas.za.co.elitesingles.and.R.id.viewPager);
        // The adapter is installed before the indicator is bound, so the indicator sees both
        // pages.
        setupViewPager(dialog, viewPager);
        CirclePageIndicator indicator = view.findViewById(R.id.circleIndicator);
        indicator.setViewPager(viewPager);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        AnalyticsFactory.getInstance(getActivity()).logEvent("inboxCoinsDialog","isInboxCoinsDialogDisplayed", "true");
    }

    private void setupViewPager(Dialog dialog, ViewPager viewPager) {
        List<SimpleLayoutModel> list = new ArrayList<>();
        // One ItemDialogActions is shared by both pages, so the button on either page cancels the
        // same dialog.
        ItemDialogActions itemDialogActions = new ItemDialogActions(dialog, 29);
        list.add(new SimpleLayoutModel(R.layout.item_announce_coins, new SimpleViewModel(18, new AnnounceCoinsModel(
                "announce.coins.first.page.title",
                "announce.coins.first.page.detail",
                "announce.coins.second.page.button.title",
                R.drawable.ic_coin_piles)), itemDialogActions));
        list.add(new SimpleLayoutModel(R.layout.item_announce_coins, new SimpleViewModel(18, new AnnounceCoinsModel(
                "announce.coins.second.page.title",
                "announce.coins.second.page.detail",
                "dialog.button.ok",
                R.drawable.ic_elite_pop_key)), itemDialogActions));
        viewPager.setAdapter(new SimpleBindingViewPagerAdapter(getContext(), list));
    }

    @BindingAdapter("messageDrawable")
    public static void setMessageDrawable(ImageView imageView, ConversationModel.ConversationType type) {
        imageView.setVisibility(View.VISIBLE);
        switch (type) {
            case MESSAGE:
                imageView.setVisibility(View.GONE);
                break;
            case LIKED_PHOTO:
            case LIKED_PROFILE:
            case LIKED_FREETEXT:
            case FREETEXT:
                imageView.setImageResource(R.drawable.ic_liked);
                break;
            case SMILE:
                imageView.setImageResource(R.drawable.ic_smile);
                break;
            case PHOTOPOKE:
                imageView.setImageResource(R.drawable.ic_photo_poke);
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any result equal to CONVERSATION_DELETED deletes the
        // remembered conversation.
        if (resultCode == CONVERSATION_DELETED) {
            deleteConversationFromDb();
        }
    }

    private void deleteConversationFromDb() {
        // Runs the DAO delete on the io scheduler and reads currentConversation when the callable
        // executes.
        Flowable
                .fromCallable(() -> {
                    repository.getDao().delete(currentConversation);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Registers itself as its own binding model under the given id, so the pager page layouts can
     * call onButtonClicked.
     */
    public class ItemDialogActions extends SimpleViewModel {

        private final Dialog dialog;

        public ItemDialogActions(Dialog dialog, int bindingId) {
            this.dialog = dialog;
            this.bindingId = bindingId;
            this.bindingModel = this;
        }

        public void onButtonClicked(View view) {
            dialog.cancel();
        }
    }

    public static class ViewState {
        public SimpleDataBindingAdapter<ConversationModel> interactionAdapter;
        public final ObservableField<LoadingStatus> loadingStatus = new ObservableField<>();
    }

    public class ViewActions implements IViewActions {
        public void refresh() {
            // Disposing first stops a stale page from being appended to the cleared adapter.
            // Setting IDLE afterwards lets loadInteractions pass its guard even if the status was
            // LOADING or END.
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            viewState.interactionAdapter.clear();
            viewState.loadingStatus.set(LoadingStatus.IDLE);
            loadInteractions(-1);
        }

        @Override
        public void loadMore() {
            // The current item count is the offset of the next page.
            loadInteractions(viewState.interactionAdapter.getItemCount());
        }
    }

    public class ItemViewActions {
        public void itemClicked(View view) {
            // Finds the row's holder from the clicked view; the cast assumes the adapter's
            // ViewHolder wraps an ItemInteractionsBinding.
            RecyclerView.ViewHolder viewHolder = interactionsBinding.recyclerView.findContainingViewHolder(view);
            ItemInteractionsBinding binding = (ItemInteractionsBinding) ((SimpleDataBindingAdapter.ViewHolder) viewHolder).binding;
            ConversationModel conversationModel = binding.getConversationModel();

            // The row is marked read before the chat opens, so the list shows it as read once the
            // user returns.
            conversationModel.setRead();
            handleInteractionsClick(conversationModel);
        }
    }
}
