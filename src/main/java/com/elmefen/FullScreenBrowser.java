package com.elmefen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.elmefen.camera.CameraPreview;
import com.elmefen.camera.ResizableCameraPreview;
import com.elmefen.socialmedia.SocialMediaUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * Also acts as the TTS init listener and as the RecognitionListener of every recognizer it
 * creates, so the speech callbacks further down arrive on this object.
 */
public class FullScreenBrowser extends ClassicBrowser implements TextToSpeech.OnInitListener,
		RecognitionListener {
	/**
	 * Both constructors call init right after super, so the dialog is built and shown while it is
	 * being constructed; this one also puts a click-catching layer over the page.
	 */
	public FullScreenBrowser(Context context, Commons.Language language, CommonXMLHandler.AdRoot mAdItem,
							 View.OnClickListener clickListener, AdControl.OnDialogCreateListener onDialogCreateListener) {
		super(context, language, mAdItem, clickListener, onDialogCreateListener);
		this.language = language;
		init(mAdItem,clickListener);
	}
	
	/**
	 * Same as above, but init receives a null click listener, so no overlay layer is added and
	 * taps reach the page.
	 */
	public FullScreenBrowser(Context context, Commons.Language language, CommonXMLHandler.AdRoot mAdItem, AdControl.OnDialogCreateListener onDialogCreateListener) {
		super(context, language, mAdItem, onDialogCreateListener);
		this.language = language;
		init(mAdItem,null);
		
	}
	
	/**
	 * Static, so every instance shares it: it holds the last item passed to init that had a
	 * non-null banner, and the pmselfie handler, getScale, onAttachedToWindow and initCamera all
	 * read it.
	 */
	private static CommonXMLHandler.AdRoot mAdItem;
	private boolean adControl1SecondViewed = false;
	private boolean adControl5SecondsViewed = false;
	private boolean adControl15SecondsViewed = false;
	private boolean adControl30SecondsViewed = false;
	private boolean running = false;
	private boolean stopwatchIsRunning = false;
	private long timeWhenStopped = 0;
	private boolean recordedStopPosition = false;
	private long intervalOnPause = 0;
	private long elapsedMillis = 0;
	private long mLastStopTime = 0;
	boolean paused = true;
	/**
	 * Holds a still frame over the camera preview; initCamera adds it and removes it after 500 ms,
	 * and takePreviewScreen puts the captured frame into it.
	 */
	private ImageView previewImage=null;
	/**
	 * Root layout; children are added in this order: previewContainer, webview, the optional click
	 * layer, the close button and the logo, so each later child draws on top of the earlier ones.
	 */
	private RelativeLayout browserLayout=null;
	private ImageButton imgBtnClose;
	/**
	 * Limits FetchURLSource to the first onPageFinished, which belongs to the local loading page;
	 * later finishes, including the one for the fetched page itself, skip the fetch.
	 */
	private boolean executedOnce = false;

	@Override
	public void init(CommonXMLHandler.AdRoot mAdItem,View.OnClickListener clickListener) {
		// Hardware acceleration is requested for the dialog window; the voice, selfie and camera
		// paths later switch the WebView alone to a software layer.
		this.getWindow().setFlags(
	    	    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 
	    	    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		
		// Reset before any page loads, so the ready thread in FetchURLSource waits for this page's
		// own DOMContentLoaded call.
		pmDOMContentLoaded.set(false);
		
		// onInit only logs whether the engine started; speakOut and the check command use tts
		// without waiting for it.
		tts = new TextToSpeech(context.getApplicationContext(), this);
		
		try{
			// Only an item that carries a banner replaces the static field, otherwise the earlier
			// item stays. A null item throws here and jumps to the catch at the end, which skips
			// the rest of the setup, including show().
			if(mAdItem.banner != null){
				this.mAdItem = mAdItem;
			}
			
			
			Config.LogDebug("FullScreenBrowser", "Enter Init, SDK VERSION:" + Build.VERSION.SDK_INT);
			
			isLoadingDefaultPage=new AtomicBoolean(true);
			
			// Cancel on outside touch is set here, but onAttachedToWindow turns it off again once
			// show() attaches the window.
			this.setCancelable(true);
			this.setCanceledOnTouchOutside(true);
			browserLayout = new RelativeLayout(context);
			browserLayout.setBackgroundResource(android.R.color.white);
			
			ViewGroup.LayoutParams fillLayoutParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  
			Display display = wm.getDefaultDisplay();
			// The minimum size matches the whole default display, so the white layout covers the
			// screen before onAttachedToWindow adjusts the window.
			browserLayout.setMinimumWidth(display.getWidth());
			browserLayout.setMinimumHeight(display.getHeight());
			
			this.setContentView(browserLayout, fillLayoutParams);
			getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
			
			previewContainer=new RelativeLayout(context);
			previewImage=new ImageView(context);
			previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
			
			// Added first, so it sits beneath the WebView; initCamera makes the WebView
			// transparent so the camera preview in this container shows through.
			browserLayout.addView(previewContainer,
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);
			
			// Remote WebView debugging is turned on only on API 19+ and only in debuggable builds.
			if(Build.VERSION.SDK_INT >= 19 && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
				WebView.setWebContentsDebuggingEnabled(true);

			webview = new WebView(context);
			
			
			// In landscape, when no browser is shown yet, the page starts at the percentage from
			// getScale, which fits the banner height to the screen; in every other case 1 is
			// passed.
			if(display.getWidth()>display.getHeight() && !isShown.get() ){
				webview.setInitialScale(getScale());
			}else{
				webview.setInitialScale(1);
			}
			webview.getSettings().setSupportZoom(false); //no zoom support
			webview.getSettings().setBuiltInZoomControls(false); //disable the +/- buttons to zoom
			
			webview.getSettings().setDomStorageEnabled(true);
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// On API 21+, compatibility mode lets a secure page load some insecure
				// subresources instead of blocking all of them.
				webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			}
		
			webview.getSettings().setUseWideViewPort(true);
			webview.getSettings().setJavaScriptEnabled(true);
			webview.getSettings().setPluginState(WebSettings.PluginState.ON);
			webview.getSettings().setAllowFileAccess(true);

			
			webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
			webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webview.getSettings().setLoadsImagesAutomatically(true);
			
			//defined custom javascript interface class below
			JavaScriptInterface jsInterface = new JavaScriptInterface(context);
			//register the class with the webview
			webview.addJavascriptInterface(jsInterface, "JSInterface"); //JS will call JSInterface.domContentLoaded()

			// Lets media in the creative start without a tap, which the autoplay script run in
			// onPageFinished depends on.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
				webview.getSettings().setMediaPlaybackRequiresUserGesture(false);



			webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
				webview.getSettings().setLoadWithOverviewMode(true);
			}
			
			RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
			
			browserLayout.addView(webview,params1);

			//serves as the local loading progress bar
			LOADING_HTML = "<html><head><meta name = \"viewport\" content = \"width=device-width,height=device-height, initial-scale= 1.0 ,user-scalable=no\"></head><body><div style=\"text-align:center;min-height:300px;position:absolute; top:50%;width:100%\"><br/><br/>"+ language.NOW_LOADING + "</div></body></html>";

			//Set click layer if with clickListener
			if(clickListener != null){
				Config.LogDebug("FullScreenBrowser", "clickLayer");
				// The clickable layer sits above the WebView and takes the taps, handing them to
				// clickListener instead of the page.
				FrameLayout clickLayer = new FrameLayout(context);

				clickLayer.setClickable(true);

				Config.LogDebug("FullScreenBrowser", "EntersetOnClickListener");
				clickLayer.setOnClickListener(clickListener);

				// The WebView needs an id so the alignment rules below can refer to it, and its
				// hash code is used as that id.
				webview.setId(webview.hashCode());

				// Rotations 90 and 180 give a wrap-content width with full height, the others full
				// width with wrap-content height; the four ALIGN rules then pin the layer's edges
				// to the WebView's bounds in both cases.
				int rotation = display.getRotation();
				RelativeLayout.LayoutParams params2;

				if(rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_180){
					params2=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
				}else{
					params2=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				}

				params2.addRule(RelativeLayout.ALIGN_LEFT, webview.getId());
				params2.addRule(RelativeLayout.ALIGN_RIGHT, webview.getId());
				params2.addRule(RelativeLayout.ALIGN_TOP, webview.getId());
				params2.addRule(RelativeLayout.ALIGN_BOTTOM, webview.getId());
				browserLayout.addView(clickLayer, params2);
			}

			//show the loading html first
			webview.loadDataWithBaseURL(null,LOADING_HTML, "text/html", "utf-8", null);
			// WebView loads bypass the cache from here on, so the loads that follow are not served
			// from it.
			webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			// Downloads started by the page are handed to whichever app handles ACTION_VIEW for
			// the URL, instead of being saved by the WebView.
			webview.setDownloadListener(new DownloadListener() {
				
				@Override
				public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
						long contentLength) {
					Config.LogDebug("FullScreenBrowser", "handling download...");
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					context.startActivity(i);
				}
			});
			
			// The subclass adds the page-finished steps. super gets the outer webview rather than
			// the view argument, and after it runs the WebView background is made transparent.
			CustomWebViewClient client = new CustomWebViewClient(context,language,mAdItem,onDialogCreateListener){
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(FullScreenBrowser.this.webview, url);
					
					FullScreenBrowser.this.webview.setBackgroundColor(0x00000000);
					try{
						Config.LogDebug("FullScreenBrowser", "1 onPageFinished: "+url);
						onContentChanged();
						
						// The first finish is the local loading page, so at that point the real
						// creative is fetched in the background. The flag is set before execute,
						// so a second finish cannot start another fetch.
						if(!executedOnce) {
							Config.LogDebug("FullScreenBrowser", "pending: "+urlToLoad);
							executedOnce = true;
							new FetchURLSource().execute(urlToLoad);
						}
						
						//play the first video if it has the autoplay attribute
                        view.loadUrl("javascript:(function() { if(document.getElementsByTagName('video')[0] && document.getElementsByTagName('video')[0].attributes['autoplay']){document.getElementsByTagName('video')[0].play(); }})()");
					}catch(Exception ex){
						Config.LogDebug("FullScreenBrowser", "onPageFinished Error");
						ex.printStackTrace();
					}
				}
			};
			
			// Receives custom-scheme navigations that the web client did not handle itself.
			// Permissions are read once, at the top, from the shared CustomDialog.context, so a
			// grant made through the requests below only counts on the next command.
			client.setOnUnHandlePMCommandListener(new CustomWebViewClient.OnUnHandlePMCommandListener() {
				
				@Override
				public void onUnHandlePMCommand(String url,Commons.Language language) {
					
					Config.LogDebug("FullScreenBrowser", "SET handlepmlistener " + url);
					
					WindowManager wm = (WindowManager) CustomDialog.context.getSystemService(Context.WINDOW_SERVICE);  
					Display display = wm.getDefaultDisplay();
					
					boolean cameraPermission = Commons.checkGrantedPermission(CustomDialog.context, "android.permission.CAMERA");
					boolean writeExternalPermission = Commons.checkGrantedPermission(CustomDialog.context, "android.permission.WRITE_EXTERNAL_STORAGE");
					boolean recordingPermission = Commons.checkGrantedPermission(CustomDialog.context, android.Manifest.permission.RECORD_AUDIO);
					
					if(url.indexOf("pmvoiceclick://")>-1){
						
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							// On API 23+ this asks for the microphone if it is not granted yet;
							// the request does not wait for an answer, so this command still runs
							// with the permission value read above.
							requestRecordingPermission(CustomDialog.context);
						}

						if (Build.VERSION.SDK_INT >= 11) {
							webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						}
						
						// Tags social-media activity with the current banner id; mAdItem here is
						// the static field.
						if (FullScreenBrowser.mAdItem != null) {
							SocialMediaUtil.bannerid = String.valueOf(FullScreenBrowser.mAdItem.banner.bannerid);
						}
		
						String urlWithoutParams = url.replaceAll("pmvoiceclick://", "");
						String[] split = urlWithoutParams.split("\\?");
						
						if(split[0].equals("listen")) {
							Config.LogDebug("speech", "listen, launching speech recog");
							launchSpeechRecognition();
						}
						
						if(split[0].equals("speak")) {
							try {
								// speakOut gets the whole URL so that it can read the phrase query
								// parameter.
								speakOut(url);
							} catch (Exception e) {
								Config.LogDebug("speech", "speakOut() exception: " + e);
							}
						}
						
						if(split[0].equals("check")) {
							// errorCode starts at -1, but it is reported only when something is
							// missing, and in that case it is first set to 0; when everything is
							// available, speechResult stays "0".
							int errorCode = -1;
							
							String speechResult = "0";

							boolean isInputRecognitionSupported = false;
							
							try {
								// If this call throws, recognition is reported as unavailable.
								isInputRecognitionSupported = SpeechRecognizer.isRecognitionAvailable(CustomDialog.context);
							} catch (Exception e) {}
							
							// 0 | everything available
							// 1 | speech recognition not available on platform
							// 2 | tts not available on platform
							// 3 | speech recognition AND tts not available on platform
							// 4 | microphone node not present on platform
							// 5 | microphone node not present on platform AND speech recognition AND tts not available on platform
							// 6 | user needs to grant microphone permission to the app
							
							try {
								boolean isTTSSupported = !tts.getEngines().isEmpty();
								boolean isMicrophoneDeviceSupported = CustomDialog.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
								
								// The checks run in order and each later match overwrites the
								// earlier code, so the last failing condition wins. Example: no
								// recognition, TTS present, no microphone and permission granted
								// gives 1, then 4, so 4 is sent. A missing microphone permission
								// always ends as 6.
								if (!isInputRecognitionSupported || !isTTSSupported || !isMicrophoneDeviceSupported || !recordingPermission) {
									errorCode = 0;
									
									if(!isInputRecognitionSupported)
										errorCode = 1;
									
									if(!isTTSSupported)
										errorCode = 2;
									
									if(!isInputRecognitionSupported && !isTTSSupported)
										errorCode = 3;
									
									if(!isMicrophoneDeviceSupported)
										errorCode = 4;
									
									if(!isInputRecognitionSupported && !isTTSSupported && !isMicrophoneDeviceSupported)
										errorCode = 5;
									
									if(!recordingPermission)
										errorCode = 6;
									
									speechResult = String.valueOf(errorCode);
								}
								
								// The result goes back to the page's voiceclickCheck function as a
								// bare number.
								webview.loadUrl("javascript:voiceclickCheck("+speechResult+")");
							} catch (Exception e) {
								Config.LogDebug("voicechecks", "Error: " + e);
							}
						}
					}
					
					// Selfie commands run only in portrait (width less than height) and only when
					// write permission for external storage is already granted. A selfie command
					// in landscape that has the permission falls to the else branch without a
					// toast.
					if(url.indexOf("pmselfie://")>-1 && display.getWidth() < display.getHeight() && writeExternalPermission){
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							// Both requests do not wait for an answer on API 23+, and camera
							// permission is still judged by the value read at the top.
							requestCameraPermission(CustomDialog.context);
							requestExtStoragePermission(CustomDialog.context);
						}
						
						if (Build.VERSION.SDK_INT >= 11) {
							webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						}
						
						if (FullScreenBrowser.mAdItem != null) {
							SocialMediaUtil.bannerid = String.valueOf(FullScreenBrowser.mAdItem.banner.bannerid);
						}
		
						// The prefix is removed the same way as for voice commands; preview and
						// retry both start the camera.
						String urlWithoutParams = url.replaceAll("pmselfie://", "");
						String[] split = urlWithoutParams.split("\\?");
						
						//start the camera preview
						if(split[0].equals("preview") || split[0].equals("retry")) { 
							try {
								// Reads the camera position and size from the URL into
								// socialMediaUtil, and initCamera lays out the preview from them.
								socialMediaUtil.initPreviewParameters(url);
								if(cameraPermission){
									initCamera();
								}else{
									// Without camera permission a toast shows the creative's own
									// message if it set a non-empty one, otherwise the localized
									// default.
									String serviceDisabledTxt_default = language.SELFIE_serviceDisabledPhotoTxt;
									String serviceDisabledTxt= serviceDisabledTxt_default;
									if(!socialMediaUtil.serviceDisabledPhotoTxt.equals("")){
										serviceDisabledTxt= socialMediaUtil.serviceDisabledPhotoTxt;
									}
									Toast.makeText(CustomDialog.context, serviceDisabledTxt, Toast.LENGTH_LONG).show();
									
									Config.LogDebug("Selfie Problem:", "Permission not granted => android.permission.CAMERA");
								}
						    } catch (Exception e) {}
						}
						else if(split[0].equals("capture")) {
							try {
							    // The crop parameters must be read before takePreviewPicture,
							    // because the picture listener set in initCamera crops with them
							    // in takePreviewScreen. mPreview is set only by initCamera, so a
							    // capture before any preview throws and is swallowed.
							    socialMediaUtil.initCaptureParameters(url);
							    mPreview.takePreviewPicture(browserLayout);
							} catch (Exception e) {
								
							}
						}
						else if(split[0].equals("share")) {
						    // share and save act on the image that takePreviewScreen stored with
						    // setShareImage.
						    socialMediaUtil.initShareParameters(url);
						    socialMediaUtil.SharePhoto(context, webview, language);
						}
						else if(split[0].equals("save")) {
							socialMediaUtil.initShareParameters(url);
							if(socialMediaUtil != null){
								socialMediaUtil.saveImagetoGallery(context, language);
							}
						}
					}else{
						// Only a selfie command without write permission shows a toast here. Every
						// other URL that reaches this branch, including every pmvoiceclick
						// command, ends by reporting load completion.
						if(url.indexOf("pmselfie://")>-1 && !writeExternalPermission){
							String serviceDisabledTxt_default = language.SELFIE_serviceUnavailableTxt;
							String serviceDisabledTxt= serviceDisabledTxt_default;
							if(!socialMediaUtil.serviceUnavailableTxt.equals("")){
								serviceDisabledTxt= socialMediaUtil.serviceUnavailableTxt;
							}
							Toast.makeText(CustomDialog.context, serviceDisabledTxt, Toast.LENGTH_LONG).show();
							
							Config.LogDebug("Selfie Problem:", "Permission not granted => android.permission.WRITE_EXTERNAL_STORAGE");
						}
						Config.LogDebug("FullScreenBrowser", "3 onPageFinished");
						
						if (onPMAdListener != null)
							onPMAdListener.onAdLoadCompleted();
					}
					
				}
				
			});
			
			webview.setWebViewClient(client);
			
			webview.getSettings().setPluginState(WebSettings.PluginState.ON);

			webview.getSettings().setGeolocationEnabled(true);
			
			webview.setWebChromeClient(new CustomWebChromeClient(context,webview));
			
			imgBtnClose = new ImageButton(context);
			imageLogo = new ImageView(context);
			
			
			// On API 8+ the close button is a 60 dp square drawn from a bundled Base64 image;
			// older versions use the platform close icon.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				Resources r = context.getResources();
				LinearLayout.LayoutParams playparams=new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, r.getDisplayMetrics()),(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, r.getDisplayMetrics()));
				
				imgBtnClose.setLayoutParams(playparams);
				imgBtnClose.setScaleType(ImageView.ScaleType.FIT_XY);
				imgBtnClose.setImageBitmap(Commons.getImageBitmap(Base64Images.getBase64Image(context, "closeButton")));
			}else{
				imgBtnClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
			}
			// With no background and no padding, only the image shows, and it fills the 60 dp box.
			imgBtnClose.setBackgroundDrawable(null);
			imgBtnClose.setPadding(0, 0, 0, 0);
			
						
			Resources r = context.getResources();
			// The same 60 dp size is applied again as RelativeLayout params, which replace the
			// LinearLayout params set above and carry the placement rule.
			RelativeLayout.LayoutParams btnCloseParam=new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, r.getDisplayMetrics()),(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, r.getDisplayMetrics()));
			btnCloseParam.addRule(11, -1);
			
			browserLayout.addView(imgBtnClose,btnCloseParam);
			
			
			// Shuts down speech and TTS before dismiss. The dismiss listener repeats the same
			// steps, and both copies sit in try blocks, so a second shutdown, or a recognizer that
			// was never created (speech stays null until a listen command), is absorbed.
			imgBtnClose.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Config.MediaLoginTimeStamp=0;
					
					try {
						speech.destroy();
						Config.LogDebug("speech", "destroyed speech");
					} catch (Exception e) {
					}
					
					try {
						if(tts != null) {
							tts.stop();
							tts.shutdown();
							Config.LogDebug("TTS", "destroyed TTS");
						}
					} catch (Exception e) {
					}
					
					dismiss();
				}
			});
			
			// The logo is added only on API 8+, where the bundled logo image is decoded.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
				imageLogo.setImageBitmap(Commons.getImageBitmap(Base64Images.getBase64Image(context, "mobileLogo")));
				RelativeLayout.LayoutParams p=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				p.addRule(12, -1);
				p.addRule(11, -1);
				browserLayout.addView(imageLogo, p);
			}

			
			
			// Runs however the dialog closes, whether by the close button, back or a dismiss from
			// elsewhere, and releases what init and the commands created.
			this.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface arg0) {
					
					try {
						speech.destroy();
						Config.LogDebug("speech", "destroyed speech");
					} catch (Exception e) {
					}
					
					try {
						if(tts != null) {
							tts.stop();
							tts.shutdown();
							Config.LogDebug("TTS", "destroyed TTS");
						}
					} catch (Exception e) {
					}
					
					Config.MediaLoginTimeStamp=0;
					
					try{
						// onPause is called before destroy, and then the field is cleared. Later
						// callbacks that touch webview, such as speech results or the ready
						// thread's script call, then hit null inside their try blocks.
						webview.onPause();
						webview.destroy();
						webview = null;
					}catch(Exception ex){}
					
					if (mPreview != null) {
						mPreview.killCamera();
					}
					
					// Clears the static flag, so the next browser sizes itself from scratch in
					// init and onAttachedToWindow.
					isShown.set(false);
					SocialMediaUtil.recycleBitmap();

					if (onPMAdListener != null)
						onPMAdListener.onBrowserClosed();

				}
			});
			// show() attaches the window, and that attachment triggers onAttachedToWindow and its
			// resizing.
			show();
		}catch(Exception ex){
			// Any setup failure is only logged, and an exception thrown before show() leaves the
			// dialog unshown.
			Config.LogDebug("FullScreenBrowser", ex.getMessage());
		}
		
	}

	/**
	 * Static and shared across instances: init and onAttachedToWindow read it to choose the
	 * sizing, and the dismiss listener resets it to false.
	 */
	public static AtomicBoolean isShown = new AtomicBoolean(false);
	JavaScriptInterface JSInterface;

    /**
     * Casts the context to Activity, so a non-Activity context throws ClassCastException, which is
     * only logged. All three request helpers use request code 1 and return without waiting for the
     * user's answer.
     */
    private static void requestRecordingPermission(Context context) {

        try {
            Activity activity = (Activity) context;
            if (activity.checkCallingOrSelfPermission(android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					activity.requestPermissions(
							new String[] {android.Manifest.permission.RECORD_AUDIO},
							1);
				}
            }
        } catch (Exception e) {
            Config.LogDebug("permission", "problem requesting permission: " + e);
        }
    }

	/**
	 * Same pattern as requestRecordingPermission, applied to the camera.
	 */
	private static void requestCameraPermission(Context context) {

		try {
			Activity activity = (Activity) context;
			if (activity.checkCallingOrSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //Build.VERSION_CODES.M=23
					activity.requestPermissions(
							new String[] {android.Manifest.permission.CAMERA},
							1);
				}
			}
		} catch (Exception e) {
			Config.LogDebug("permission", "problem requesting permission: " + e);
		}
	}

	private static void requestExtStoragePermission(Context context) {

		try {
			Activity activity = (Activity) context;
			if (activity.checkCallingOrSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //Build.VERSION_CODES.M=23
					activity.requestPermissions(
							new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
							1);
				}
			}
		} catch (Exception e) {
			Config.LogDebug("permission", "problem requesting permission: " + e);
		}
	}
	
	/**
	 * takePreviewScreen also uses this to keep the close button out of the captured image.
	 */
	@Override
	public void setCloseButtonVisibility(int visibility){
		imgBtnClose.setVisibility(visibility);
	}
	
	/**
	 * Carries the selfie state parsed from command URLs (camera rectangle, crop rectangle and
	 * texts) between the preview, capture, share and save commands.
	 */
	private SocialMediaUtil socialMediaUtil = new SocialMediaUtil();
	/**
	 * Created on the constructing thread's looper, so the delayed tasks below run on that thread.
	 */
	private Handler handler = new Handler();
	private ResizableCameraPreview mPreview;
	private RelativeLayout previewContainer;
	/**
	 * Set by onUploading and dismissed 500 ms after onFinish.
	 */
	ProgressDialog progressDialog = null;
	
	/**
	 * Sizes the dialog window once it is attached. With no ad item, or when isShown is already
	 * set, the window fills the screen and nothing is dimmed behind it.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.dimAmount=0;
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		mWindowManager.getDefaultDisplay().getMetrics(displayMetrics);
		// Approximate status bar (25 dp) and border (2 dp) heights in pixels, rounded up; only the
		// landscape branch subtracts them.
		double statusHeight = Math.ceil(25 * context.getResources().getDisplayMetrics().density);
		double borderHeight = Math.ceil(2 * context.getResources().getDisplayMetrics().density);
		int height= displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		
		if(height>width && !isShown.get() ){				
			if(mAdItem!=null){
				
				// Portrait: only a banner wider than it is tall is letterboxed, to full width at
				// the banner's aspect ratio, with 0.8 dim behind it. Example: a 1080 px width and
				// a 320x50 banner give a height of 1080/320*50 = 168.
				if(mAdItem.banner.banner_width>mAdItem.banner.banner_height){

					int bannerHeight=mAdItem.banner.banner_height;
					int bannerWidth=mAdItem.banner.banner_width;
										
					lp.width = width;
					lp.height = (int) ((((float)width/(float)bannerWidth))*bannerHeight);
					lp.dimAmount=0.8f;
				}
				else{
					lp.width = WindowManager.LayoutParams.FILL_PARENT;
					lp.height = WindowManager.LayoutParams.FILL_PARENT;	
				}
			}
			else{
				lp.width = WindowManager.LayoutParams.FILL_PARENT;
				lp.height = WindowManager.LayoutParams.FILL_PARENT;							
			}
		}
		else if(width>height && !isShown.get()){
			
			// Landscape: the usable height loses the two bars, then the width follows the banner's
			// aspect ratio. Example at density 3 on 1920x1080: 1080-75-6 = 999, and a 320x480
			// banner gives a width of 999*320/480 = 666.
			height = height - (int)statusHeight -(int)borderHeight;
			
			if(mAdItem!=null){
				
				int bannerHeight=mAdItem.banner.banner_height;
				int bannerWidth=mAdItem.banner.banner_width;

				lp.width = (int) (height * (((float)bannerWidth/(float)bannerHeight)));
				lp.height = height;
				lp.dimAmount=0.8f;
			}
			else{
				lp.width = WindowManager.LayoutParams.FILL_PARENT;
				lp.height = WindowManager.LayoutParams.FILL_PARENT;	
			}
		}
		else{
			lp.width = WindowManager.LayoutParams.FILL_PARENT;
			lp.height = WindowManager.LayoutParams.FILL_PARENT;	
		}
				
		getWindow().setAttributes(lp);
		// A transparent window background makes the area outside the content see-through.
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// This runs after init's setCanceledOnTouchOutside(true), so in the end outside touches do
		// not close the dialog.
		this.setCanceledOnTouchOutside(false);
	}
	
	/**
	 * Returns the percentage that fits a banner of banner_height pixels into the usable screen
	 * height, for setInitialScale. Example at density 2 with a 1080 px height: 1080-50-4 = 1026,
	 * and a banner height of 480 gives 213.75, truncated to 213. The static mAdItem must be set.
	 */
	private int getScale(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.getDefaultDisplay().getMetrics(displayMetrics);
        double statusHeight = Math.ceil(25 * context.getResources().getDisplayMetrics().density);
		double borderHeight = Math.ceil(2 * context.getResources().getDisplayMetrics().density);

        int height = displayMetrics.heightPixels - (int)statusHeight - (int)borderHeight;
        int banner_height = mAdItem.banner.banner_height;

        Double f = (new Double(height) / new Double(banner_height)) * 100;
        Config.LogDebug("Resize Scale:" ,String.valueOf(f.intValue()));
        return f.intValue();
	}

	public class JavaScriptInterface {
		Context mContext;

		JavaScriptInterface(Context c) {
			mContext = c;
		}

		@JavascriptInterface
		public void domContentLoaded() {
			Log.d("FullScreenBrowser", "setting pmdomcontentloaded to true");
			pmDOMContentLoaded.set(true);
		}
	}

	/**
	 * Written by the JavaScript bridge and read by the ready thread; init resets it.
	 */
	protected AtomicBoolean pmDOMContentLoaded = new AtomicBoolean(false);
	
	/**
	 * Builds the live camera preview behind the transparent WebView, at the rectangle that
	 * initPreviewParameters parsed, and wires the upload and capture callbacks. The preview and
	 * retry commands call it when camera permission is granted, and each call replaces the
	 * previous preview.
	 */
	public void initCamera(){
		
		((Activity) context).getWindow().setFormat(PixelFormat.UNKNOWN);
		
		// The camera rectangle is in creative coordinates and is multiplied by scaleFactor below.
		// A value of -1 for x or y centers the preview on that axis instead.
		int x = socialMediaUtil.camera_x;
        int y = socialMediaUtil.camera_y;
        int width = socialMediaUtil.camera_width;
        int height = socialMediaUtil.camera_height;
        final String uploadingTxt_default = language.SELFIE_UPLOADING;
        final String uploadingTxt_success_default = language.SELFIE_UPLOAD_COMPLETE;
        final String uploadingTxt_failed_default = language.SELFIE_UPLOAD_FAIL;
        
        // Upload feedback: a progress dialog appears during the upload, shows a success or failure
        // message on finish and is dismissed 500 ms later. Texts from the creative win over the
        // localized defaults when they are non-empty.
        socialMediaUtil.setOnSelfieRedirectResponse(new SocialMediaUtil.OnSelfieRedirectResponse() {
		
			@Override
			public void onRedirect(String redirectURL) {
				// Drops the camera views and loads the URL that the upload response pointed to.
				previewContainer.removeAllViews();
				webview.clearView();
				webview.loadUrl(redirectURL);
			}
			
			@Override
			public void onUploading() {
				// Uses the shared CustomDialog.context as an Activity, which ProgressDialog.show
				// needs.
				Activity a = ((Activity) CustomDialog.context);
				if(socialMediaUtil.loadingTxt.equals("")){
					progressDialog = ProgressDialog.show(a, "", uploadingTxt_default);
				}else {
					progressDialog = ProgressDialog.show(a, "", socialMediaUtil.loadingTxt);
				}
				
				progressDialog.setCanceledOnTouchOutside(true);
			}
			
			@Override
			public void onFinish(Boolean isSuccess) {
				// A finish with no dialog showing still schedules the delayed dismiss, which then
				// does nothing.
				if(progressDialog != null){
					if(isSuccess){
						if(socialMediaUtil.uploadSuccessTxt.equals("")){
							progressDialog.setMessage(uploadingTxt_success_default);
						}else{
							progressDialog.setMessage(socialMediaUtil.uploadSuccessTxt);
						}
		            }else{
		            	if(socialMediaUtil.uploadFailureTxt.equals("")){
		            		progressDialog.setMessage(uploadingTxt_failed_default);
		            	}else{
		            		progressDialog.setMessage(socialMediaUtil.uploadFailureTxt);
		            	}
	                }
				}
	            
	            handler.postDelayed(new Runnable() {
	                    public void run() {
	                            if (progressDialog != null) {
	                                    progressDialog.dismiss();
	                            }
	                    }
	            }, 500);
	    	}
        });
        
        float scaleFactor = Commons.getSrceenWidth(context) / mAdItem.banner.banner_width;
        // Earlier preview views are removed before a new ResizableCameraPreview is created, so
        // repeated preview or retry commands do not stack cameras.
        previewContainer.removeAllViews();
        mPreview = new ResizableCameraPreview((Activity)context, 1, CameraPreview.LayoutMode.FitToParent, false);
        
        RelativeLayout.LayoutParams layoutParams =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mPreview.setLayoutParams(layoutParams);
		
		// previewImage is placed on top of the live preview, and the task at the end removes it
		// after 500 ms.
		previewContainer.addView(mPreview);
		previewContainer.addView(previewImage);
		
		
		// A transparent WebView on a software layer lets the container beneath it show the camera
		// image.
		webview.setBackgroundColor(0);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		
		// Example: with scaleFactor 3 and camera_width 100 the container is 300 px wide, and an x
		// of 20 becomes a 60 px left margin.
		RelativeLayout.LayoutParams layoutcontainerparams = new RelativeLayout.LayoutParams((int) (width * scaleFactor), (int) (height * scaleFactor));
		if(x==-1){
		    layoutcontainerparams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		}else {
		    layoutcontainerparams.leftMargin = (int) (x * scaleFactor); 
		}
		if(y==-1){
		    layoutcontainerparams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
		}else{
		    layoutcontainerparams.topMargin = (int) (y * scaleFactor); 
		}
		previewContainer.setLayoutParams(layoutcontainerparams);
		previewContainer.requestLayout();
		
		
		// When a picture is taken, the frame is cropped and stored and then the camera is
		// released, so a new preview needs another preview or retry command.
		mPreview.setTakenPictureListener(new ResizableCameraPreview.TakenPictureListener() {
                
                @Override
                public void onComplete(Bitmap previewScreenBitmap, View contentView) {
                    SocialMediaUtil.recycleBitmap();
                    takePreviewScreen(contentView, previewScreenBitmap);
                    if (mPreview != null) {
                        mPreview.killCamera();
                    }
                }
        });
		
		
		// After half a second the cover image is removed, revealing the live preview.
		handler.postDelayed(new Runnable() {
		
			@Override
			public void run() {
				Rect r = new Rect();
                previewContainer.getDrawingRect(r);
                previewContainer.removeView(previewImage);
			}
		}, 500);

	}
	
	/**
	 * Freezes the captured frame in previewImage, then on the next handler turn snapshots
	 * contentView with the close button hidden and crops the snapshot for sharing. Crop values use
	 * a 320-wide space scaled to the screen: on a 1080 px screen the factor is 3.375, so a
	 * crop_width of 100 becomes 337 px.
	 */
	public void takePreviewScreen(View contentView, Bitmap previewScreenBitmap){
		final View view = contentView; 
		final float scaleFactor = Commons.getSrceenWidth(context)/((float)320);
        previewContainer.removeView(previewImage);
        // Re-adding the image at full size places the frame over the container, so it stands in
        // for the live image in the snapshot.
        previewContainer.addView(previewImage, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        previewImage.setImageBitmap(previewScreenBitmap);
        // Posted so that the newly set image is laid out and drawn before the drawing cache is
        // read.
        handler.post(new Runnable() { 
            public void run() {
                view.setDrawingCacheEnabled(true);
                webview.setDrawingCacheEnabled(true);
                int buttonVisibilityValue = imgBtnClose.getVisibility();
                setCloseButtonVisibility(View.GONE);
                // createBitmap copies the cache, so caching can be switched off right after, and
                // then the close button's earlier visibility is restored.
                Bitmap webViewBitmap = Bitmap.createBitmap((Bitmap)view.getDrawingCache());
                webview.setDrawingCacheEnabled(false);
                view.setDrawingCacheEnabled(false);
                setCloseButtonVisibility(buttonVisibilityValue);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager mWindowManager = (WindowManager) CustomDialog.context.getSystemService(Context.WINDOW_SERVICE);
                mWindowManager.getDefaultDisplay().getMetrics(displayMetrics);
                int width = (int) (socialMediaUtil.crop_width * scaleFactor);
                int height = (int) (socialMediaUtil.crop_height * scaleFactor);
                
                // Negative crop origins are clamped to 0 and written back to socialMediaUtil. A
                // crop width or height of 0 or less takes the whole snapshot's size instead.
                if(socialMediaUtil.crop_x <=0){
                        socialMediaUtil.crop_x = 0;
                }
                if(socialMediaUtil.crop_y <=0){
                        socialMediaUtil.crop_y = 0; 
                }
                
                //if crop height and width are empty, we will consider to take whole screen shot page
                if(width <=0){
                	width = webViewBitmap.getWidth();
            	}
                if(height <=0){
                	height = webViewBitmap.getHeight();
            	}
                
                //store the cropped image for sharing
                Bitmap shareImage = Bitmap.createBitmap(webViewBitmap, (int) (socialMediaUtil.crop_x * scaleFactor),(int) (socialMediaUtil.crop_y * scaleFactor), width, height);
                socialMediaUtil.setShareImage(shareImage);
                // createBitmap can return the source itself when the crop covers it exactly, so
                // the snapshot is recycled only when a separate copy was made.
                if (shareImage != webViewBitmap) {
                    webViewBitmap.recycle();
                }
                System.gc();
                
            }
        });
	}

	/*
	 Speech recognition and text-to-speech
	 */

	private SpeechRecognizer speech;
	private TextToSpeech tts;
	/**
	 * A timer sets it 3 s after listening starts, and onRmsChanged reads it to stop the
	 * recognizer. It is static, so all instances share it.
	 */
	public static AtomicBoolean stopSpeech = new AtomicBoolean(false);
	Chronometer stopwatch;
	Timer timerTaskCrazyAdVisibilityDetector;
	/**
	 * Waits for the show request and then for DOM ready; a timer interrupts it 60 s after it
	 * starts.
	 */
	private Thread sdkReadyThread;
	
	/**
	 * Creates a new recognizer for each listen command, with this object as its listener, asking
	 * for US English, up to 5 results and partial results. Results reach the page through
	 * onResults, or through onError together with any partial text collected.
	 */
	private void launchSpeechRecognition() {
		speech = SpeechRecognizer.createSpeechRecognizer(context);
		speech.setRecognitionListener(FullScreenBrowser.this);
		final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en-US");
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
		intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, "en-US");
		intent.putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", new String[0]);
		intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
		intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
		intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);

		// The start time lets onError tell an immediate no-match apart from a real listening
		// attempt.
		mSpeechRecognizerStartListeningTime = System.currentTimeMillis();
		speech.startListening(intent);
		// Cleared after startListening, so a stale true from an earlier session cannot stop this
		// one at the first audio-level update.
		stopSpeech.set(false);
		//ask onRmsChanged to stop listening after 3 seconds
		new java.util.Timer().schedule(
				new java.util.TimerTask() {
					@Override
					public void run() {
						stopSpeech.set(true);
					}
				}, 
				3000);

		Config.LogDebug("speech", "Speech Recognizer Start Listening!");
	}
	
	@Override
	public void onReadyForSpeech(Bundle arg0) {
		Config.LogDebug("speech", "onReadyForSpeech!");
	}
	
	@Override
	public void onBeginningOfSpeech() {
		Config.LogDebug("speech", "onBeginningOfSpeech!");
	}
	
	/**
	 * Stops listening at the first audio-level update after the 3 s timer has fired, then clears
	 * the flag so the stop happens only once.
	 */
	@Override
	public void onRmsChanged(float arg0) {
		Config.LogDebug("speech", "onRmsChanged!");
		
		if(stopSpeech.get()){
			stopSpeech.set(false);
			
			try {
				Config.LogDebug("speech", "halt speech input");
				speech.stopListening();
			} catch (Exception e) {
				Config.LogDebug("speech", "problem stopping speech: " + e);
			}
		}
	}
	
	@Override
	public void onBufferReceived(byte[] arg0) {
		Config.LogDebug("speech", "onBufferReceived!");
	}
	
	@Override
	public void onEndOfSpeech() {
		Config.LogDebug("speech", "onEndOfSpeech!");
	}
	
	protected long mSpeechRecognizerStartListeningTime = 0;

	@Override
	public void onError(int errorCode) {
		Config.LogDebug("speech", "recieved onError: " + errorCode);

		// A no-match within 900 ms of the start is ignored and nothing is sent to the page.
		// Example: such an error 600 ms after the start is dropped, while the same error at 1500
		// ms is reported.
		long speechInputDuration = System.currentTimeMillis() - mSpeechRecognizerStartListeningTime;
		if ( speechInputDuration < 900 && errorCode == SpeechRecognizer.ERROR_NO_MATCH) {
			Config.LogDebug("speech", "Doesn't seem like the system tried to listen at all. duration = "+speechInputDuration+"ms. This might be a bug with onError and startListening methods of SpeechRecognizer");
			Config.LogDebug("speech", "Going to ignore the error");
			return;
		}

		try {

			// Partial text collected by onPartialResults takes priority over the error and is
			// cleared once it is sent. Online, the recognizer's own code goes to voiceclickError;
			// offline the code is always 2, the value of SpeechRecognizer.ERROR_NETWORK.
			if(haveNetworkConnection()) {
				if(!returnedPartialResults.equals("")) {
					Config.LogDebug("speech", "sending partial: " + returnedPartialResults);
					webview.loadUrl("javascript:voiceclickReturn(\"" + escapeForJs(returnedPartialResults) + "\")");
					returnedPartialResults = "";
				}else{
					Config.LogDebug("speech", "sending onError: " + errorCode);
					webview.loadUrl("javascript:voiceclickError("+errorCode+")");
				}
			}else {
				if(!returnedPartialResults.equals("")) {
					Config.LogDebug("speech", "sending partial: " + returnedPartialResults);
					webview.loadUrl("javascript:voiceclickReturn(\"" + escapeForJs(returnedPartialResults) + "\")");
					returnedPartialResults = "";
				}else{
					Config.LogDebug("speech", "3sending onError: " + "2");
					webview.loadUrl("javascript:voiceclickError("+"2"+")");
				}
			}

		} catch (Exception e) {
			Config.LogDebug("speech", "Error: " + e);
		}

	}
	
	//escape text placed inside a double-quoted JavaScript string literal
	private static String escapeForJs(String text) {
		// Backslashes are doubled first, so the backslashes added for quotes and line breaks are
		// not escaped a second time. Example: He said "hi" becomes He said \"hi\", which is safe
		// inside the quoted literal.
		if (text == null) {
			return null;
		}
		return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
	}
	
	/**
	 * True when any network reported as WIFI or MOBILE is connected; networks with other type
	 * names do not count.
	 */
	private boolean haveNetworkConnection() {
	    boolean haveConnectedWifi = false;
	    boolean haveConnectedMobile = false;

	    ConnectivityManager cm = (ConnectivityManager)
	    		context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    
	    NetworkInfo[] netInfo = cm.getAllNetworkInfo();
	    for (NetworkInfo ni : netInfo) {
	        if (ni.getTypeName().equalsIgnoreCase("WIFI") && ni.isConnected())
	            haveConnectedWifi = true;
	        if (ni.getTypeName().equalsIgnoreCase("MOBILE") && ni.isConnected())
	            haveConnectedMobile = true;
	    }
	    
	    return haveConnectedWifi || haveConnectedMobile;
	}

	@Override
	public void onResults(Bundle arg0) {
		// Only the first match is sent, and an empty list sends an empty string.
		ArrayList<String> matches = arg0.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
		Config.LogDebug("speech", "Speech Recognizer Results Retrieved!");
		String heardString = "";
		
		if(!matches.isEmpty()) {
			heardString = matches.get(0);
		}
		
		try {
			Config.LogDebug("speech", "I heard: " + heardString);
			webview.loadUrl("javascript:voiceclickReturn(\""+escapeForJs(heardString)+"\")");
		} catch (Exception e) {
			Config.LogDebug("speech", "Error: " + e);
		}
	}
	
	private String returnedPartialResults = "";
	
	@Override
	public void onPartialResults(Bundle arg0) {
		Config.LogDebug("speech", "onPartialResults!");
		
		String partialResults = "";
		
        // The string form of each value is a list such as [hello world], and the brackets are cut
        // off. Empty lists and the results_language entry are skipped, and when several keys
        // qualify, the one visited last wins. The text is kept only for onError, which sends it
        // when listening ends in an error.
        Set<String> keys = arg0.keySet();
		
		for (String key : keys) {
		    Config.LogDebug("speech", "key: " + key + " value: " + arg0.get(key).toString());
			
		    if(!arg0.get(key).toString().equals("[]") && !arg0.get(key).toString().equals("") && !key.equalsIgnoreCase("results_language")) {
		    	partialResults = arg0.get(key).toString().substring(1, arg0.get(key).toString().length()-1);
			}
		}
			
		this.returnedPartialResults = partialResults;
	}
	
	@Override
	public void onEvent(int arg0, Bundle arg1) {
		Config.LogDebug("speech", "onEvent!");
	}
	
	/**
	 * Runs once per browser and is started from onPageFinished with urlToLoad. Key 0 of the result
	 * holds the page source, or an empty string on any failure, and key 1 holds the requested URL.
	 */
	class FetchURLSource extends AsyncTask<String, Void, HashMap<Integer, String>> {
		@Override
		protected HashMap<Integer, String> doInBackground(String... uri) {
			
			HashMap<Integer, String> urlSource = new HashMap<Integer, String>();
			
			try {
				URL pageURL = new URL(uri[0]);
				HttpURLConnection urlConnection = (HttpURLConnection) pageURL.openConnection();
				
				BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(),"UTF-8"));
				String inputLine;
                StringBuilder builder = new StringBuilder();
                // Lines are joined again with '\n', so the source's original line endings are
                // normalized.
                while ((inputLine = in.readLine()) != null)
                    builder.append(inputLine + '\n');
                
                urlSource.put(0, builder.toString());
                in.close();
                
			} catch (Exception e) {
				Config.LogDebug("FetchURLSource", "retrieve error: " + e);
				urlSource.put(0, "");
			}
			
			urlSource.put(1, uri[0]);
			// Set even when the download failed.
			pageSourceComplete = true;

			return urlSource;
		}

		@Override
		protected void onPostExecute(HashMap<Integer, String> result) {
			
			// An empty source, from a failed or empty download, falls back to letting the WebView
			// load the URL itself, without the prepended helper scripts.
			if (result.get(0).equals("")) { 
				//fallback: the page source could not be retrieved, so load the URL directly
				Config.LogDebug("FetchURLSource", "post fallback");
				try {
		            webview.loadUrl(result.get(1));
				}
				catch (Exception e) {
					Config.LogDebug("FetchURLSource", "error caught onPostExecute 1");
				}
			}
			else {
				String base = "";
				
				int index = -1;
				if (result.get(1)!=null && result.get(1).length()>0)
					index = result.get(1).lastIndexOf("/");

				if (index != -1)
					base = result.get(1).substring(0, index);
				
				if (!base.equals("")) {
					if (base.equals("http:/")) {
						Config.LogDebug("FetchURLSource", "1 base url:"+result.get(1));
						
						try {
							// Two scripts are prepended: one defines sdkVersion(), which returns
							// the platform and a version, and the other calls
							// JSInterface.domContentLoaded() when the page fires DOMContentLoaded.
							webview.loadDataWithBaseURL(result.get(1)+"/", "<script>function sdkVersion(){var jsonData = {platform: \"android\",version: \"4.1.0.6\"};return jsonData;}</script><script type=\"text/javascript\">document.addEventListener(\"DOMContentLoaded\", function() {JSInterface.domContentLoaded();});</script>"+result.get(0), "text/html", "UTF-8", null);
						}
						catch (Exception e) {
							Config.LogDebug("FetchURLSource", "error caught onPostExecute 2");
						}
					}
					else if (base.equals("https:/")) {
						Config.LogDebug("FetchURLSource", "2 base url:"+result.get(1));
						
						try {
							webview.loadDataWithBaseURL(result.get(1)+"/", "<script>function sdkVersion(){var jsonData = {platform: \"android\",version: \"4.1.0.6\"};return jsonData;}</script><script type=\"text/javascript\">document.addEventListener(\"DOMContentLoaded\", function() {JSInterface.domContentLoaded();});</script>"+result.get(0), "text/html", "UTF-8", null);
						}
						catch (Exception e) {
							Config.LogDebug("FetchURLSource", "error caught onPostExecute 3");
						}
					}
					else {
						Config.LogDebug("FetchURLSource", "3 base url:"+base);
						
						try {
							webview.loadDataWithBaseURL(base+"/", "<script>function sdkVersion(){var jsonData = {platform: \"android\",version: \"4.1.0.6\"};return jsonData;}</script><script type=\"text/javascript\">document.addEventListener(\"DOMContentLoaded\", function() {JSInterface.domContentLoaded();});</script>"+result.get(0), "text/html", "UTF-8", null);
						}
						catch (Exception e) {
							Config.LogDebug("FetchURLSource", "error caught onPostExecute 4");
						}
					}
				}
				else {
					// When the URL has no slash at all, it is used unchanged as the base.
					Config.LogDebug("FetchURLSource", "base url fallback:"+result.get(1));
					
					try {
						webview.loadDataWithBaseURL(result.get(1), "<script>function sdkVersion(){var jsonData = {platform: \"android\",version: \"4.1.0.6\"};return jsonData;}</script><script type=\"text/javascript\">document.addEventListener(\"DOMContentLoaded\", function() {JSInterface.domContentLoaded();});</script>"+result.get(0), "text/html", "UTF-8", null);
					}
					catch (Exception e) {
						Config.LogDebug("FetchURLSource", "error caught onPostExecute 5");
					}
				}
			}
			
			// Cleared once the fetched page has been handed to the WebView.
			urlToLoad = null;
			
			//start the SDK ready thread
			Config.LogDebug("FetchURLSource", "starting the new thread...");
			
			// Load completion is reported as soon as the load is started, so the WebView may still
			// be rendering the page.
			if (onPMAdListener != null)
            	onPMAdListener.onAdLoadCompleted();
			
			// The thread loops on two flags in order: first requestShowAd, then
			// pmDOMContentLoaded. Only when both are true does it call pixelsSdkIsReady() in the
			// page; an interrupt ends either wait without calling it.
			sdkReadyThread = new Thread(new Runnable() {
				@Override
				public void run() {
					Config.LogDebug("FetchURLSource", "pmDOMContentLoaded.get() currently: " + pmDOMContentLoaded.get());
					Config.LogDebug("FetchURLSource", "requestShowAd.get() currently: " + requestShowAd.get());
					//wait until the ad is requested to show
					while(true) {
                        if (requestShowAd.get()) {
                            break;
                        }
                        if (Thread.currentThread().isInterrupted()) {
                            return;
                        }
					}
					Config.LogDebug("FetchURLSource", "requestShowAd.get() became " + requestShowAd.get());
					Config.LogDebug("FetchURLSource", "requestShowAd received.");
					
					while(true) {
						if(pmDOMContentLoaded.get()) {
							break;
						}
						if (Thread.currentThread().isInterrupted()) {
							return;
						}
					}
					Config.LogDebug("FetchURLSource", "pmDOMContentLoaded.get() became " + pmDOMContentLoaded.get());
					Config.LogDebug("FetchURLSource", "DOMContentLoaded, fire sdkIsReady()");
					
					((Activity) ((Activity) CustomDialog.context)).runOnUiThread(new Runnable() {
						public void run() {
							try {
								webview.loadUrl("javascript:pixelsSdkIsReady()");
							}
							catch (Exception e) {
								Config.LogDebug("FetchURLSource", "error caught onPostExecute 6");
							}
						}
					});
				}
			});
			sdkReadyThread.start();
			
			// After 60 s the ready thread is interrupted whether it has finished or not;
			// interrupting a thread that already ended has no effect.
			new java.util.Timer().schedule(
			new java.util.TimerTask() {
				@Override
				public void run() {
					sdkReadyThread.interrupt();
					Config.LogDebug("FetchURLSource", "sdkIsReady thread interrupt.");
				}
			}, 
			60*1000);
		}
	}
	
	/**
	 * Speaks the phrase query parameter of the command URL, decoded as UTF-8. The last phrase
	 * parameter wins, a missing one speaks an empty string, and QUEUE_FLUSH cuts off anything
	 * still being spoken.
	 */
	private void speakOut(String url) {
		String phrase_to_speak = "";
		
		try {
			URI uri = new URI(url);
			List<NameValuePair> pairs = URLEncodedUtils.parse(uri, "UTF-8");
			for (NameValuePair pair : pairs) {
				try {
					if(pair.getName().equals("phrase")){
						phrase_to_speak = pair.getValue();
					}
				}catch(Exception ex){}
			}
		} catch (Exception e) {
			Config.LogDebug("TTS", "Exception: " + e);
		}
		
		tts.speak(phrase_to_speak, TextToSpeech.QUEUE_FLUSH, null);
	}

	@Override
	public void onInit(int status) {
		// Only logged; the commands do not check whether the engine started.
		if (status == TextToSpeech.SUCCESS) {
            Config.LogDebug("TTS", "onInit success");
        } else {
            Config.LogDebug("TTS", "onInit fail");
        }
	}
}
