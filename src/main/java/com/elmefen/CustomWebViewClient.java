/*
 * Routes each link a page in the ad browser follows by its prefix, checked in order: http and
 * https stay in the WebView, a "pm" prefix is logged and passed to the optional command listener,
 * and anything else goes out as an ACTION_VIEW intent. The listener can be set at any time after
 * construction; language supplies the toast text for a link no app opens.
 */
package com.elmefen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * WebView client of the ad browsers: web pages load in the WebView, the SDK's own commands
 * (pm...:// links) go to the OnUnHandlePMCommandListener, and any other link (tel:, mailto:,
 * market: ...) is handed on to the app that handles it.
 */
public class CustomWebViewClient extends WebViewClient {

    public interface OnUnHandlePMCommandListener {
        void onUnHandlePMCommand(String url, Commons.Language language);
    }

    protected final Context context;
    protected final Commons.Language language;
    protected final CommonXMLHandler.AdRoot adItem;
    protected final AdControl.OnDialogCreateListener onDialogCreateListener;
    private OnUnHandlePMCommandListener onUnHandlePMCommandListener;

    public CustomWebViewClient(Context context, Commons.Language language, CommonXMLHandler.AdRoot adItem,
            AdControl.OnDialogCreateListener onDialogCreateListener) {
        this.context = context;
        this.language = language;
        this.adItem = adItem;
        this.onDialogCreateListener = onDialogCreateListener;
    }

    public void setOnUnHandlePMCommandListener(OnUnHandlePMCommandListener listener) {
        this.onUnHandlePMCommandListener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        // Any url beginning with "pm" matches. Returning true even without a listener keeps the
        // WebView from trying to load the command as a page.
        if (url.startsWith("pm")) {
            Config.LogDebug("CustomWebViewClient", "command: " + url);
            if (onUnHandlePMCommandListener != null) {
                onUnHandlePMCommandListener.onUnHandlePMCommand(url, language);
            }
            return true;
        }
        try {
            // NEW_TASK lets a non-Activity context start the activity; when no app handles the
            // link, the exception shows the failure toast instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            Toast.makeText(context, language.FAILED_OPEN_LINK, Toast.LENGTH_LONG).show();
        }
        return true;
    }
}
