package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

/**
 * The type Fragment matches empty binding.
 */
public abstract class FragmentMatchesEmptyBinding extends ViewDataBinding {
	/**
	 * The Btn action.
	 */
	@NonNull
	public final androidx.appcompat.widget.AppCompatButton btnAction;
	/**
	 * The Iv heart.
	 */
	@NonNull
	public final ImageView ivHeart;
	/**
	 * The Tv subtitle.
	 */
	@NonNull
	public final TextView tvSubtitle;
	/**
	 * The Tv title.
	 */
	@NonNull
	public final TextView tvTitle;

	/**
	 * Instantiates a new Fragment matches empty binding.
	 *
	 * @param _bindingComponent the binding component
	 * @param _root             the root
	 * @param _localFieldCount  the local field count
	 * @param btnAction         the btn action
	 * @param ivHeart           the iv heart
	 * @param tvSubtitle        the tv subtitle
	 * @param tvTitle           the tv title
	 */
	protected FragmentMatchesEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
			androidx.appcompat.widget.AppCompatButton btnAction, ImageView ivHeart, TextView tvSubtitle,
			TextView tvTitle) {
		// The views are supplied by the subclass; this class only holds them.
		super(_bindingComponent, _root, _localFieldCount);
		this.btnAction = btnAction;
		this.ivHeart = ivHeart;
		this.tvSubtitle = tvSubtitle;
		this.tvTitle = tvTitle;
	}

	/**
	 * Inflate fragment matches empty binding.
	 *
	 * @param inflater the inflater
	 * @return the fragment matches empty binding
	 */
	@NonNull
	public static FragmentMatchesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default binding component, like every overload without one.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflate fragment matches empty binding.
	 *
	 * @param inflater           the inflater
	 * @param bindingComponent   the binding component
	 * @return the fragment matches empty binding
	 */
	@NonNull
	@Deprecated
	public static FragmentMatchesEmptyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Inflated with no parent and not attached; the cast fails unless fragment_matches_empty
		// produces this binding type.
		return (FragmentMatchesEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matches_empty,
				null, false, bindingComponent);
	}

	/**
	 * Inflate fragment matches empty binding.
	 *
	 * @param inflater the inflater
	 * @param root     the root
	 * @param attachToRoot the attach to root
	 * @return the fragment matches empty binding
	 */
	@NonNull
	public static FragmentMatchesEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Same as the four-argument form with the default binding component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflate fragment matches empty binding.
	 *
	 * @param inflater           the inflater
	 * @param root               the root
	 * @param attachToRoot       the attach to root
	 * @param bindingComponent   the binding component
	 * @return the fragment matches empty binding
	 */
	@NonNull
	@Deprecated
	public static FragmentMatchesEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot false, root only supplies layout parameters and the view is not added
		// to it.
		return (FragmentMatchesEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matches_empty,
				root, attachToRoot, bindingComponent);
	}

	/**
	 * Bind fragment matches empty binding.
	 *
	 * @param view the view
	 * @return the fragment matches empty binding
	 */
	@NonNull
	public static FragmentMatchesEmptyBinding bind(@NonNull View view) {
		// Binds an already inflated view with the default binding component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Bind fragment matches empty binding.
	 *
	 * @param view             the view
	 * @param bindingComponent the binding component
	 * @return the fragment matches empty binding
	 */
	@NonNull
	@Deprecated
	public static FragmentMatchesEmptyBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// view must be the root of fragment_matches_empty; the result of binding any other layout
		// fails this cast.
		return (FragmentMatchesEmptyBinding)bind(bindingComponent, view, R.layout.fragment_matches_empty);
	}
}
