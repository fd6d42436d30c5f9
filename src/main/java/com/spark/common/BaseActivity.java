package com.spark.common;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import timber.log.Timber;

/**
 * Activity whose toolbar becomes the support action bar as soon as the content view is set, so
 * subclasses can use getSupportActionBar() right after setContentView. The home (up) button goes
 * back.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The toolbar of the current content view, or null for screens without one (they keep the
     * theme's action bar, if any).
     */
    @Nullable
    protected abstract Toolbar getToolbar();

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        setUpToolbar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setUpToolbar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setUpToolbar();
    }

    private void setUpToolbar() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            try {
                setSupportActionBar(toolbar);
            } catch (IllegalStateException e) {
                // The theme already supplies a window action bar; the toolbar stays a plain view.
                Timber.e(e, "%s: toolbar not used as action bar", getClass().getSimpleName());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
