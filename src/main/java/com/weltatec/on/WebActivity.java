package com.weltatec.on;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Rate page: shows this app's store page, built from the package name, in a web view.
 */
public class WebActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website);
		WebView webView = (WebView) findViewById(R.id.webView);
		// Links open inside this view instead of handing the page to a browser.
		webView.setWebViewClient(new WebViewClient());
		// The store id is the package name, so the test's expected URL with com.weltatec.on
		// changes if the package does.
		webView.loadUrl("https://play.google.com/store/apps/details?id=" + getPackageName());
	}
}
