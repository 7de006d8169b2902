/*
 * Wraps a WebView for the publisher base class, switching JavaScript on when it is off and storing
 * the view inside a WeakViewReference.
 */
package ads.omid;

import android.webkit.WebView;

import weakref.WeakViewReference;

public final class OmidWebViewPublisher extends com.iab.omid.library.mmadbridge.publisher.a_2 {
    public OmidWebViewPublisher(WebView webView) {
        if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        a_5 = new WeakViewReference(webView);
    }
}
