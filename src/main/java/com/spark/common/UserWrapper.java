package com.spark.common;

import com.spark.common.model.AppUser;
import com.spark.common.model.SearchGender;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.cyritia.de.app.networking.model.UserModel;

/**
 * Holds the signed-in member for the whole app. It starts from the stored UserModel and is
 * updated by the network converter whenever a response carries a newer one; collectors of
 * getAppUserFlow() see each change.
 */
public class UserWrapper {

    private final MutableStateFlow<AppUser> appUserFlow;

    public UserWrapper(UserModel userModel) {
        appUserFlow = StateFlowKt.MutableStateFlow(userModel.toAppUser());
    }

    public StateFlow<AppUser> getAppUserFlow() {
        return appUserFlow;
    }

    public AppUser getAppUser() {
        return appUserFlow.getValue();
    }

    public void updateAppUser(AppUser appUser) {
        appUserFlow.setValue(appUser);
    }

    public boolean isPremium() {
        return getAppUser().isPremium();
    }

    public boolean isSearchingForFemale() {
        return getAppUser().getSearchGender() == SearchGender.FEMALE;
    }
}
