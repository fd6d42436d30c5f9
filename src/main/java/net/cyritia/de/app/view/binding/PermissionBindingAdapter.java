/*
 * Shows or hides a view depending on the stored user's premium state, and offers a permission
 * check on a user model. checkPermission first applies the bound flag, then hides the view for
 * premium users. For other users it subscribes to isHighSegmentUserObs and sets the visibility
 * when that value arrives on the main thread.
 */
package net.cyritia.de.app.view.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

import retrofit2.HttpException;

public final class PermissionBindingAdapter {

    /**
     * HTTP 403 Forbidden status code, the only code isHighSegmentUser matches.
     */
    private static final int HTTP_EXCEPTION = 403;

    private PermissionBindingAdapter() {
    }

    public static Observable<Boolean> isHighSegmentUserObs() {
        // Emits a single false, delivered on the Android main thread.
        return Observable.just(false).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @BindingAdapter(value ={"app:checkPermission", "app:permission_type"}, requireAll = true)
    public static void checkPermission(final View v, Boolean invisible) {
        UserModelHelper userModelHelper = new UserModelHelper(new SharedPreferencesUtil(v.getContext()), GsonFactory.getInstance());
        v.setVisibility(invisible ? View.GONE : View.VISIBLE);
        if(!userModelHelper.isPremium()) {
            // The visibility update runs after this method returns, and errors go to
            // isHighSegmentUser.
            isHighSegmentUserObs().subscribe(isHighSegment -> v.setVisibility(isHighSegment ? View.GONE : View.VISIBLE),
                    PermissionBindingAdapter::isHighSegmentUser);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    static boolean isHighSegmentUser(Throwable throwable) {
        return throwable instanceof HttpException && ((HttpException) throwable).code() == HTTP_EXCEPTION;
    }

    /**
     * Returns false for a null model. Otherwise it returns true when the permission list contains
     * the permission or the user is premium.
     */
    public static boolean isAllowedByCampaign(UserModel userModel, UserModel.UserPermissions userPermission) {
        if (userModel != null) {
            return (userModel.userPermissions != null && userModel.userPermissions.contains(userPermission))
                    || userModel.isPremium();
        }

        return false;
    }
}
