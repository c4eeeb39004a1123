package com.elmefen;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elmefen.camera.ResizableCameraPreview;
import com.elmefen.socialmedia.SocialMediaUtil;

import java.net.URI;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * @ingroup pixelItems
 * \class VideoAdBrowser
 * 
 * \brief This class is to generate the MinimalBrowser's Video Ad webview. This
 * class is responsible for the video ad layout of the MinimalBrowser.
 *
 */
public class VideoAdBrowser extends MinimalBrowser {

  /**
   * Static, so it is shared by every instance. init replaces it only when the incoming ad root has
   * a banner; otherwise the value from an earlier instance stays in place.
   */
  private static CommonXMLHandler.AdRoot    mAdItem;

  /**
   * Process-wide flag. The only write to it in this class is setting it back to false in the
   * dismiss listener.
   */
  public static AtomicBoolean isShown              = new AtomicBoolean(false);
  public static AtomicBoolean stopSpeech           = new AtomicBoolean(false);

  private ResizableCameraPreview mPreview;

  private ImageButton imgBtnClose;

  /**
   * Added to browserLayout before the WebView, so in the relative layout it sits underneath the
   * WebView and fills the same area.
   */
  private RelativeLayout previewContainer;

  private ImageView previewImage           = null;
  private RelativeLayout browserLayout      = null;
  private SocialMediaUtil socialMediaUtil = new SocialMediaUtil();
  private Handler handler                   = new Handler();

  ProgressDialog pd = null;

  String videoLink = ""; //Holds the video URL
  String seemoreURL = ""; //Holds the CTA URL
  String clickLandingTrackerURL = ""; //Holds the click tracker URL
  String replayActivityTrackerURL = ""; //Holds the replay tracker URL
  boolean loadThis = false; //Flag that checks if the HTML has already been loaded or not. Prevents multiple loading of the HTML
  double timeToStartPlaying = .1; //Video to start playing at this point. Usually saved when the ad is closed mid-playback
  boolean replayAlreadyClicked = false; //If the replay button has already been clicked before.
  int bannerID; //ID associated with the banner.

  /**
   * Constructor
   * 
   * @param context
   *            Application's context.
   * @param language
   *            Language Selected by the user for showing appropriate tags
   *            and data.
   * @param adRoot
   *            Contains ad banners details.
   * @param onClickListener
   *            Listener associated with on click event.
   * @param onDialogCreateListener
   *            Listener associated dialog creation event.
   */

  public VideoAdBrowser(Context context, Commons.Language language,
                                CommonXMLHandler.AdRoot adRoot,
                                View.OnClickListener onClickListener,
                                AdControl.OnDialogCreateListener onDialogCreateListener,
                                String videoLink, String seemoreURL, double timeToStartPlaying,
                                String clickLandingTrackerURL, String replayActivityTrackerURL,
                                int bannerID, boolean replayAlreadyClicked) {

    // The parent receives the same ad root and listeners. The video-specific fields are assigned
    // only after this returns, because init reads them.
    super(context, language, adRoot, onClickListener, onDialogCreateListener);

    this.language = language;
    this.videoLink = videoLink;
    this.seemoreURL = seemoreURL;
    this.timeToStartPlaying = timeToStartPlaying;
    this.clickLandingTrackerURL = clickLandingTrackerURL;
    // The stored replay tracker gets "1/" appended, and the page script later appends a 14-digit
    // timestamp to it. For example, a base of "x/replay/" becomes "x/replay/1/" here and
    // "x/replay/1/" plus yyyyMMddHHmmss when Replay is tapped.
    this.replayActivityTrackerURL = replayActivityTrackerURL + "1/"; //this is for the replaybutton
    this.bannerID = bannerID;
    this.replayAlreadyClicked = replayAlreadyClicked;

    Log.d("VideoAdBrowser","time to start: " + timeToStartPlaying);

    // Must stay after all the field assignments above. init copies videoLink, seemoreURL,
    // timeToStartPlaying, both tracker URLs and replayAlreadyClicked into the HTML string when it
    // builds it, so changing those fields later never reaches the page already built.
    init(adRoot, onClickListener);

  }

  /**
   * Initialization of the VideoAdBrowser parameters
   *
   * @param adRoot Ad details.
   * @param onClickListener Listener associated with event.
   */

  @Override
  public void init(final CommonXMLHandler.AdRoot adRoot, final View.OnClickListener onClickListener) {

    // Requests a hardware-accelerated window for the dialog before any content view is set; the
    // WebView is later given a hardware layer on KitKat and above.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

    // Every step of setup runs inside this try. Any exception is only logged and skips the rest,
    // including show() at the end, so a failure leaves the dialog built but never displayed.
    try {
      // A null banner leaves the static mAdItem pointing at whatever an earlier instance stored.
      if (adRoot.banner != null) {
        mAdItem = adRoot;
      }

      Config.LogDebug("VideoAdBrowser", "Enter Init, SDK VERSION:" + Build.VERSION.SDK_INT);

      // A fresh flag per init call, so this instance never sees a loading state left over from
      // another dialog.
      isLoadingDefaultPage = new AtomicBoolean(false);

      setCancelable(true);
      // Outside-touch cancelling is enabled here but switched off again in onAttachedToWindow, so
      // once the window is attached only back or an explicit dismiss closes the ad.
      setCanceledOnTouchOutside(true);
      browserLayout = new RelativeLayout(context);
      browserLayout.setBackgroundResource(android.R.color.white);

      ViewGroup.LayoutParams browserLayoutParams = new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

      WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      Display d = wm.getDefaultDisplay();

      // Minimum size is the default display's full pixel size, so the white background covers the
      // screen even before the window layout is applied.
      browserLayout.setMinimumWidth(d.getWidth());
      browserLayout.setMinimumHeight(d.getHeight());
      setContentView(browserLayout, browserLayoutParams);
      // Forces the dialog window itself to full width and height; without it the dialog would wrap
      // its content.
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

      // -1 is the value of MATCH_PARENT in Android layout params, so the
      // RelativeLayout.LayoutParams built from these two values make the WebView fill
      // browserLayout.
      int webViewWidth = -1;
      int webViewHeight = -1;

      previewContainer = new RelativeLayout(context);

      previewImage = new ImageView(context);
      previewImage.setScaleType(ImageView.ScaleType.FIT_XY);

      // Added first, so it is drawn below the WebView and below the optional click layer added
      // later.
      browserLayout.addView(previewContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

      // Remote inspection of the page through Chrome DevTools is turned on only for KitKat and
      // later, and only when the app is built debuggable.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
              && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
        WebView.setWebContentsDebuggingEnabled(true);
      }

      // Created with the application context rather than the dialog's context. The dismiss
      // listener pauses and destroys it explicitly, so its lifetime ends with the dialog.
      webview = new WebView(context.getApplicationContext());
      // Scale 1 together with a wide viewport and overview mode lets the page's own 321-pixel
      // viewport meta tag decide how the content is fitted to the screen.
      webview.setInitialScale(1);
      webview.getSettings().setSupportZoom(false);
      webview.getSettings().setBuiltInZoomControls(false);
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // From Lollipop on, WebView blocks insecure subresources on secure pages by default. This
        // setting lets the page load them regardless of scheme.
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      }
      webview.getSettings().setUseWideViewPort(true);
      webview.getSettings().setJavaScriptEnabled(true);
      webview.getSettings().setPluginState(WebSettings.PluginState.ON);
      webview.getSettings().setAllowFileAccess(true);
      webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
      webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      webview.getSettings().setLoadsImagesAutomatically(true);
      // disable scroll on touch
      webview.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // Only drag events are consumed, so the page cannot be scrolled. Down and up events
          // still reach the WebView, which keeps taps on the buttons, overlays and video working.
          Boolean ret = (event.getAction() == MotionEvent.ACTION_MOVE);
          return ret;
        }
      });

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // Hardware layer from KitKat up, software layer below it; the choice depends only on the
        // API level.
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      }else{
        webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      }

      if (Build.VERSION.SDK_INT >= 17) {
        // Lets the page's script call play() on load without a user tap, which the autoplay in the
        // page's init and loadeddata handlers depends on. Below API 17 this setting does not
        // exist.
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
      }

      if (Build.VERSION.SDK_INT >= 7) {
        // Zooms out to fit the wide viewport; every device this code can run on satisfies the API
        // 7 check.
        webview.getSettings().setLoadWithOverviewMode(true);
      }

      RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(
              webViewWidth, webViewHeight);
      browserLayout.addView(webview, webViewParams);

      // Page flow: body onload runs init(), which hides the buttons and controls, wires the
      // listeners, then loads and plays the video. On loadeddata the video is revealed, seeks to
      // timeToStartPlaying and plays; the first playing event then schedules controls after 1 s
      // and Close/More Info after 4 s. ended shows the Replay overlay and sets completedbefore.
      // Replay fires the replay tracker, seeks to 0.1 and plays. Once completed, or if
      // replayAlreadyClicked was baked in as true, tapping the video pauses it behind the Resume
      // overlay. Close opens a resume URL carrying currentTime, then an exit URL 100 ms later.
      LOADING_HTML =
              "<html><head>" +
              "<meta charset=\"utf-8\">" +
              "<meta name=\"viewport\" content=\"width=321,initial-scale=1.0,user-scalable=no\">" +
              "<title>Acme HTML5 Video</title>" +
              "<style type=\"text/css\">" +
              "* {" +
              "-webkit-touch-callout:none;" +/* iOS Safari */
              "-webkit-user-select:none;" /* Chrome/Safari/Opera */+
              "-khtml-user-select:none;" /* Konqueror */+
              "-moz-user-select:none;" /* Firefox */+
              "-ms-user-select:none;" /* Internet Explorer/Edge */+
              "user-select:none;" /* Non-prefixed version */+
              "-webkit-tap-highlight-color:rgba(0,0,0,0);" +
              "}" +

              "html, body {" +
              "background-color: black;" +
              "margin: 0;" +
              "padding: 0;" +
              "height:95%;" +
              "font-family: Arial;" +
              "}" +

              "progress[value] {" +
              "-webkit-appearance: none;" +
              "appearance: none;" +
              "width: 200px;" +
              "height: 3px;" +
              "vertical-align: middle;" +
              "}" +

              "progress[value]::-webkit-progress-bar {" +
              "background-color: #808080;" +
              "border-radius: 2px;" +
              "}" +

              "progress[value]::-webkit-progress-value {" +
              "background-color: #FF0000;" +
              "border-radius: 2px;" +
              "}" +

              "video::-webkit-media-controls-fullscreen-button {" +
              "\tdisplay: none;" +
              "}" +

              "#main {" +
              "width: 100%;" +
              "height: 100%;" +
              "}" +

              "#header {" +
              "position: absolute;" +
              "top: 0px;" +
              "width: 100%;" +
              "z-index: 1000;" +
              "}" +

              "#video_overlay {" +
              "position: absolute;" +
              "font-size: 12px;" +
              "font-family: Arial;" +
              "color: #FFF;" +
              "width: 100%;" +
              "height: 100%;" +
              "left: 0px;" +
              "background-color: rgba(50, 50, 50, 0.5);" +
              "z-index: 100;" +
              "vertical-align: middle;" +
              "visibility: hidden;" +
              "}" +

              "#video_overlay_resume {" +
              "position: absolute;" +
              "font-size: 12px;" +
              "font-family: Arial;" +
              "color: #FFF;" +
              "width: 100%;" +
              "height: 100%;" +
              "left: 0px;" +
              "background-color: rgba(50, 50, 50, 0.5);" +
              "z-index: 100;" +
              "vertical-align: middle;" +
              "visibility: hidden;" +
              "}" +

              "#tracker_container {" +
              "position: absolute;" +
              "top: 0px;" +
              "left: 0px;" +
              "visibility: hidden;" +
              "z-index: -1;" +
              "}" +

              "#video_container {" +
              "position: relative;" +
              "top: 40%;" +
              "bottom: 40%" +
              "}" +

              "#videoad {" +
              "max-width:100%;" +
              "max-height:100%;" +
              "margin-left: 0;" +
              "margin-right: 0;" +
              "background-color: black;" +
              "visibility:hidden;" +
              "}" +

              "#video_controls_container {" +
              "position: relative;" +
              "text-align: center;" +
              "top: -20px;" +
              "font-size: 12px;" +
              "text-shadow: 1px 1px #000000;" +
              "visibility:hidden;" +
              "}" +

              "#btn_replay {" +
              "position: relative;" +
              "top: 40%;" +
              "transform: translateY(-40%);" +
              "text-align: center;" +
              "}" +

              "#btn_resume {" +
              "position: relative;" +
              "top: 40%;" +
              "transform: translateY(-40%);" +
              "text-align: center;" +
              "}" +

              "#btn_click {" +
              "float: left;" +
              "font-family: Arial;" +
              "color: #FFF;" +
              "font-size: 12px;" +
              "background: #000;" +
              "padding: 7px 7px 7px 7px;" +
              "border: solid #FFF 1px;" +
              "border-radius: 3px;" +
              "-webkit-border-radius: 3px;" +
              "text-decoration: none;" +
              "margin-top: 10px;" +
              "margin-left: 10px;" +
              "visibility:hidden;" +
              "}" +

              "#video_time {" +
              "color: #FFFFFF;" +
              "}" +

              "#btn_close {" +
              "float: right;" +
              "font-family: Arial;" +
              "color: #FFF;" +
              "font-size:12px;" +
              "background: #000;" +
              "padding: 7px 10px 7px 10px;" +
              "border: solid #FFF 1px;" +
              "border-radius: 3px;" +
              "-webkit-border-radius: 3px;" +
              "text-decoration: none;" +
              "margin-top: 10px;" +
              "margin-right: 10px;" +
              "visibility:hidden;" +
              "}" +

              ".fadeout {" +
              "opacity: 0;" +
              "visibility: hidden;" +
              "-webkit-transition: visibility 0s 0.5s, opacity 0.5s linear;" +
              "-moz-transition: visibility 0s 0.5s, opacity 0.5s linear;" +
              "-ms-transition: visibility 0s 0.5s, opacity 0.5s linear;" +
              "-o-transition: visibility 0s 0.5s, opacity 0.5s linear;" +
              "}" +

              ".fadeinbuttons {" +
              "opacity: 0.5;" +
              "visibility: visible;" +
              "-webkit-transition: opacity 0.5s linear;" +
              "-moz-transition: opacity 0.5s linear;" +
              "-ms-transition: opacity 0.5s linear;" +
              "-o-transition: opacity 0.5s linear;" +
              "}" +

              ".fadeoutbuttons {" +
              "opacity: 0;" +
              "visibility: hidden;" +
              "-webkit-transition: visibility 0s 0s, opacity 0s linear;" +
              "-moz-transition: visibility 0s 0s, opacity 0s linear;" +
              "-ms-transition: visibility 0s 0s, opacity 0s linear;" +
              "-o-transition: visibility 0s 0s, opacity 0s linear;" +
              "}" +

              ".fadein {" +
              "opacity: 1;" +
              "visibility: visible;" +
              "-webkit-transition: opacity 0.5s linear;" +
              "-moz-transition: opacity 0.5s linear;" +
              "-ms-transition: opacity 0.5s linear;" +
              "-o-transition: opacity 0.5s linear;" +
              "}" +

              "</style>" +
              "<script>" +
              "\t\tvar showingControls = true;" +
              "\t\tvar videoAd;      var videoResumeOverlay;" +
              "\t\tvar videoTime;" +
              "\t\tvar hideTimer;" +
              "\t\tvar completedbefore = false;" +
              "\t\tvar quartileSec = new Array();" +
              "\t\tvar quartileURL = new Array();" +
              "\t\tvar quartileFired = new Array();" +
              "\t\tvar clickThruURL;      var buttonTiming = false;" +
              "\t\tquartileFired[0] = false;" +
              "\t\tquartileFired[1] = false;" +
              "\t\tquartileFired[2] = false;" +
              "\t\tquartileFired[3] = false;" +
              "\t\tclickThruURL =\"" + jsStringContent(seemoreURL) + "\";" +

              "\t\tfunction doOnOrientationChange(){" +
              "\t\t\tswitch(window.orientation){" +
              "\t\t\t\tcase -90:" +
              "\t\t\t\tcase 90:" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.opacity = \"0.7\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.opacity = \"0.7\";" +
              "\t\t\t\t\tdocument.getElementById('img_replay').style.width = \"40px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_replay').style.fontSize = \"18px\";" +
              "\t\t\t\t\tdocument.getElementById('img_resume').style.width = \"40px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_resume').style.fontSize = \"18px\";" +
              "\t\t\t\t\tdocument.getElementById('video_container').style.top = \"2%\";" +
              "\t\t\t\t\tdocument.getElementById('video_container').style.transform = \"translateY(-2%)\";" +
              "\t\t\t\t\tbreak;" +
              "\t\t\t\tdefault:" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.opacity = \"1\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.opacity = \"1\";" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.fontSize = \"14px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.fontSize = \"14px\";" +
              "\t\t\t\t\tdocument.getElementById('video_container').style.top = \"40%\";" +
              "\t\t\t\t\tdocument.getElementById('video_container').style.bottom = \"40%\";" +
              "\t\t\t\t\tdocument.getElementById('img_replay').style.width = \"40px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_replay').style.fontSize = \"18px\";" +
              "\t\t\t\t\tdocument.getElementById('img_resume').style.width = \"40px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_resume').style.fontSize = \"18px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.paddingTop = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.paddingRight = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.paddingBottom = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.paddingLeft = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.paddingTop = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.paddingRight = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.paddingBottom = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.paddingLeft = \"7px\";" +
              "\t\t\t\t\tbreak;" +
              "\t\t\t\t}" +
              "\t\t}" +

              "\t\tfunction orientationInit(){" +
              "              if(window.innerWidth > window.innerHeight){" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.opacity = \"0.7\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.opacity = \"0.7\";" +
              "\t\t\t\t\tdocument.getElementById('video_container').style.top = \"2%\";" +
              "\t\t\t\t\tdocument.getElementById('video_container').style.transform = \"translateY(-2%)\";" +
              "\t\t\t\t\tdocument.getElementById('img_replay').style.width = \"40px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_replay').style.fontSize = \"18px\";" +
              "\t\t\t\t\tdocument.getElementById('img_resume').style.width = \"40px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_resume').style.fontSize = \"18px\";" +
              "                  }" +
              "                  else{" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.opacity = \"1\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.opacity = \"1\";" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.fontSize = \"14px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.fontSize = \"14px\";" +
              "\t\t\t\t\tdocument.getElementById('video_container').style.top = \"40%\";" +
              "\t\t\t\t\tdocument.getElementById('video_container').style.bottom = \"40%\";" +
              "\t\t\t\t\tdocument.getElementById('img_replay').style.width = \"40px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_replay').style.fontSize = \"18px\";" +
              "\t\t\t\t\tdocument.getElementById('img_resume').style.width = \"40px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_resume').style.fontSize = \"18px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.paddingTop = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.paddingRight = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.paddingBottom = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_close').style.paddingLeft = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.paddingTop = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.paddingRight = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.paddingBottom = \"7px\";" +
              "\t\t\t\t\tdocument.getElementById('btn_click').style.paddingLeft = \"7px\";" +
              "\t\t\t\t}" +
              "\t\t}" +
              "\t\tfunction fadeOut() {" +
              "\t\t\tdocument.getElementById('video_controls_container').className = \"fadeout\";" +
              "\t\t\tshowingControls = false;" +
              "\t\t}" +
              "\t\tfunction fadeIn() {" +
              "\t\t\tdocument.getElementById('video_controls_container').className = \"fadein\";" +
              "\t\t\tshowingControls = true;" +
              "\t\t}" +
              "\tfunction fadeInButtons() {" +
              "document.getElementById('btn_close').style.visibility = \"visible\";" +
              "document.getElementById('btn_click').style.visibility = \"visible\";" +
              "document.getElementById('btn_close').className = \"fadein\";" +
              "document.getElementById('btn_click').className = \"fadein\";" +
              "}" +
              "\tfunction fadeOutButtons() {" +
              "document.getElementById('btn_close').className = \"fadeoutbuttons\";" +
              "document.getElementById('btn_click').className = \"fadeoutbuttons\";" +
              "}" +
              "\t\tfunction showControls() {" +
              "\t\t\tif (showingControls == false) {" +
              "\t\t\t\tfadeIn();" +
              "\t\t\t}" +
              "\t\t}" +
              "\t\tfunction hideControls() {" +
              "\t\t\tif (showingControls == true) {" +
              "\t\t\t\tfadeOut();" +
              "\t\t\t}" +
              "\t\t}" +

              "      function isHidden(el) {" +
              "          return (el.offsetParent === null);" +
              "      }" +

              "      function toggleControls() {" +
              "\t  if (videoAd.hasAttribute(\"controls\")) {" +
              "\t     videoAd.removeAttribute(\"controls\");" +
              "\t  } else {" +
              "\t     videoAd.setAttribute(\"controls\",\"controls\");" +
              "\t  }" +
              "\t}" +

              "\t\tfunction init() { " +
              "\t\t\tfadeOutButtons();" +
              "          hideControls();" +

              "\t\t\tvideoAd = document.getElementById(\"videoad\");" +

              "          videoResumeOverlay = document.getElementById(\"video_overlay_resume\");" +

              "\t\t\tvideoTime = document.getElementById(\"video_time\");" +
              "\t\t\tvideoAd.addEventListener('loadeddata', function() {" +
              "              videoAd.style.visibility= \"visible\";" +
              "              document.getElementById('video_controls_container').style.visibility= \"visible\";" +

              "\t\t\t\tdocument.getElementById(\"videoad\").currentTime =\"" +
              timeToStartPlaying + "\";" +

              "\t\t\t\tthis.play();" +
              "              buttonTiming = true;" +
              "\t\t\t}, false);" +

              "\t\t\tvideoAd.addEventListener('ended',function(){" +
              "\t\t\t\tdocument.getElementById('video_overlay').style.zIndex=\"30\";" +
              "\t\t\t\tdocument.getElementById('video_overlay').style.visibility= \"visible\";" +
              "\t\t\t\tcompletedbefore=true;" +
              "\t\t\t},false);" +

              "\t\t\tvideoAd.addEventListener('playing', function() {" +
              "\t\t\t\tconsole.log(\"video is playing\");" +
              "              if(buttonTiming){" +
              "             setTimeout(fadeInButtons, " + 4000 + ");" +
              " \t\t\t\tsetTimeout(showControls," + 1000 + ");" +
              "              buttonTiming=false;" +
              "             }" +
              "\t\t\t}, false);" +

              "\t\t\tvideoAd.addEventListener('timeupdate', updateProgressBar, false);" +
              "\t\t\twindow.addEventListener('orientationchange', doOnOrientationChange);" +
              "\t\t\tdoOnOrientationChange();" +

              "\t\t\tdocument.getElementById('video_overlay').addEventListener('click', function() {" +
              "              var datestamp = dateStamp();" +
              "    \t\t\taddTracker(\"" + jsStringContent(replayActivityTrackerURL) + "\" + datestamp);" +
              "\t\t\t\tdocument.getElementById('video_overlay').style.zIndex=\"-30\";" +
              "\t\t\t\tdocument.getElementById('video_overlay').style.visibility=\"hidden\";" +
              "\t\t\t\tdocument.getElementById('videoad').currentTime = 0.1;" +
              "\t\t\t\tdocument.getElementById('videoad').play();" +
              "\t\t\t}, false);" +

              "          videoResumeOverlay.addEventListener('touchmove', function() {" +
              "\t\t\t\tdocument.getElementById('video_overlay_resume').style.zIndex=\"-30\";" +
              "\t\t\t\tdocument.getElementById('video_overlay_resume').style.visibility= \"hidden\";" +
              "              videoAd.play();" +
              "          }" +
              "  \t\t, false);" +

              "          videoResumeOverlay.addEventListener('click', function() {" +
              "\t\t\t\tdocument.getElementById('video_overlay_resume').style.zIndex=\"-30\";" +
              "\t\t\t\tdocument.getElementById('video_overlay_resume').style.visibility= \"hidden\";" +
              "\t\t\t\tdocument.getElementById('videoad').play();" +
              "          }" +
              "  \t\t, false);" +

              "\t\t\tvideoAd.addEventListener('click', function() {" +

              "\t\t\t\tif(completedbefore || " + replayAlreadyClicked + ")" + //when replay is clicked will be true
              "\t\t\t\t{" +
              "\t\t\t\t\tif(!document.getElementById('videoad').paused)" +
              "\t\t\t\t\t{" +
              "\t\t\t\t\t\tdocument.getElementById('videoad').pause();" +
              "\t\t\t\t\t\tdocument.getElementById('video_overlay_resume').style.zIndex=\"30\";" +
              "\t\t\t\t\t\tdocument.getElementById('video_overlay_resume').style.visibility= \"visible\";" +
              "\t\t\t\t\t}" +
              "\t\t\t\t\telse" +
              "\t\t\t\t\t{ " +
              "\t\t\t\t\t\tthis.play();" +
              "\t\t\t\t\t}" +
              "\t\t\t\t}" +
              "\t\t\t}, false);" +

              "\t\t\tdocument.getElementById('main').addEventListener('click', showControls, false);" +
              "\t\t\tvideoAd.load();" +
              "\t\t\tvideoAd.play();" +
              "\t\t\thideTimer = setTimeout(hideControls, 3000);" +
              "          orientationInit();" +
              "\t\t}" +

              "\t    function dateStamp() {" +
              "\t\t  var now = new Date();" +
              "\t\t  var year = \"\" + now.getFullYear();" +
              "\t\t  var month = \"\" + (now.getMonth() + 1); if (month.length == 1) { month = \"0\" + month; }" +
              "\t\t  var day = \"\" + now.getDate(); if (day.length == 1) { day = \"0\" + day; }" +
              "\t\t  var hour = \"\" + now.getHours(); if (hour.length == 1) { hour = \"0\" + hour; }" +
              "\t\t  var minute = \"\" + now.getMinutes(); if (minute.length == 1) { minute = \"0\" + minute; }" +
              "\t\t  var second = \"\" + now.getSeconds(); if (second.length == 1) { second = \"0\" + second; }" +
              "\t\t  return year + month + day + hour + minute + second;" +
              "\t\t}" +

              "\t\tfunction showControls() {" +
              "\t\t\tif (showingControls == false) {" +
              "\t\t\t\tfadeIn();" +
              "\t\t\t\tclearTimeout(hideTimer);" +
              "\t\t\t\thideTimer = setTimeout(hideControls, 3000);" +
              "\t\t\t} else {" +
              "\t\t\t\tclearTimeout(hideTimer);" +
              "\t\t\t\thideTimer = setTimeout(hideControls, 3000);" +
              "\t\t\t}" +
              "\t\t}" +

              "\t\tfunction clickThru() {" +
              "\t\t\taddTracker(\"" + jsStringContent(clickLandingTrackerURL) + "\");" +
              "\t\t\twindow.open('pmpopexternal:'+ clickThruURL);" +
              "\t\t}" +

              "\t\tfunction closeWindow() {" +
              "          open('pminlinevideo://resume?time=' + videoAd.currentTime);" +
              "          setTimeout(delayclose, 100);" +
              "\t\t}" +
              "      function delayclose(){" +
              "         open('pminlinevideo://exit?');" +
              "     }" +

              "\t\tfunction updateProgressBar() {" +
              "\t\t\tvar progressBar = document.getElementById('progress-bar');" +
              "\t\t\tvar percentage = Math.floor((100 / videoAd.duration) * videoAd.currentTime);" +
              "\t\t\tvideoTime.innerText = formatSeconds(videoAd.duration - videoAd.currentTime);" +
              "\t\t\tprogressBar.value = percentage;" +
              "\t\t\tprogressBar.innerHTML = percentage + '% played';" +
              "\t\t}" +
              "\t\tfunction formatSeconds(seconds) {" +
              "\t\t    var date = new Date(1970,0,1);" +
              "\t\t    var returnData;" +
              "\t\t    date.setSeconds(seconds);" +
              "\t\t    returnData =  date.toTimeString().replace(/.*(\\d{2}:\\d{2}:\\d{2}).*/, \"$1\");" +
              "\t\t    if ((returnData.substring(0,3) === \"00:\") && (returnData.length == 8)) {" +
              "\t\t    \treturnData = returnData.substring(3);" +
              "\t\t    }" +
              "\t\t    return returnData;" +
              "\t\t}" +
              "\t\tfunction addTracker(trackerURL) {" +
              "\t\t\tvar trackerImg = document.createElement(\"img\");" +
              "\t\t\tvar trackerContainer = document.getElementById(\"tracker_container\");" +
              "\t\t\ttrackerImg.width = 1;" +
              "\t\t\ttrackerImg.height = 1;" +
              "\t\t\ttrackerImg.src = trackerURL;" +
              "\t\t\ttrackerImg.setAttribute(\"style\", \"visibility:hidden;\");" +
              "\t\t\ttrackerContainer.appendChild(trackerImg);" +
              "\t\t\tconsole.log(\"firing tracker: \" + trackerURL);" +
              "\t\t}" +
              "</script>" +
              "</head>" +
              "<body onload=\"init();\">" +
              "\t<div id=\"main\">" +
              "\t\t<div id=\"tracker_container\"></div>" +
              "\t\t<div id=\"header\">" +
              "\t\t\t<button id = \"btn_click\" type=\"button\" onclick=\"clickThru();\">More Info</button>" +
              "\t\t\t<button id = \"btn_close\" type=\"button\" onclick=\"closeWindow();\">Close</button>" +
              "\t\t</div>" +
              "\t\t<div id=\"video_container\">" +
              "\t\t\t<div id=\"video_overlay\" style=\"text-align:center\">" +
              "\t\t\t\t<div id=\"btn_replay\"><img id=\"img_replay\" src=\"https://secure.cdn.example/icons/replay.png\" width=\"30\" style=\"vertical-align:-50%;\"/> Replay</div>" +
              "\t\t\t</div>" +
              "\t\t\t<div id=\"video_overlay_resume\" style=\"text-align:center\">" +
              "\t\t\t\t<div id=\"btn_resume\"><img id=\"img_resume\" src=\"https://secure.cdn.example/icons/replay.png\" width=\"30\" style=\"vertical-align:-50%;\"/> Resume</div>" +
              "\t\t\t</div>" +
              "\t\t\t<video id = \"videoad\" width=\"100%\">" +
              "\t\t\t\t<source src=\"" + TextUtils.htmlEncode(String.valueOf(videoLink)) + "\">" +
              "\t\t\t</video>" +
              "\t\t\t<div id=\"video_controls_container\">" +
              "\t\t\t\t<progress id=\"progress-bar\" min=\"0\" max=\"100\" value=\"0\">0% played</progress> <span id=\"video_time\">00:00</span>" +
              "\t\t\t</div>" +
              "\t\t</div>" +
              "\t</div>" +
              "</body>" +
              "</html>";

      // The click layer exists only when a listener was passed. It is added after the WebView, so
      // it sits above it at full width. The WebView gets an id taken from its hash code.
      if (onClickListener != null) {
        Config.LogDebug("VideoAdBrowser","clickLayer");
        FrameLayout clickLayer = new FrameLayout(context);
        clickLayer.setClickable(true);
        Config.LogDebug("VideoAdBrowser", "EntersetOnClickListener");
        clickLayer.setOnClickListener(onClickListener);
        webview.setId(webview.hashCode());
        RelativeLayout.LayoutParams clickLayerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        browserLayout.addView(clickLayer, clickLayerParams);

      }

      // Pages are always fetched fresh instead of from the WebView cache.
      webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
      // Subclass of the shared web client that turns the placeholder-to-video handoff into a
      // two-step load.
      CustomWebViewClient customWebClient = new CustomWebViewClient(context, language, adRoot, onDialogCreateListener){
        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          // Reapplied on every page finish, so both the placeholder and the video page get a
          // transparent WebView background behind their own CSS colours.
          view.setBackgroundColor(Color.TRANSPARENT);
          // The first finish comes from the placeholder loaded at the end of init. loadThis makes
          // the swap to the video page happen only once. Without it, the video page's own finish
          // would load the video page again, over and over.
          if(loadThis == false){
            loadThis = true;
            // The video page goes through loadDataWithBaseURL with a null base URL.
            // Resources in it must use absolute URLs.
            webview.loadDataWithBaseURL(null, LOADING_HTML, "text/html", "utf-8", null);

          }
        }

      };

      customWebClient.setOnUnHandlePMCommandListener(new CustomWebViewClient.OnUnHandlePMCommandListener() {
        @Override
        public void onUnHandlePMCommand(final String commandString, Commons.Language language) {
          Config.LogDebug("inlineresume","SET handlepmlistener" + commandString);
          if(commandString.indexOf("pminlinevideo://") > -1){
            String timestamp = "";
            String[] splitcommandString = commandString.replaceAll("pminlinevideo://", "").split("\\?");
            if(splitcommandString[0].equals("resume")){
              Config.LogDebug("inlineresume","activated resume feature");
              try {
                // The query string is read as name/value pairs from the full command URI. Only a
                // parameter named time is used, and a URI that fails to parse is caught by the
                // outer handler and just logged.
                List<NameValuePair> params = URLEncodedUtils.parse(new URI(commandString), "UTF-8");
                for (NameValuePair param : params) {

                  try{

                    if (param.getName().equals("time")) {
                      timestamp = param.getValue();
                      // A non-numeric value throws here. The inner catch logs it and moves on to
                      // the next parameter, so nothing is saved for that value.
                      double recorded_time = Double.parseDouble(timestamp);
                      // One preferences file per banner: bannerID 42 writes to
                      // "42pixels.mediaplayer". Each resume command overwrites the single "resume"
                      // key, so only the latest time survives.
                      SharedPreferences settings = context.getSharedPreferences(bannerID + "pixels.mediaplayer", Context.MODE_PRIVATE);
                      SharedPreferences.Editor editor = settings.edit();

                      //picks up the latest time and saves it
                      int recorded_time_int = (int)recorded_time;
                      // The cast truncates toward zero, so 12.34 is stored as 12 and 0.9 as 0.
                      // apply() writes in the background and does not report failures.
                      editor.putInt("resume", recorded_time_int).apply();
                      Config.LogDebug("inlineresume","bannerID,time: " + bannerID + "," + recorded_time_int);

                    }


                  }catch(Exception e){
                    Config.LogDebug("inlineresume","error: " + e);

                  }
                }


              }catch(Exception e){
                Config.LogDebug("inlineresume","Exception: " + e);
              }

              Config.LogDebug("inlineresume","timestamp: " + timestamp);

            }
            // The page sends this 100 ms after the resume command, so the position is normally
            // stored before the dialog goes away and the dismiss listener runs.
            if(splitcommandString[0].equals("exit")){
              Config.LogDebug("VideoAdBrowser","force close window");
              dismiss();
            }
          }

        }
      });
      webview.setWebViewClient(customWebClient);
      webview.getSettings().setPluginState(WebSettings.PluginState.ON);
      // Handles window.close() from page script by dismissing the whole dialog, which also runs
      // the dismiss listener's teardown.
      webview.setWebChromeClient(new WebChromeClient() {
        @Override
        public void onCloseWindow(WebView window) {
          super.onCloseWindow(window);
          VideoAdBrowser.this.dismiss();
          Config.LogDebug("VideoAdBrowser", "Window close");
        }

      });

      // Placeholder page loaded first. It centres the localized now-loading text with a minimum
      // width of half the display's pixel width, for example 540px on a 1080-pixel-wide display.
      String LOADING_HTML_BOTTOM = "<html><head><meta name=\"viewport\" content=\"width=321,initial-scale=1.0,user-scalable=no\"></head><body><div "
              + "style=\"text-align:center;min-width:" +
              (d.getWidth() / 2) + "px;min-height:300px;position:absolute; top:50%;width:100%\">" +
              "<br/><br/>"
              + language.NOW_LOADING + "</div></body></html>";

      // Loading this page is what later triggers onPageFinished, which swaps in the video page;
      // the video page is never loaded directly from init.
      webview.loadDataWithBaseURL(null, LOADING_HTML_BOTTOM, "text/html", "utf-8", null);

      // Teardown runs on every dismissal, whether from the exit command, window.close(), back or
      // cancel.
      this.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {

          // Pauses, then destroys, then drops the WebView reference, in that order. After this the
          // field stays null unless init runs again, since init is the only place that creates the
          // WebView.
          webview.onPause();
          webview.destroy();
          webview = null;

          // Clears the shared flag before telling the inherited ad listener, if one is set, that
          // the browser has closed.
          VideoAdBrowser.isShown.set(false);
          if (onPMAdListener != null) {
            onPMAdListener.onBrowserClosed();
          }
        }
      });

      // Reached only when every earlier setup step succeeded.
      show();


    } catch (Exception ee) {

      // Setup failures are swallowed after logging. The caller gets no exception, and the dialog
      // stays hidden.
      Config.LogDebug("VideoAdBrowser", "merror: " + ee.toString());

    }

  }

  /**
   * Event occurs when dialog is attached to the window.
   */

  @Override
  public void onAttachedToWindow() {
    // Window attributes are adjusted here rather than in init because the dialog window is now
    // attached.
    super.onAttachedToWindow();

    WindowManager.LayoutParams params = getWindow().getAttributes();
    // Zero dim means the app behind the dialog is not darkened; the transparent background set
    // below then leaves only the white layout and the page visible.
    params.dimAmount = 0.0f;

    DisplayMetrics displaymetrics = new DisplayMetrics();
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    wm.getDefaultDisplay().getMetrics(displaymetrics);

    final int iconSize = (int) Math.ceil(25 * context.getResources().getDisplayMetrics().density);
    final int border   = (int) Math.ceil(2 * context.getResources().getDisplayMetrics().density);

    int browserHeight = displaymetrics.heightPixels;
    int browserWidth  = displaymetrics.widthPixels;

    params.width  = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;

    getWindow().setAttributes(params);
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // Overrides the true set in init, so touches outside no longer cancel the ad once the window
    // is attached.
    setCanceledOnTouchOutside(false);

  }

  /**
   * Escapes a value for use inside a double-quoted JavaScript string literal
   * embedded in an HTML script block.
   */
  private static String jsStringContent(String value) {
    // A null value becomes the text "null". Each character is copied as-is unless it is a control
    // character below 0x20, either quote, a backslash, an angle bracket, an ampersand, or a
    // Unicode line or paragraph separator.
    String s = String.valueOf(value);
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>'
              || c == '&' || c == '\u2028' || c == '\u2029') {
        sb.append(String.format("\\u%04x", (int) c));
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Checks if any type of network connection is available.
   *
   * @return True if the network connection is available or else false.
   */

  private boolean haveNetworkConnection() {
    // Looks at every network the connectivity service reports rather than only the active one.
    ConnectivityManager connectivityManager = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
    boolean haveConnectedWiFi = false;
    boolean haveConnectedMobile = false;

    for (NetworkInfo networkInfo : networkInfos) {
      // Type names are compared case-insensitively, and only WIFI and MOBILE count. Any other
      // network type is ignored even if it is connected.
      if (networkInfo.getTypeName().equalsIgnoreCase("WIFI"))
        if (networkInfo.isConnected())
          haveConnectedWiFi = true;
      if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE"))
        if (networkInfo.isConnected())
          haveConnectedMobile = true;
    }

    // True as soon as any Wi-Fi or mobile network reports connected; false for an empty list.
    return haveConnectedWiFi || haveConnectedMobile;
  }

}
