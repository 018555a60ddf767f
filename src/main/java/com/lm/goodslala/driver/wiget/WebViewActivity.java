/*
 * Loads one address into a WebView and copies each page's title into the title bar. The url field
 * is an ARouter @Autowired target; processLogic and onBackPressed both use the webView that
 * initWidget finds, so initWidget must have run before either. Back walks the page history first
 * and leaves the screen only when there is nothing to go back to.
 */
package com.lm.goodslala.driver.wiget;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.base.mvp.inner.BaseContract;
import com.lm.goodslala.driver.R;
import com.lm.goodslala.titlebar.widget.CommonTitleBar;

/**
 * Shows the web page given as "url" (service, about, terms); the title bar shows the page title.
 */
@Route(path = "/goodsLaLa/webViewActivity")
public class WebViewActivity extends BaseMvpAcitivity {
    @Autowired
    public String url;

    private CommonTitleBar titleBar;
    private WebView webView;

    @Override
    public int getContentId() {
        return R.layout.webview_activity;
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    protected void initWidget() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setListener((view, action, extra) -> {
            // Action 2 is the title bar's back button; the other actions are ignored here.
            if (action == 2) {
                finish();
            }
        });
        webView = findViewById(R.id.web_view);
        // Scripts are allowed so pages that build their content with JavaScript render.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called for every page loaded, including ones reached through links, so the title
                // follows navigation.
                titleBar.getCenterTextView().setText(title);
            }
        });
    }

    @Override
    protected void processLogic() {
        // The configuration may not have arrived yet; then there is nothing to load.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
