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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * this class is mainly used for loading the browser (WebView) with loading
 * page, then the URL will be loaded
 * 
 */
public class MinimalBrowser extends CustomDialog {
	/**
	 * Shared across all instances; cleared by the dismiss listener but never set to true in this
	 * class.
	 */
	public static AtomicBoolean isShown = new AtomicBoolean(false);
	public WebView webview;
	protected Commons.Language language;
	/**
	 * Replaced by a fresh true flag in init, so a reference taken before init won't see later
	 * changes.
	 */
	protected AtomicBoolean isLoadingDefaultPage = new AtomicBoolean(false); // flag
																				// for
																				// loading
																				// default
																				// HTML
	
	protected String pendingURL = null;
	/**
	 * Loading page HTML; this class never assigns it, so it stays null unless a subclass sets it.
	 */
	protected String LOADING_HTML;
	protected AtomicBoolean hasAuthPopup;
	protected ImageView imageLogo;
	protected LinearLayout btnCloseLayout;
	protected AdControl.AdMobDFPClickListener adMobClickListener;
	protected AdControl.OnPMAdListener onPMAdListener;
	
	
	/**
	 * get the currentlanguage first, applied for any other attached ad objects
	 * 
	 * @param context
	 *            - mainActivity
	 * @param currentLanguage
	 *            - language of the current ad
	 * @param onDialogCreateListener
	 *            - listener for handling ad errors
	 */
	public MinimalBrowser(Context context, Commons.Language currentLanguage,
			AdControl.OnDialogCreateListener onDialogCreateListener) {
		// The language must be set before any init call, because init reads language.SKIP.
		super(context, onDialogCreateListener);
		this.language = currentLanguage;// must init for current language
	}

	/**
	 * where parameters are comply with the common parameters of AdControl.java
	 * 
	 * @param context
	 *            - mainActivity
	 * @param currentLanguage
	 *            - language of the current ad
	 * @param mAdItem
	 *            - current adItem for handling click
	 * @param sharedOnClickListener
	 *            - self defined click listener
	 * @param onDialogCreateListener
	 *            - listener for handling ad states
	 */
	public MinimalBrowser(Context context, Commons.Language currentLanguage,
			CommonXMLHandler.AdRoot mAdItem, View.OnClickListener sharedOnClickListener,
			AdControl.OnDialogCreateListener onDialogCreateListener) {
		super(context, onDialogCreateListener);
		this.language = currentLanguage;// must init for current language
		// Unlike the three-argument constructor, this one builds and shows the dialog right away.
		init(mAdItem, sharedOnClickListener, language.SKIP);
	}

	public MinimalBrowser(Context context, Commons.Language currentLanguage,
			CommonXMLHandler.AdRoot mAdItem, View.OnClickListener sharedOnClickListener,
			String begriffUeberspringen,
			AdControl.OnDialogCreateListener onDialogCreateListener) {
		super(context, onDialogCreateListener);
		this.language = currentLanguage;// must init for current language
		init(mAdItem, sharedOnClickListener, begriffUeberspringen);
	}

	public MinimalBrowser(Context context, Commons.Language currentLanguage,
			CommonXMLHandler.AdRoot mAdItem, AdControl.OnDialogCreateListener onDialogCreateListener) {
		super(context, onDialogCreateListener);
		this.language = currentLanguage;// must init for current language
		init(mAdItem, null, language.SKIP);
	}

	public MinimalBrowser(Context context, Commons.Language currentLanguage,
			CommonXMLHandler.AdRoot mAdItem, String begriffUeberspringen,
			AdControl.OnDialogCreateListener onDialogCreateListener) {
		super(context, onDialogCreateListener);
		this.language = currentLanguage;// must init for current language
		init(mAdItem, null, begriffUeberspringen);
	}

	public void setAdMobDFPClickListener(AdControl.AdMobDFPClickListener l) {
		adMobClickListener = l;
	}
	
	public void setOnPMAdListener(AdControl.OnPMAdListener l){
		this.onPMAdListener = l;
	}

	/**
	 * initialises the browser with the default skip label of the current language
	 * 
	 * @param mAdItem
	 *            - current ad item for handling click
	 */
	public void init(CommonXMLHandler.AdRoot mAdItem, View.OnClickListener sharedOnClickListener) {
		// Uses the current language's skip label; language must already be set or this throws.
		init(mAdItem, sharedOnClickListener, language.SKIP);
	}

	/**
	 * Builds the layout, creates the WebView and shows the dialog; calling it twice creates a
	 * second WebView and replaces the dismiss listener. The skip label and ad item are not used
	 * here.
	 */
	public void init(CommonXMLHandler.AdRoot mAdItem, View.OnClickListener sharedOnClickListener,
			String begriffUeberspringen) {
		RelativeLayout rellayoutWebview = new RelativeLayout(context);

		// A new object, not set(true), so earlier references to the old flag keep their old value.
		isLoadingDefaultPage = new AtomicBoolean(true);

		setCancelable(true);
		setCanceledOnTouchOutside(true);

		ViewGroup rellayout = null;
		ViewGroup.MarginLayoutParams paramsWebView = null;
		// With no shared click listener the content stacks vertically and the WebView takes the
		// leftover space with weight 1; otherwise a RelativeLayout is used.
		if (sharedOnClickListener == null) {
			LinearLayout linLayout = new LinearLayout(context);
			linLayout.setOrientation(LinearLayout.VERTICAL);
			rellayout = linLayout;

			paramsWebView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, 1);
			// Built but never attached to a view in either branch.
			ViewGroup.LayoutParams paramsLayoutContent = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		} else {
			rellayout = new RelativeLayout(context);
			paramsWebView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			RelativeLayout.LayoutParams paramsLayoutContent = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			paramsLayoutContent.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
					RelativeLayout.TRUE);
		}

		ViewGroup.LayoutParams paramsRel = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		WindowManager wman = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display dis = wman.getDefaultDisplay();
		// Minimum size equals the full display in pixels, so the content never shrinks below the
		// screen.
		rellayout.setMinimumWidth(dis.getWidth());
		rellayout.setMinimumHeight(dis.getHeight());

		setContentView(rellayout, paramsRel);
		// Must follow setContentView so the dialog window itself fills the screen and isn't
		// wrapped to content.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Remote WebView debugging is turned on only for debuggable builds on API 19 or newer,
		// where the call exists.
		if (Build.VERSION.SDK_INT >= 19
				&& (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			WebView.setWebContentsDebuggingEnabled(true);
		}

		// assemble lyout/////////////////////////////////////////////////////
		webview = new WebView(context.getApplicationContext());
		Config.LogDebug("MinimalBrowser", "init MinimalBrowser");
		
		// The same params object is used for both parents, so both levels fill their container.
		rellayoutWebview.addView(webview, paramsWebView);
		// rellayout contains the webview layout
		rellayout.addView(rellayoutWebview, paramsWebView);
		
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		// set onDismissListener to close webview and call close callback
		DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				// Order matters: pause, destroy, then drop the reference, and any later use of
				// webview on this instance will throw a NullPointerException.
				webview.onPause();
				webview.destroy();
				webview = null;
				isShown.set(false);
				if (onPMAdListener != null){
					onPMAdListener.onBrowserClosed();
				}

			}
		};
		this.setOnDismissListener(dismissListener);
		show();
	}

}
