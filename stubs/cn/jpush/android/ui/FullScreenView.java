/*
 * Replacement for the JPush client SDK's full-screen rich message view (that SDK is not served by
 * any registry): a web view, hidden until its page has loaded, then shown by PushActivity.
 */
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class FullScreenView extends FrameLayout {
    private WebView webView;

    public FullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initModule(final Context context, cn.jpush.android.data.c message) {
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ((PushActivity) context).showContent();
            }
        });
        addView(webView);
        setVisibility(View.INVISIBLE);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public boolean webviewCanGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void webviewGoBack() {
        webView.goBack();
    }

    public void destory() {
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    public void pause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }
}
