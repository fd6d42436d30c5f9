/*
 * Shows the signed-in user's membership details as a list of key/value rows. The presenter is
 * attached in onCreate and asked for data on every onResume. showMembershipInfo then builds rows
 * from the Membership result and the cached user in userModelHelper, and hands them to the inner
 * adapter. Two rows carry marker keys with null values; the adapter draws these as a section title
 * and an upgrade button instead of a plain key/value row.
 */
package net.cyritia.de.app.mvp.membership.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import javax.inject.Inject;

import net.cyritia.de.app.R;
import net.cyritia.de.app.dagger.component.ApplicationComponent;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.membership.model.Membership;
import net.cyritia.de.app.mvp.membership.presenter.MembershipPresenter;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.view.activity.InjectorActivity;

public class MembershipActivity extends InjectorActivity implements MembershipMvpView {

    /**
     * Language key for the title drawn on the mobile pass marker row.
     */
    public static final String MEMBERSHIP_MOBILEPASS_TITLE = "membership.mobilepass.title";
    private static final String MEMBERSHIP_TITLE = "membership.title";
    /**
     * Marker keys. Rows with these keys have null values and get their own layouts in the adapter,
     * so their values are never read.
     */
    private static final String MOBILE_PASS = "mobilePass";
    private static final String BECOME_PREMIUM = "becomePremium";

    @Inject
    MembershipPresenter presenter;
    @Inject
    UserModelHelper userModelHelper;
    private final String languageAccountMembership = "menu.account.membership";
    private ListView memberShipListView;
    private UiNavigator uiNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_membership);
        memberShipListView = (ListView) findViewById(R.id.lvMemberShip);

        uiNavigator = new UiNavigator(this);

        // The view is attached here, so the presenter already holds it when onResume first
        // requests data.
        presenter.attachView(this);
        getSupportActionBar().setTitle(Language.translateKey(MEMBERSHIP_TITLE));
    }

    @Override
    protected Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the data is requested again each time the screen returns to the
        // foreground.
        presenter.requestMembershipData();
    }

    @Override
    public void showMembershipInfo(Membership membership) {
        // Row order follows the add calls: since date, type, mobile pass marker, start, duration,
        // free period, upgrade button, with optional rows skipped. Example: take a premium mobile
        // pass user with a since date, no membershipStart and a mobilePassStart. That user gets
        // since, type, marker, mobile pass start, then a duration row if either duration exists,
        // and never the upgrade button.
        ArrayList<Membership.MemberShipKeyValue> membershipValues = new ArrayList<>();

        if (membership.membershipSince() != null) {
            membershipValues.add(membership.membershipSince());
        }

        // This is the only row added without a condition, so the list always has at least one row.
        membershipValues.add(membership.membershipType(userModelHelper.get().membershipType));

        if (userModelHelper.get().membershipType == UserModel.MembershipType.MOBILE_PASS) {
            //mark section of mobile pass additional info
            membershipValues.add(new Membership.MemberShipKeyValue(MOBILE_PASS, null));
        }

        // For premium users the membership start and duration win. The mobile pass values are used
        // only when the matching membership value is null.
        if (userModelHelper.isPremium()) {
            if (membership.membershipStart() != null) {
                membershipValues.add(membership.membershipStart());
            } else if (membership.mobilePassStart() != null) {
                membershipValues.add(membership.mobilePassStart());
            }

            if (membership.membershipDuration() != null) {
                membershipValues.add(membership.membershipDuration());
            } else if (membership.mobilePassDuration() != null) {
                membershipValues.add(membership.mobilePassDuration());
            }
        }

        if (membership.freePeriod) {
            membershipValues.add(membership.freePeriod());
        }

        if (!userModelHelper.isPremium() && !membership.hasPass) {
            //show become premium only to not premium users and if user has not mobile pass
            membershipValues.add(new Membership.MemberShipKeyValue(BECOME_PREMIUM, null));
        }

        // The adapter holds this same list instance. Setting a new adapter replaces the rows from
        // any earlier call.
        MembershipAdapter sort_adapter = new MembershipAdapter(MembershipActivity.this, membershipValues);

        memberShipListView.setAdapter(sort_adapter);
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Draws membershipValues rows and picks one of three layouts from each row's key. Each call to
     * getView inflates a new view, and item ids are just the positions.
     */
    public class MembershipAdapter extends BaseAdapter {
        Context context;
        ArrayList<Membership.MemberShipKeyValue> membershipValues = new ArrayList<>();

        public MembershipAdapter(Context context, ArrayList<Membership.MemberShipKeyValue> membershipKeyValues) {
            this.context = context;
            this.membershipValues = membershipKeyValues;
        }

        @Override
        public int getCount() {
            return membershipValues.size();
        }

        @Override
        public Membership.MemberShipKeyValue getItem(int position) {
            return membershipValues.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;

            Membership.MemberShipKeyValue membershipKeyValue = getItem(position);

            TextView tvKey = null;
            TextView tvValue = null;

            LayoutInflater inflater = LayoutInflater.from(context);

            // Marker rows are matched by key before the value is touched, because their values are
            // null. Every row's key must be non-null for these equals calls.
            if (membershipKeyValue.key.equals(BECOME_PREMIUM)) {
                view = inflater.inflate(R.layout.btn_become_premium_membership, parent, false);

                AppCompatButton btnBecomePremium = (AppCompatButton) view.findViewById(R.id.btnDrawerGreen);
                btnBecomePremium.setText(
                        Language.translateKey("menu.upsellhook")
                );
                btnBecomePremium.setOnClickListener(v -> {
                    uiNavigator.showPaywall(false);
                });
            } else if (membershipKeyValue.key.equals(MOBILE_PASS)) {
                view = inflater.inflate(R.layout.item_mobilepass_title, parent, false);

                TextView mobilePassTitle = view.findViewById(R.id.tvMembershipCellTitle);
                mobilePassTitle.setText(Language.translateKey(MEMBERSHIP_MOBILEPASS_TITLE));
            } else {

                // Plain rows need a non-null value because value.toString() is called. An empty
                // key hides the title view so the value stands alone.
                view = inflater.inflate(R.layout.item_membership, parent, false);

                tvKey = (TextView) view.findViewById(R.id.tvMembershipTitle);
                tvValue = (TextView) view.findViewById(R.id.tvMembershipValue);

                if (membershipKeyValue.key.isEmpty()) {
                    tvKey.setVisibility(View.GONE);
                } else {
                    tvKey.setVisibility(View.VISIBLE);
                    tvKey.setText(membershipKeyValue.key);
                }
                tvValue.setText(membershipKeyValue.value.toString());
            }
            return view;
        }
    }
}
