/*
 * Shows one URL in a WebView with JavaScript and automatic image loading, covering it with a
 * loading overlay until the first page finishes. newInstance puts the URL in the arguments bundle,
 * onCreateView builds and configures the WebView, and onActivityCreated loads the URL, which is
 * only possible after the view exists. PDF downloads are passed to another app through an
 * ACTION_VIEW intent.
 */
package net.cyritia.de.app.mvp.webpage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.cyritia.de.app.R;

public class WebFragment extends Fragment {
    /**
     * Bundle key written by newInstance and read in onActivityCreated.
     */
    private static final String KEY_URL = "myUrl";
    private RelativeLayout progressView;
    private WebView mwvStatic;
    /**
     * Only application/pdf is handled; other downloads are ignored, and if no app can open the
     * intent startActivity throws ActivityNotFoundException.
     */
    private final DownloadListener downloadListener = (url, userAgent, contentDisposition, mimetype, contentLength) -> {
        if ("application/pdf".equals(mimetype)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    };
    
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        // Arguments are restored when the system recreates the fragment, so the URL survives that.
        bundle.putString(KEY_URL, url);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_static, container, false);
        mwvStatic = (WebView) view.findViewById(R.id.wvStatic);
        progressView = (RelativeLayout) view.findViewById(R.id.loading_progress);

        mwvStatic.getSettings().setLoadsImagesAutomatically(true);
        mwvStatic.getSettings().setJavaScriptEnabled(true);
        mwvStatic.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mwvStatic.setDownloadListener(downloadListener);
        // This code only hides the overlay; nothing here shows it again for later navigations
        // inside the WebView.
        mwvStatic.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                progressView.setVisibility(View.GONE);
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // getArguments() is null unless the fragment came from newInstance, which would make this
        // line throw.
        mwvStatic.loadUrl(getArguments().getString(KEY_URL));
    }
}
