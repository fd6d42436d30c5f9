package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.cyritia.de.app.R;

/**
 * The type Fragment login toolbar binding.
 */
public final class FragmentLoginToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private FragmentLoginToolbarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment login toolbar binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the fragment login toolbar binding
     */
    @NonNull
    public static FragmentLoginToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is inflated straight into parent, so parent is required.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.fragment_login_toolbar, parent);
        // The binding's root is parent itself, not a view from the inflated layout.
        return bind(parent);
    }

    /**
     * Bind fragment login toolbar binding.
     *
     * @param rootView the root view
     * @return the fragment login toolbar binding
     */
    @NonNull
    public static FragmentLoginToolbarBinding bind(@NonNull View rootView) {
        // Explicit check because the annotation alone does not stop a null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentLoginToolbarBinding(rootView);
    }
}
