/*
 * Hosts a MessageFragment for one user. Callers build the launch intent with getStartIntent, which
 * stores the id under ARGUMENTS_USER_ID_KEY, and onCreate reads it back and hands it to the
 * fragment.
 */
package net.cyritia.de.app.mvp.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.activity.BaseActivity;

public class ChatActivity extends BaseActivity {

    public static final String ARGUMENTS_USER_ID_KEY = "ARGUMENTS_USER_ID_KEY";

    public static Intent getStartIntent(Context context, long userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ARGUMENTS_USER_ID_KEY, userId);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat);

        // If the extra is missing, the id falls back to -1.
        Long userId = getIntent().getLongExtra(ARGUMENTS_USER_ID_KEY, -1L);

        // After recreation the fragment manager restores the existing fragment, so adding it only
        // on first creation avoids a second copy in the container.
        if (savedInstanceState == null) {
            MessageFragment messageFragment = MessageFragment.newInstance(userId);
            getSupportFragmentManager().beginTransaction().add(R.id.container, messageFragment).commit();
        }
    }
}
