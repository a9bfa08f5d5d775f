/*
 * Shows a document page inside the app. onCreate reads the title and the address from the intent,
 * sets the title, and loads the page in a WebView with a plain WebViewClient. The close button
 * finishes the screen.
 */
package com.si.reachq.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.si.reachq.R;
import com.si.reachq.activities.base.BaseActivity;

/**
 * Shows the page at extra "docUrl" under the title in extra "docTitle".
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_webview);
        ((TextView) findViewById(R.id.titleTextView)).setText(getIntent().getStringExtra("docTitle"));
        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient set, links the page opens load in this view rather than being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("docUrl");
        // A missing address leaves the view blank instead of loading a null URL.
        if (url != null) webView.loadUrl(url);
        findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
