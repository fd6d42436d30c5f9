package net.cyritia.de.app.view.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.spark.common.BaseActivity;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.dagger.component.ApplicationComponent;

/**
 * Activity that injects itself from the application component before its state is restored, so
 * injected fields are ready in onCreate and in fragments restored by it.
 */
public abstract class InjectorActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        injectDependencies(BaseApplication.getInstance().getApplicationComponent());
        super.onCreate(savedInstanceState);
    }

    protected abstract void injectDependencies(ApplicationComponent component);

    /**
     * The layout's view with id toolbar, if it has one. Screens with another toolbar, or none,
     * override this.
     */
    @Nullable
    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }
}
