/*
 * Displays web pages in an in-app WebView, but hands any address whose host is not on a domain
 * list from resources to an external viewer through ACTION_VIEW. onCreate checks the "url" query
 * parameter of the launching intent, and the WebViewClient checks every later navigation in the
 * same way. The WebView's page title becomes the activity title.
 */
package net.cyritia.de.app.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.spark.common.BaseActivity;

import java.util.Arrays;
import java.util.List;

import net.cyritia.de.app.R;

public class BrowserActivity extends BaseActivity {
    @BindView(R.id.webView) WebView webView;
    private List<String> allowedDomains;

    private final WebChromeClient chromeClient = new WebChromeClient() {
      @Override public void onReceivedTitle(WebView view, String title) {
        setTitle(title);
      }
    };

    private final WebViewClient webViewClient = new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        boolean openInApp = isAllowedHost(host);
        if (!openInApp) {
          startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        // Returning true stops the WebView from loading an address that was handed off; false lets
        // the in-app load go ahead.
        return !openInApp;
      }
    };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        // Both the start-up check and the WebViewClient read this list, so it must be filled
        // before any page loads.
        allowedDomains = Arrays.asList(getResources().getStringArray(R.array.browser_allowed_domains));

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        String uri = getIntent().getData().getQueryParameter("url");
        if (uri == null || isAllowedHost(Uri.parse(uri).getHost())) {
            webView.loadUrl(uri);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            finish();
        }
    }

    private boolean isAllowedHost(String host) {
        // A null host, as from a URI without an authority, is never allowed.
        return host != null && (allowedDomains.contains(host) || isSubdomain(host, allowedDomains));
    }

    @Override protected Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    @Override public void onContentChanged() {
        super.onContentChanged();
        // Binding here, right after setContentView installs the layout, is what makes webView
        // non-null when onCreate configures it.
        ButterKnife.bind(this);
    }

    @Override public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private boolean isSubdomain(String host, List<String> allowedDomains) {
      return !Collections2.filter(allowedDomains, new IsSubdomain(host)).isEmpty();
    }

    private static final class IsSubdomain implements Predicate<String> {
      private final String host;

      private IsSubdomain(String host) {
        this.host = host;
      }

      @Override public boolean apply(String input) {
        // Because of the leading dot, "m.example.org" matches "example.org" but "badexample.org"
        // does not.
        return host != null && host.endsWith("." + input);
      }
    }
}
