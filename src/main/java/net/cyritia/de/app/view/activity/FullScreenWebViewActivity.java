package net.cyritia.de.app.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.spark.common.BaseActivity;

import net.cyritia.de.app.R;
import net.cyritia.de.app.util.SystemUiHider;

public class FullScreenWebViewActivity extends BaseActivity {
    private static final int PROGRESS_WHEEL = 100;

    /**
     * Whether or not the system UI should be auto-hidden after {@link #AUTO_HIDE_DELAY_MILLIS}
     * milliseconds.
     */
    private static final boolean AUTO_HIDE = true;

    /**
     * If {@link #AUTO_HIDE} is set, the number of milliseconds to wait after
     * user interaction before hiding the system UI.
     */
    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;

    Handler hideHandler = new Handler();
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    private SystemUiHider systemUiHandler;

    @BindView(R.id.btnPremiumDone)
    Button buttonPremiumDone;

    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            systemUiHandler.hide();
        }
    };
    /**
     * Touch listener to use for in-layout UI controls to delay hiding the
     * system UI. This is to prevent the jarring behavior of controls going away
     * while interacting with activity UI.
     */
    View.OnTouchListener delayHideTouchListener = (view, motionEvent) -> {
        if (AUTO_HIDE) {
            delayedHide(AUTO_HIDE_DELAY_MILLIS);
        }
        return false;
    };

    /**
     * Which flags should be used to hide the system UI.
     */
    private static final int HIDER_FLAGS = 6;

    /**
     * Whether or not clicking the content toggles the system UI.
     */
    private static final boolean TOGGLE_ON_CLICK = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        ButterKnife.bind(this);

        final String uri = getIntent().getExtras() != null && getIntent().getExtras().get("URI") != null ? getIntent().getExtras().get("URI").toString() : null;

        final View controlsView = findViewById(R.id.fullscreen_content);
        // Set up an instance of SystemUiHider to control the system UI for
        // this activity.
        systemUiHandler = SystemUiHider.getInstance(this, controlsView, HIDER_FLAGS);
        systemUiHandler.setup();
        systemUiHandler.setOnVisibilityChangeListener(new SystemUiHider.OnVisibilityChangeListener() {
            /**
             * Cached values.
             */
            int controlsHeight;
            int shortAnimTime;

            @Override
            public void onVisibilityChange(boolean visible) {
                if (shortAnimTime == 0) {
                    shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
                }

                if (visible && AUTO_HIDE) {
                    // Schedule a hide().
                    delayedHide(AUTO_HIDE_DELAY_MILLIS);
                }
            }
        });

        // Set up the user interaction to manually show or hide the system UI.
        controlsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TOGGLE_ON_CLICK) {
                    systemUiHandler.toggle();
                } else {
                    systemUiHandler.show();
                }
            }
        });

        progressWheel.setProgress(PROGRESS_WHEEL);

        /* Intent request. */
        if (uri != null) {
            webView.loadUrl(uri);
        }
        /* No URI given. */
        else {
            webView.loadUrl("http://m.placeholder.example/");
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressWheel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressWheel.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                progressWheel.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int prog) {
                progressWheel.setProgress(PROGRESS_WHEEL * prog);
            }
        });
    }


    @Override
    protected Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Trigger the initial hide() shortly after the activity has been
        // created, to briefly hint to the user that UI controls
        // are available.
        delayedHide(100);
    }


    private void delayedHide(int delayMillis) {
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, delayMillis);
    }

    @OnClick(R.id.btnPremiumDone)
    void onFinishBtnClicked() {
        finish();
    }


    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
