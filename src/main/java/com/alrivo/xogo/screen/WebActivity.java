/*
 * Loads the URL from the launching Intent in a WebView under a toolbar whose up arrow closes the
 * screen, and shows a progress view until a page finishes loading.
 */
package com.alrivo.xogo.screen;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alrivo.xogo.R;

/** Shows the web page named by the WEB_URL extra (getting started, password reset, EULA). */
public final class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Final so the anonymous WebViewClient below can use it.
        final View progress = findViewById(R.id.webProgress);
        WebView webView = findViewById(R.id.webView);
        // With a client set, links open inside this WebView instead of being handed to another
        // app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Can run more than once, for example after a redirect; hiding a view that is
                // already gone does nothing.
                progress.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("WEB_URL"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
