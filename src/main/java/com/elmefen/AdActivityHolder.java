/*
 * Hosts a full-screen ad inside an otherwise empty, transparent activity. onCreate reads a
 * SerializableObj from the "PMAdObj" extra, builds a FullScreenBrowser dialog from its ad item and
 * listeners, and hands it to splashBannerInit. splashBannerInit hides the chrome as configured,
 * attaches the load and dismiss listeners, and loads the banner as an image, raw HTML or URL
 * according to banner_content_type. Dismissing the dialog tears down its WebView and finishes this
 * activity, so the dialog's life decides the activity's life.
 */
package com.elmefen;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class AdActivityHolder extends Activity {
    /**
     * Click listener taken from the intent payload; given to the browser only when the banner does
     * not ask for user interaction.
     */
    private View.OnClickListener sharedOnClickListener;
    /**
     * Width in pixels used for scaling; zero or less means use the display width.
     */
    private int CustomWidth = 0;
    private CommonXMLHandler.AdRoot adItem;
    /**
     * Taken from the payload and passed to every browser constructor.
     */
    private AdControl.OnDialogCreateListener onDialogCreateListener;

    private Commons.Language language;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView, or the window is not
        // created translucent.
        this.setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        super.onCreate(savedInstanceState);
        // An empty full-size layout, so the activity shows nothing of its own behind the ad
        // dialog.
        RelativeLayout nullLayout = new RelativeLayout(this);

        nullLayout.setBackgroundResource(android.R.color.transparent);
        setContentView(nullLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        Intent intent = getIntent();
        // Every later step reads from this payload, so a missing "PMAdObj" extra makes the next
        // line throw.
        SerializableObj serObj = (SerializableObj) intent.getSerializableExtra("PMAdObj");
        CustomWidth = serObj.getCustomWidth();
        adItem = serObj.getAdItem();

        onDialogCreateListener = serObj.getOnDialogCreateListener();
        sharedOnClickListener = serObj.getSharedOnClickListener();
        ClassicBrowser adBroswer = null;

        adBroswer = crazyBannerBrowser(adItem, sharedOnClickListener);

        splashBannerInit(adItem, adBroswer, CustomWidth);
    }

    /**
     * Picks the browser constructor from user_interaction. With exactly "YES" (case-sensitive) no
     * click listener is passed; any other value passes onClickListener along.
     */
    private ClassicBrowser crazyBannerBrowser(CommonXMLHandler.AdRoot adItem, View.OnClickListener onClickListener) {
        return adItem.banner.user_interaction.equals("YES") ? new FullScreenBrowser(this, language, adItem,
                onDialogCreateListener) : new FullScreenBrowser(this, language, adItem, onClickListener, onDialogCreateListener);
    }

    private void splashBannerInit(final CommonXMLHandler.AdRoot adItem, final ClassicBrowser adBroswer,
                                  int customWidth) {
        // The default display supplies the fallback width when no custom width was given.
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        try {
            // Only the exact value "NO" hides the close bar; any other value leaves it at its
            // default visibility.
            if (adItem.banner.close_button.equals("NO")) adBroswer.setCloseButtonVisibility(View.GONE);

            // The logo is always hidden for these banners.
            adBroswer.setImageLogoVisibility(View.GONE);

            adBroswer.setOnPMAdListener(new AdControl.OnPMAdListener() {
                @Override
                public void onAdLoadCompleted() {
                    // A zero or negative autodismiss turns the timer off. A positive value starts
                    // a new thread on each completed load, so two completed loads start two
                    // timers.
                    if (adItem.banner.autodismiss > 0) {
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    // autodismiss is in seconds, so 5 becomes a 5000 ms sleep
                                    // before the dialog is dismissed.
                                    Thread.sleep(adItem.banner.autodismiss * 1000);
                                    adBroswer.dismiss();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                    Config.LogDebug("AdControl", "OnAdCompleted");
                }

                @Override
                public void onFeedCompleted() {
                }

                @Override
                public void onFailedToLoad(Exception e) {

                }

                @Override
                public void onBrowserClosed() {

                }


            });
            // For example, customWidth 0 on a 1080-pixel-wide display gives width 1080.
            int width = customWidth > 0 ? customWidth : display.getWidth();
            // Float division: 1080 / banner_width 320 gives 3.375. A banner_width of 0 gives
            // Infinity rather than throwing.
            float scale = (float) width / adItem.banner.banner_width;
            if (adItem.banner.banner_content_type.equals("image")) {
                Config.LogDebug("AdControl", "Banner Resource is Image");
                // The URL is HTML-encoded so a quote in it cannot end the src attribute early. The
                // image is stretched to the full body width.
                String imgStr = "<img style=\"width:100%\" src=\"" + TextUtils.htmlEncode(adItem.banner.banner_content_url) + "\"/>";
                String html = String
                        .format("<!DOCTYPE><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta http-equiv='X-UA-Compatible' content='chrome=1'><meta name='viewport' content='width=device-width' /><script>var _scale = %f/window.devicePixelRatio;_scale = Math.ceil(_scale*100)/100;document.querySelector('meta[name=\"viewport\"]').content = \"width=device-width, initial-scale=\"+_scale+\", maximum-scale=\"+_scale;</script></head><body style='text-align: center;margin: 0px;padding: 0px'>%s</body></html>",
                                0d, imgStr);
                adBroswer.loadDataWithBaseURL(html);

            } else if (adItem.banner.banner_content_type.equals("html")) {
                Config.LogDebug("AdControl", "Banner Resource is Html");
                // Unlike the image case, the content is inserted as markup without encoding.
                String imgStr = "<div style='320px;float:left'>" + adItem.banner.banner_content_url + "</div>";
                // The script divides the %f scale by devicePixelRatio and rounds up to two
                // decimals. For example, 3.375 at ratio 3 gives 1.125, then 1.13. That value
                // becomes both the initial and the maximum viewport scale.
                String html = String.format("<!DOCTYPE><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta http-equiv='X-UA-Compatible' content='chrome=1'><meta name='viewport' content='width=device-width' /><script>var _scale = %f/window.devicePixelRatio;_scale = Math.ceil(_scale*100)/100;document.querySelector('meta[name=\"viewport\"]').content = \"width=device-width, initial-scale=\"+_scale+\", maximum-scale=\"+_scale;</script></head><body style='text-align: center;margin: 0px;padding: 0px'>%s</body></html>",
                        scale, imgStr);
                adBroswer.loadDataWithBaseURL(html);

            } else {
                // Any type other than "image" or "html" is treated as a URL to load directly.
                Config.LogDebug("AdControl", "Banner Resource is Link");
                adBroswer.loadUrl(adItem.banner.banner_content_url);
            }

            adBroswer.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface arg0) {
                }
            });
            // Pauses and destroys the WebView, drops the reference and finishes the host activity,
            // so the transparent activity does not outlive the ad.
            adBroswer.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface arg0) {
                    adBroswer.webview.onPause();
                    adBroswer.webview.destroy();
                    adBroswer.webview = null;
                    AdActivityHolder.this.finish();
                }
            });

        } catch (Exception e) {
            // Any failure during setup is only logged, and the activity stays open with whatever
            // was set before the failure.
            e.printStackTrace();
        }
    }
}
