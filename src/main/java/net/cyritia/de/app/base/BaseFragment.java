package net.cyritia.de.app.base;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.dagger.component.ApplicationComponent;

/**
 * Fragment that injects itself from the application component when it is attached, so injected
 * fields are set before onCreate runs.
 */
public abstract class BaseFragment extends Fragment {

    public BaseFragment() {
        super();
    }

    public BaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectDependencies(BaseApplication.getInstance().getApplicationComponent());
    }

    protected abstract void injectDependencies(ApplicationComponent applicationComponent);
}
