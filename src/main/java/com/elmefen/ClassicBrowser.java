/*
 * Shows ad content in a dialog built around a WebView, with a close bar along the bottom and, when
 * a click listener is given, a transparent overlay that captures every tap on the page. The
 * constructors that take an ad item call init, which builds the layout, configures the WebView,
 * installs the page and dismiss handlers and then shows the dialog at once, so callers adjust
 * visibility and load content only after construction. The first page finish after init is
 * absorbed by the loading flag, and later ones report onAdLoadCompleted to the registered
 * listener. Dismissal destroys the WebView and clears the static isShown flag shared by all
 * instances.
 */
package com.elmefen;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class ClassicBrowser extends CustomDialog {
    /**
     * Shared by every instance; the dismiss handler sets it back to false.
     */
    public static AtomicBoolean isShown = new AtomicBoolean(false);

    /**
     * Placeholder page built in init from the display width and the language's loading text.
     */
    protected String LOADING_HTML;
    /**
     * Set true by init and cleared by the first onPageFinished, so that page finish is not
     * reported as an ad load.
     */
    protected AtomicBoolean isLoadingDefaultPage = new AtomicBoolean(false);
    protected ImageView imageLogo;
    protected LinearLayout btnCloseLayout;
    protected AtomicBoolean hasAuthPopup;
    protected String pendingURL = null;
    protected AtomicBoolean requestShowAd = new AtomicBoolean(false);
    protected final CountDownLatch showAdLatch = new CountDownLatch(1);
    protected AdControl.OnPMAdListener onPMAdListener;
    protected AdControl.AdMobDFPClickListener adMobClickListener;
    public WebView webview;
    /**
     * Static, so it holds the last URL passed to loadUrl by any instance.
     */
    static String urlToLoad;
    boolean pageSourceComplete = false;
    protected Commons.Language language;


    /**
     * Does not call init, so no layout, WebView, close bar or logo exists until init is called;
     * the setters that use them fail before then.
     */
    public ClassicBrowser(Context context, Commons.Language language, AdControl.OnDialogCreateListener onDialogCreateListener) {
        super(context, onDialogCreateListener);
        this.language = language;

    }

    /**
     * The close listener here becomes the tap overlay, and the close button shows the language's
     * SKIP text.
     */
    public ClassicBrowser(Context context, Commons.Language language, CommonXMLHandler.AdRoot adItem, View.OnClickListener close, AdControl.OnDialogCreateListener onDialogCreateListener) {
        super(context, onDialogCreateListener);
        this.language = language;

        init(adItem, close, this.language.SKIP);
    }

    public ClassicBrowser(Context context, Commons.Language language, CommonXMLHandler.AdRoot adItem, View.OnClickListener close, String BtnCloseText, AdControl.OnDialogCreateListener onDialogCreateListener) {
        super(context, onDialogCreateListener);
        this.language = language;
        init(adItem, close, BtnCloseText);
    }

    /**
     * With no click listener the page receives taps directly and the logo is added.
     */
    public ClassicBrowser(Context context, Commons.Language language, CommonXMLHandler.AdRoot adItem, AdControl.OnDialogCreateListener onDialogCreateListener) {
        super(context, onDialogCreateListener);
        this.language = language;
        init(adItem, null, this.language.SKIP);
    }

    public ClassicBrowser(Context context, Commons.Language language, CommonXMLHandler.AdRoot adItem, String BtnCloseText, AdControl.OnDialogCreateListener onDialogCreateListener) {
        super(context, onDialogCreateListener);
        this.language = language;
        init(adItem, null, BtnCloseText);
    }

    public void setAdMobDFPClickListener(AdControl.AdMobDFPClickListener adMobDFPClickListener) {
        adMobClickListener = adMobDFPClickListener;
    }

    public void setOnPMAdListener(AdControl.OnPMAdListener pmAdListener) {
        this.onPMAdListener = pmAdListener;
    }

    public void init(CommonXMLHandler.AdRoot adItem, View.OnClickListener close) {
        init(adItem, close, language.SKIP);
    }

    /**
     * Builds a new WebView on each call and ends by showing the dialog, so a second call replaces
     * the view tree while the dialog is already visible.
     */
    public void init(CommonXMLHandler.AdRoot adItem, View.OnClickListener close, String BtnCloseText) {
        final RelativeLayout nullLayout;
        nullLayout = new RelativeLayout(context);
        // Assigns a new object rather than setting the old one, so anyone holding the earlier
        // AtomicBoolean no longer sees this flag.
        isLoadingDefaultPage = new AtomicBoolean(true);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);


        ViewGroup viewParent;
        ViewGroup.MarginLayoutParams contentParams;
        ViewGroup.MarginLayoutParams buttomParams;
        // Without a listener, a vertical LinearLayout gives the content weight 1 so it fills the
        // space above the close bar. With a listener, a RelativeLayout lets the overlay align to
        // the WebView and the bar sit over its bottom edge.
        if (close == null) {
            viewParent = new LinearLayout(context);
            ((LinearLayout) viewParent).setOrientation(LinearLayout.VERTICAL);
            contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ((LinearLayout.LayoutParams) contentParams).weight = 1.0f;
            buttomParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            viewParent = new RelativeLayout(context);
            contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            buttomParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ((RelativeLayout.LayoutParams) buttomParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        }


        ViewGroup.LayoutParams webViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The root is at least the size of the display, for example 1080 by 1920.
        viewParent.setMinimumWidth(display.getWidth());
        viewParent.setMinimumHeight(display.getHeight());
        this.setContentView(viewParent, webViewParams);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Remote debugging of web contents is turned on only for debuggable builds on KitKat and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Built on the application context rather than on the dialog's context.
        this.webview = new WebView(context.getApplicationContext());
        Config.LogDebug("ClassicBrowser", "init classic browser");

        // A value of 0 leaves the starting zoom to the WebView's default, combined with the wide
        // viewport and overview mode set below.
        this.webview.setInitialScale(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.webview.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        this.webview.getSettings().setUseWideViewPort(true);
        this.webview.getSettings().setJavaScriptEnabled(true);
        this.webview.getSettings().setSupportZoom(true);
        this.webview.getSettings().setBuiltInZoomControls(true);
        this.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webview.getSettings().setLoadsImagesAutomatically(true);
        this.webview.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 17)
            this.webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        this.webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        if (Build.VERSION.SDK_INT >= 7) {
            this.webview.getSettings().setLoadWithOverviewMode(true);
        }
        // Integer division sets the minimum width: a 1080-pixel display gives 540px, and 1081 also
        // gives 540px.
        LOADING_HTML = "<html><head><meta name = \"viewport\" content = \"width=device-width,height=device-height, initial-scale= 1.0 ,user-scalable=no\"></head><body><div style=\"text-align:center;min-width:"
                + (int) display.getWidth() / 2
                + "px;min-height:300px;position:absolute; top:50%;width:100%\"><br/><br/>"
                + language.NOW_LOADING + "</div></body></html>";
        // The FrameLayout is clickable and aligned to all four edges of the WebView, so it takes
        // every tap on the page and runs the close listener. The WebView needs an id for these
        // alignment rules, and its hash code supplies one.
        if (close != null) {
            viewParent.addView(this.webview, contentParams);
            View eventHandler = new FrameLayout(context);
            eventHandler.setClickable(true);
            Config.LogDebug("ClassicBrowser", "EnterSetOnClickListener");
            eventHandler.setOnClickListener(close);
            this.webview.setId(this.webview.hashCode());
            RelativeLayout.LayoutParams eventHandlerParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            eventHandlerParam.addRule(RelativeLayout.ALIGN_LEFT, this.webview.getId());
            eventHandlerParam.addRule(RelativeLayout.ALIGN_RIGHT, this.webview.getId());
            eventHandlerParam.addRule(RelativeLayout.ALIGN_TOP, this.webview.getId());
            eventHandlerParam.addRule(RelativeLayout.ALIGN_BOTTOM, this.webview.getId());
            viewParent.addView(eventHandler, eventHandlerParam);
        } else {
            // nullLayout wraps the WebView so the logo can be pinned to its bottom-right corner.
            // The logo is only visible in this branch, since nullLayout is never attached
            // otherwise.
            nullLayout.addView(this.webview, contentParams);
            viewParent.addView(nullLayout, contentParams);
        }

        this.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webview.setWebViewClient(new CustomWebViewClient(this.context, language, adItem, onDialogCreateListener) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    Config.LogDebug("ClassicBrowser", "onPageFinished: " + url);
                    ClassicBrowser.this.onContentChanged();

                    // The first finish after init only clears the flag. Every later finish,
                    // including redirects and in-page navigations, notifies onAdLoadCompleted if a
                    // listener is set.
                    if (ClassicBrowser.this.isLoadingDefaultPage.get()) {
                        ClassicBrowser.this.isLoadingDefaultPage.set(false);
                    } else {
                        Config.LogDebug("ClassicBrowser", "onPageFinished");
                        if (ClassicBrowser.this.onPMAdListener != null) {
                            ClassicBrowser.this.onPMAdListener.onAdLoadCompleted();
                        }
                    }
                    // Starts the first video element on the page, but only when it carries an
                    // autoplay attribute.
                    ClassicBrowser.this.webview.loadUrl("javascript:(function() { if(document.getElementsByTagName('video')[0] && document.getElementsByTagName('video')[0].attributes['autoplay']){document.getElementsByTagName('video')[0].play(); }})()");

                } catch (Exception ex) {
                    Config.LogDebug("ClassicBrowser", "onPageFinished Error");
                    ex.printStackTrace();
                }

            }
        });
        this.webview.getSettings().setPluginState(android.webkit.WebSettings.PluginState.ON);
        this.webview.setWebChromeClient(new CustomWebChromeClient(this.context, webview));

        btnCloseLayout = new LinearLayout(context);
        Button btnF = new Button(context);
        btnF.setText(BtnCloseText);
        btnCloseLayout.addView(btnF, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        btnCloseLayout.setBackgroundResource(android.R.color.background_light);

        // Added after the content, so in the RelativeLayout case the bar draws over the bottom of
        // the WebView and the overlay.
        viewParent.addView(btnCloseLayout, buttomParams);
        btnF.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Dismissing fires the dismiss handler below, which destroys the WebView.
                ClassicBrowser.this.dismiss();

            }
        });
        imageLogo = new ImageView(context);
        // The logo is only created and attached on API 8 and later; on older versions imageLogo
        // exists but is never attached.
        if (Build.VERSION.SDK_INT >= 8) {
            imageLogo.setImageBitmap(Commons.getImageBitmap(Base64Images.getBase64Image(context, "mobileLogo")));

            RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            logoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            logoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            nullLayout.addView(imageLogo, logoParams);
        }


        // After this runs, webview is null, so the load methods of this class must not be called
        // on a dismissed dialog.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ClassicBrowser.this.webview.onPause();
                ClassicBrowser.this.webview.destroy();
                ClassicBrowser.this.webview = null;
                isShown.set(false);
                if (onPMAdListener != null)
                    onPMAdListener.onBrowserClosed();
            }
        });
        // The dialog is shown before the caller has loaded any content into it.
        this.show();


    }

    /**
     * Valid only after init has built btnCloseLayout.
     */
    public void setCloseButtonVisibility(int visibility) {
        btnCloseLayout.setVisibility(visibility);
    }

    /**
     * A null base URL means relative links in the HTML have no origin to resolve against.
     */
    protected void loadDataWithBaseURL(String html) {
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    protected void loadDataWithBaseURL(String url, String html) {
        webview.loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
    }

    public void setImageLogoVisibility(int visibility) {
        imageLogo.setVisibility(visibility);
    }

    /**
     * Records the URL in the static field first, then loads it from there.
     */
    protected void loadUrl(String url) {
        Config.LogDebug("ClassicBrowser", "Loading URL:" + url);
        ClassicBrowser.urlToLoad = url;
        this.webview.loadUrl(urlToLoad);

    }


}
