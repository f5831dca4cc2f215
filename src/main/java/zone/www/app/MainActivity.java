/*
 * Shows one full-screen WebView that loads the page named by the "url" intent extra, or the home
 * page.
 */
package zone.www.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class MainActivity extends AppCompatActivity {
    static final String HOME_URL = "https://www.zone/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        WebView webView = new WebView(this);
        setContentView(webView);
        // A missing extra falls back to HOME_URL, so a start without a url still shows a page.
        webView.loadUrl(url != null ? url : HOME_URL);
    }
}
