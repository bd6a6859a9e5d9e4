/*
 * Shows a page in an in-app WebView under a title bar. start puts the URL and the title into the
 * Intent extras, and initView reads them back to fill the title and load the page. The back button
 * finishes the screen through the base class's finishAnimation.
 */
package com.tordato.sixsixpunchcard.common.view.h5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;

/**
 * 网页: a title bar with back, and the page in a WebView.
 */
public class WebViewActivity extends BaseNActivity {

    public static void start(Context context, String url, String title) {
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra(StringConstantUtils.TYPE_WEB_VIEW_URL, url);
        starter.putExtra(StringConstantUtils.TYPE_WEB_VIEW_TITLE, title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the layout to the base activity's own onCreate overload after the framework
        // onCreate has run.
        onCreate(savedInstanceState, R.layout.activity_web_view, 0);
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra(StringConstantUtils.TYPE_WEB_VIEW_TITLE));
        findViewById(R.id.ibtBack).setOnClickListener(v -> finishAnimation());
        WebView webView = findViewById(R.id.webView);
        // JavaScript is turned on so that script-driven pages work.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(StringConstantUtils.TYPE_WEB_VIEW_URL));
    }
}
