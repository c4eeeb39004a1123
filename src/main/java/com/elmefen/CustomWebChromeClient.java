package com.elmefen;

import android.content.Context;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the ad browsers: the page's console goes to the SDK log, and a page that
 * closes its window stops loading.
 */
public class CustomWebChromeClient extends WebChromeClient {

    protected final Context context;
    protected final WebView webView;

    public CustomWebChromeClient(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks the message as handled by this client.
        Config.LogDebug("CustomWebChromeClient", consoleMessage.message() + " (" + consoleMessage.sourceId() + ":"
                + consoleMessage.lineNumber() + ")");
        return true;
    }

    @Override
    public void onCloseWindow(WebView window) {
        // Only loading stops here; the WebView stays in its layout and is not destroyed.
        webView.stopLoading();
    }
}
