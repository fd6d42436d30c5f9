/*
 * Shows a payment terms sentence taken from the "payment.t_c" translation. Two underlined anchors,
 * terms and privacy, are passed into it as extra arguments to Language.translateKey. The anchors
 * use ConfigDataHelper's info URLs and translated labels. Construction builds the text at once,
 * and the view is hidden when no info URLs exist. Taps on the links are routed to
 * FullScreenWebViewActivity by the same coordinate-to-span lookup that NonLoggedInFooter uses.
 */
package net.cyritia.de.app.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.view.activity.FullScreenWebViewActivity;

public class PaymentTCFooter extends AppCompatTextView {

    public static final String LANGUAGE_LOGIN_PRIVACY = "menu.about.privacy";
    public static final String LANGUAGE_LOGIN_TERMS = "menu.about.gtc";
    /**
     * Translation key for the surrounding sentence. Where the two anchor strings land inside it is
     * decided by Language.translateKey.
     */
    public static final String LANGUAGE_PAYMENT_T_C = "payment.t_c";

    public PaymentTCFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PaymentTCFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaymentTCFooter(Context context) {
        super(context);
        init();
    }

    void init() {
        generateFooterText();
    }

    public void generateFooterText() {
        // Without info URLs the view is set to GONE and no text or movement method is installed.
        if(ConfigDataHelper.getInfoUrls() == null) {
            setVisibility(GONE);
            return;
        }
        setMovementMethod(new CustomLinkMovementMethod());
        // The whole translated result goes through Html.fromHtml, so the anchors become URLSpans.
        // Any markup already in the translation is interpreted as HTML too.
        setText(Html.fromHtml(Language.translateKey(null, LANGUAGE_PAYMENT_T_C, null,
                        "<u><a href='" + ConfigDataHelper.getInfoUrls().getGtc() + "' >" +
                                Language.translateKey(LANGUAGE_LOGIN_TERMS) + "</a> </u>",
                        "<u><a href='" + ConfigDataHelper.getInfoUrls().getPrivacy() + "' >" +
                                Language.translateKey(LANGUAGE_LOGIN_PRIVACY) + "</a> </u>")));
    }

    private class CustomLinkMovementMethod extends LinkMovementMethod {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Padding is subtracted and scroll is added, so x and y are measured in the text
                // layout's own coordinates before the line and offset are looked up.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
                if (link.length != 0) {
                    String urlString = link[0].getURL();
                    // Only links starting with http or www launch the web view. Any other link is
                    // still consumed by the return below.
                    if (urlString.startsWith("http") || urlString.startsWith("https") || urlString.startsWith("www")) {
                        Intent intent = new Intent(widget.getContext(), FullScreenWebViewActivity.class);
                        intent.putExtra("URI", Uri.parse(urlString));
                        widget.getContext().startActivity(intent);
                    }
                    return true;
                }
            }
            // Events that are not a finger-up on a link keep LinkMovementMethod's standard
            // behaviour.
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}
