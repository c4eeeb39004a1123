/*
 * Shows an ad in a dialog whose WebView has a transparent background, placed by the ad's
 * "corner,x,y" alignment string, with a close button in the top right and, when a shared click
 * listener is given, a clickable overlay that sends taps to that listener instead of the page. A
 * local loading page is shown first; when it finishes, the static urlToLoad is loaded once and
 * later page finishes report onAdLoadCompleted. The ad item is kept in a static field so getScale
 * and onAttachedToWindow can size the WebView and window from the banner's width and height. Each
 * constructor calls init after super, and init ends with show(), so the whole view tree exists
 * before the dialog appears.
 */
package com.elmefen;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class TransparentBrowser extends ClassicBrowser {
	/**
	 * Static, so every instance shares the most recently initialised ad item.
	 */
	private static CommonXMLHandler.AdRoot mAdItem;
	/**
	 * Cleared on dismiss; while it is true, init skips the landscape scale and onAttachedToWindow
	 * keeps the window full screen.
	 */
	public static AtomicBoolean isShown = new AtomicBoolean(false);
	private ImageButton imgBtnClose;
	public TransparentBrowser(Context context, Commons.Language currentLanguage,
			CommonXMLHandler.AdRoot mAdItem, AdControl.OnDialogCreateListener onDialogCreateListener) {
		super(context, currentLanguage,mAdItem, onDialogCreateListener);
		this.language = currentLanguage;// must init for current language
		init(mAdItem, null);
	}
	public TransparentBrowser(Context context, Commons.Language currentLanguage,
			CommonXMLHandler.AdRoot mAdItem, View.OnClickListener sharedOnClickListener, AdControl.OnDialogCreateListener onDialogCreateListener) {
		super(context, currentLanguage, mAdItem, sharedOnClickListener, onDialogCreateListener);
		this.language = currentLanguage;// must init for current language
		init(mAdItem, sharedOnClickListener);
	}
	/**
	 * builds the transparent browser for the given ad item
	 * 
	 * @param adItem
	 *            - current ad item for handling click
	 */
	@Override
	public void init(CommonXMLHandler.AdRoot adItem, View.OnClickListener sharedOnClickListener) {
		// adItem must be non-null, since its banner is read here before the null test below.
		CommonXMLHandler.AdRoot.Banner banner = adItem.banner;
		String orientation = "center";
		int orientationXPx = 0;
		int orientationYPx = 0;
		// Stored for getScale and onAttachedToWindow, which take no ad item parameter.
		if (adItem != null) mAdItem = adItem;
		
		isLoadingDefaultPage = new AtomicBoolean(true);

		setCancelable(true);
		setCanceledOnTouchOutside(true);

		// Expects "corner,x,y" such as "topright,10,20". A null string, fewer than three parts or
		// a non-numeric offset lands in the catch, which resets all three to center with no
		// offset.
		try {
			String[] arrStr = banner.adalignment.split(",");
			orientation = arrStr[0];
			orientationXPx = Integer.parseInt(arrStr[1]);
			orientationYPx = Integer.parseInt(arrStr[2]);
		} catch (Exception e) {
			Config.LogDebug("TransparentBrowser",
					"Not valid adalignment format: "
							+ banner.adalignment);
			orientation = "center";
			orientationXPx = 0;
			orientationYPx = 0;
		}
		Config.LogDebug("TransparentBrowser", "Corner:" + orientation
				+ ", offset X:" + orientationXPx + ", offset Y:" + orientationYPx);

		RelativeLayout baseLayout = new RelativeLayout(context);

		WindowManager wman = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display dis = wman.getDefaultDisplay();

		
		
		FrameLayout.LayoutParams paramsRel;

		// Sized to the whole display in pixels; only gravity and margins change below. X feeds the
		// left or right margin and Y the top or bottom one, depending on the corner;
		// "topright,10,20" gives right margin 10 and top margin 20. A corner name outside these
		// five sets neither gravity nor margins.
		paramsRel = new FrameLayout.LayoutParams(dis.getWidth(),
				dis.getHeight());

			if (orientation.equals("center")) {
				paramsRel.gravity = Gravity.CENTER;
			} else if (orientation.equals("topleft")) {
				paramsRel.gravity = Gravity.LEFT | Gravity.TOP;
				paramsRel.topMargin = orientationYPx;
				paramsRel.leftMargin = orientationXPx;
			} else if (orientation.equals("topright")) {
				paramsRel.gravity = Gravity.RIGHT | Gravity.TOP;
				paramsRel.topMargin = orientationYPx;
				paramsRel.rightMargin = orientationXPx;
			} else if (orientation.equals("bottomleft")) {
				paramsRel.gravity = Gravity.LEFT | Gravity.BOTTOM;
				paramsRel.bottomMargin = orientationYPx;
				paramsRel.leftMargin = orientationXPx;
			} else if (orientation.equals("bottomright")) {
				paramsRel.gravity = Gravity.RIGHT | Gravity.BOTTOM;
				paramsRel.bottomMargin = orientationYPx;
				paramsRel.rightMargin = orientationXPx;
			}
		

		setContentView(baseLayout, paramsRel);

		// Stretches the dialog window across the screen; onAttachedToWindow later replaces this
		// width and height.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		
		
		
		// Remote debugging of WebView pages is switched on only for debuggable builds, and only on
		// API 19 and up, where this static method exists.
		if (Build.VERSION.SDK_INT >= 19
				&& (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
		
		//assemble lyout/////////////////////////////////////////////////////
        webview = new WebView(context.getApplicationContext());
		// In landscape, and while isShown is false, the initial zoom comes from getScale as a
		// percentage; otherwise 1 percent is passed.
		if (dis.getWidth() > dis.getHeight() && !isShown.get()){
			webview.setInitialScale(getScale());
		}else{
        webview.setInitialScale(1);	
		}
        // Compatibility mode lets the WebView load some HTTP content inside HTTPS pages; the
        // setting exists only from API 21.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
           webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // A wide viewport, together with overview mode below, lays the page out to its viewport
        // meta tag and zooms out to fit its width.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(false);
		webview.getSettings().setBuiltInZoomControls(false);
		webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
    	webview.getSettings().setLoadsImagesAutomatically(true);
		
    	// Lets media start without a tap, which the autoplay script run in onPageFinished relies
    	// on; this setter exists only from API 17.
    	if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
		}
    	// An ARGB value with zero alpha, so whatever lies under the page's own transparent areas
    	// shows through.
    	webview.setBackgroundColor(0x00000000);
    	if (Build.VERSION.SDK_INT >= 11) {
			webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
       if (Build.VERSION.SDK_INT >=7) {
           webview.getSettings().setLoadWithOverviewMode(true);
       }
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		baseLayout.addView(webview, params);
		// The loading page centres language.NOW_LOADING halfway down the screen; it is the first
		// page loaded, at the loadDataWithBaseURL call below.
		LOADING_HTML = "<html><head><meta name = \"viewport\" content = \"width=device-width,height=device-height, initial-scale= 1.0 ,user-scalable=no\"></head><body><div style=\"text-align:center;min-height:300px;position:absolute; top:50%;width:100%\"><br/><br/>"
				+ language.NOW_LOADING + "</div></body></html>";
		/*Adding a clickable frame view over the webview*/
		if ( sharedOnClickListener!= null){
			// The overlay is clickable, so it takes every tap over the ad instead of the page and
			// sends it to the shared listener.
			FrameLayout frameLayout = new FrameLayout(context);
			frameLayout.setClickable(true);
			Config.LogDebug("TransparentBrowser",
					"EntersetOnClickListener");
			frameLayout.setOnClickListener(sharedOnClickListener);
			// RelativeLayout rules refer to views by id, so the WebView gets one here; aligning
			// all four edges to it makes the overlay cover it exactly.
			webview.setId(webview.hashCode());
			RelativeLayout.LayoutParams tparams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			tparams.addRule(RelativeLayout.ALIGN_LEFT,
					webview.getId());
			tparams.addRule(RelativeLayout.ALIGN_RIGHT,
					webview.getId());
			tparams.addRule(RelativeLayout.ALIGN_TOP, webview.getId());
			tparams.addRule(RelativeLayout.ALIGN_BOTTOM,
					webview.getId());
			
			baseLayout.addView(frameLayout, tparams);
		}		
		// isLoadingDefaultPage was set to true earlier in init, so the first onPageFinished treats
		// this page as the loading page.
		webview.loadDataWithBaseURL(null, LOADING_HTML,
				"text/html", "utf-8", null);
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		// The first finish is the loading page: the flag is cleared, then urlToLoad is loaded and
		// nulled so it loads only once. Every later finish reports onAdLoadCompleted. Each finish
		// also runs script that plays the first video element if it carries an autoplay attribute;
		// errors are logged and not passed on.
		webview.setWebViewClient(new CustomWebViewClient(context, language, adItem, this.onDialogCreateListener){
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				try {
					Config.LogDebug("TransparentBrowser",
							"onPageFinished: " + url);
					TransparentBrowser.this.onContentChanged();
						if (TransparentBrowser.this.isLoadingDefaultPage.get()) {// on loading html
							TransparentBrowser.this.isLoadingDefaultPage.set(false);
							if (TransparentBrowser.urlToLoad != null) {
								view.loadUrl(TransparentBrowser.urlToLoad);
								TransparentBrowser.urlToLoad = null;
							}
						} else {
							Config.LogDebug("TransparentBrowser",
									"onPageFinished");// once loaded
							if (TransparentBrowser.this.onPMAdListener != null){
								TransparentBrowser.this.onPMAdListener.onAdLoadCompleted();
							}
						}
					view.loadUrl("javascript:" + "(function() {"
							+ " if(document.getElementsByTagName('video')[0] && document.getElementsByTagName('video')[0].attributes['autoplay']){"
							+ "document.getElementsByTagName('video')[0].play(); "
							+ "}" + "})()");
				} catch (Exception e) {
					Config.LogDebug("TransparentBrowser",
							"onPageFinished Error");
					e.printStackTrace();
				}

			}
		});
		// The close image comes from an embedded Base64 bitmap on API 8 and up, and from the
		// system close icon below that; clearing the background and padding leaves only the image.
		imgBtnClose = new ImageButton(context);
		if (Build.VERSION.SDK_INT >= 8) {
			imgBtnClose.setImageBitmap(Commons
					.getImageBitmap(Base64Images.getBase64Image(context,
							"closeButton")));
		} else {
			imgBtnClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		}
		imgBtnClose.setBackgroundDrawable(null);
		imgBtnClose.setPadding(0, 0, 0, 0);
		RelativeLayout.LayoutParams params2 = 	new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// -1 equals RelativeLayout.TRUE; with no vertical rule the button sits at the top right,
		// and because it is added after the WebView and overlay it is drawn over them and gets the
		// taps.
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		baseLayout.addView(imgBtnClose,params2);		
		imgBtnClose.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				// dismiss() runs the dismiss listener set below, which releases the WebView.
				TransparentBrowser.this.dismiss();
			}
			
		});
		
		// set onDismissListener to close webview and call close callback
		DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				// Releases the WebView and nulls the field, so code run after dismissal must not
				// use webview without a null check; then clears isShown and reports
				// onBrowserClosed.
				webview.onPause();
				webview.destroy();
				webview = null;
				TransparentBrowser.isShown.set(false);
				if (onPMAdListener != null){
					onPMAdListener.onBrowserClosed();
				}
			}
		};
		this.setOnDismissListener(dismissListener);
		// Shows the dialog only after every view and listener is in place.
		show();
	}
	@Override
	public void setCloseButtonVisibility(int visible){
		imgBtnClose.setVisibility(visible);
	}
	 /**
	  * Subtracts 25dp and 2dp, each rounded up to whole pixels, from the screen height and returns
	  * that height as a percentage of the banner height, cut to an int. At density 2 and 720
	  * pixels high: 720 - 50 - 4 = 666, and a 333-pixel banner gives 200. It reads the static
	  * mAdItem, which init stores first; a banner height of 0 gives an infinite double whose
	  * intValue is Integer.MAX_VALUE.
	  */
	 private int getScale(){
         Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
         DisplayMetrics metrics = new DisplayMetrics();
         display.getMetrics(metrics);
         int contentHeight = 0;
             double mActionBarHeight=Math.ceil(25 * context.getResources().getDisplayMetrics().density); 
			 double statusBarHeight=Math.ceil(2 * context.getResources().getDisplayMetrics().density); //Assuming status bar as 2dp.
			 contentHeight = metrics.heightPixels - (int) mActionBarHeight - (int)statusBarHeight;
         int bannerHeight = mAdItem.banner.banner_height;
         Double scale = (new Double(contentHeight).doubleValue() / new Double(bannerHeight)
                 .doubleValue()) * 100;
         Config.LogDebug("Resize Scale:", String.valueOf(scale.intValue()));
         return scale.intValue();
	 }
	/**
	 * Fits the window to the banner's aspect ratio once the dialog is attached. In portrait with a
	 * banner wider than tall, width is the screen width and height scales with it: 1080 wide and a
	 * 320x50 banner give 1080 / 320 * 50 = 168.75, cut to 168. In landscape, height is the screen
	 * height minus 25dp and 2dp and width follows the ratio: 666 high and a 480x320 banner give
	 * 999. Both cases dim the content behind to 0.8; every other case, including a null ad item, a
	 * square screen or isShown true, stays full screen with no dim.
	 */
	@Override
	 public void onAttachedToWindow()
	    {
	        super.onAttachedToWindow();	
	        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
	    	 // Starts with no dimming; only the banner-fitted branches below turn it on.
	    	 layoutParams.dimAmount=0.0f;
	         // Get height and width of the activity
	         DisplayMetrics metrics = new DisplayMetrics();
             Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
             display.getMetrics(metrics);
             double mActionBarHeight=Math.ceil(25 * context.getResources().getDisplayMetrics().density); 
			 double statusBarHeight=Math.ceil(2 * context.getResources().getDisplayMetrics().density); //Assuming status bar as 2dp.
	         int portraitHeight = metrics.heightPixels ;
	         int portraitWidth = metrics.widthPixels ;
	         if (portraitHeight > portraitWidth && !isShown.get()) {
	        	 if (mAdItem != null){
	        	 short  bannerHeight = mAdItem.banner.banner_height;
	        	 short bannerWidth =mAdItem.banner.banner_width;
	        	 if (bannerWidth > bannerHeight){
	        		 layoutParams.width = portraitWidth;
	        		 layoutParams.height = (int) (((float) portraitWidth/(float)bannerWidth)*(float)bannerHeight);
	        	 layoutParams.dimAmount=0.8f;
	        	 } else {
	        	 layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
	             layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
	        	 }
	        	 }else{
	        		 layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
	        	     layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
	        	 }
	         } else {
	        	 if (portraitWidth > portraitHeight && !isShown.get()){
	        		 if (mAdItem!= null){
	        		 layoutParams.width = (int) ((float) mAdItem.banner.banner_width/(float)mAdItem.banner.banner_height*(portraitHeight-(int) mActionBarHeight - (int)statusBarHeight));
	        		 layoutParams.height = portraitHeight-(int) mActionBarHeight - (int)statusBarHeight;
	        		 layoutParams.dimAmount = 0.8f;
	        		 } else {
	        		 layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		             layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
	        		 }
	        	 } else {
				 layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
	             layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
	        	 }
	         }
	     
	        // Applies the size and dim chosen above, then makes the window background transparent
	        // so only the WebView content is drawn.
	        getWindow().setAttributes(layoutParams);
	        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	        // Touches outside no longer cancel the dialog, overriding the true set in init, so it
	        // closes only through the close button or back key.
	        setCanceledOnTouchOutside(false);
	    }
}
