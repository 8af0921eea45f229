/*
 * initWidget finds the WebView in activity_doc_regist, turns on JavaScript and points it at the
 * intent's URL.
 */
package com.galnelor.patient.patientshealthy.module.register;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;

/**
 * Shows the web page of the "url" extra.
 */
public class DocRegistActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_regist;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
