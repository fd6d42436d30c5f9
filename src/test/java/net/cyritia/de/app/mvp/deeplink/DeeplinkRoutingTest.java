package net.cyritia.de.app.mvp.deeplink;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import net.cyritia.de.app.AppSingletons;
import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.mvp.AnsweringApi;
import net.cyritia.de.app.mvp.deeplink.presenter.DeeplinkPresenter;
import net.cyritia.de.app.mvp.deeplink.view.DeeplinkMvpView;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.elteria.component.android.chat.instantchat.view.ChatActivity;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/**
 * A deep link opens its screens once the linked member was found, and login otherwise; the path
 * picks the stack of screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DeeplinkRoutingTest {

    private final List<String> calls = new ArrayList<>();

    @After
    public void releaseApp() {
        AppSingletons.reset();
    }

    private void dispatch(Response<?> answer, String link) {
        DeeplinkPresenter presenter = new DeeplinkPresenter(AnsweringApi.answering(answer));
        presenter.attachView(new DeeplinkMvpView() {
            @Override
            public void openIntent(String uriPath, String targetId) {
                calls.add("open " + uriPath + " " + targetId);
            }

            @Override
            public void launchLoginActivity(String uriPath, String targetId) {
                calls.add("login " + uriPath + " " + targetId);
            }
        });
        presenter.dispatchIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Test
    public void aFoundMemberOpensTheLinkElseLogin() {
        dispatch(Response.success(new Profile()), "cyritia://app/profile_user?userId=42");
        dispatch(AnsweringApi.error(401, "{\"r\": {\"success\": false}}"), "cyritia://app/interactions_user?userId=42");
        assertEquals(List.of("open /profile_user 42", "login /interactions_user 42"), calls);
    }

    @Test
    public void thePathPicksTheScreens() {
        Context context = RuntimeEnvironment.getApplication();
        DeeplinkNavigator navigator = new DeeplinkNavigator(context);

        Intent[] chat = navigator.mapLink("/interactions_user", "42");
        assertEquals(2, chat.length);
        assertEquals(NavigationActivity.class.getName(), chat[0].getComponent().getClassName());
        assertEquals(ChatActivity.class.getName(), chat[1].getComponent().getClassName());

        Intent[] profile = navigator.mapLink("/profile_user", "42");
        assertEquals(MatchProfileActivity.class.getName(), profile[1].getComponent().getClassName());

        assertEquals(1, navigator.mapLink("/visitors", null).length);
        assertEquals(1, navigator.mapLink("/unknown", "42").length);
    }
}
