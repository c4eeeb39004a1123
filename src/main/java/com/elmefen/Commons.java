/*
 * Collects static helpers for an ad-display library: localized UI text, the click handling that
 * sends a tapped banner to a video app, an in-app browser, an external app, a phone-call dialog or
 * a media player, background tracking hits, connection factories, manifest permission checks, and
 * small screen and array utilities. A click enters onAdClick, which reads the ad model's expanded
 * content type, fires the click tracker through logAdEvent and then opens the matching dialog or
 * intent. State is shared through public static fields. checkPermission fills the found* and
 * *InManifest flags from the manifest, and onAdClick reads foundCallPhone, so checkPermission has
 * to run first or phone links are dropped. Per-session orientations and open dialogs live in two
 * static maps keyed by session ID.
 */
package com.elmefen;

import static com.elmefen.Config.LogDebug;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

public final class Commons {
    // Default Strings in English
    static final String SKIP_ENG		= "Skip";
    static final String CONFIRM_ENG		= "OK";
    static final String CANCEL_ENG 		= "Cancel";
    static final String MESSAGE_MARKET_ENG 	= "Connect to the Google Play and download Android App";
    static final String MESSAGE_WEBLINK_ENG	= "Process to the URL:";
    static final String MESSAGE_CALL_ENG	= "Call to the number:";
    static final String FAILED_OPEN_LINK_ENG	= "Failed to open link";
    static final String NOW_LOADING_ENG		= "Now loading, please wait......";
    static final String CLOSE_ENG		= "Close";
    static final String SELFIE_UPLOADING_ENG = "Uploading...";
    static final String SELFIE_UPLOAD_COMPLETE_ENG = "Congratulations! Photo was uploaded successfully!";
    static final String SELFIE_UPLOAD_FAIL_ENG = "Sorry, upload failed, please try again later.";
    static final String SELFIE_SAVE_TO_GALLERY_ENG = "Photo was saved to album";
    static final String SELFIE_UNABLE_SAVE_TO_GALLLERY_ENG = "Photo cannot be saved to album";
    static final String SELFIE_serviceDisabledTxt_ENG = "Service is not available, please try again later.";
    static final String SELFIE_serviceUnavailableTxt_ENG = "Sorry, your device does not support this service.";
    static final String SELFIE_serviceDisabledPhotoTxt_ENG = "Sorry, your device does not support this service.";
    static final String SELFIE_serviceUnavailablePhotoTxt_ENG = "Sorry, your device does not support this service.";
    
    // Default Strings in Simplified Chinese
    static final String SKIP_CHS		= "\u8df3\u8fc7";
    static final String CONFIRM_CHS 	= "\u786e\u5b9a";
    static final String CANCEL_CHS 	= "\u53d6\u6d88";
    static final String MESSAGE_MARKET_CHS 	= "\u94fe\u63a5\u5230Google Play\u4e0b\u8f7dAndroid App";
    static final String MESSAGE_WEBLINK_CHS	= "\u8fde\u63a5\u5230\u7f51\u5740:";
    static final String MESSAGE_CALL_CHS	= "\u62e8\u6253\u7535\u8bdd\u5230:";
    static final String FAILED_OPEN_LINK_CHS	= "\u65e0\u6cd5\u6253\u5f00\u94fe\u63a5";
    static final String NOW_LOADING_CHS		= "\u52a0\u8f7d\u4e2d\u8bf7\u7a0d\u5019......";
    static final String CLOSE_CHS		= "\u5173\u95ed";
    static final String SELFIE_UPLOADING_CHS = "\u4e0a\u8f7d\u4e2d...";
    static final String SELFIE_UPLOAD_COMPLETE_CHS = "\u606d\u559c\uff01\u7167\u7247\u5df2\u7ecf\u4e0a\u4f20\u6210\u529f\uff01";
    static final String SELFIE_UPLOAD_FAIL_CHS = "\u7167\u7247\u672a\u80fd\u4e0a\u4f20\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002";
    static final String SELFIE_SAVE_TO_GALLERY_CHS = "\u76f8\u7247\u4fdd\u5b58\u5230\u76f8\u7c3f";
    static final String SELFIE_UNABLE_SAVE_TO_GALLLERY_CHS = "\u76f8\u7247\u672a\u80fd\u4fdd\u5b58\u5230\u76f8\u7c3f";
    static final String SELFIE_serviceDisabledTxt_CHS = "\u5c0d\u4e0d\u8d77\uff0c\u60a8\u7684\u88dd\u7f6e\u672a\u80fd\u652f\u63f4\u9019\u500b\u529f\u80fd\u3002";
    static final String SELFIE_serviceUnavailableTxt_CHS = "\u5bf9\u4e0d\u8d77\uff0c\u60a8\u7684\u88c5\u7f6e\u672a\u80fd\u652f\u63f4\u8fd9\u4e2a\u529f\u80fd\u3002"; //Sorry, your device does not support this service.
    static final String SELFIE_serviceDisabledPhotoTxt_CHS = "\u5bf9\u4e0d\u8d77\uff0c\u60a8\u7684\u88c5\u7f6e\u672a\u80fd\u652f\u63f4\u8fd9\u4e2a\u529f\u80fd\u3002"; //Sorry, your device does not support this service.
    static final String SELFIE_serviceUnavailablePhotoTxt_CHS = "\u5bf9\u4e0d\u8d77\uff0c\u60a8\u7684\u88c5\u7f6e\u672a\u80fd\u652f\u63f4\u8fd9\u4e2a\u529f\u80fd\u3002"; //Sorry, your device does not support this service.
    
    // Default Strings in Traditional Chinese
    static final String SKIP_CHT		= "\u8df3\u904e";
    static final String CONFIRM_CHT 	= "\u78ba\u5b9a";
    static final String CANCEL_CHT 	= "\u53d6\u6d88";
    static final String MESSAGE_MARKET_CHT 	= "\u9023\u7d50\u5230Google Play\u4e0b\u8f09Android App";
    static final String MESSAGE_WEBLINK_CHT	= "\u9023\u7d50\u5230\u7db2\u5740:";
    static final String MESSAGE_CALL_CHT	= "\u64a5\u6253\u96fb\u8a71\u5230:";
    static final String FAILED_OPEN_LINK_CHT	= "\u7121\u6cd5\u6253\u958b\u93c8\u63a5";
    static final String NOW_LOADING_CHT		= "\u8f09\u5165\u4e2d\u8acb\u7a0d\u5019......";
    static final String CLOSE_CHT		= "\u95dc\u9589";
    static final String SELFIE_UPLOADING_CHT = "\u4e0a\u50b3\u4e2d...";
    static final String SELFIE_UPLOAD_COMPLETE_CHT = "\u606d\u559c\uff01\u7167\u7247\u5df2\u7d93\u4e0a\u50b3\u6210\u529f\uff01";
    static final String SELFIE_UPLOAD_FAIL_CHT = "\u7167\u7247\u672a\u80fd\u4e0a\u50b3\uff0c\u8acb\u7a0d\u5f8c\u518d\u8a66\u3002";
    static final String SELFIE_SAVE_TO_GALLERY_CHT = "\u76f8\u7247\u4fdd\u5b58\u5230\u76f8\u7c3f";
    static final String SELFIE_UNABLE_SAVE_TO_GALLLERY_CHT = "\u76f8\u7247\u672a\u80fd\u4fdd\u5b58\u5230\u76f8\u7c3f";
    static final String SELFIE_serviceDisabledTxt_CHT = "\u5bf9\u4e0d\u8d77\uff0c\u60a8\u7684\u88c5\u7f6e\u672a\u80fd\u652f\u63f4\u8fd9\u4e2a\u529f\u80fd\u3002";
    static final String SELFIE_serviceUnavailableTxt_CHT = "\u5c0d\u4e0d\u8d77\uff0c\u60a8\u7684\u88dd\u7f6e\u672a\u80fd\u652f\u63f4\u9019\u500b\u529f\u80fd\u3002"; //Sorry, your device does not support this service.
    static final String SELFIE_serviceDisabledPhotoTxt_CHT = "\u5c0d\u4e0d\u8d77\uff0c\u60a8\u7684\u88dd\u7f6e\u672a\u80fd\u652f\u63f4\u9019\u500b\u529f\u80fd\u3002"; //Sorry, your device does not support this service.
    static final String SELFIE_serviceUnavailablePhotoTxt_CHT = "\u5c0d\u4e0d\u8d77\uff0c\u60a8\u7684\u88dd\u7f6e\u672a\u80fd\u652f\u63f4\u9019\u500b\u529f\u80fd\u3002"; //Sorry, your device does not support this service.
    
    /**
     * Holds one complete set of user-facing strings, chosen once in the constructor; every field
     * is final, so switching language means building a new instance.
     */
    public static class Language {
	public final String SKIP;
	public final String CONFIRM;
	public final String CANCEL;
	public final String MESSAGE_MARKET;
	public final String MESSAGE_WEBLINK;
	public final String MESSAGE_CALL;
	public final String FAILED_OPEN_LINK;
	public final String NOW_LOADING;
	public final String CLOSE;
	public final String SELFIE_UPLOADING;
	public final String SELFIE_UPLOAD_COMPLETE;
	public final String SELFIE_UPLOAD_FAIL;
	public final String SELFIE_SAVE_TO_GALLERY;
	public final String SELFIE_UNABLE_SAVE_TO_GALLLERY;
	public final String SELFIE_serviceDisabledTxt;
	public final String SELFIE_serviceUnavailableTxt;
	public final String SELFIE_serviceDisabledPhotoTxt;
	public final String SELFIE_serviceUnavailablePhotoTxt;

	/**
	 * Picks one of the two Chinese constant sets by exact enum match; any other value, null
	 * included, falls through to the English set. Each branch must assign all eighteen final
	 * fields or the class will not compile, so a new language needs a full branch and its own
	 * constants.
	 */
	public Language( Config.Language lang ) {
	    if ( lang == Config.Language.SIMPIFIED_CHINESE) {
		SKIP	= SKIP_CHS;
		CONFIRM	= CONFIRM_CHS;
		CANCEL 	= CANCEL_CHS;
		MESSAGE_MARKET 	= MESSAGE_MARKET_CHS;
		MESSAGE_WEBLINK	= MESSAGE_WEBLINK_CHS;
		MESSAGE_CALL	= MESSAGE_CALL_CHS;
		FAILED_OPEN_LINK= FAILED_OPEN_LINK_CHS;
		NOW_LOADING	= NOW_LOADING_CHS;
		CLOSE		= CLOSE_CHS;
		SELFIE_UPLOADING	= SELFIE_UPLOADING_CHS;
		SELFIE_UPLOAD_COMPLETE	= SELFIE_UPLOAD_COMPLETE_CHS;
		SELFIE_UPLOAD_FAIL	= SELFIE_UPLOAD_FAIL_CHS;
		SELFIE_SAVE_TO_GALLERY	= SELFIE_SAVE_TO_GALLERY_CHS;
		SELFIE_UNABLE_SAVE_TO_GALLLERY	= SELFIE_UNABLE_SAVE_TO_GALLLERY_CHS;
		SELFIE_serviceDisabledTxt = SELFIE_serviceDisabledTxt_CHS;
		SELFIE_serviceUnavailableTxt = SELFIE_serviceUnavailableTxt_CHS;
		SELFIE_serviceDisabledPhotoTxt = SELFIE_serviceDisabledPhotoTxt_CHS;
		SELFIE_serviceUnavailablePhotoTxt = SELFIE_serviceUnavailablePhotoTxt_CHS;
	    } else if ( lang == Config.Language.TRADITIONAL_CHINESE ) {
		SKIP	= SKIP_CHT;
		CONFIRM	= CONFIRM_CHT;
		CANCEL 	= CANCEL_CHT;
		MESSAGE_MARKET 	= MESSAGE_MARKET_CHT;
		MESSAGE_WEBLINK	= MESSAGE_WEBLINK_CHT;
		MESSAGE_CALL	= MESSAGE_CALL_CHT;
		FAILED_OPEN_LINK= FAILED_OPEN_LINK_CHT;
		NOW_LOADING	= NOW_LOADING_CHT;
		CLOSE		= CLOSE_CHT;
		SELFIE_UPLOADING	= SELFIE_UPLOADING_CHT;
		SELFIE_UPLOAD_COMPLETE	= SELFIE_UPLOAD_COMPLETE_CHT;
		SELFIE_UPLOAD_FAIL	= SELFIE_UPLOAD_FAIL_CHT;
		SELFIE_SAVE_TO_GALLERY	= SELFIE_SAVE_TO_GALLERY_CHT;
		SELFIE_UNABLE_SAVE_TO_GALLLERY	= SELFIE_UNABLE_SAVE_TO_GALLLERY_CHT;
		SELFIE_serviceDisabledTxt = SELFIE_serviceDisabledTxt_CHT;
		SELFIE_serviceUnavailableTxt = SELFIE_serviceUnavailableTxt_CHT;
		SELFIE_serviceDisabledPhotoTxt = SELFIE_serviceDisabledPhotoTxt_CHT;
		SELFIE_serviceUnavailablePhotoTxt = SELFIE_serviceUnavailablePhotoTxt_CHT;
	    } else {
		SKIP	= SKIP_ENG;
		CONFIRM	= CONFIRM_ENG;
		CANCEL 	= CANCEL_ENG;
		MESSAGE_MARKET 	= MESSAGE_MARKET_ENG;
		MESSAGE_WEBLINK	= MESSAGE_WEBLINK_ENG;
		MESSAGE_CALL	= MESSAGE_CALL_ENG;
		FAILED_OPEN_LINK= FAILED_OPEN_LINK_ENG;
		NOW_LOADING	= NOW_LOADING_ENG;
		CLOSE		= CLOSE_ENG;
		SELFIE_UPLOADING	= SELFIE_UPLOADING_ENG;
		SELFIE_UPLOAD_COMPLETE	= SELFIE_UPLOAD_COMPLETE_ENG;
		SELFIE_UPLOAD_FAIL	= SELFIE_UPLOAD_FAIL_ENG;
		SELFIE_SAVE_TO_GALLERY	= SELFIE_SAVE_TO_GALLERY_ENG;
		SELFIE_UNABLE_SAVE_TO_GALLLERY	= SELFIE_UNABLE_SAVE_TO_GALLLERY_ENG;
		SELFIE_serviceDisabledTxt = SELFIE_serviceDisabledTxt_ENG;
		SELFIE_serviceUnavailableTxt = SELFIE_serviceUnavailableTxt_ENG;
		SELFIE_serviceDisabledPhotoTxt = SELFIE_serviceDisabledPhotoTxt_ENG;
		SELFIE_serviceUnavailablePhotoTxt = SELFIE_serviceUnavailablePhotoTxt_ENG;
	    }
	}
    }
    
    /**
     * Begins and ends with a slash.
     */
    public static final String SDPath	= "/PixelPreCache/";

    public static final String ERROR_UNKNOWN_BANNER_TYPE = "Unknown Banner Type";
    public static final String ERROR_RETURN_ITEM_EMPTY = "Return item is empty";
    public static Boolean is_RM5_Selfie_Running = false; //this boolean is used to confirm is the RM5 selfie is running.
    public static boolean cameraAccessInManifest;  // Determine if camera access is in the manifest
    public static boolean recordAudioInManifest;  // Determine if RECORD_AUDIO access is in the manifest
    /**
     * checkPermission only ever sets these to true, never back to false; onAdClick reads
     * foundCallPhone to decide whether phone links work at all.
     */
    public static boolean foundInternet = false;
    public static boolean foundCallPhone = false;
    public static boolean foundReadPhoneState = false;
    public static boolean foundAccessNetworkState = false;

    
    /**
     * Compared by checkPermission against the manifest's requested permissions to set the
     * *InManifest flags.
     */
    public static final String record_audio_permission = "android.permission.RECORD_AUDIO";
    public static final String camera_permission = "android.permission.CAMERA";
    public static final String write_ext_storage = "android.permission.WRITE_EXTERNAL_STORAGE";

    //orientation and opened dialogs, kept per session ID
    private static HashMap<String, Integer> orientationMap = new HashMap<String, Integer>();
    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through getOpenedDialogsBySID.
     */
    private static HashMap<String, ArrayList<Dialog>> dialogsMap = new HashMap<String, ArrayList<Dialog>>();
    public static boolean justPlayVideoBanner = false;
    public static String gpsLocation = "";
    public static Location SDK_GPSLocation = null;

    

    
    
    /** Builds an e-mail intent with the given address, subject, body and cc. */
    public static Intent newEmailIntent(Context context,
  					 String address,
  					 String subject,
  					 String body,
  					 String cc) {
      Intent intent = new Intent(Intent.ACTION_SEND);
      // EXTRA_EMAIL and EXTRA_CC expect string arrays, so each single address is wrapped in a
      // one-element array.
      intent.putExtra(Intent.EXTRA_EMAIL, new String[] { address });
      intent.putExtra(Intent.EXTRA_TEXT, body);
      intent.putExtra(Intent.EXTRA_SUBJECT, subject);
      intent.putExtra(Intent.EXTRA_CC, new String[] { cc });
      // The message/rfc822 type narrows the chooser to apps that handle e-mail messages.
      intent.setType("message/rfc822");
      return intent;
  }
    

    /**
     * Handles a click on a displayed banner according to its expanded content type.
     * @param model - The ad data for the clicked banner.
     * @param elseHandler - Notified when an opened browser or player is closed.
     * @param elseDialogHandler - Passed on to the dialogs that are created.
     * @see <code>CommonXMLHandler.AdRoot</code>.
     */
    static void onAdClick(Context context, CommonXMLHandler.AdRoot model,
	    Language lang, final AdControl.OnPMAdListener elseHandler, final AdControl.OnDialogCreateListener elseDialogHandler) {
	
	CommonXMLHandler.AdRoot.ExpendedContent e = model.expended_content;
	String expandedUrl = e.expended_content_url;
	// Built from the untrimmed URL up front; only the external case uses it as is, while the video
	// case replaces it with a typed intent.
	Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(expandedUrl));

	LogDebug("onAdClick", "ExpendedContentType: "+e.getExpendedContentType().toString());

	switch (e.getExpendedContentType()) {
	case video :
		// The tracker fires before the player is launched, so the click is counted even if no app
		// can play the video.
		logAdEvent(model.tracker.click_tracker_url, "Click Tracker", context);

	    try {
		intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(e.expended_content_url.trim()), "video/*");
        	// Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK,
        	// because that context is not itself an activity with a task.
        	context.getApplicationContext().startActivity(intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK));
        	LogDebug("onAdClick", "context: "+ context.getApplicationContext());
    	    } catch (Exception ex) {
    		// Any failure, such as no app being able to handle the intent, shows the localized
    		// failed-link toast.
    		Toast.makeText(context, lang.FAILED_OPEN_LINK, Toast.LENGTH_LONG).show();
    		ex.printStackTrace();
    	    }
	    
	    
	    break;
	case internal:

		LogDebug("Commons", "INTERNAL");
		// The internal, internal_splash and media cases use a static isShown flag on their dialog
		// class to ignore a second click while one is open; the flag is set before the tracker
		// fires and cleared by the cancel or dismiss listener.
		if (FullScreenBrowser.isShown.get()) {
		    LogDebug("Commons", "Banner double Clicked");
		    // Returning before the tracker means a second click while the browser is up is not
		    // counted.
		    return;
		}
		FullScreenBrowser.isShown.set(true);
		logAdEvent(model.tracker.click_tracker_url, "Click Tracker", context);
	    try {
		LogDebug("Commons", "OPEN FS BROWSER");
		LogDebug("onAdClick", "activity context: "+ context);
		// Built with the caller's context, unlike the splash browser below, which gets the
		// application context.
		final FullScreenBrowser webView = new FullScreenBrowser(context, lang, model, elseDialogHandler);
		LogDebug("Commons", "LOAD URL: " + e.expended_content_url);
		webView.loadUrl(e.expended_content_url);

		// Android follows a cancel with a dismiss, so both listeners run when the user backs out;
		// each one resets the flag and notifies elseHandler.
		webView.setOnCancelListener(new OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				FullScreenBrowser.isShown.set(false);
				if (elseHandler != null) {
					elseHandler.onBrowserClosed();
				}
			}
		});

		webView.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				// The WebView is paused and destroyed, and the field nulled, so the closed dialog
				// no longer holds on to it.
				webView.webview.onPause();
				webView.webview.destroy();
				webView.webview = null;
				FullScreenBrowser.isShown.set(false);
				if (elseHandler != null) {
					elseHandler.onBrowserClosed();
				}
			}
		});

	    } catch (Exception ex) {
		ex.printStackTrace();
	    }
	    break;
	case internal_splash:
	    Config.LogDebug("Commons", "INTERNAL SPLASH");
	    if (ClassicBrowser.isShown.get()) {
		LogDebug("Commons", "Banner double Clicked");
		return;
	    }
	    ClassicBrowser.isShown.set(true);
	    logAdEvent(model.tracker.click_tracker_url, "Click Tracker", context);
	    try {
		Config.LogDebug("Commons", "OPEN CLASSIC BROWSER");
		// Receives the localized close label along with the model and dialog listener.
		final ClassicBrowser webView = new ClassicBrowser(context.getApplicationContext(), lang, model, lang.CLOSE, elseDialogHandler);
        	LogDebug("onAdClick", "context: "+ context.getApplicationContext());
		LogDebug("Commons", "LOAD URL: " + e.expended_content_url);
		webView.loadUrl(e.expended_content_url);

		webView.setOnCancelListener(new OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				ClassicBrowser.isShown.set(false);
				if (elseHandler != null) {
					elseHandler.onBrowserClosed();
				}
			}
		});

		webView.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				webView.webview.getSettings().setBuiltInZoomControls(false);
				webView.webview.destroy();
				ClassicBrowser.isShown.set(false);
				if (elseHandler != null) {
					elseHandler.onBrowserClosed();
				}
			}
		});

	    } catch (Exception ex) {
		ex.printStackTrace();
	    }
	    break;
	case external:
		logAdEvent(model.tracker.click_tracker_url, "Click Tracker", context);

	    try {
    	// CLEAR_WHEN_TASK_RESET marks the opened activity to be cleared from the task when the
    	// task is reset from the launcher.
    	intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        context.getApplicationContext().startActivity(intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK));
        LogDebug("onAdClick", "context: "+context.getApplicationContext());
	    } catch (Exception ex) {
		Toast.makeText(context, lang.FAILED_OPEN_LINK, Toast.LENGTH_LONG).show();
		ex.printStackTrace();
	    }
	    break;
	case phonelink:
		// Without CALL_PHONE in the manifest, as recorded by checkPermission, the click is dropped
		// entirely, tracker included.
		if (!foundCallPhone) {
		    LogDebug("Commons", "No permission for Phone Calling");
		    return;
		}
		// A repeated click while the flag is set only skips the tracker; the call dialog below is
		// still built.
		if (CustomBuilder.isShown.get()) {
		    LogDebug("Commons", "phonelink Banner double Clicked");
		}
		else {
	    		CustomBuilder.isShown.set(true);
			logAdEvent(model.tracker.click_tracker_url, "Click Tracker", context);
		}

		try {
		if (foundCallPhone) {
		    // From API 23 the permission must also be granted at runtime, so a request is made;
		    // the request is asynchronous and the dialog is built without waiting for the user's
		    // answer.
		    if (Build.VERSION.SDK_INT >= 23) {
			   requestCallPhonePermission(context);
		    }
		CustomBuilder newPhoneCall = new CustomBuilder(context);
		newPhoneCall.initPhoneCall(model.expended_content.expended_content_url, lang, elseDialogHandler);
        	LogDebug("onAdClick", "context: "+context);		    
		}
	    } catch (Exception ex) {
		// Failures here are only logged, with no toast, unlike the video, external and media
		// cases.
		LogDebug("permission", "error: "+ ex);
	    }
		
		break;
	case media:
		
	    	if (MediaPlayerDialog.isShown.get()) {
		    LogDebug("Commons", "Banner double Clicked");
		    return;
	    	}
	    	MediaPlayerDialog.isShown.set(true);
		logAdEvent(model.tracker.click_tracker_url, "Click Tracker", context);
	    
	    	try {
	        	final MediaPlayerDialog mPlayer = new MediaPlayerDialog(context, null);
	        	LogDebug("onAdClick", "context: "+ context);
	        	mPlayer.setMediaPath(model.expended_content.expended_content_url);
			// Listeners are attached before startPlay and show, so closing at any point clears the
			// static mediaDialog reference and the flag and notifies elseHandler.
			mPlayer.setOnCancelListener(new OnCancelListener() {
		
				@Override
				public void onCancel(DialogInterface dialog) {
					MediaPlayerDialog.mediaDialog = null;
				    	MediaPlayerDialog.isShown.set(false);
					if (elseHandler != null) {
					    elseHandler.onBrowserClosed();
					}
				}
			});
	    
			mPlayer.setOnDismissListener(new OnDismissListener() {
	
				@Override
				public void onDismiss(DialogInterface dialog) {
					MediaPlayerDialog.mediaDialog = null;
				    	MediaPlayerDialog.isShown.set(false);
					if (elseHandler != null) {
					    elseHandler.onBrowserClosed();
					}
				}
			});
	        	// Playback is started before the dialog is shown.
	        	mPlayer.startPlay();
	        	mPlayer.show();
            
	    	} catch (Exception ex) {
	    		// A failure to build or start the player shows the failed-link toast.
	    		Toast.makeText(context, lang.FAILED_OPEN_LINK, Toast.LENGTH_LONG).show();
	    		ex.printStackTrace();
	    	}
		break;
	default:
	    // Any other content type only fires the click tracker and opens nothing.
	    logAdEvent(model.tracker.click_tracker_url, "Click Tracker", context);
	}

    }
    
    /**
     * Casts the context to Activity; a non-Activity context throws ClassCastException, which is
     * caught and logged, so no request is made. Request code 1 is passed on, and the user's answer
     * arrives in that activity's onRequestPermissionsResult.
     */
    private static void requestCallPhonePermission(Context context){
        try{
        	Activity myactivity = (Activity) context;
                int hasPermission = myactivity.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE);

                if (hasPermission != PackageManager.PERMISSION_GRANTED){
            		    
            		if (Build.VERSION.SDK_INT >= 23) {
            		    myactivity.requestPermissions(new String[] {Manifest.permission.CALL_PHONE}, 1);
            		}
                }
        }catch(Exception e){
            LogDebug("permission", "problem requesting permission: "+ e);
        }
    }

    /**
     * Sends a GET to a tracking URL on a new thread, so the caller is not blocked by the network;
     * urlType only labels the log lines.
     */
    static void logAdEvent(final String logURL, final String urlType, final Context context) {
        // Only an exact empty string is skipped here.
        if(logURL!=null && logURL.equals(""))return;

	new Thread() {

	    @Override
	    public synchronized void run() {
		try {
		    LogDebug("Commons", "Fire on "+urlType +": " + logURL);
		    HttpURLConnection clickURLConn = (HttpURLConnection) new URL(logURL).openConnection();
		    // The saved user agent is sent both as the standard header and as an extra
		    // HTTP_USER_AGENT header.
		    clickURLConn.setRequestProperty("User-Agent", Config.getSavedUserAgent(context));
		    clickURLConn.addRequestProperty("HTTP_USER_AGENT", Config.getSavedUserAgent(context));
                    clickURLConn.connect();
		    // Asking for the input stream makes the connection send the request and receive the
		    // response, so the hit registers; the response body is ignored.
		    clickURLConn.getInputStream();
		    clickURLConn.disconnect();
		    LogDebug("Commons", urlType + " was hit");
		} catch (Exception e) {
		    LogDebug("Commons", "logAdEvent Thread Error");		    
		    e.printStackTrace();
		}
	    }
	}.start();
    }
    
    /**
     * Reads the permissions this app's manifest requests, through GET_PERMISSIONS, and sets the
     * matching static flags; requestedPermissions lists what the manifest asks for, not what the
     * user has granted.
     */
    public static void checkPermission(Context context) {
        try{
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),PackageManager.GET_PERMISSIONS);
    
            String[] permissions = packageInfo.requestedPermissions;
    
            // requestedPermissions is null when the manifest requests nothing, in which case every
            // flag stays false and all four error logs below fire.
            if (permissions != null){
                for (String permission : permissions) {
                    Config.LogDebug("checkPermission->permission", permission);
                    if (Manifest.permission.INTERNET.equals(permission)) {
                        foundInternet = true;
                    }
                    if (Manifest.permission.CALL_PHONE.equals(permission)) {
                        foundCallPhone = true;
                    }
                    if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                        foundReadPhoneState = true;
                    }
                    if (Manifest.permission.ACCESS_NETWORK_STATE.equals(permission)) {
                        foundAccessNetworkState = true;
                    }
                    if ( record_audio_permission.equals(permission) ) {
                	recordAudioInManifest = true;
                    }
                    if ( camera_permission.equals(permission) ) {
                	cameraAccessInManifest = true;
                    }
                }
            }
            
            // Only the four core permissions are reported as missing; the audio and camera flags
            // are recorded but not reported.
            if (!foundInternet) {
                Log.e("ElmeFen->checkMission", "misconfiguration found, missing "+Manifest.permission.INTERNET);
            }
            if (!foundCallPhone) {
                Log.e("ElmeFen->checkMission", "misconfiguration found, missing "+Manifest.permission.CALL_PHONE);
            }
            if (!foundReadPhoneState) {
                Log.e("ElmeFen->checkMission", "misconfiguration found, missing "+Manifest.permission.READ_PHONE_STATE);
            }
            if (!foundAccessNetworkState) {
                Log.e("ElmeFen->checkMission", "misconfiguration found, missing "+Manifest.permission.ACCESS_NETWORK_STATE);
            }
        }catch (Exception e){
            e.printStackTrace();
    	    Config.LogDebug("checkPermission", e.getMessage());
        }
    }

    /**
     * Opens an https connection with 10-second read and connect timeouts and the saved user agent,
     * but does not connect; the caller sets method and body and then connects. The URL must use
     * https, since an http URL makes the cast throw ClassCastException.
     */
    static HttpsURLConnection getHttpsConnection(Context context, String url) throws IOException {
	Config.LogDebug("getConnection", "Create Connection Start");
	URL urlPath = new URL(url);
	HttpsURLConnection newConn = (HttpsURLConnection) urlPath.openConnection();
	newConn.setReadTimeout(10000);
	newConn.setConnectTimeout(10000);
	newConn.setRequestProperty("User-Agent", Config.getSavedUserAgent(context));
	Config.LogDebug("getConnection", "Create Connection Completed");
        
	return newConn;
}
    /**
     * Same setup as getHttpsConnection without the https cast, so it accepts both http and https
     * URLs.
     */
    static HttpURLConnection getConnection(Context context, String url) throws IOException {
        Config.LogDebug("getConnection", "Create Connection Start");
    	URL urlPath = new URL(url);
    	HttpURLConnection newConn = null;
	newConn = (HttpURLConnection) urlPath.openConnection();
	newConn.setReadTimeout(10000);
	newConn.setConnectTimeout(10000);
	newConn.setRequestProperty("User-Agent", Config.getSavedUserAgent(context));
        Config.LogDebug("getConnection", "Create Connection Completed");
        return newConn;
    }

    
    /**
     * Decodes with the DEFAULT flags, which tolerate line breaks in the input, then turns the
     * bytes into a bitmap; malformed Base64 makes Base64.decode throw IllegalArgumentException.
     */
    public static Bitmap getImageBitmap(String B64String){

    	return Bytes2Bimap(Base64.decode(B64String, Base64.DEFAULT));
    }
    
    
    /**
     * An empty array returns null without decoding; non-empty bytes that are not a supported image
     * also give null, because decodeByteArray returns null on failure.
     */
    static Bitmap Bytes2Bimap(byte[] b) {
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }
    }


		/**
		 * A later call with the same session ID overwrites the earlier orientation.
		 */
		public static void setOrientationBySID(String sessionID, int orientation) {
			orientationMap.put(sessionID, orientation);
		}
		
		public static void setOpenedDialogsBySID(String sessionID, ArrayList<Dialog> openedDialogs) {
			dialogsMap.put(sessionID, openedDialogs);
		}
		
		/**
		 * Checks only the orientation map, so a session that has dialogs stored but no orientation
		 * reads as absent.
		 */
		public static boolean containSID(String sessionID) {
			return orientationMap.containsKey(sessionID);
		}
		
		/**
		 * Unboxes the stored Integer, so an unknown session ID throws NullPointerException; check
		 * containSID first.
		 */
		public static int getOrientationBySID(String sessionID) {
			return orientationMap.get(sessionID);
		}
		
		/**
		 * Returns null for a session ID that was never stored.
		 */
		public static ArrayList<Dialog> getOpenedDialogsBySID(String sessionID) {
			return dialogsMap.get(sessionID);
		}
		
		//Get the device screen density
		public final static float getSrceenDensity( Context context )
		{
			// Density is the scale from dp to pixels; for example, 2.0 means one dp is two pixels.
			return context.getResources().getDisplayMetrics().density;
		}
		//get the devices width
		public final static float getSrceenWidth( Context context )
		{
			// Raw pixel width for the current orientation, not dp.
			return context.getResources().getDisplayMetrics().widthPixels;
		}
		
		public static String[] ArrayPush(String[] myArray, String str)
		{
			// Copies into a new array one slot longer and puts str last, so {"a","b"} with "c"
			// gives {"a","b","c"}; the input array is left unchanged.
			String[] tempArray = new String[myArray.length+1];
		        System.arraycopy(myArray, 0, tempArray, 0, myArray.length);
			tempArray[myArray.length] = str;
			return tempArray;
		}
		
	
		
	    //create the directory if it does not exist
	    public static  void _dirChecker(String dir) {
		File f = new File(dir); 
		if(!f.isDirectory())
		{ 
		    // mkdirs also creates any missing parent directories.
		    f.mkdirs();	
		}
	     
	    }

	    /**
	     * Checks the permission for the package that owns Binder.getCallingUid; outside a binder
	     * call that UID is this app's own.
	     */
	    public static boolean checkGrantedPermission(Context context, String permName){
		PackageManager pm = context.getPackageManager();
		return pm.checkPermission(permName,
		    pm.getNameForUid(Binder.getCallingUid())) == PackageManager.PERMISSION_GRANTED;
	    }

	    public static boolean checkConnectedToWifi(Context context)
	    {
	    	ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    	// Looks only at the Wi-Fi network, so a device on mobile data alone gives false.
	    	if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected())
	    	{
	    		return true;
	    	}
	    	else
	    	{
	    		return false;
	    	}
	    }
	    static boolean isTabletDevice(Context context) {
		  // Masks screenLayout down to its size bits; LARGE and XLARGE both pass the test below,
		  // while SMALL and NORMAL do not.
		  int screenSize = context.getResources().getConfiguration().screenLayout &
		      Configuration.SCREENLAYOUT_SIZE_MASK;

		  return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	    }

	static HashMap<String, Integer> getDpHeightWidth(Context context) {

		//Screen height and width in dp
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int heightPixels = metrics.heightPixels;
		int widthPixels = metrics.widthPixels;
		float density = metrics.density;
		// Pixels divided by density, then truncated: a 1080 x 1920 screen at density 3.0 gives 360
		// x 640 dp, and 1080 at 2.625 gives 411 after the fraction is dropped.
		int heightdp = (int) (heightPixels / density);
		int widthdp = (int) (widthPixels / density);
		// Results are keyed by the literal strings height and width.
		HashMap<String, Integer> heightWidthDpMap = new HashMap<String, Integer>();
		heightWidthDpMap.put("height", heightdp);
		heightWidthDpMap.put("width", widthdp);
		return heightWidthDpMap;
	}

    /**
     * Probes for an analytics aggregator class by name and only logs an error if it is missing;
     * the context argument is not used.
     */
    public static void checkKruxLibraryExists(Context context) {

        // Krux
        try {
            Config.LogDebug("checkSetup", "pixels-krux-tracker-4.0.jar");
            // When found, Class.forName also initializes the class.
            Class.forName("com.krux.androidsdk.aggregator.KruxEventAggregator");
        } catch (ClassNotFoundException e) {
            Log.e("ElmeFen->CheckSetup", "please import library 'pixels-krux-tracker-4.0.jar' into project");
        }
    }
    /**
     * Same probe as checkKruxLibraryExists for another analytics class; the context argument is
     * not used, and a missing class is only logged.
     */
    public static void checkComscoreSDKExists(Context context) {

	// comScore
	try {
	    Config.LogDebug("checkSetup", "comscore.jar");
	    Class.forName("com.comscore.Analytics");
	} catch (ClassNotFoundException e) {
	    Log.e("ElmeFen->CheckSetup", "please import library 'comscore.jar' into project");
	}
    }
 
}
