package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.cyritia.de.app.R;

/**
 * The type Fragment matches binding.
 */
public abstract class FragmentMatchesBinding extends ViewDataBinding {
	/**
	 * The Empty list view.
	 */
	@NonNull
	public final net.cyritia.de.app.databinding.FragmentMatchesEmptyBinding emptyListView;
	/**
	 * The Loading progress.
	 */
	@NonNull
	public final RelativeLayout loadingProgress;
	/**
	 * The Recycler view.
	 */
	@NonNull
	public final RecyclerView recyclerView;
	/**
	 * The Swipe refresh.
	 */
	@NonNull
	public final SwipeRefreshLayout swipeRefresh;
	/**
	 * The Switcher.
	 */
	@NonNull
	public final ViewSwitcher switcher;
	/**
	 * The View actions.
	 */
	@Bindable
	protected net.cyritia.de.app.mvp.matches.MatchesFragment mViewActions;

	/**
	 * Instantiates a new Fragment matches binding.
	 *
	 * @param _bindingComponent the binding component
	 * @param _root             the root
	 * @param _localFieldCount  the local field count
	 * @param emptyListView     the empty list view
	 * @param loadingProgress   the loading progress
	 * @param recyclerView      the recycler view
	 * @param swipeRefresh      the swipe refresh
	 * @param switcher          the switcher
	 */
	protected FragmentMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
			net.cyritia.de.app.databinding.FragmentMatchesEmptyBinding emptyListView, RelativeLayout loadingProgress,
			RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ViewSwitcher switcher) {
		// _localFieldCount is the number of observable slots the subclass registers.
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyListView = emptyListView;
		this.loadingProgress = loadingProgress;
		this.recyclerView = recyclerView;
		this.swipeRefresh = swipeRefresh;
		this.switcher = switcher;
	}

	/**
	 * Gets view actions.
	 *
	 * @return the view actions
	 */
	public net.cyritia.de.app.mvp.matches.MatchesFragment getViewActions() {
		return mViewActions;
	}

	/**
	 * Sets view actions.
	 *
	 * @param viewActions the view actions
	 */
	public abstract void setViewActions(@Nullable net.cyritia.de.app.mvp.matches.MatchesFragment viewActions);

	/**
	 * Inflate fragment matches binding.
	 *
	 * @param inflater the inflater
	 * @return the fragment matches binding
	 */
	@NonNull
	public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default binding component; every overload without one does the same.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflate fragment matches binding.
	 *
	 * @param inflater           the inflater
	 * @param bindingComponent   the binding component
	 * @return the fragment matches binding
	 */
	@NonNull
	@Deprecated
	public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// No parent and no attachment; the cast fails unless fragment_matches produces a
		// FragmentMatchesBinding.
		return (FragmentMatchesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matches, null,
				false, bindingComponent);
	}

	/**
	 * Inflate fragment matches binding.
	 *
	 * @param inflater the inflater
	 * @param root     the root
	 * @param attachToRoot the attach to root
	 * @return the fragment matches binding
	 */
	@NonNull
	public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Same as the four-argument form with the default binding component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflate fragment matches binding.
	 *
	 * @param inflater           the inflater
	 * @param root               the root
	 * @param attachToRoot       the attach to root
	 * @param bindingComponent   the binding component
	 * @return the fragment matches binding
	 */
	@NonNull
	@Deprecated
	public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot false, root only supplies layout parameters and the view is not added
		// to it.
		return (FragmentMatchesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matches, root,
				attachToRoot, bindingComponent);
	}

	/**
	 * Bind fragment matches binding.
	 *
	 * @param view the view
	 * @return the fragment matches binding
	 */
	@NonNull
	public static FragmentMatchesBinding bind(@NonNull View view) {
		// Binds an already inflated view with the default binding component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Bind fragment matches binding.
	 *
	 * @param view             the view
	 * @param bindingComponent the binding component
	 * @return the fragment matches binding
	 */
	@NonNull
	@Deprecated
	public static FragmentMatchesBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// view must come from fragment_matches; the layout id selects the binding and the result
		// is cast to this type.
		return (FragmentMatchesBinding)bind(bindingComponent, view, R.layout.fragment_matches);
	}
}
