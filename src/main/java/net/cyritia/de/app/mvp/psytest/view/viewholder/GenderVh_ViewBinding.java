/*
 * Binds a gender question's label and its two image buttons from an item view, and sends clicks on
 * either button to the holder's onClickGenderButtons. The constructor does the lookups and
 * attaches the listeners. unbind clears the holder's fields, detaches both listeners and may run
 * only once.
 */
package net.cyritia.de.app.mvp.psytest.view.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.cyritia.de.app.R;

public class GenderVh_ViewBinding implements Unbinder {
    private GenderVh target;

    /**
     * Female button view, kept so unbind can remove its click listener.
     */
    private View view2131296536;

    /**
     * Male button view, kept for the same reason.
     */
    private View view2131296535;

    public GenderVh_ViewBinding(final GenderVh target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        // The required lookup fails at once if the layout has no view with this id, so a layout
        // change shows up at bind time.
        view = Utils.findRequiredView(source, R.id.register_btn_female, "field 'registerFemaleButton' and method 'onClickGenderButtons'");
        target.registerFemaleButton = Utils.castView(view, R.id.register_btn_female, "field 'registerFemaleButton'", ImageButton.class);
        view2131296536 = view;
        // Both buttons share one handler, which receives the clicked view and can tell the two
        // apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGenderButtons(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn_male, "field 'registerMaleButton' and method 'onClickGenderButtons'");
        target.registerMaleButton = Utils.castView(view, R.id.register_btn_male, "field 'registerMaleButton'", ImageButton.class);
        view2131296535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGenderButtons(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GenderVh target = this.target;
        // A second unbind is rejected because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.registerFemaleButton = null;
        target.registerMaleButton = null;

        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131296535.setOnClickListener(null);
        view2131296535 = null;
    }
}
