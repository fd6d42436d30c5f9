/*
 * Finds three views in a root view, writes them into the activity's fields and wires the done
 * button's click to the activity. unbind clears the fields and detaches the click listener, and
 * like the constructor's lookups it fails loudly: a missing id throws on binding, and a second
 * unbind throws.
 */
package net.cyritia.de.app.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import net.cyritia.de.app.R;

/**
 * Binds the web view, the progress wheel and the done button, whose debounced click calls
 * onFinishBtnClicked.
 */
public class FullScreenWebViewActivity_ViewBinding implements Unbinder {
    private FullScreenWebViewActivity target;

    /**
     * Kept as a plain View so unbind can still remove the click listener after the activity's
     * button field is nulled.
     */
    private View viewBtnPremiumDone;

    @UiThread
    public FullScreenWebViewActivity_ViewBinding(FullScreenWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FullScreenWebViewActivity_ViewBinding(final FullScreenWebViewActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
        // One lookup serves both the button field and the click listener; the cast on the next
        // line throws if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.btnPremiumDone, "field 'buttonPremiumDone' and method 'onFinishBtnClicked'");
        target.buttonPremiumDone = Utils.castView(view, R.id.btnPremiumDone, "field 'buttonPremiumDone'", Button.class);
        viewBtnPremiumDone = view;
        // Debounced, so quick repeated taps do not run onFinishBtnClicked repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FullScreenWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressWheel = null;
        target.buttonPremiumDone = null;

        // Removing the listener drops the anonymous class's hold on the target it captured.
        viewBtnPremiumDone.setOnClickListener(null);
        viewBtnPremiumDone = null;
    }
}
