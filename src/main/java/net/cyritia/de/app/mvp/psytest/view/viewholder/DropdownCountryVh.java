/*
 * Row view holder of the address question: updateView shows either the address chosen in this
 * holder or a translated placeholder on the button, and onBtnDone opens the choice dialog whose
 * callback stores and shows the new address.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gc.materialdesign.views.ButtonRectangle;
import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder;

import butterknife.ButterKnife;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.psytest.model.question.DropdownCountryVo;
import net.cyritia.de.app.view.binding.TranslationAdapter;
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionDialog;

/**
 * Address question (VALIDATE_ADDRESS): the button opens the country, zip and city choice, which
 * reports the chosen city to the question; the button then shows the chosen address.
 */
public class DropdownCountryVh extends EfficientViewHolder<DropdownCountryVo> {

    private static final String LANGUAGE_PSYTEST_ADDRESS_COUNTRY_PLACEHOLDER = "psytest.address.country.placeholder";

    TextView textView;
    ButtonRectangle buttonRectangle;

    private DropdownCountryVo data;
    private String chosenAddress;

    public DropdownCountryVh(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, DropdownCountryVo data) {
        // Holders are reused for other rows, so an address chosen for a different question object
        // must not carry over; rebinding the same object keeps it.
        if (this.data != data) {
            chosenAddress = null;
        }
        this.data = data;
        itemView.setContentDescription(data.question.key);
        TranslationAdapter.setTextUpdate(textView, data.question.key);
        buttonRectangle.setText(chosenAddress != null ? chosenAddress : Language.translateKey(LANGUAGE_PSYTEST_ADDRESS_COUNTRY_PLACEHOLDER));
    }

    void onBtnDone() {
        // The dialog needs a support fragment manager, so nothing opens before a question is bound
        // or outside a FragmentActivity.
        if (data == null || !(getContext() instanceof FragmentActivity)) {
            return;
        }
        CountrySelectionDialog.newInstance(data, country -> {
            // A null result leaves the button and the stored address as they were.
            if (country != null) {
                chosenAddress = country.toString();
                buttonRectangle.setText(chosenAddress);
            }
        }, false).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "CountrySelectionDialog");
    }
}
