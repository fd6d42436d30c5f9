/*
 * Hosts one of two registration screens in a single container, picked by an int extra that the two
 * static intent builders set: the pre-registration fragment by default, or the registration
 * fragment when the extra asks for it. A fragment is added only on a fresh start, so after
 * recreation the fragment manager restores the one already shown.
 */
package net.cyritia.de.app.mvp.registration.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.spark.common.BaseActivity;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.preregistration.view.PreRegisterFragment;

public class RegisterActivity extends BaseActivity {
	private static final String EXTRA_FRAGMENT_CHOOSE = "EXTRA_FRAGMENT_CHOOSE";
    private static final int FRAGMENT_PREREGISTER = 0;
    private static final int FRAGMENT_REGISTER = 1;


	public static Intent getStartIntent(final Context context) {
		return new Intent(context, RegisterActivity.class).putExtra(RegisterActivity.EXTRA_FRAGMENT_CHOOSE, FRAGMENT_PREREGISTER);
	}

    public static Intent getSecondIntent(final Context context) {
        return new Intent(context, RegisterActivity.class).putExtra(RegisterActivity.EXTRA_FRAGMENT_CHOOSE, FRAGMENT_REGISTER);
    }

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_mvp);
		if (savedInstanceState == null) {
			// A missing or unknown extra value falls back to FRAGMENT_PREREGISTER, so only the
			// value set by getSecondIntent shows the register form.
			if(getIntent().getIntExtra(EXTRA_FRAGMENT_CHOOSE, FRAGMENT_PREREGISTER) == FRAGMENT_REGISTER) {
				getSupportFragmentManager().beginTransaction().add(R.id.container, RegisterFragment.newInstance()).commit();
			} else {
				getSupportFragmentManager().beginTransaction().add(R.id.container, PreRegisterFragment.newInstance()).commit();
			}

		}
	}

	@Override
	protected Toolbar getToolbar() {
		return findViewById(R.id.toolbar);
	}

}
