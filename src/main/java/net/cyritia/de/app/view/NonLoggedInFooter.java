/*
 * Builds a footer holding two underlined links, terms and privacy, with a centred " | " between
 * them. The link targets come from ConfigDataHelper's info URLs and the labels from Language
 * translations. Every constructor calls init, which builds the text straight away, so the view is
 * complete once it is inflated. A custom movement method catches taps on those links and opens
 * them in FullScreenWebViewActivity instead of using LinkMovementMethod's own handling.
 */
package net.cyritia.de.app.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.view.activity.FullScreenWebViewActivity;

public class NonLoggedInFooter extends AppCompatTextView {

    /**
     * Translation keys for the two link labels, passed to Language.translateKey.
     */
    public static final String LANGUAGE_LOGIN_PRIVACY = "menu.about.privacy";
    public static final String LANGUAGE_LOGIN_TERMS = "menu.about.gtc";

    public NonLoggedInFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NonLoggedInFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NonLoggedInFooter(Context context) {
        super(context);
        init();
    }

    void init() {
        generateFooterText();
    }

    public void generateFooterText() {
        // With no info URLs the footer is hidden and nothing else is set. A later call that does
        // find URLs builds the text but does not set the view back to VISIBLE.
        if(ConfigDataHelper.getInfoUrls() == null) {
            setVisibility(GONE);
            return;
        }
        // The movement method is needed for taps on the link spans to reach this view at all.
        setMovementMethod(new CustomLinkMovementMethod());

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Html.fromHtml turns each anchor into a URLSpan, which CustomLinkMovementMethod later
        // looks up by character offset. The URL is placed as-is inside a single-quoted href.
        Spanned firstPart =
                Html.fromHtml("<u><a href='" + ConfigDataHelper.getInfoUrls().getGtc() + "' >" +
                        Language.translateKey(LANGUAGE_LOGIN_TERMS) + "</a> </u>");
        Spanned secondPart =
                Html.fromHtml("<u><a href='" + ConfigDataHelper.getInfoUrls().getPrivacy() + "' >" +
                        Language.translateKey(LANGUAGE_LOGIN_PRIVACY) + "</a> </u>");
        ssb.append(firstPart);
        ssb.append(" | ");
        final AlignmentSpan alignmentSpan =  new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
        // The alignment span covers only the separator just appended. For example, a first part of
        // 10 characters gives a span from 10 to 13. EXCLUSIVE_EXCLUSIVE keeps the privacy text
        // appended next outside the span.
        ssb.setSpan(alignmentSpan, ssb.length() - " | ".length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(secondPart);

        setText(ssb);
    }

    private class CustomLinkMovementMethod extends LinkMovementMethod {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            // Only the finger-up event is handled here. Down and move events go to
            // LinkMovementMethod unchanged.
            if (action == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // These steps convert view coordinates into layout coordinates. For example, a
                // touch at x=50 with 10 px total left padding and scrollX 0 becomes layout x=40.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // A zero-width range at the tapped offset returns the URLSpans that contain that
                // character.
                URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
                if (link.length != 0) {
                    String urlString = link[0].getURL();
                    // Only URLs that start with http, which includes https, or with www are
                    // opened. Taps on any other link are consumed without doing anything.
                    if (urlString.startsWith("http") || urlString.startsWith("https") || urlString.startsWith("www")) {
                        Intent intent = new Intent(widget.getContext(), FullScreenWebViewActivity.class);
                        // The link reaches the web view activity as a parsed Uri extra named
                        // "URI".
                        intent.putExtra("URI", Uri.parse(urlString));
                        widget.getContext().startActivity(intent);
                    }
                    // Returning true consumes the tap, so the span's default click handling never
                    // runs for a link.
                    return true;
                }
            }
            // Taps outside any link and all other actions fall through to LinkMovementMethod.
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}
