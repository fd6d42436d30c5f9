package net.cyritia.de.app.mvp.login.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries a package supports, in the server's order.
 */
public class SetupListModel {

    private List<SetupList> setupList;

    public List<SetupList> getSetupList() {
        return setupList != null ? setupList : new ArrayList<>();
    }
}
