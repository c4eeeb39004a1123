package com.elmefen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elmefen.CommonXMLHandler.AdRoot.Banner.ContentType;
import com.elmefen.mraid.MRAIDBanner;
import com.elmefen.mraid.MRAIDBannerListener;
import com.elmefen.mraid.MRAIDInterstitial;
import com.elmefen.mraid.MRAIDInterstitialListener;
import com.elmefen.socialmedia.SocialMediaUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Acts as the SurfaceHolder.Callback only for the native video layout. setupMediaControlLayout
 * registers this view on its SurfaceView, so surfaceCreated and surfaceDestroyed run only for
 * nativevideoad feeds, where they drive player creation, state saving and release.
 */
public class AdControl extends RelativeLayout implements SurfaceHolder.Callback {

    /**
     * Per-instance request stamp, the absolute value of System.nanoTime as text, set once in init.
     * It is appended to SharedPreferences file names ("destroy" + stamp, bannerid + stamp) and
     * handed to the MRAID loaders. This keeps the destroy flag and the MRAID view flag of one
     * AdControl apart from those of another instance showing the same banner id.
     */
    String adRequestNanoTime;

    /**
     * Shared by every instance. It is true while a media player rebuilt by the error listener is
     * in its 2000 ms grace window. During that window further errors are swallowed without another
     * rebuild, so a stream that keeps failing is rebuilt at most once every two seconds.
     */
    public static AtomicBoolean rebootPlayer = new AtomicBoolean(false);

    /**
     * Static switch read by the one-second player check timer; once it is false, the timer cancels
     * itself after finishing its current pass. setupMediaControlLayout and handleVideoResume turn
     * it on and handleVideoCleanup turns it off. Because it is static, it affects the checkers of
     * all instances at once.
     */
    public static AtomicBoolean runIntersectChecker = new AtomicBoolean(true);

    /**
     * String.format template in which %f is a scale numerator and %s is the ad markup placed in
     * the body. The inline script divides the numerator by devicePixelRatio and rounds up to two
     * decimals before writing it into the viewport tag. For example, 2.0 on a 3x screen gives
     * 0.6667, ceil(66.67) is 67, so initial and maximum scale become 0.67.
     */
    public static final String BROSWER_HTML_FORMAT = "<!DOCTYPE><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta http-equiv='X-UA-Compatible' content='chrome=1'><meta name='viewport' content='width=device-width' /><script>var _scale = %f/window.devicePixelRatio;_scale = Math.ceil(_scale*100)/100;document.querySelector('meta[name=\"viewport\"]').content = \"width=device-width, initial-scale=\"+_scale+\", maximum-scale=\"+_scale;</script></head><body style='text-align: center;margin: 0px;padding: 0px'>%s</body></html>";

    /**
     * Static flag read only in onMeasure for ads with an AdMobDFPClickListener. When true, an
     * MRAID banner takes the full parent width with the feed height converted to pixels, and a
     * non-MRAID banner keeps the default measurement instead of being forced to the feed size.
     */
    public static boolean MEDIATED_SMART_BANNER;

    /**
     * Public view of the feed's ContentType, returned by getBannerType. Unknown stands both for no
     * feed yet and for a content type with no mapping.
     */
    public static enum BannerType {
        BannerAd, SplashAd, CrazyAd, AudioAd, VideoAd, OverlayAd, NativeVideoAd, Unknown
    }

    /**
     * Slot id of the last request that passed validation in setSID. It is the key into the Commons
     * orientation and open-dialog maps, so onWindowVisibilityChanged and dismissAllDialogs act on
     * this slot only.
     */
    private String SID = "";
    /**
     * Bound to the looper of the thread that constructs the view, normally the main thread. setSID
     * posts the feed result through it so that onFeedCompleted and all view work run there rather
     * than on the executor thread.
     */
    private Handler handler = new Handler();
    private Context context;
    private Commons.Language language;
    /**
     * Single worker thread, so feed requests from repeated setSID calls run one at a time, in the
     * order they were made.
     */
    private Executor singleTp;
    /**
     * Tolerance in degrees for isLandscape and isPortrait. With 15, landscape covers 75 to 105 and
     * portrait covers 345 to 360 or 0 to 15.
     */
    private int THRESHOLD = 15;
    /**
     * adRootAdItem is written by the executor thread from each feed and read by onMeasure,
     * isMRAID, the native video code and setFullScreen. crazyAdItem keeps the last interstitial
     * feed so that showAd can reach its trackers after loading has finished.
     */
    private CommonXMLHandler.AdRoot adRootAdItem, crazyAdItem;

    private Display display;
    private int orientation;

    /**
     * Ad size in dp, copied from banner_width and banner_height for every content type. 0 by 0
     * means the feed gave no size, which onMeasure and the MRAID load callback treat as a fallback
     * case.
     */
    private int adWidth = 0, adHeight = 0;
    /**
     * Width in pixels set by setCustomWidth. When above zero, it replaces the display width as the
     * numerator of the splash and interstitial HTML scale.
     */
    public int CustomWidth = 0;
    /**
     * Height-to-width ratio used when the view sizes itself from its measured width. It starts at
     * 0.15, and standardBannerAction replaces it with adHeight / adWidth. A 320 by 50 feed gives
     * 0.15625, so a 1080 px wide slot becomes 168 px tall.
     */
    private float bannerRatio = 0.15f;
    /**
     * Same template as BROSWER_HTML_FORMAT. standardBannerAction fills it only for image banners
     * without an AdMobDFPClickListener, passing 0.0 as the scale numerator and an img tag
     * stretched to full width.
     */
    private static final String STANDARD_BANNER_HTML_FORMAT = "<!DOCTYPE><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta name='viewport' content='width=device-width' /><script>var _scale = %f/window.devicePixelRatio;_scale = Math.ceil(_scale*100)/100;document.querySelector('meta[name=\"viewport\"]').content = \"width=device-width, initial-scale=\"+_scale+\", maximum-scale=\"+_scale;</script></head><body style='text-align: center;margin: 0px;padding: 0px'>%s</body></html>";

    private Bundle userAttributes;
    /**
     * Every dialog reported through this listener is appended to the Commons list for the current
     * SID, which is how dismissAllDialogs later finds and closes them.
     */
    private OnDialogCreateListener onDialogCreateListener;
    private OnPreCacheCompletedListener onPreCacheCompletedListener;
    private OnPreCacheFailedListener onPreCacheFailedListener;
    private OnPMAdListener onPMAdListener;
    private AdMobDFPClickListener adMobDFPClickListener;
    /**
     * Rebuilt by initWebView for each standard banner. destroyAd adds the current instance back
     * after removeAllViews, so the field and the layout stay in step.
     */
    private WebView webview;
    /**
     * Raw feed XML returned alongside the parsed AdRoot. fireThirdPartyTrackers scans it with a
     * regular expression; the empty default means no third-party trackers are fired.
     */
    private String adjxmlFile = "";
    /**
     * Static, so all AdControl instances report the content type of whichever feed was processed
     * last.
     */
    private static CommonXMLHandler.AdRoot.Banner.ContentType bannerType;
    /**
     * One-shot flags for the 1, 5, 15 and 30 second viewability milestones. Each tracker fires at
     * most once until setSID, showAd or destroyAd clears them.
     */
    private boolean adControl1SecondViewed = false;
    private boolean adControl5SecondsViewed = false;
    private boolean adControl15SecondsViewed = false;
    private boolean adControl30SecondsViewed = false;
    /**
     * True while the viewability stopwatch counts. startViewabilityCheck and pauseViewabilityCheck
     * keep it opposite to paused, so repeated calls from the 250 ms timers neither restart nor
     * re-stop the chronometer.
     */
    private boolean running = false;
    /**
     * Guards startGlobalTimer so the session clock's base is set only when the clock is not
     * already marked running.
     */
    private boolean globalTimerRunning = false;
    private boolean stopwatchIsRunning = false;
    private long timeWhenStopped = 0;
    private boolean recordedStopPosition = false;
    /**
     * intervalOnPause and globalIntervalOnPause hold the length of the last pause. mLastStopTime
     * and mGlobalLastStopTime hold the elapsedRealtime at which that pause began; 0 means no pause
     * yet, so the next start sets the base to now.
     */
    private long intervalOnPause = 0;
    private long globalIntervalOnPause = 0;
    /**
     * Viewable time in ms, recomputed on each startViewabilityCheck pass as elapsedRealtime minus
     * the stopwatch base.
     */
    private long elapsedMillis = 0;
    private long mLastStopTime = 0;
    private long mGlobalLastStopTime = 0;

    /**
     * Not attached to the layout; only its base time is used, so viewable time is
     * SystemClock.elapsedRealtime() minus getBase().
     */
    Chronometer stopwatch;

    /**
     * Both start true, so the first pause call is ignored and the first start call takes effect.
     * paused mirrors running for the viewability stopwatch.
     */
    boolean paused = true;
    boolean globalTimerPaused = true;

    private boolean comscoreSDKFlag;
    /**
     * Video progress trackers that must fire once per ad. surfaceDestroyed writes them to the
     * bannerID + "pixels.mediaplayer" preferences and surfaceCreated reads them back, so
     * recreating the surface does not fire them again.
     */
    private boolean threeSecondTrackerFired = false;
    private boolean completion25Fired = false;
    private boolean completion50Fired = false;
    private boolean completion75Fired = false;
    private boolean completion100Fired = false;
    /**
     * Player position in whole seconds, taken at the moment the full-screen browser is opened.
     */
    private double currentPlayerTime = 0;
    private double totalVideoDuration = 0;
    /**
     * Set on the main thread once trackerFireHandler sees playback past position 0 and hides the
     * spinner. setFullScreen does nothing until then.
     */
    private boolean loadingIsGone = false;

    /**
     * Banner id of the last feed, or 0 when the feed had none. It names the video preference file,
     * which is why surfaceCreated polls until the executor thread has set it.
     */
    private int bannerID = 0;
    Chronometer globalTimeTracker;
    /**
     * Both timers run 250 ms polling tasks. Each use creates a new Timer because a cancelled Timer
     * rejects new tasks; setSID and destroyAd cancel them.
     */
    Timer pixelsBannerViewabilityDetector;
    Timer mraidBannerVisibilityDetector;

    // Inline video vars --------------------------
    MediaPlayer player;
    /**
     * Runs trackerFireHandler every second. initMediaPlayer cancels any earlier tracker timer
     * before scheduling a new one, and surfaceDestroyed cancels it.
     */
    Timer videoTrackerTimer;
    /**
     * Static, so one instance's onPrepared or surfaceDestroyed changes what every instance's check
     * timer sees. The resume, stop and visibility logic in periodicPlayerCheck is gated on it.
     */
    static boolean PREPARED = false;
    /**
     * The native video view tree. The frame holds the SurfaceView, then the spinner overlay, then
     * the replay overlay, and draws them in that order.
     */
    FrameLayout videoSurfaceFrameLayoutContainer;
    RelativeLayout relativeLayoutReplayOverlay;
    RelativeLayout relativeLayoutProgressSpinnerOverlay;
    ImageView replayOverlayImageView;
    View.OnClickListener sharedOnClickListener;
    /**
     * Position in ms restored from preferences by surfaceCreated. While it is non-zero,
     * periodicPlayerCheck seeks there and starts playback on each pass.
     */
    int stopPosition;
    /**
     * Activity tracker base URL. For each video event a numeric code, a slash and a 14-digit
     * yyyyMMddHHmmss stamp are appended: 1 replay, 2 three seconds, 3 full screen, and 4 to 7 for
     * 25, 50, 75 and 100 percent.
     */
    String trimmedActivityTracker;
    private boolean replayAlreadyClicked = false;

    /**
     * appIsInBackground and appPausedState are set when the window goes GONE and cleared when it
     * is VISIBLE again. The first pauses viewability for standard, splash and full-screen ads; the
     * second feeds the resume block in setSID(String, boolean).
     */
    boolean appIsInBackground = false;
    /**
     * mraidInterstitialShowing spans from showInterstitial to onInterstitialDismissed and gates
     * viewability. mraidInterstitialShown is set by onInterstitialShown and consumed by the resume
     * block in setSID.
     */
    boolean mraidInterstitialShowing = false;
    private boolean appPausedState = false;
    private boolean mraidInterstitialShown = false;
    private MRAIDInterstitial mraidInterstitial;

    /**
     * Limits the view tracker to one hit per feed. onFeedCompleted clears it before dispatch, and
     * the polling timers set it on their first qualifying pass.
     */
    private boolean impressionTrackerFired = false;
    /**
     * Set by the MRAID onInterstitialLoaded callback or by a browser's onAdLoadCompleted. showAd
     * clears it before showing, so each load allows a single show.
     */
    private boolean interstitialIsReady = false;
    private boolean interstitialIsMRAID = false;
    private FullScreenBrowser crazyAdBrowser = null;
    private Timer autoDismissScheduler;

    /**
     * Static, so the latest allowMraidExpand call applies to all instances; every constructor
     * resets it to true through init. Read through getMraidExpandSetting.
     */
    private static boolean MRAID_EXPAND_ENABLED = true;
    /**
     * Static and reset to false by every constructor. disableFitToWidth sets it, so standard
     * banners are measured at the feed's dp size instead of full width times bannerRatio.
     */
    private static boolean BANNERSIZE_OBEY_ADJXML;

    /**
     * Set by setSID(String, true) when a resume is blocked, and cleared when one is allowed. While
     * it is set, showAd consumes a ready MRAID interstitial without showing it.
     */
    private boolean adCallWasBlocked = false;

    /**
     * All constructors funnel into init, which casts the context to Activity, so the view must be
     * created with an Activity context.
     */
    public AdControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, null);
    }

    public AdControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, null);
    }

    /**
     * The language passed here is used only when the XML attributes do not select Traditional or
     * Simplified Chinese.
     */
    public AdControl(Context context, AttributeSet attrs, int defStyle, Config.Language language) {
        super(context, attrs, defStyle);
        init(context, attrs, language);
    }

    public void setAdMobDFPClickListener(AdMobDFPClickListener adMobDFPClickListener) {
        this.adMobDFPClickListener = adMobDFPClickListener;

    }

    /**
     * Forwarder for host code. It calls the listener directly on the calling thread and assumes
     * setAdMobDFPClickListener has already been called.
     */
    public void onAdMobDFPClick(){
        adMobDFPClickListener.onClick();
    }

    public void setOnPMAdListener(OnPMAdListener onPMAdListener) {
        this.onPMAdListener = onPMAdListener;

    }

    /**
     * The OnPMAdListener forwarders below follow the same rule: setOnPMAdListener must run first,
     * and the call happens on the caller's thread.
     */
    public void OnAdLoadCompleted(){
        onPMAdListener.onAdLoadCompleted();
    }

    public void OnAdapterFeedCompleted(){
        onPMAdListener.onFeedCompleted();
    }

    public void OnBrowserCloseListener(){
        onPMAdListener.onBrowserClosed();
    }

    public void OnFailedToLoadListener(Exception ex){
        onPMAdListener.onFailedToLoad(ex);
    }

    /**
     * Passes this view's handler so Config can post debug output to the given views on this view's
     * thread.
     */
    public void initDebug(TextView debugBox, EditText debugPort) {
        Config.initDebug(debugBox, debugPort, handler);
    }

    public AdControl(Context context) {
        this(context, null);
        init(context, null, null);
    }

    /**
     * Tears the slot down without discarding the instance. It hides the view, removes its
     * children, dismisses this SID's dialogs, clears the milestone flags and cancels the polling
     * timers, so a later setSID starts clean. Each step that may fail is wrapped so that the
     * remaining steps still run.
     */
    public void destroyAd(){
        Config.LogDebug("AdControl", "destroyAd");

        setVisibility(GONE);

        try {
            removeAllViews();
        } catch (Exception e){
            Config.LogDebug("AdControl", "remove view: " + e);
        }

        // The current WebView is added back after removeAllViews; initWebView removes and replaces
        // it when the next standard banner arrives.
        if (webview != null){
            addView(webview);
        }

        try {
            dismissAllDialogs();
        } catch (Exception e){
            Config.LogDebug("AdControl", "dismiss dialogs: " + e);
        }

        // reset variables
        adControl1SecondViewed = false;
        adControl5SecondsViewed = false;
        adControl15SecondsViewed = false;
        adControl30SecondsViewed = false;

        // Both timers exist from init onward, so these calls always have a target. Cancelling an
        // already cancelled Timer has no effect.
        mraidBannerVisibilityDetector.cancel();
        pixelsBannerViewabilityDetector.cancel();

        try {
            autoDismissScheduler.cancel();
        } catch (Exception e){

        }

        // mark this request as destroyed
        context.getSharedPreferences("destroy" + adRequestNanoTime, Context.MODE_PRIVATE).edit().putBoolean("destroy", true).apply();
        // These static flags are shared by all instances; clearing them lets the next browser of
        // each kind be shown.
        CustomBuilder.isShown.set(false);
        ClassicBrowser.isShown.set(false);
        FullScreenBrowser.isShown.set(false);
    }

    /**
     * Second step of the interstitial flow. It acts only if a load callback set
     * interstitialIsReady, and clears the flag first so a repeated call cannot show the same ad
     * twice. MRAID and non-MRAID interstitials share the same tracking setup: fresh chronometers,
     * a 0-second viewability hit, then a 250 ms timer that fires the impression once and feeds the
     * stopwatch at 100 percent while the ad is on screen.
     */
    public void showAd(){
        Config.LogDebug("AdControl", "Received instruction showAd.");
        // show interstitial if interstitial is ready
        if (interstitialIsReady){
            interstitialIsReady = false;
            // reset variables
            adControl1SecondViewed = false;
            adControl5SecondsViewed = false;
            adControl15SecondsViewed = false;
            adControl30SecondsViewed = false;

            if (interstitialIsMRAID){
                Log.d("AdControl", "blocked?: " + adCallWasBlocked);
                // A resume blocked in setSID leaves the ready MRAID interstitial unshown.
                // interstitialIsReady is already cleared, so it stays unshown until another load.
                if (!adCallWasBlocked) {
                    adCallWasBlocked = false;
                    mraidInterstitial.showInterstitial();
                    mraidInterstitialShowing = true;
                    // New chronometers with zero stop times restart both the viewability stopwatch
                    // and the session clock from this show.
                    stopwatch = new Chronometer(context);
                    mLastStopTime = 0;
                    globalTimeTracker = new Chronometer(context);
                    mGlobalLastStopTime = 0;
                    startGlobalTimer();
                    Log.d("viewability", "Fire 0 second visibility tracker");
                    // va, vat, vap and vatt all set to 0 mark the start of a viewing session.
                    fireViewabilityTracker(crazyAdItem.tracker.viewability_tracker_url, 0, 0, 0, 0);

                    // set up pixels viewability detection
                    pixelsBannerViewabilityDetector = new Timer();
                    pixelsBannerViewabilityDetector.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                // Reads the view flag from the preferences file named bannerid +
                                // stamp. The MRAID interstitial received the same stamp, and
                                // onInterstitialDismissed writes false there. A missing file or
                                // key counts as not visible.
                                int adVisibilityFromMRAID = context.getSharedPreferences(crazyAdItem.banner.bannerid + adRequestNanoTime, Context.MODE_PRIVATE).getBoolean("view", false) ? 1 : 0;

                                if (mraidInterstitialShowing && adVisibilityFromMRAID == 1){
                                    if (!impressionTrackerFired){
                                        Config.LogDebug("impression", "4 impression hit");
                                        impressionTrackerFired = true;
                                        Commons.logAdEvent(crazyAdItem.tracker.view_tracker_url, "View Tracker", getContext());
                                    }
                                    // A shown interstitial is counted as 100 percent in view.
                                    startViewabilityCheck(crazyAdItem.tracker.viewability_tracker_url, 100);
                                } else {
                                    pauseViewabilityCheck();
                                }
                            } catch (Exception e){
                                Log.d("viewability", "checking viewability: " + e);
                            }
                        }
                    }, 0, 250);
                }
            } else {
                if (crazyAdBrowser != null){
                    // The browser was hidden right after loading in onFeedCompleted. Here its
                    // requestShowAd flag is raised before it is shown.
                    crazyAdBrowser.requestShowAd.set(true);
                    crazyAdBrowser.show();
                    stopwatch = new Chronometer(context);
                    mLastStopTime = 0;
                    globalTimeTracker = new Chronometer(context);
                    mGlobalLastStopTime = 0;
                    startGlobalTimer();
                    Log.d("viewability", "Fire 0 second visibility tracker");
                    fireViewabilityTracker(crazyAdItem.tracker.viewability_tracker_url, 0, 0, 0, 0);

                    // set up pixels viewability detection
                    pixelsBannerViewabilityDetector = new Timer();
                    pixelsBannerViewabilityDetector.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                // Counts only while the dialog is on screen and the window has not
                                // gone GONE.
                                if(crazyAdBrowser.isShowing() && !appIsInBackground){
                                    if (!impressionTrackerFired){
                                        Config.LogDebug("impression", "5 impression hit");
                                        impressionTrackerFired = true;
                                        Commons.logAdEvent(crazyAdItem.tracker.view_tracker_url, "View Tracker", getContext());
                                    }
                                    startViewabilityCheck(crazyAdItem.tracker.viewability_tracker_url, 100);
                                } else {
                                    pauseViewabilityCheck();
                                }
                            } catch (Exception e){
                                Log.d("viewability", "checking viewability: " + e);
                            }
                        }
                    }, 0, 250);
                }
            }
        } else {
            Config.LogDebug("AdControl", "Note: Banner not interstitial/not ready/blocked multiple call.");
        }
    }

    /**
     * On VISIBLE, compares the display rotation with the value stored for this SID. A change
     * stores the new value and calls destroyAd; otherwise any open media dialog is dismissed. If
     * the lookup throws, for example before this SID has been stored, the entries are created
     * fresh and the media dialog is dismissed. GONE marks the app as backgrounded for the
     * viewability timers and the resume block; INVISIBLE changes nothing.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        Config.LogDebug("AdControl", "onWindowVisibilityChanged");
        super.onWindowVisibilityChanged(visibility);

        if (visibility == VISIBLE) {
            appPausedState = false;
            appIsInBackground = false;
            int currentOrientation = display.getOrientation();

            try {
                if (currentOrientation != Commons.getOrientationBySID(SID)) {

                    Config.LogDebug("AdControl", "Orientation change to " + (currentOrientation == 1 ? "Portrait" : "Landscape"));

                    Commons.setOrientationBySID(SID, currentOrientation);

                    destroyAd();

                } else {
                    if (MediaPlayerDialog.mediaDialog != null){
                        MediaPlayerDialog.mediaDialog.dismiss();
                    }
                }
            }catch(Exception e){
                Commons.setOrientationBySID(SID, display.getOrientation());
                Commons.setOpenedDialogsBySID(SID, new ArrayList<Dialog>());
                if (MediaPlayerDialog.mediaDialog != null){
                    MediaPlayerDialog.mediaDialog.dismiss();
                }
            }

        } else if (visibility == GONE){
            appPausedState = true;
            appIsInBackground = true;

        }
    }

    /**
     * Always removes the head entry, even when dismiss throws, so the loop ends with the list
     * empty and a failed dismiss cannot stall it.
     */
    private void dismissAllDialogs(){
        ArrayList<Dialog> dialogs = Commons.getOpenedDialogsBySID(SID);
        while (dialogs.size() > 0) {
            try {
                Dialog dialog = dialogs.get(0);
                dialog.dismiss();
            } catch (Exception e){

            }
            dialogs.remove(0);
        }
    }

    /**
     * Replaces the banner WebView with a fresh one built on the application context. Its id is set
     * to its hash code so standardBannerAction can align its click layer to it with RelativeLayout
     * rules. JavaScript and DOM storage are enabled, the page cache is bypassed and zoom is off.
     */
    private void initWebView(){
        if (webview != null){
            removeView(webview);
        }

        // Remote WebView debugging is switched on only for debuggable builds on API 19 and above,
        // where the call exists.
        if (Build.VERSION.SDK_INT >= 19
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0){
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webview = new WebView(context.getApplicationContext());

        addView(webview, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        webview.setPadding(0, 0, 0, 0);
        webview.setBackgroundColor(0x00000000);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setFitsSystemWindows(true);

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, compatibility mode lets a secure page load some insecure
            // sub-resources that the default mode would block.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // A wide viewport with overview mode lets the viewport meta tag, which the HTML wrappers
        // set, decide the page scale.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setId(webview.hashCode());

        if (Build.VERSION.SDK_INT >= 7) {
            webview.getSettings().setLoadWithOverviewMode(true);
        }

        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setSupportZoom(false);

    }

    public void allowMraidExpand(boolean setting){
        MRAID_EXPAND_ENABLED = setting;
    }

    public void disableFitToWidth(){
        BANNERSIZE_OBEY_ADJXML = true;
    }

    public static boolean getMraidExpandSetting(){
        return MRAID_EXPAND_ENABLED;
    }

    /**
     * Shared by all constructors. It first creates the three Timers, so later cancel calls always
     * have an object. It then resets the static MRAID and sizing switches, stamps the request, and
     * gathers device data through LocationRetriever, Config and Commons. The context is cast to
     * Activity here, so a non-Activity context throws out of the constructor.
     */
    private void init(Context context, AttributeSet attrs, Config.Language language) {
        mraidBannerVisibilityDetector = new Timer();
        pixelsBannerViewabilityDetector = new Timer();
        autoDismissScheduler = new Timer();

        comscoreSDKFlag = true;
        impressionTrackerFired = false;
        allowMraidExpand(true);
        BANNERSIZE_OBEY_ADJXML = false;
        adRequestNanoTime = "" + Math.abs(System.nanoTime());

        this.context = context;
        Commons.SDK_GPSLocation = LocationRetriever.getLastKnownLocation((Activity) context, 10, LocationRetriever.LocationAwareness.NORMAL);
        Commons.gpsLocation = "";
        Config.setUserAgent(context);
        Commons.checkPermission(context);
        Commons.isTabletDevice(context);
        display = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        // One executor per instance; setSID queues feed requests on it.
        singleTp = Executors.newSingleThreadExecutor();

        onDialogCreateListener = new OnDialogCreateListener() {

            public void onDialogCreate(Dialog dialog) {
                Commons.getOpenedDialogsBySID(SID).add(dialog);
            }
        };

        setPadding(0, 0, 0, 0);

        // The view stays GONE until a renderer shows it: onPageFinished, onBannerLoaded or
        // setupMediaControlLayout.
        setVisibility(GONE);

        try {
            if (attrs != null) {
                // Attributes are read with a null namespace, that is, by the plain names language
                // and sid.
                String language_value = attrs.getAttributeValue(null, "language");

                // Language order: the XML attribute first, matching only the lower-cased
                // Traditional or Simplified Chinese enum names, then the constructor argument,
                // then English.
                if (Config.Language.TRADITIONAL_CHINESE.toString().toLowerCase().equals(language_value))
                    this.language = new Commons.Language(Config.Language.TRADITIONAL_CHINESE);
                else if (Config.Language.SIMPIFIED_CHINESE.toString().toLowerCase().equals(language_value))
                    this.language = new Commons.Language(Config.Language.SIMPIFIED_CHINESE);

                // A sid attribute starts a feed request from inside the constructor.
                if (attrs.getAttributeValue(null, "sid") != null)
                    setSID(attrs.getAttributeValue(null, "sid"));

            }
            if (this.language == null && language != null)
                this.language = new Commons.Language(language);
            else if (this.language == null)

                this.language = new Commons.Language(Config.Language.ENGLISH);

        } catch (Exception e) {
            Config.LogDebug("AdControl", "init Error");
            e.printStackTrace();
        }


    }

    /**
     * First positive measured width, kept for later passes so the ratio-based height stays tied to
     * that width even when the view is measured again at another width.
     */
    private int measuredWidth = 0;

    /**
     * Starts from the default RelativeLayout measurement, then overrides it by feed. Native video
     * gets the shorter screen side by that side / 1.8 on API 19+, and 0 by 0 below. A non-MRAID
     * banner gets the feed's dp size when fit-to-width is disabled or an AdMobDFPClickListener is
     * set and a size exists, otherwise width times bannerRatio. An MRAID banner gets the feed's dp
     * size, or full width for a smart banner with that listener.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        try {
            // banner_type was overwritten at feed time with this enum constant's string, which is
            // what this branch matches.
            if (adRootAdItem.banner.banner_type == ContentType.nativevideoad.toString() ) {
                Config.LogDebug("AdControl", "scale for native video");
                if (Build.VERSION.SDK_INT >= 19) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((Activity) context).getWindowManager()
                            .getDefaultDisplay()
                            .getMetrics(displayMetrics);
                    // Uses the shorter screen side so the size does not depend on rotation; a 1080
                    // by 2340 screen gives 1080 by 600.
                    int width = (displayMetrics.widthPixels < displayMetrics.heightPixels) ? displayMetrics.widthPixels : displayMetrics.heightPixels;
                    setMeasuredDimension(width, (int) (width / 1.8));
                } else {
                    setMeasuredDimension(0,0);
                }
            } else {
                if (adRootAdItem.banner.mraid == 0){
                    Config.LogDebug("AdControl", "scale for elmefen");
                    // The feed size wins only when fit-to-width is disabled or an
                    // AdMobDFPClickListener is set; otherwise the ratio rule below applies.
                    if (BANNERSIZE_OBEY_ADJXML || adMobDFPClickListener != null) {
                        if (adWidth == 0 && adHeight == 0) {
                            Config.LogDebug("AdControl", "sizing case 2");
                            // set the height to maintain banner ratio, for the current width
                            if (measuredWidth <= 0) {
                                measuredWidth = getMeasuredWidth();
                            }
                            // For example, a measured width of 1080 and a bannerRatio of 0.15625
                            // give a height of 168 px.
                            setMeasuredDimension(measuredWidth, (int) (measuredWidth * bannerRatio));
                        } else {
                            Config.LogDebug("AdControl", "sizing case 1");
                            if (adMobDFPClickListener != null){
                                Config.LogDebug("AdControl", "mediated non-mraid");
                                try {
                                    if (!MEDIATED_SMART_BANNER) {
                                        Resources r = getResources();
                                        // dp to px: a 320 by 50 dp feed on a density 3 screen
                                        // becomes 960 by 150 px. The parent is then measured again
                                        // with those exact specs, so the children are laid out at
                                        // that size.
                                        int px1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adWidth, r.getDisplayMetrics());
                                        int px2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adHeight, r.getDisplayMetrics());
                                        super.onMeasure(MeasureSpec.makeMeasureSpec(px1, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(px2, MeasureSpec.EXACTLY));
                                    }
                                } catch (Exception e){
                                    Config.LogDebug("AdControl", "problem scaling for mediation");
                                }
                            } else {
                                try {
                                    Resources r = getResources();
                                    int px1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adWidth, r.getDisplayMetrics());
                                    int px2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adHeight, r.getDisplayMetrics());
                                    super.onMeasure(MeasureSpec.makeMeasureSpec(px1, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(px2, MeasureSpec.EXACTLY));
                                } catch (Exception e){
                                    Config.LogDebug("AdControl", "problem scaling for non-mediation");
                                }
                            }
                        }
                    } else {
                        Config.LogDebug("AdControl", "sizing case 3");
                        // set the height to maintain banner ratio, for the current width
                        if (measuredWidth <= 0) {
                            measuredWidth = getMeasuredWidth();
                        }
                        setMeasuredDimension(measuredWidth, (int) (measuredWidth * bannerRatio));
                    }
                } else {
                    Config.LogDebug("AdControl", "scale for MRAID elmefen");
                    if (adMobDFPClickListener != null){
                        Config.LogDebug("AdControl", "mediated mraid");
                        try {
                            // Smart banner: full parent width and only the height from the feed,
                            // set through FrameLayout.LayoutParams.
                            if (MEDIATED_SMART_BANNER){
                                Config.LogDebug("AdControl", "smart banner 1");
                                Resources r = getResources();
                                int px2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adHeight, r.getDisplayMetrics());
                                setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,px2));
                            } else {
                                Config.LogDebug("AdControl", "regular banner 1");
                                Resources r = getResources();
                                int px1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adWidth, r.getDisplayMetrics());
                                int px2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adHeight, r.getDisplayMetrics());
                                super.onMeasure(MeasureSpec.makeMeasureSpec(px1, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(px2, MeasureSpec.EXACTLY));
                            }
                        } catch (Exception e){
                            Config.LogDebug("AdControl", "problem scaling for mraid mediation");
                        }
                    } else {
                        // display banner using native size
                        try {
                            Resources r = getResources();
                            int px1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adWidth, r.getDisplayMetrics());
                            int px2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adHeight, r.getDisplayMetrics());
                            super.onMeasure(MeasureSpec.makeMeasureSpec(px1, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(px2, MeasureSpec.EXACTLY));
                        } catch (Exception e){
                            Config.LogDebug("AdControl", "problem scaling for mraid non-mediation");
                        }
                    }
                }
            }
        } catch (Exception e){
            // Any exception, including the null feed before the first request completes, leaves
            // the result of the first super.onMeasure in place.
            Config.LogDebug("AdControl", "measure error caught: " + e);
        }
    }

    /**
     * Ratio of the screen width in pixels to the given video width; for example, 1080 / 320 gives
     * 3.375.
     */
    private float getVideoScalingFactor(int videoWidth) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Float scalingFactor;
        scalingFactor = (float) displayMetrics.widthPixels / videoWidth;
        return scalingFactor;
    }


    /**
     * Returns a Boolean object: false for mraid 0, true otherwise, and null before any feed has
     * arrived. Callers that unbox it must check for null.
     */
    public Boolean isMRAID(){
        try {
            if (adRootAdItem.banner.mraid == 0){
                return false;
            } else {
                return true;
            }
        } catch (Exception e){
            Config.LogDebug("mraid", "attempt to check isMRAID, not yet received banner.");
            return null;
        }
    }

    /**
     * Maps the static ContentType of the last feed onto the public enum; null or an unmapped value
     * yields Unknown.
     */
    public BannerType getBannerType() {
        if (bannerType == null)
            return BannerType.Unknown;

        if (bannerType.equals(ContentType.bannerad))
            return BannerType.BannerAd;
        else if (bannerType.equals(ContentType.audioad))
            return BannerType.AudioAd;
        else if (bannerType.equals(ContentType.crazyad))
            return BannerType.CrazyAd;
        else if (bannerType.equals(ContentType.overlayad))
            return BannerType.OverlayAd;
        else if (bannerType.equals(ContentType.splashad))
            return BannerType.SplashAd;
        else if (bannerType.equals(ContentType.videoad))
            return BannerType.VideoAd;
        else if (bannerType.equals(ContentType.nativevideoad))
            return BannerType.NativeVideoAd;


        return BannerType.Unknown;
    }

    /**
     * Runs on the main thread with a parsed feed. It rejects empty feeds, skips feeds that would
     * clash with a showing media dialog or a just-launched video, builds the shared click handler,
     * reports onFeedCompleted, handles tracking-only pixels, checks the precache list, and then
     * dispatches on the content type. Each branch renders the ad and fires the feed's fixed and
     * third-party trackers. Most branches also update the frequency cap and set up impression and
     * viewability tracking.
     */
    private void onFeedCompleted(final CommonXMLHandler.AdRoot adItem) {

        Config.LogDebug("AdControl", "XML Data Feed Completed");
        // A feed with no banner or no content URL is reported through onFailedToLoad. When an
        // AdMobDFPClickListener is set, the call goes through runOnUiThread; otherwise it is made
        // directly.
        if (adItem.banner == null || adItem.banner.banner_content_url == null || "".equals(adItem.banner.banner_content_url)) {
            if (onPMAdListener != null)
            {
                if (adMobDFPClickListener != null){
                    try {
                        ((Activity) context).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                onPMAdListener.onFailedToLoad(new Exception("Return item is empty"));
                            }
                        });
                    } catch (Exception e){
                        Config.LogDebug("AdControl", "mediation onfailedtoload error: " + e);
                    }
                } else {
                    onPMAdListener.onFailedToLoad(new Exception("Return item is empty"));
                }
            }
            return;
        }

        // Recorded before the skip checks below, so getBannerType reports this feed even when it
        // is not rendered.
        bannerType = adItem.banner.getBannerType();
        // While the audio dialog is showing, only plain banners proceed; anything else returns
        // without any listener callback.
        if (MediaPlayerDialog.isShown.get() && !adItem.banner.banner_type.equals("bannerad")) {
            Config.LogDebug("AdControl", "Media Player is Shown, Only Starndard Banner will be executed");
            return;

        }
        // One-shot skip: videoBannerAction sets this flag when it launches a player, and the next
        // audio or video feed clears it and is dropped, again with no listener callback.
        if (Commons.justPlayVideoBanner && (adItem.banner.banner_type.equals("audioad") || adItem.banner.banner_type.equals("videoad")))
        {
            Config.LogDebug("AdControl", "Video Player is just played, Media Banner will not be executed");
            Commons.justPlayVideoBanner = false;
            return;

        }
        final View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Config.LogDebug("AdControl", "Banner Clicked");
                try {

                    // Video expanded content is relabelled as media before Commons.onAdClick. The
                    // change is made on the feed object, so later clicks see media as well.
                    if (adItem.expended_content.expended_content_type.equals("video"))
                        adItem.expended_content.expended_content_type = "media";
                    Commons.onAdClick(context, adItem, language, onPMAdListener, onDialogCreateListener);

                    if (adMobDFPClickListener != null)
                        adMobDFPClickListener.onClick();
                } catch (Exception e) {
                    Config.LogDebug(getClass().getName(), e.getMessage());
                }

            }

        };


        if (onPMAdListener != null)
        {
            // onFeedCompleted reaches the host before the ad is rendered; load completion or
            // failure is reported separately afterwards.
            onPMAdListener.onFeedCompleted();
        }

        // tracking-only banner (height <= 1) that is neither audioad nor videoad
        if (adItem.banner.banner_height <= 1 && !adItem.banner.banner_type.equals("audioad") && !adItem.banner.banner_type.equals("videoad"))
        {
            Config.LogDebug("impression", "9 impression hit");
            Commons.logAdEvent(adItem.tracker.view_tracker_url, "View Tracker", getContext());
            if (onPMAdListener != null)
            {
                onPMAdListener.onAdLoadCompleted();
            }
            return;
        }
        else
        {
            // The banner is marked cached when its zip name occurs anywhere in the downloaded
            // string of pixel_preCachePref. With a stored value of a.zip,b.zip, a banner zip of
            // b.zip matches. Blank zip names are skipped.
            SharedPreferences prefs = context.getSharedPreferences("pixel_preCachePref", Context.MODE_PRIVATE);
            String cachedItem = prefs.getString("downloaded", "");
            if (adItem.banner.banner_content_zip != null) {
                if (!adItem.banner.banner_content_zip.trim().equals(""))
                    if (cachedItem.indexOf(adItem.banner.banner_content_zip) >= 0) {
                        Config.LogDebug("AdControl", "Cached Item: " + adItem.banner.banner_content_zip);
                        adItem.banner.isCached = true;
                    }
            }
        }


        Config.LogDebug("AdControl", "Banner Type: " + adItem.banner.banner_type);
        // Removes every literal "$$" pair from the content URL or markup; for example, ab$$cd$$
        // becomes abcd.
        adItem.banner.banner_content_url = adItem.banner.banner_content_url.replaceAll("\\$\\$", "");
        impressionTrackerFired = false; // reset for consecutive banner calls
        switch (adItem.banner.getBannerType()) {
            case bannerad:
                try {
                    Config.LogDebug("mraid", "mraid? " + adItem.banner.mraid);
                    adWidth = adItem.banner.banner_width;
                    adHeight = adItem.banner.banner_height;
                    // MRAID banner: loadBanner receives the feed and this instance's stamp. When
                    // the banner loads, the view becomes visible, a 250 ms timer hides or shows
                    // the banner child as the slot scrolls, and the slot is sized to the feed dp
                    // size, or 320 by 50 dp when the feed gives none. onAdLoadCompleted is then
                    // reported, and only after that is the banner added.
                    if (adItem.banner.mraid != 0) {
                        Config.LogDebug("mraid", "mraid banner detected!");
                        MRAIDBanner mraidBanner = new MRAIDBanner();
                        mraidBanner.loadBanner(context, new MRAIDBannerListener.CustomEventBannerListener() {
                            @Override
                            public void onLeaveApplication() {
                                Config.LogDebug("mraid", "onLeaveApplication");
                            }

                            @Override
                            public void onBannerLoaded(final View banner) {
                                Config.LogDebug("mraid", "onBannerLoaded");
                                setVisibility(VISIBLE);

                                mraidBannerVisibilityDetector = new Timer();
                                mraidBannerVisibilityDetector.scheduleAtFixedRate(new TimerTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            ViewGroup container = (ViewGroup) getParent();
                                            Rect containerRect = new Rect();
                                            container.getHitRect(containerRect);
                                            // getLocalVisibleRect overwrites containerRect with
                                            // this view's visible part and reports whether any of
                                            // it is on screen; the parent's hit rect only fills
                                            // the buffer first.
                                            if (getLocalVisibleRect(containerRect)) {
                                                // Timer tasks run off the main thread, so visibility
                                                // changes are posted to the view's message queue.
                                                post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        banner.setVisibility(View.VISIBLE);
                                                    }
                                                });
                                            } else {
                                                post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        banner.setVisibility(View.INVISIBLE);
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            Log.d("viewability", "checking viewability: " + e);
                                        }
                                    }
                                }, 0, 250);


                                // follow the regular sizing procedure here
                                if (adWidth == 0 && adHeight == 0) {
                                    Config.LogDebug("AdControl", "case 2 width: " + adWidth + ". Height: + " + adHeight);
                                    Resources r = getResources();
                                    // Measures with exact pixel specs derived from the dp size;
                                    // for example, 320 by 50 dp at density 2 gives 640 by 100 px.
                                    int px1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,320, r.getDisplayMetrics());
                                    int px2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,50, r.getDisplayMetrics());
                                    measure(MeasureSpec.makeMeasureSpec(px1, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(px2, MeasureSpec.EXACTLY));
                                } else {
                                    Config.LogDebug("AdControl", "case 1 width: " + adWidth + ". Height: " + adHeight);
                                    Resources r = getResources();
                                    int px1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adWidth, r.getDisplayMetrics());
                                    int px2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adHeight, r.getDisplayMetrics());
                                    measure(MeasureSpec.makeMeasureSpec(px1, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(px2, MeasureSpec.EXACTLY));
                                }
                                if (onPMAdListener != null)
                                {
                                    onPMAdListener.onAdLoadCompleted();
                                }
                                addView(banner);
                            }

                            @Override
                            public void onBannerFailed(String error) {
                                Config.LogDebug("mraid", "onBannerFailed");
                            }

                            @Override
                            public void onBannerExpanded() {
                                Config.LogDebug("mraid", "onBannerExpanded");
                            }

                            @Override
                            public void onBannerCollapsed() {
                                Config.LogDebug("mraid", "onBannerCollapsed");
                            }

                            @Override
                            public void onBannerClicked() {
                                Config.LogDebug("mraid", "onBannerClicked");
                                Commons.logAdEvent(adItem.tracker.click_tracker_url, "Click Tracker", getContext());
                                if (adMobDFPClickListener != null)
                                    adMobDFPClickListener.onClick();
                            }
                        }, adItem, adRequestNanoTime);

                        // Tracking for the MRAID banner starts as soon as loading is requested,
                        // before onBannerLoaded. The polling timer below counts time only while
                        // the MRAID side has written view = true for this banner and stamp.
                        stopwatch = new Chronometer(context);
                        mLastStopTime = 0;
                        globalTimeTracker = new Chronometer(context);
                        mGlobalLastStopTime = 0;
                        startGlobalTimer();
                        Log.d("viewability", "Fire 0 second visibility tracker");
                        fireViewabilityTracker(adItem.tracker.viewability_tracker_url, 0, 0, 0, 0);

                        Log.d("viewability", "requestID: " + adItem.banner.bannerid+adRequestNanoTime);
                        // set up pixels viewability detection
                        pixelsBannerViewabilityDetector = new Timer();
                        pixelsBannerViewabilityDetector.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    ViewGroup container = (ViewGroup) getParent();
                                    Rect containerRect = new Rect();
                                    container.getHitRect(containerRect);

                                    // -1 when the view is not shown, so neither threshold below is
                                    // met.
                                    int percentOverView = getVisiblePercent(AdControl.this);

                                    int adVisibilityFromMRAID = context.getSharedPreferences(adItem.banner.bannerid+adRequestNanoTime, Context.MODE_PRIVATE).getBoolean("view", false) ? 1 : 0;

                                    if (getLocalVisibleRect(containerRect) && adVisibilityFromMRAID == 1){
                                        // An impression needs at least 1 percent on screen.
                                        // Viewable time accrues only at 50 percent or more;
                                        // anything less pauses the stopwatch without losing the
                                        // time already counted.
                                        if (percentOverView >= 1 && !impressionTrackerFired){
                                            Config.LogDebug("impression", "11 impression hit");
                                            impressionTrackerFired = true;
                                            Commons.logAdEvent(adItem.tracker.view_tracker_url, "View Tracker", getContext());
                                        }
                                        if (percentOverView >= 50){
                                            startViewabilityCheck(adItem.tracker.viewability_tracker_url, percentOverView);
                                        } else {
                                            pauseViewabilityCheck();
                                        }
                                    } else {
                                        pauseViewabilityCheck();
                                    }
                                } catch (Exception e){
                                    Log.d("viewability", "checking viewability: " + e);
                                }
                            }
                        }, 0, 250);

                        fireComscoreTracker(adItem);
                        fireThirdPartyTrackers(adItem);
                        // Records the display against the frequency cap for this SID and banner,
                        // with the feed's fc_dura.
                        FrequencyCapHandler.update(context, SID, adItem.banner.bannerid + "", adItem.banner.fc_dura);

                    } else {
                        // Standard banner: the content goes into a fresh WebView, and the view
                        // becomes visible in onPageFinished. Tracking starts right away and is
                        // gated on the window not being in the background rather than on an MRAID
                        // flag.
                        adWidth = adItem.banner.banner_width;
                        adHeight = adItem.banner.banner_height;

                        standardBannerAction(adItem, onClickListener);

                        fireComscoreTracker(adItem);
                        fireThirdPartyTrackers(adItem);

                        stopwatch = new Chronometer(context);
                        mLastStopTime = 0;
                        globalTimeTracker = new Chronometer(context);
                        mGlobalLastStopTime = 0;
                        startGlobalTimer();
                        Log.d("viewability", "Fire 0 second visibility tracker");
                        fireViewabilityTracker(adItem.tracker.viewability_tracker_url, 0, 0, 0, 0);

                        // set up pixels viewability detection
                        pixelsBannerViewabilityDetector = new Timer();
                        pixelsBannerViewabilityDetector.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    ViewGroup container = (ViewGroup) getParent();
                                    Rect containerRect = new Rect();
                                    container.getHitRect(containerRect);

                                    int percentOverView = getVisiblePercent(AdControl.this);

                                    if (getLocalVisibleRect(containerRect) && !appIsInBackground){

                                        if (percentOverView >= 1 && !impressionTrackerFired) {
                                            Config.LogDebug("impression", "2 impression hit");
                                            impressionTrackerFired = true;
                                            Commons.logAdEvent(adItem.tracker.view_tracker_url, "View Tracker", getContext());
                                        }
                                        if (percentOverView >= 50){
                                            startViewabilityCheck(adItem.tracker.viewability_tracker_url, percentOverView);
                                        } else {
                                            pauseViewabilityCheck();
                                        }
                                    } else {
                                        pauseViewabilityCheck();
                                    }
                                } catch (Exception e){
                                    Log.d("viewability", "checking viewability: " + e);
                                }

                            }
                        }, 0, 250);
                    }
                } catch (Exception e){
                    Log.d("AdControl", "banner error: " + e);
                }
                break;
            // Audio: opens the media dialog and fires the view tracker right away, without any
            // visibility check.
            case audioad:
                adWidth = adItem.banner.banner_width;
                adHeight = adItem.banner.banner_height;

                audioBannerAction(adItem);

                fireComscoreTracker(adItem);
                fireThirdPartyTrackers(adItem);

                FrequencyCapHandler.update(context, SID, adItem.banner.bannerid + "", adItem.banner.fc_dura);

                Config.LogDebug("impression", "7 impression hit");
                Commons.logAdEvent(adItem.tracker.view_tracker_url, "View Tracker", getContext());
                break;

            // Video: hands the URL to an external player; the view tracker fires as soon as the
            // intent has been started.
            case videoad:
                adWidth = adItem.banner.banner_width;
                adHeight = adItem.banner.banner_height;

                videoBannerAction(adItem);

                fireComscoreTracker(adItem);
                fireThirdPartyTrackers(adItem);

                FrequencyCapHandler.update(context, SID, adItem.banner.bannerid + "", adItem.banner.fc_dura);

                Config.LogDebug("impression", "8 impression hit");
                Commons.logAdEvent(adItem.tracker.view_tracker_url, "View Tracker", getContext());
                break;
            case nativevideoad:
                // Load completion is reported before the inline player layout exists or the video
                // has been prepared.
                if (onPMAdListener != null)
                {
                    onPMAdListener.onAdLoadCompleted();
                }
                // Must run before the image download, because onPostExecute draws into the replay
                // ImageView this call creates.
                setupMediaControlLayout(context, language);
                adWidth = adItem.banner.banner_width;
                adHeight = adItem.banner.banner_height;

                DownloadImage downloadOverlayImage = new DownloadImage();
                downloadOverlayImage.execute("https://assets.adserver.example/icons/replay.png");

                // Stores the video URL. The player itself is built when the SurfaceView reports
                // surfaceCreated, and initMediaPlayer waits in one-second steps until this URL is
                // set.
                nativeVideoAdBannerAction(adItem);

                fireComscoreTracker(adItem);
                fireThirdPartyTrackers(adItem);

                FrequencyCapHandler.update(context, SID, adItem.banner.bannerid + "", adItem.banner.fc_dura);

                stopwatch = new Chronometer(context);
                mLastStopTime = 0;
                globalTimeTracker = new Chronometer(context);
                mGlobalLastStopTime = 0;
                startGlobalTimer();
                Log.d("viewability", "Fire 0 second visibility tracker");
                fireViewabilityTracker(adItem.tracker.viewability_tracker_url, 0, 0, 0, 0);

                // set up pixels viewability detection
                pixelsBannerViewabilityDetector = new Timer();
                pixelsBannerViewabilityDetector.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            ViewGroup container = (ViewGroup) getParent();
                            Rect containerRect = new Rect();
                            container.getHitRect(containerRect);

                            int percentOverView = getVisiblePercent(AdControl.this);

                            if (getLocalVisibleRect(containerRect) && !appIsInBackground) {

                                if (percentOverView >= 1 && !impressionTrackerFired) {
                                    Config.LogDebug("impression", "10 impression hit");
                                    impressionTrackerFired = true;
                                    Commons.logAdEvent(adItem.tracker.view_tracker_url, "View Tracker", getContext());
                                }
                                if (percentOverView >= 50){
                                    startViewabilityCheck(adItem.tracker.viewability_tracker_url, percentOverView);
                                } else {
                                    pauseViewabilityCheck();
                                }
                            } else {
                                pauseViewabilityCheck();
                            }
                        } catch (Exception e){
                            Log.d("viewability", "checking viewability: " + e);
                        }

                    }
                }, 0, 250);
                break;
            // Splash: a ClassicBrowser with its close button forced on. Impression and viewability
            // follow the dialog's isShowing state and are counted at 100 percent.
            case splashad:

                adWidth = adItem.banner.banner_width;
                adHeight = adItem.banner.banner_height;

                // init the ClassicBrowser
                final ClassicBrowser theSplashAdBrowser =  splashBannerBrowser(adItem, onClickListener);

                splashBannerInit(adItem, theSplashAdBrowser);

                fireComscoreTracker(adItem);
                fireThirdPartyTrackers(adItem);

                FrequencyCapHandler.update(context, SID, adItem.banner.bannerid + "", adItem.banner.fc_dura);

                stopwatch = new Chronometer(context);
                mLastStopTime = 0;
                globalTimeTracker = new Chronometer(context);
                mGlobalLastStopTime = 0;
                startGlobalTimer();
                Log.d("viewability", "Fire 0 second visibility tracker");
                fireViewabilityTracker(adItem.tracker.viewability_tracker_url, 0, 0, 0, 0);

                // set up pixels viewability detection
                pixelsBannerViewabilityDetector = new Timer();
                pixelsBannerViewabilityDetector.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            if(theSplashAdBrowser.isShowing() && !appIsInBackground){
                                if (!impressionTrackerFired){
                                    Config.LogDebug("impression", "3 impression hit");
                                    impressionTrackerFired = true;
                                    Commons.logAdEvent(adItem.tracker.view_tracker_url, "View Tracker", getContext());
                                }
                                startViewabilityCheck(adItem.tracker.viewability_tracker_url, 100);
                            } else {
                                pauseViewabilityCheck();
                            }
                        } catch (Exception e){
                            Log.d("viewability", "checking viewability: " + e);
                        }
                    }
                }, 0, 250);

                break;
            case crazyad:
                try {
                    Config.LogDebug("mraid", "mraid? " + adItem.banner.mraid);
                    // check for mraid interstitial
                    crazyAdItem = adItem;
                    // crazyAdItem was stored just above for either kind of interstitial, so showAd
                    // has the trackers. MRAID interstitials are only loaded here:
                    // onInterstitialLoaded marks them ready and showAd displays them.
                    if (adItem.banner.mraid != 0){
                        Config.LogDebug("mraid", "mraid interstitial detected!");
                        // load the mraid interstitial in place of the crazyAd
                        interstitialIsMRAID = true;
                        adWidth = adItem.banner.banner_width;
                        adHeight = adItem.banner.banner_height;

                        // The stamp is copied at load time and passed to the loader, tying the
                        // interstitial's view flag to this request's preference file.
                        final String free_requestID = adRequestNanoTime;
                        mraidInterstitial = new MRAIDInterstitial();
                        mraidInterstitial.loadInterstitial(context, new MRAIDInterstitialListener.InterstitialListener() {
                            @Override
                            public void onLeaveApplication() {
                                Config.LogDebug("mraid", "interstitial onLeaveApplication");
                            }

                            @Override
                            public void onInterstitialShown() {
                                Config.LogDebug("mraid", "interstitial onInterstitialShown");
                                mraidInterstitialShown = true;
                            }

                            @Override
                            public void onInterstitialLoaded() {
                                Config.LogDebug("AdControl", "MRAID crazy ad is ready.");
                                interstitialIsReady = true;
                                Config.LogDebug("mraid", "interstitial onInterstitialLoaded");
                                if (onPMAdListener != null)
                                {
                                    onPMAdListener.onAdLoadCompleted();
                                }
                            }

                            @Override
                            public void onInterstitialFailed(String error) {
                                Config.LogDebug("mraid", "interstitial onInterstitialFailed");
                                if (onPMAdListener != null)
                                {
                                    onPMAdListener.onFailedToLoad(new Exception(error));
                                }
                            }

                            @Override
                            public void onInterstitialDismissed() {
                                Config.LogDebug("mraid", "interstitial onInterstitialDismissed");
                                mraidInterstitialShowing = false;
                                // Writes view = false to the file polled by showAd's timer, so
                                // viewable time stops accruing after dismissal.
                                context.getSharedPreferences(adItem.banner.bannerid + adRequestNanoTime, Context.MODE_PRIVATE).edit().putBoolean("view", false).apply();
                                if (onPMAdListener != null)
                                {
                                    onPMAdListener.onBrowserClosed();
                                }
                            }

                            @Override
                            public void onInterstitialClicked() {
                                Config.LogDebug("mraid", "interstitial onInterstitialClicked");
                                Commons.logAdEvent(adItem.tracker.click_tracker_url, "Click Tracker", getContext());
                                if (adMobDFPClickListener != null)
                                    adMobDFPClickListener.onClick();
                            }
                        }, adItem, free_requestID);

                        fireComscoreTracker(adItem);
                        fireThirdPartyTrackers(adItem);
                        FrequencyCapHandler.update(context, SID, adItem.banner.bannerid + "", adItem.banner.fc_dura);

                    } else {
                        // Regular interstitial: a FullScreenBrowser is built, loaded now and
                        // hidden at once. Its onAdLoadCompleted, set in splashBannerInit, marks it
                        // ready, and showAd shows it. crazyBannerBrowser builds a
                        // FullScreenBrowser in both of its branches, so the cast below holds.
                        interstitialIsMRAID = false;

                        crazyAdItem = adItem;

                        adWidth = adItem.banner.banner_width;
                        adHeight = adItem.banner.banner_height;

                        // init the ClassicBrowser
                        crazyAdBrowser = (FullScreenBrowser) crazyBannerBrowser(adItem, onClickListener);

                        splashBannerInit(adItem, crazyAdBrowser);

                        fireComscoreTracker(adItem);
                        fireThirdPartyTrackers(adItem);

                        FrequencyCapHandler.update(context, SID, adItem.banner.bannerid + "", adItem.banner.fc_dura);

                        crazyAdBrowser.hide();
                    }
                } catch (Exception e){
                    Log.d("AdControl", "interstitial error: " + e);
                }

                break;
            // Overlay: a TransparentBrowser loaded like a splash; the view tracker fires
            // immediately, without visibility polling.
            case overlayad:
                adWidth = adItem.banner.banner_width;
                adHeight = adItem.banner.banner_height;

                splashBannerInit(adItem, overlayBannerBrowser(adItem, onClickListener));

                fireComscoreTracker(adItem);
                fireThirdPartyTrackers(adItem);

                FrequencyCapHandler.update(context, SID, adItem.banner.bannerid + "", adItem.banner.fc_dura);

                Config.LogDebug("impression", "6 impression hit");
                Commons.logAdEvent(adItem.tracker.view_tracker_url, "View Tracker", getContext());
                break;
            // Any other content type is reported as Unknown Banner Type.
            default:
                if (onPMAdListener != null) {
                    if (adMobDFPClickListener != null){
                        try {
                            ((Activity) context).runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    onPMAdListener.onFailedToLoad(new Exception("Unknown Banner Type"));
                                }
                            });
                        } catch (Exception e){
                            Config.LogDebug("AdControl", "mediation onfailedtoload error: " + e);
                        }
                    } else {
                        onPMAdListener.onFailedToLoad(new Exception("Unknown Banner Type"));
                    }
                }
                break;
        }

    }

    /**
     * Expands the __name__ placeholders of the template with va, vat, vap and vatt, then sends a
     * GET on a new thread. Unknown placeholders stay in place: for p?a=__va__&b=__foo__ with va 1
     * the result is p?a=1&b=__foo__, because an unmatched name is skipped and the next
     * appendReplacement or appendTail copies it as plain text. vatt arrives in ms and is
     * integer-divided first, so 5400 becomes 5.0.
     */
    private void fireViewabilityTracker(String urlTemplate, final int va, final int vat, final int vap, long vatt) {
        final double vattConv = (double)(vatt/1000);

        // VA: 0 or 1
        // VA_t: viewed time in seconds (1, 5, 15 or 30)
        // VA_p: percentage in view
        // VA_tt: total session duration in whole seconds

        Map<String, String> vars = new HashMap<String, String>() {{
            put("va", va + "");
            put("vat", vat + "");
            put("vap", vap + "");
            put("vatt", vattConv + "");
        }};

        StringBuffer sb = new StringBuffer();

        try {
            // Non-greedy, so __va____vat__ yields two matches rather than one.
            Pattern pattern = Pattern.compile("__(.+?)__");
            Matcher matcher = pattern.matcher(urlTemplate);

            while (matcher.find()) {
                String replacement = vars.get(matcher.group(1));
                if (replacement != null) {
                    matcher.appendReplacement(sb, replacement);
                }
            }
            matcher.appendTail(sb);
        } catch (Exception e){

        }

        final String toBeFired = sb.toString();

        // Fire-and-forget: the response stream is opened only to complete the request, then the
        // connection is disconnected. Every error, including a malformed URL, is ignored.
        new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(toBeFired);
                    HttpURLConnection httpcon = (HttpURLConnection) url.openConnection();
                    httpcon.setRequestProperty("User-Agent", Config.getSavedUserAgent(getContext()));
                    try {
                        InputStream in = new BufferedInputStream(httpcon.getInputStream());
                    } finally {
                        httpcon.disconnect();
                    }

                } catch (Exception e) {

                }
            }
        }).start();
    }

    /**
     * Idempotent: only the first call after a start stops the stopwatch and stamps mLastStopTime;
     * later calls from the 250 ms timers find paused already set and do nothing.
     */
    private void pauseViewabilityCheck(){
        // pause only if necessary
        try {
            if (!paused) {
                Config.LogDebug("viewability", "pause viewability");
                chronometerPause();
                paused = true;
                running = false;
            }
            // otherwise we can ignore this call
        } catch (Exception e){
            Config.LogDebug("viewability", "error with timer: " + e);
        }
    }

    /**
     * Starts the session clock used for vatt. With no recorded stop, the base is now; otherwise
     * the base moves forward by the time since the last stop, so paused time is not counted.
     */
    private void startGlobalTimer(){
        // only if the global timer is not already running
        if (!globalTimerRunning){
            if (mGlobalLastStopTime == 0) {
                globalTimeTracker.setBase(SystemClock.elapsedRealtime());
            } else {
                globalIntervalOnPause = SystemClock.elapsedRealtime() - mGlobalLastStopTime;
                globalTimeTracker.setBase(globalTimeTracker.getBase() + globalIntervalOnPause);
            }
            Config.LogDebug("viewability", "Global timer started!");
            globalTimeTracker.start();
            globalTimerRunning = true;
            globalTimerPaused = false;
        }
    }

    /**
     * Called on each 250 ms pass while the ad counts as viewable. It starts the stopwatch if
     * needed, then fires each milestone once with the current percent and session length. Example:
     * 3 s in view, 2 s out, then in again. chronometerStart moves the base by 2 s, so the 1 s hit
     * fired at the first second and the 5 s hit fires after 2 more visible seconds. At 30 s it
     * cancels pixelsBannerViewabilityDetector, which ends polling for this ad.
     */
    private void startViewabilityCheck(String url, int percentOverView){

        // start only if necessary
        if (!running) {
            Config.LogDebug("viewability", "starting chronometer");
            chronometerStart();
            running = true;
            paused = false;
        }

        try {
            elapsedMillis = SystemClock.elapsedRealtime() - stopwatch.getBase();
            Config.LogDebug("viewability", "view time: " + elapsedMillis);
            // 1 second viewability

            if (elapsedMillis >= 1000 && !adControl1SecondViewed){
                adControl1SecondViewed = true;
                Config.LogDebug("viewability", "1 second marked");
                fireViewabilityTracker(url, 1, 1, percentOverView, SystemClock.elapsedRealtime() - globalTimeTracker.getBase());
            }
            if (elapsedMillis >= 5000 && !adControl5SecondsViewed){
                adControl5SecondsViewed = true;
                Config.LogDebug("viewability", "5 second marked");
                fireViewabilityTracker(url, 1, 5, percentOverView, SystemClock.elapsedRealtime() - globalTimeTracker.getBase());
            }
            if (elapsedMillis >= 15000 &&  !adControl15SecondsViewed){
                adControl15SecondsViewed = true;
                Config.LogDebug("viewability", "15 second marked");
                fireViewabilityTracker(url, 1, 15, percentOverView, SystemClock.elapsedRealtime() - globalTimeTracker.getBase());
            }
            if (elapsedMillis >= 30000){
                if (!adControl30SecondsViewed){
                    adControl30SecondsViewed = true;
                    Config.LogDebug("viewability", "30 second marked");
                    fireViewabilityTracker(url, 1, 30, percentOverView, SystemClock.elapsedRealtime() - globalTimeTracker.getBase());
                }
                Log.d("viewability","terminated");
                pixelsBannerViewabilityDetector.cancel();
            }

        } catch (Exception e){
            Log.d("viewability", "error caught: " + e);
        }

    }

    /**
     * Downloads the replay icon off the main thread and hands it to setImage in onPostExecute,
     * which runs on the main thread. A failed download yields null.
     */
    public class DownloadImage extends AsyncTask<String,Integer, Drawable> {

        @Override
        protected Drawable doInBackground(String... url) {
            Drawable image = downloadImage(url[0]);
            return image;
        }

        @Override
        protected void onPostExecute(Drawable image) {
            setImage(image);
        }

        private Drawable downloadImage(String address){
            Drawable d = null;
            try {
                InputStream is = new URL(address).openStream();
                BufferedInputStream bis = new BufferedInputStream(is);
                Bitmap bm = BitmapFactory.decodeStream(bis);
                if (is != null) {
                    is.close();
                }
                bis.close();
                d = new BitmapDrawable(bm);

            } catch (Exception e) {
                Log.e("Error reading file", e.toString());
            }
            return d;
        }
    }

    /**
     * Copies from the feed the video URL, the expanded-content URL used by the full-screen
     * browser, and the activity tracker base. A missing part shows the language's failed-to-open
     * toast.
     */
    private void nativeVideoAdBannerAction(CommonXMLHandler.AdRoot adItem) {
        try {
            setVideoLink(adItem.banner.banner_content_url);
            setSeeMoreURL(adItem.expended_content.expended_content_url);
            trimmedActivityTracker = adRootAdItem.tracker.activity_tracker_url;

        } catch (Exception e) {
            Toast.makeText(context, language.FAILED_OPEN_LINK,
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Sends one GET to the feed's comscore_url on a new thread with the saved User-Agent. A null
     * or malformed URL and any network error are ignored.
     */
    private void fireComscoreTracker(final CommonXMLHandler.AdRoot adItem) {
            new Thread(new Runnable() {

                public void run() {
                    try {
                        URL url = new URL(adItem.tracker.comscore_url);
                        HttpURLConnection httpcon = (HttpURLConnection) url.openConnection();
                        httpcon.setRequestProperty("User-Agent", Config.getSavedUserAgent(getContext()));
                        try {
                            InputStream in = new BufferedInputStream(httpcon.getInputStream());
                        } finally {
                            httpcon.disconnect();
                        }
                    }catch(Exception e){

                    }
                }
            }).start();

    }

    /**
     * Pulls the first thirdparty_view_tracker block out of the raw feed text and wraps it in a
     * root element so it parses as one document. It then collects the text of each
     * thirdparty_view_tracker_url child, and each URL gets its own thread and GET request. When
     * the block is absent, find() fails, group(1) throws, and the outer catch ends the method with
     * nothing fired.
     */
    private void fireThirdPartyTrackers(CommonXMLHandler.AdRoot adItem){
        if (!adjxmlFile.equals("")) {
            try {
                Pattern xmlPattern = Pattern.compile("<thirdparty_view_tracker>(.+?)</thirdparty_view_tracker>");
                Matcher matches = xmlPattern.matcher(adjxmlFile);
                matches.find();
                String tag_to_parse = "<root>" + matches.group(1) + "</root>";
                NodeList nList;
                final  ArrayList finalizedList = new ArrayList(); // to store the finalized output
                Document d;

                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db = dbf.newDocumentBuilder();
                d = db.parse(new InputSource(new ByteArrayInputStream(tag_to_parse.getBytes("utf-8"))));
                Element rootElement = d.getDocumentElement();
                nList = rootElement.getChildNodes();

                if (nList != null && nList.getLength() > 0) {
                    for (int i = 0; i < nList.getLength(); i++) {
                        // Only element children count; whitespace text nodes between tags are
                        // skipped.
                        if (nList.item(i).getNodeType() == Node.ELEMENT_NODE) {
                            Element eElement = (Element) nList.item(i);
                            if (eElement.getNodeName().equals("thirdparty_view_tracker_url")) {
                                String tracker = eElement.getTextContent();

                                Log.d("thirdpartytrack", "tracker: " + tracker);

                                finalizedList.add(tracker);
                            }
                        }
                    }
                }

                if (!finalizedList.isEmpty()){
                    for (int i = 0; i < finalizedList.size(); i++) {
                        // fire now
                        final int finalI = i;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    URL url = new URL(finalizedList.get(finalI).toString());

                                    // https URLs open an HttpsURLConnection. Both branches send
                                    // the saved User-Agent, open the body and disconnect.
                                    if (url.getProtocol().equals("https")){
                                        HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                                        urlConnection.setRequestProperty("User-Agent", Config.getSavedUserAgent(getContext()));
                                        try {
                                            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                                        } finally {
                                            urlConnection.disconnect();
                                        }
                                    } else {
                                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                                        urlConnection.setRequestProperty("User-Agent", Config.getSavedUserAgent(getContext()));
                                        try {
                                            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                                        } finally {
                                            urlConnection.disconnect();
                                        }
                                    }

                                }catch(Exception e){
                                    Config.LogDebug("thirdpartytrack", "thirdpartytrack fire failed." + e.toString());

                                }
                            }
                        }).start();
                    }
                }
            } catch (Exception e) {
            }

        }
    }


    public void setUserAttributes(Bundle userAttributes) {
        this.userAttributes = userAttributes;
    }



    /**
     * Shows the feed's audio in a MediaPlayerDialog. The static isShown flag is set before the
     * dialog exists, so a second audio feed arriving in the meantime returns at the guard. The
     * cancel and dismiss listeners clear the flag and the static dialog reference, then report
     * onBrowserClosed.
     */
    private void audioBannerAction(CommonXMLHandler.AdRoot adItem) {

        if (MediaPlayerDialog.isShown.get()) {
            Config.LogDebug("Commons", "Banner double Clicked");
            return;
        }



        MediaPlayerDialog.isShown.set(true);

        try {

            MediaPlayerDialog mediaPlayerDialog = new MediaPlayerDialog(context,
                    null);
            mediaPlayerDialog.setMediaPath(adItem.banner.banner_content_url);
            mediaPlayerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                public void onCancel(DialogInterface arg0) {

                    MediaPlayerDialog.mediaDialog = null;
                    MediaPlayerDialog.isShown.set(false);

                    if (onPMAdListener != null)
                    {
                        onPMAdListener.onBrowserClosed();
                    }
                }
            });
            mediaPlayerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                public void onDismiss(DialogInterface arg0) {

                    MediaPlayerDialog.mediaDialog = null;
                    MediaPlayerDialog.isShown.set(false);

                    if (onPMAdListener != null)
                    {
                        onPMAdListener.onBrowserClosed();
                    }
                }
            });

            mediaPlayerDialog.startPlay();
            mediaPlayerDialog.show();


        } catch (Exception e) {
            Toast.makeText(context, language.FAILED_OPEN_LINK,
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private void videoBannerAction(CommonXMLHandler.AdRoot adItem) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(adItem.banner.banner_content_url), "video/*");
            Commons.justPlayVideoBanner = true;
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            Toast.makeText(context, language.FAILED_OPEN_LINK,
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * The three factories differ only in browser class. With user_interaction YES, the browser is
     * built without the click listener, leaving taps to the content; otherwise the shared handler
     * runs Commons.onAdClick on a tap.
     */
    private ClassicBrowser overlayBannerBrowser(CommonXMLHandler.AdRoot adItem, OnClickListener onClickListener) {
        if (adItem.banner.user_interaction.equals("YES"))
            return new TransparentBrowser(context, language, adItem,
                    onDialogCreateListener);
        else
            return new TransparentBrowser(context, language, adItem,
                    onClickListener, onDialogCreateListener);
    }

    private ClassicBrowser crazyBannerBrowser(CommonXMLHandler.AdRoot adItem, OnClickListener onClickListener) {
        if (adItem.banner.user_interaction.equals("YES"))
            return new FullScreenBrowser(context, language, adItem,
                    onDialogCreateListener);
        else
            return new FullScreenBrowser(context, language, adItem,
                    onClickListener, onDialogCreateListener);
    }

    private ClassicBrowser splashBannerBrowser(CommonXMLHandler.AdRoot adItem, OnClickListener onClickListener) {
        // Splash ads always get a close button, whatever the feed says, and splashBannerInit then
        // honours it.
        adItem.banner.close_button = "YES";
        if (adItem.banner.user_interaction.equals("YES"))
            return new ClassicBrowser(context, language, adItem,
                    onDialogCreateListener);
        else
            return new ClassicBrowser(context, language, adItem,
                    onClickListener, onDialogCreateListener);
    }

    /**
     * Wires a browser for splash, interstitial and overlay ads, then loads its content. The load
     * listener marks the ad ready and reports onAdLoadCompleted. When autodismiss is positive, it
     * also schedules a dismiss plus destroyAd that many seconds later on the main thread; 5 gives
     * 5000 ms. Closing the browser cancels that schedule. The content is an image wrapped at full
     * width, raw HTML, or a URL.
     */
    private void splashBannerInit(CommonXMLHandler.AdRoot adItem, final ClassicBrowser adBroswer) {

        try {

            // Only an explicit NO hides the close button.
            if (adItem.banner.close_button.equals("NO"))
                adBroswer.setCloseButtonVisibility(View.GONE);
            adBroswer.setImageLogoVisibility(View.GONE);
            adBroswer.setAdMobDFPClickListener(new AdMobDFPClickListener() {

                @Override
                public void onClick() {
                    Config.LogDebug("AdControl", "AdMob/DFP onClick");
                    if (adMobDFPClickListener != null)
                        adMobDFPClickListener.onClick();

                }
            });

            adBroswer.setOnPMAdListener(new OnPMAdListener() {

                @Override
                public void onAdLoadCompleted() {
                    Config.LogDebug("AdControl", "Regular crazy ad is READY");
                    interstitialIsReady = true;
                    if (onPMAdListener != null)
                    {
                        onPMAdListener.onAdLoadCompleted();
                    }
                    if (adItem.banner.autodismiss > 0){

                        Config.LogDebug("AdControl", "autodismiss: " + adItem.banner.autodismiss);

                        autoDismissScheduler = new Timer();
                        autoDismissScheduler.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                ((Activity)context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Config.LogDebug("AdControl", "Dismissing using autodismiss");
                                        adBroswer.dismiss();
                                        try {
                                            destroyAd();
                                        } catch (Exception e){
                                            Config.LogDebug("AdControl", "autodismiss destroyad: " + e);
                                        }
                                    }
                                });
                            }
                        }, adItem.banner.autodismiss * 1000);
                    }
                }

                @Override
                public void onFeedCompleted() {

                }

                @Override
                public void onBrowserClosed() {
                    try {
                        autoDismissScheduler.cancel();
                    } catch (Exception e){

                    }
                }

                @Override
                public void onFailedToLoad(Exception ex) {
                }
            });

            // Scale for HTML content: the screen or custom width in px over the feed width, for
            // example 1080 / 320 = 3.375, which the template's script then divides by
            // devicePixelRatio.
            float scale;
            if (CustomWidth <= 0)
                scale = (float) display.getWidth() / (float) adItem.banner.banner_width;
            else
                scale = (float) CustomWidth / (float) adItem.banner.banner_width;

            if (adItem.banner.banner_content_type.equals("image")) {
                Config.LogDebug("AdControl", "Interstitial Resource is Image");
                String theImg = "<img style=\"width:100%\" src=\""
                        + adItem.banner.banner_content_url + "\"/>";

                // Image content uses a fixed numerator of 0.5; on a 3x screen, 0.5 / 3 = 0.1667
                // rounds up to a viewport scale of 0.17.
                String formattedImgHtml = String.format(BROSWER_HTML_FORMAT, 0.5, theImg);

                adBroswer.loadDataWithBaseURL(formattedImgHtml);


            } else if (adItem.banner.banner_content_type
                    .equals("html")) {
                Config.LogDebug("AdControl", "Interstitial Resource is Html");
                String strHTML = adItem.banner.banner_content_url;

                String formattedHtml = String.format(BROSWER_HTML_FORMAT, scale, strHTML);
                adBroswer.loadDataWithBaseURL(formattedHtml);


            } else {
                Config.LogDebug("AdControl", "Interstitial Resource is Link");
                adBroswer.loadUrl(adItem.banner.banner_content_url);
            }

            // Replaces the forwarding listener set above with the host's listener itself.
            adBroswer.setAdMobDFPClickListener(adMobDFPClickListener);

        } catch (Exception ex) {
            // Any failure while wiring or loading is reported as onFailedToLoad, through
            // runOnUiThread when an AdMobDFPClickListener is set.
            ex.printStackTrace();

            if (onPMAdListener != null) {

                if (adMobDFPClickListener != null) {
                    try {
                        ((Activity) context).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                onPMAdListener.onFailedToLoad(ex);
                            }
                        });
                    } catch (Exception e) {
                        Config.LogDebug("AdControl", "mediation onfailedtoload error: " + e);
                    }
                } else {
                    onPMAdListener.onFailedToLoad(ex);
                }
            }
        }

    }

    /**
     * Renders a standard banner into a new WebView. When the banner is not interactive, a
     * clickable transparent FrameLayout is aligned to the WebView's edges and routes taps to the
     * shared click handler. The HTML wrappers add a transparent, zero-margin body and a viewport
     * tag. The WebViewClient, set last, shows the view and reports onAdLoadCompleted when the page
     * finishes.
     */
    private void standardBannerAction(CommonXMLHandler.AdRoot adItem, OnClickListener onClickListener) {
        initWebView();

        // Only non-interactive banners get the overlay; interactive content receives touches
        // directly.
        if (!adItem.banner.user_interaction.equals("YES")) {
            FrameLayout transparentLayer = new FrameLayout(
                    context);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT,
                    webview.getId());
            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT,
                    webview.getId());
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, webview
                    .getId());
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM,
                    webview.getId());
            transparentLayer.setClickable(true);
            transparentLayer.setOnClickListener(onClickListener);
            addView(transparentLayer, layoutParams);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        int width = (displayMetrics.widthPixels < displayMetrics.heightPixels) ? displayMetrics.widthPixels : displayMetrics.heightPixels;
        int height = (displayMetrics.widthPixels >= displayMetrics.heightPixels) ? displayMetrics.widthPixels : displayMetrics.heightPixels;
        try {
            // For example, 50 / 320 gives 0.15625, which onMeasure's ratio sizing reads.
            bannerRatio = (float) adHeight / (float) adWidth;

            // With fit-to-width disabled, the slot is measured now at the feed's dp size, and
            // onMeasure repeats the same rule on later passes.
            if (BANNERSIZE_OBEY_ADJXML) {
                if (adHeight == 0 && adWidth == 0) {
                    Config.LogDebug("AdControl", "case 4 width: " + adWidth + ". Height: + " + adHeight);
                    measure(MeasureSpec.EXACTLY, MeasureSpec.EXACTLY);
                } else {
                    Config.LogDebug("AdControl", "case 3 width: " + adWidth + ". Height: " + adHeight);
                    Resources r = getResources();
                    int px1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adWidth, r.getDisplayMetrics());
                    int px2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,adHeight, r.getDisplayMetrics());
                    measure(MeasureSpec.makeMeasureSpec(px1, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(px2, MeasureSpec.EXACTLY));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        final short banner_width = adItem.banner.banner_width;

        if (adItem.banner.banner_content_type.equals("image")) {
            Config.LogDebug("AdControl", "Banner Resource is Image");

            // With an AdMobDFPClickListener, image banners are drawn at the feed's width and
            // height attributes inside the centred viewport wrapper, rather than stretched to 100
            // percent.
            if (adMobDFPClickListener != null) {
                String tag = "<img style= width=\"" + adWidth + "\" height=\"" + adHeight + "\" src=\"" + adItem.banner.banner_content_url + "\"/> </body>";
                String htmlHead = "<head><style>*{ -webkit-tap-highlight-color: rgba(0,0,0,0.0);} body { background-color:transparent; margin:0px; padding:0px;}</style>" +
                        "<meta name=\"viewport\" content=\"width=device-width,user-scalable=no,initial-scale=1,maximum-scale=1\">" +
                        "</head>";
                // The script adds a device-width viewport tag when the page has none, and rewrites
                // width=320 to width=device-width when it has one, so fixed 320-wide markup fills
                // the WebView.
                String fixHtmlBody = "<body><div align=\"center\">"
                        + tag
                        + "<script>" +
                        "var element = document.querySelector(\"meta[name=viewport]\");" +
                        "if (!element) {" +
                        "element = document.createElement(\"meta\");" +
                        "element.setAttribute('name', 'viewport');" +
                        "element.setAttribute('content', 'width=device-width, user-scalable=no,initial-scale=1');" +
                        "document.getElementsByTagName('head')[0].appendChild(element);" +
                        "}else {" +
                        "var width_check = element.content.match('width=320');" +
                        "if (width_check) {" +
                        "    var str = element.content.replace('width=320', 'width=device-width');" +
                        "    element.setAttribute('content', str);" +
                        "    var view_string_test = element.content;" +
                        "}" +
                        "}" +
                        "</script></div>";
                String finalFixedHtml = htmlHead + fixHtmlBody;

                // the markup is wrapped once more in the same head, body and viewport script
                String wrappedHtml = htmlHead + "<body><div align=\"center\">"
                        + finalFixedHtml
                        + "<script>" +
                        "var element = document.querySelector(\"meta[name=viewport]\");" +
                        "if (!element) {" +
                        "element = document.createElement(\"meta\");" +
                        "element.setAttribute('name', 'viewport');" +
                        "element.setAttribute('content', 'width=device-width, user-scalable=no,initial-scale=1');" +
                        "document.getElementsByTagName('head')[0].appendChild(element);" +
                        "}else {" +
                        "var width_check = element.content.match('width=320');" +
                        "if (width_check) {" +
                        "    var str = element.content.replace('width=320', 'width=device-width');" +
                        "    element.setAttribute('content', str);" +
                        "    var view_string_test = element.content;" +
                        "}" +
                        "}" +
                        "</script></div>";

                webview.loadDataWithBaseURL(null, wrappedHtml, "text/html", "UTF-8", null);

            }
            else {
                String theImg = "<img style=\"width:100%\" src=\"" + adItem.banner.banner_content_url + "\"/>";

                String formattedBaseHTML = String.format(STANDARD_BANNER_HTML_FORMAT, 0.0, theImg);
                webview.loadDataWithBaseURL(null, formattedBaseHTML, "text/html", "utf8", null);
            }
        } else if (adItem.banner.banner_content_type.equals("html")) {
            Config.LogDebug("AdControl", "Banner Resource is Html");
            // HTML content from the feed is placed inside the same head, centred body and viewport
            // script.
            String fixedHtml = adItem.banner.banner_content_url;

            String finalFixedHtml = "<head><style>*{  -webkit-tap-highlight-color: rgba(0,0,0,0.0);} body {"
                    + "  background-color:transparent;"
                    + "  margin:0px;"
                    + "  padding:0px;"
                    + "}"
                    + "</style><meta name=\"viewport\" content=\"width=device-width,user-scalable=no,initial-scale=1,maximum-scale=1\">"
                    + "</head>"
                    + "<body><div align=\"center\">"
                    + fixedHtml
                    + "<script>"
                    + "var element = document.querySelector(\"meta[name=viewport]\");"
                    + "if (!element) {"
                    + "element = document.createElement(\"meta\");"
                    + "element.setAttribute('name', 'viewport');"
                    + "element.setAttribute('content', 'width=device-width, user-scalable=no,initial-scale=1');"
                    + "document.getElementsByTagName('head')[0].appendChild(element);"
                    + "}else {"
                    + "var width_check = element.content.match('width=320');" +
                    "if (width_check) {"
                    + "    var str = element.content.replace('width=320', 'width=device-width');"
                    + "    element.setAttribute('content', str);"
                    + "    var view_string_test = element.content;"
                    + "}"
                    +"}</script></div>";

            webview.loadDataWithBaseURL(null, finalFixedHtml, "text/html", "utf8", null);
        } else {
            // Any other content type is treated as a URL and loaded directly.
            Config.LogDebug("AdControl", "Banner Resource is Link");
            webview.loadUrl(adItem.banner.banner_content_url);
        }
        // The client is installed after loading has started. onPageFinished makes the slot visible
        // and reports completion; listener errors are only printed.
        webview.setWebViewClient(new CustomWebViewClient(context, language, adItem, onDialogCreateListener) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setVisibility(VISIBLE);
                Config.LogDebug("AdControl", "onPageFinished");
                try {
                    if (onPMAdListener != null)
                    {
                        onPMAdListener.onAdLoadCompleted();
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    public void log(String TAG, String debugMessage) {
        Config.LogDebug(TAG, debugMessage);
    }

    /**
     * Replaces the context used for preferences, dialogs and the Activity casts; it must still be
     * an Activity for those casts to hold.
     */
    public void setContext(Context context) {
        this.context = context;

    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    /**
     * Converts dp to px with the screen density; for example, 360 at density 3 becomes 1080.
     */
    public void setCustomWidth(int width) {
        CustomWidth = (int)(width*context.getResources().getDisplayMetrics().density);
    }

    public void setOnPreCacheCompletedListener(final OnPreCacheCompletedListener listener) {
        onPreCacheCompletedListener = listener;
    }

    public void setOnPreCacheFailedListener(final OnPreCacheFailedListener listener) {
        onPreCacheFailedListener = listener;
    }

    public void enablePreCache(boolean isPreCacheEnabled)
    {
    }

    public void stopPreCache(boolean forceStop)
    {
    }

    public void preCacheFileOperation(String path)
    {
    }

    private void initPrecacheHandler(String CACHE_FOLDER)
    {
    }

    public void clearTimeStamp() {
    }

    /**
     * Stores the location as latitude,longitude text, so 1.5 and 2.25 become 1.5,2.25, then makes
     * the normal request.
     */
    public void setSID(String SID, final double latitude, final double longitude) {
        Config.LogDebug("AdControl", "set SID with GPS, latitude:" + latitude + " longitude:" + longitude);
        Commons.gpsLocation = latitude + "," + longitude;
        setSID(SID);

    }

    // blocks the call when resuming after an MRAID interstitial was shown
    public void setSID(String SID, boolean isResumeCall){
        Config.LogDebug("AdControl", "onResumeAd: " + isResumeCall);
        // A resume call is blocked only when an MRAID interstitial was shown and the window has
        // gone GONE since. Both flags are then cleared, so the next resume goes through, and no
        // request is made for this one.
        if (isResumeCall){
            // check for mraid show && app background state
            if (mraidInterstitialShown && appPausedState){
                // don't allow call
                Config.LogDebug("AdControl", "block due to onResume.");
                adCallWasBlocked = true;
                mraidInterstitialShown = false;
                appPausedState = false;
            } else {
                adCallWasBlocked = false;
                Config.LogDebug("AdControl", "1) call permitted.");

                // standard call setup
                setSID(SID);
            }
        } else {
            Config.LogDebug("AdControl", "2) call permitted.");
            setSID(SID);
        }
    }

    // requests the ad feed for the given sid

    public void setSID(String SID) {
        // Starts a request. It marks the stamp not destroyed, clears the milestones, cancels the
        // previous ad's timers, validates the SID, honours the media login cooldown, records the
        // SID and queues the feed fetch. The fetch runs on the executor and its result is posted
        // to the handler for onFeedCompleted. Failures on that thread reach the listener through
        // runOnUiThread.
        context.getSharedPreferences("destroy" + adRequestNanoTime, Context.MODE_PRIVATE).edit().putBoolean("destroy", false).apply();
        adControl1SecondViewed = false;
        adControl5SecondsViewed = false;
        adControl15SecondsViewed = false;
        adControl30SecondsViewed = false;

        try {
            pixelsBannerViewabilityDetector.cancel();
            mraidBannerVisibilityDetector.cancel();
            autoDismissScheduler.cancel();
        } catch (Exception e){

        }

        // Only ASCII digits are accepted: 123 passes, while 12a, an empty string or null fail with
        // onFailedToLoad and no request is made.
        if (SID == null || !SID.matches("[0-9]+")) {
            Config.LogDebug("AdControl", "Error SID:" + SID);
            if (onPMAdListener != null) {
                if (adMobDFPClickListener != null) {
                    try {
                        ((Activity) context).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                onPMAdListener.onFailedToLoad(new Exception());
                            }
                        });
                    } catch (Exception e) {
                        Config.LogDebug("AdControl", "mediation onfailedtoload error: " + e);
                    }
                } else {
                    onPMAdListener.onFailedToLoad(new Exception());
                }
            }
            return;

        }

        // Within 60 seconds of Config.MediaLoginTimeStamp, the call returns silently. For a stamp
        // of 1000, now = 1030 gives 30 and returns, while 1070 gives 70, clears the stamp and
        // continues.
        if (Config.MediaLoginTimeStamp > 0) {
            int currentTimeStamp = (int) (System.currentTimeMillis() / 1000L);
            currentTimeStamp = currentTimeStamp - Config.MediaLoginTimeStamp;
            if (currentTimeStamp < 60) {
                Config.LogDebug("AdControl", "Media login not expiry yet");
                return;

            } else
                Config.MediaLoginTimeStamp = 0;
        }

        this.SID = SID;
        Config.LogDebug("AdControl", "SID:" + this.SID);

        // A first-seen SID gets its current rotation and an empty dialog list, which
        // onWindowVisibilityChanged and dismissAllDialogs rely on.
        if (!Commons.containSID(SID)) {
            Commons.setOrientationBySID(SID,
                    display.getOrientation());
            Commons.setOpenedDialogsBySID(SID,
                    new ArrayList<Dialog>());
        }

        singleTp.execute(new Runnable() {

            public void run() {

                try {
                    CommonXMLHandler xmlHandler = new CommonXMLHandler();

                    // Runs on the executor thread, off the main thread, and returns both the raw
                    // feed text and the parsed AdRoot.
                    final AdRootAndAdjxml result = xmlHandler.update(context,
                            SID);

                    try {
                        // Written here on the worker thread and read later on the main thread by
                        // onFeedCompleted, onMeasure and the video code.
                        adjxmlFile = result.getAdjxmlValue();
                        adRootAdItem = (CommonXMLHandler.AdRoot) result.getAdrootValue();
                    } catch (Exception e) {
                        Config.LogDebug("AdControl", "passing result: " + result.getAdrootValue());
                    }

                    try {
                        // A missing banner leaves bannerID at 0, which keeps surfaceCreated
                        // polling.
                        bannerID = adRootAdItem.banner.bannerid;
                    } catch (Exception e){
                        bannerID = 0;
                    }

                    if (result != null) {

                        // Posts to the view's handler so rendering, listener calls and view
                        // changes happen on the main thread.
                        handler.post(new Runnable() {

                            public void run() {

                                try {

                                    Config.LogDebug("AdControl", "passing result: " + result.getAdrootValue());
                                    // Any exception inside onFeedCompleted is reported as Return
                                    // item is empty.
                                    onFeedCompleted((CommonXMLHandler.AdRoot) result.getAdrootValue());
                                } catch (Exception e) {
                                    Config.LogDebug("AdControl", "onFeedCompleted Error");
                                    if (onPMAdListener != null) {
                                        if (adMobDFPClickListener != null) {
                                            try {
                                                ((Activity) context).runOnUiThread(new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        onPMAdListener.onFailedToLoad(new Exception("Return item is empty"));
                                                    }
                                                });
                                            } catch (Exception ex) {
                                                Config.LogDebug("AdControl", "mediation onfailedtoload error: " + ex);
                                            }
                                        } else {
                                            onPMAdListener.onFailedToLoad(new Exception("Return item is empty"));
                                        }
                                    }
                                }

                                // After rendering, banner_type is replaced with the enum's own
                                // string, which is the form onMeasure compares against.
                                final String adRootAdItem_bannerType = ((CommonXMLHandler.AdRoot) result
                                        .getAdrootValue()).banner
                                        .getBannerType().toString();

                                Config.LogDebug("AdControl", "adrootaditem bannertype = " + adRootAdItem_bannerType);

                                adRootAdItem.banner.banner_type = adRootAdItem_bannerType;


                                // Native video needs API 19; on older versions onFailedToLoad is
                                // posted after onFeedCompleted has already run for this feed.
                                if (((CommonXMLHandler.AdRoot) result.getAdrootValue()).banner
                                        .getBannerType() == ContentType.nativevideoad && Build.VERSION.SDK_INT < 19) {
                                    try {
                                        ((Activity) context).runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                onPMAdListener.onFailedToLoad(new Exception("Video Ad only supported on Android 4.4+"));
                                            }
                                        });
                                    } catch (Exception e) {
                                        Config.LogDebug("AdControl", "videoad onfailedtoload error: " + e);
                                    }
                                }

                            }
                        });
                    } else {
                        Config.LogDebug("AdControl", "XML Null Result");
                    }
                } catch (Exception e) {
                    Config.LogDebug("AdControl", "SID Can not be set");
                    if (onPMAdListener != null) {
                        if (adMobDFPClickListener != null) {
                            try {
                                ((Activity) context).runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        onPMAdListener.onFailedToLoad(new Exception("Return item is empty"));
                                    }
                                });
                            } catch (Exception ex) {
                                Config.LogDebug("AdControl", "mediation onfailedtoload error: " + ex);
                            }
                        } else {
                            try {
                                ((Activity) context).runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        onPMAdListener.onFailedToLoad(new Exception("Return item is empty"));
                                    }
                                });
                            } catch (Exception ex) {
                                Config.LogDebug("AdControl", "ERROR_RETURN_ITEM_EMPTY error: " + ex);
                            }
                        }
                    }
                }

            }

        });


    }

    /**
     * Static lifecycle hook: clearing MediaLoginTimeStamp removes the 60-second cooldown that
     * setSID checks.
     */
    protected static void onCreate(Activity activity, Bundle savedInstanceState,
                                   String purchaseServiceKey) {

        Config.MediaLoginTimeStamp = 0;
    }

    protected static void onHostActivityResult(int requestCode, int resultCode,
                                               Intent data) {
    }


    protected static void onResume() {
    }

    /**
     * Forwards destruction to SocialMediaUtil.
     */
    protected static void onDestroy() {

        SocialMediaUtil.onDestroy();
    }

    protected static void onSaveInstanceState(Bundle outState) {
    }

    public static void setWeiboKey(String weibo_appkey) {
    }

    public static void setTwitterKey(String twitter_appkey,
                                     String twitter_appsecret) {

        SocialMediaUtil.twitter_appkey = twitter_appkey;
        SocialMediaUtil.twitter_appsecret = twitter_appsecret;
        SocialMediaUtil.TWITTER_CALLBACK_URL = "oauth://" + twitter_appkey;

    }

    /**
     * Clears the static PREPARED flag, so the check timer skips the prepared-only player logic
     * until onPrepared fires again, and re-enables the intersection checker.
     */
    public void handleVideoResume() {

        Log.d("vidstate", "videoAd handle resume");
        this.PREPARED = false;
        runIntersectChecker.set(true);
    }

    /**
     * Resets saved progress in the bannerID + "pixels.mediaplayer" file, so the next surface
     * starts from the beginning with all progress trackers armed, then stops the intersection
     * checker. Each key gets its own edit and apply; they touch distinct keys, so their order does
     * not matter.
     */
    public void handleVideoCleanup() {

        Log.d("vidstate", "videoAd cleanup:" + bannerID + "pixels.mediaplayer");
        SharedPreferences prefs = context.getSharedPreferences(bannerID + "pixels.mediaplayer", Context.MODE_PRIVATE);
        prefs.edit().putInt("position", 0).apply();
        prefs.edit().putInt("resume", 0).apply();
        prefs.edit().putBoolean("completion25", false).apply();
        prefs.edit().putBoolean("completion50", false).apply();
        prefs.edit().putBoolean("completion75", false).apply();
        prefs.edit().putBoolean("completion100", false).apply();
        prefs.edit().putBoolean("threesecs", false).apply();

        runIntersectChecker.set(false);
    }

    /**
     * Same reset as handleVideoCleanup, except that the intersection checker keeps running.
     */
    public void clearVideoLogs() {

        Log.d("vidstate", "clearing video logs: " + bannerID + "pixels.mediaplayer");
        SharedPreferences prefs = context.getSharedPreferences(bannerID + "pixels.mediaplayer", Context.MODE_PRIVATE);
        prefs.edit().putInt("position", 0).apply();
        prefs.edit().putInt("resume", 0).apply();
        prefs.edit().putBoolean("completion25", false).apply();
        prefs.edit().putBoolean("completion50", false).apply();
        prefs.edit().putBoolean("completion75", false).apply();
        prefs.edit().putBoolean("completion100", false).apply();
        prefs.edit().putBoolean("threesecs", false).apply();

    }

    public interface OnPreCacheCompletedListener {

        public void OnPreCacheCompleted();

    }

    public interface OnPreCacheFailedListener {

        public void OnPreCacheFailed(Exception E);

    }

    public interface AdMobDFPClickListener {

        /**
         * Execute as soon as the banner is clicked
         */
        public void onClick();

    }

    /**
     * Host callbacks. onFeedCompleted arrives when a non-empty feed is accepted, before rendering;
     * onAdLoadCompleted or onFailedToLoad follows, and onBrowserClosed comes when a dialog or
     * interstitial closes. With an AdMobDFPClickListener set, failures from setSID and from the
     * empty or unknown feed paths are delivered through runOnUiThread.
     */
    public interface OnPMAdListener {

        public void onAdLoadCompleted();

        public void onFeedCompleted();

        public void onBrowserClosed();

        public void onFailedToLoad(Exception ex);

    }

    /**
     * Receives each dialog created for this slot; init's implementation collects them per SID.
     */
    public interface OnDialogCreateListener {

        public void onDialogCreate(Dialog d);

    }

    /**
     * Inclusive band around 90 degrees: 75 to 105 with THRESHOLD at 15.
     */
    private boolean isLandscape(int degree) {
        if (degree >= (90 - THRESHOLD) && degree <= (90 + THRESHOLD)) {
            return true;
        }
        return false;
    }

    /**
     * Inclusive bands at both ends of the circle: 345 to 360, or 0 to 15.
     */
    private boolean isPortrait(int degree) {
        if (degree >= (360 - THRESHOLD) && degree <= 360 || degree >= 0 && degree <= THRESHOLD) {
            return true;
        }
        return false;
    }

    /**
     * Builds the inline video block and adds it as this view's child. The frame is the shorter
     * screen side wide and that width / 1.8 tall, so 1080 gives 600. Inside it, the SurfaceView
     * fills the frame, the spinner overlay covers it until playback starts, and the hidden replay
     * overlay sits on top. Taps on the replay overlay restart playback, taps elsewhere on the slot
     * open full screen, and the surface callback is registered last, so the player is created only
     * after the layout exists.
     */
    private void setupMediaControlLayout(Context context, Commons.Language language){
        Log.d("PixelMediaControl", "init media control");

        runIntersectChecker.set(true);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        videoSurfaceFrameLayoutContainer = new FrameLayout(context);

        float videoScale = getVideoScalingFactor(adRootAdItem.banner.banner_width);

        int width = (displayMetrics.widthPixels < displayMetrics.heightPixels) ? displayMetrics.widthPixels : displayMetrics.heightPixels;
        RelativeLayout.LayoutParams surfaceContainerParams = new RelativeLayout.LayoutParams(width, (int)(width/1.8));
        videoSurfaceFrameLayoutContainer.setLayoutParams(surfaceContainerParams);

        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        surfaceView.setVisibility(View.VISIBLE);

        videoSurfaceFrameLayoutContainer.addView(surfaceView);

        relativeLayoutReplayOverlay = new RelativeLayout(context);
        RelativeLayout.LayoutParams pixelReplayRLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayoutReplayOverlay.setLayoutParams(pixelReplayRLParams);
        // #80000000 is black at half alpha, dimming the video under the overlay.
        relativeLayoutReplayOverlay.setBackgroundColor(Color.parseColor("#80000000"));
        relativeLayoutReplayOverlay.setGravity(Gravity.CENTER);
        relativeLayoutReplayOverlay.setVisibility(GONE);

        replayOverlayImageView = new ImageView(context);
        RelativeLayout.LayoutParams replayImageViewParams;
        int density = getResources().getDisplayMetrics().densityDpi;

        // Icon size in raw pixels per density bucket, from 60 px at low density up to 150 px at
        // xxhigh and above.
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
                Log.d("isTabletDevice", "DENSITY_LOW");
                replayImageViewParams = new RelativeLayout.LayoutParams(60,60); break;
            case DisplayMetrics.DENSITY_MEDIUM:
                Log.d("isTabletDevice", "DENSITY_MEDIUM");
                replayImageViewParams = new RelativeLayout.LayoutParams(70,70); break;
            case DisplayMetrics.DENSITY_HIGH:
                Log.d("isTabletDevice", "DENSITY_HIGH");
                replayImageViewParams = new RelativeLayout.LayoutParams(80,80); break;
            case DisplayMetrics.DENSITY_XHIGH:
                Log.d("isTabletDevice", "DENSITY_XHIGH");
                replayImageViewParams = new RelativeLayout.LayoutParams(110,110); break;
            case DisplayMetrics.DENSITY_XXHIGH:
                Log.d("isTabletDevice", "DENSITY_XXHIGH");
                replayImageViewParams = new RelativeLayout.LayoutParams(150,150); break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                Log.d("isTabletDevice", "DENSITY_XXXHIGH");
                replayImageViewParams = new RelativeLayout.LayoutParams(150,150); break;
            default:
                Log.d("isTabletDevice", "DENSITY_DEFAULT");
                replayImageViewParams = new RelativeLayout.LayoutParams(150,150);
        }
        replayImageViewParams.addRule(RelativeLayout.CENTER_VERTICAL ,relativeLayoutReplayOverlay.getId());
        replayOverlayImageView.setLayoutParams(replayImageViewParams);
        relativeLayoutReplayOverlay.addView(replayOverlayImageView);

        TextView replaytextView = new TextView(context);
        RelativeLayout.LayoutParams replayTextViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        replaytextView.setText("Replay");
        replaytextView.setTextSize(20);
        replaytextView.setTextColor(Color.parseColor("#FFFFFF"));
        replayTextViewParams.addRule(RelativeLayout.CENTER_VERTICAL ,relativeLayoutReplayOverlay.getId());
        replayTextViewParams.addRule(RelativeLayout.RIGHT_OF, replayOverlayImageView.getId());
        // The text's left margin grows with density so the text clears the icon; for example, at
        // xhigh the icon is 110 px and the margin 140 px.
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
                Log.d("isTabletDevice", "DENSITY_LOW");
                replayTextViewParams.setMargins(70,0,0,0); break;
            case DisplayMetrics.DENSITY_MEDIUM:
                Log.d("isTabletDevice", "DENSITY_MEDIUM");
                replayTextViewParams.setMargins(80,0,0,0); break;
            case DisplayMetrics.DENSITY_HIGH:
                Log.d("isTabletDevice", "DENSITY_HIGH");
                replayTextViewParams.setMargins(130,0,0,0); break;
            case DisplayMetrics.DENSITY_XHIGH:
                Log.d("isTabletDevice", "DENSITY_XHIGH");
                replayTextViewParams.setMargins(140,0,0,0); break;
            case DisplayMetrics.DENSITY_XXHIGH:
                Log.d("isTabletDevice", "DENSITY_XXHIGH");
                replayTextViewParams.setMargins(170,0,0,0); break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                Log.d("isTabletDevice", "DENSITY_XXXHIGH");
                replayTextViewParams.setMargins(170,0,0,0); break;
            default:
                Log.d("isTabletDevice", "DENSITY_DEFAULT");
                replayTextViewParams.setMargins(170,0,0,0);
        }
        replaytextView.setLayoutParams(replayTextViewParams);
        relativeLayoutReplayOverlay.addView(replaytextView);

        relativeLayoutProgressSpinnerOverlay = new RelativeLayout(context);
        RelativeLayout.LayoutParams pixelProgressRLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayoutProgressSpinnerOverlay.setLayoutParams(pixelProgressRLParams);
        relativeLayoutProgressSpinnerOverlay.setBackgroundColor(Color.parseColor("#80000000"));
        relativeLayoutProgressSpinnerOverlay.setGravity(Gravity.CENTER);

        ProgressBar progressBar = new ProgressBar(context);
        RelativeLayout.LayoutParams pixelSpinnerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pixelSpinnerLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL ,relativeLayoutProgressSpinnerOverlay.getId());
        progressBar.setLayoutParams(pixelSpinnerLayoutParams);
        relativeLayoutProgressSpinnerOverlay.addView(progressBar);

        videoSurfaceFrameLayoutContainer.addView(relativeLayoutProgressSpinnerOverlay);

        videoSurfaceFrameLayoutContainer.addView(relativeLayoutReplayOverlay);


        // Native video becomes visible here, as soon as the layout is built, before the video has
        // been prepared.
        addView(videoSurfaceFrameLayoutContainer);
        setVisibility(VISIBLE);
        invalidate();

        Log.d("PixelMediaControl", "setContentView!!!");

        relativeLayoutReplayOverlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                replayVideo();
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("state", "videoTouched");

                toggleFullScreen();
                if (adMobDFPClickListener != null)
                    adMobDFPClickListener.onClick();
            }
        });

        surfaceView.getHolder().addCallback(this);

    }

    public void setVideoLink(String theLink) {
        videoLink = theLink;
    }

    public void setSeeMoreURL(String theURL) {
        seeMoreURL = theURL;
    }

    /**
     * Creates a muted player on the given surface once a video URL exists; with an empty URL, it
     * retries itself on a new Timer after one second. Errors from setDataSource are only logged.
     * It then starts the one-second visibility check and a one-second progress tracker, replacing
     * any earlier tracker timer.
     */
    public void initMediaPlayer(final SurfaceHolder holder){
        if (!videoLink.equals("")) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                player.setDataSource(context, Uri.parse(videoLink));
            } catch (IllegalArgumentException e) {
                Log.d("MediaPlayer", e.toString());
            } catch (SecurityException e) {
                Log.d("MediaPlayer", e.toString());
            } catch (IllegalStateException e) {
                Log.d("MediaPlayer", e.toString());
            } catch (IOException e) {
                Log.d("MediaPlayer", e.toString());
            }


            // onPrepared sets the static flag that the prepared-only player checks depend on;
            // playback itself is started from periodicPlayerCheck.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    PREPARED = true;
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        // Completion acts only on a prepared player with a non-zero position. It
                        // pauses playback and shows the replay overlay on the main thread.
                        if (PREPARED && player.getCurrentPosition() != 0) {
                            Log.d("overlay", "onCompletion and Prepared: " + player.getCurrentPosition());
                            player.pause();
                            Log.d("overlay", "visible");
                            if (relativeLayoutReplayOverlay.getVisibility() == GONE || relativeLayoutReplayOverlay.getVisibility() == INVISIBLE) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        relativeLayoutReplayOverlay.setVisibility(View.VISIBLE);
                                        player.pause();
                                    }
                                });
                            }
                        }
                    } catch (Exception e){
                        Log.d("overlay", "error: " + e);
                    }
                }
            });
            // Rebuilds the player at most once per 2 s window, a window shared by all instances.
            // The old player is released and initMediaPlayer builds a new one on the same holder.
            // Returning true marks the error as handled, which keeps MediaPlayer from calling the
            // completion listener for it.
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (!rebootPlayer.get()) {

                        player.release();

                        initMediaPlayer(holder);
                        rebootPlayer.set(true);

                        Timer t = new Timer();
                        t.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                rebootPlayer.set(false);
                            }
                        }, 2000);
                    }
                    return true;
                }
            });
            player.setDisplay(holder);
            // Plays muted: both channel volumes are 0.
            player.setVolume(0.00f, 0.00f);
            try {
                // Asynchronous preparation; the player is not driven for playback until onPrepared
                // sets PREPARED.
                player.prepareAsync();
            } catch (Exception e){
                Log.d("PixelsMediaControl", "async: " + e);
            }


            final Timer playerCheckTimer = new Timer();


            playerCheckTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // The parent and the video frame feed the visibility check on every pass.
                        // Once runIntersectChecker is false, this timer cancels itself at the end
                        // of the pass.
                        ViewGroup container = (ViewGroup) getParent();
                        periodicPlayerCheck(container, videoSurfaceFrameLayoutContainer);
                        if (!runIntersectChecker.get()) {
                            Log.d("intersect", "cancelling intersection check.");
                            playerCheckTimer.cancel();
                        }
                    } catch (Exception e) {
                        Log.d("PixelsMediaControl", "player check error: " + e);
                    }
                }
            }, 0, 1000);


            // schedule another task to track the % of video viewed

            if (videoTrackerTimer != null) {
                videoTrackerTimer.cancel();
            }
            videoTrackerTimer = new Timer();
            videoTrackerTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    trackerFireHandler();
                }
            }, 0, 1000);

        } else {
            new Timer().schedule( new TimerTask() {
                @Override
                public void run() {
                    // re-run this entire code block
                    Log.d("MediaPlayer", "Video url not recieved yet. Waiting...");
                    try {
                        initMediaPlayer(holder);
                    } catch (Exception e){
                        Log.d("PixelsMediaControl", "Timer task error: " + e);
                    }
                }
            }, 1000);

        }
    }

    /**
     * Fires the video progress trackers from the player position once per second, each at most
     * once. Thresholds use integer millisecond math: a 30000 ms video gives 7500, 15000 and 22500,
     * and the 100 percent hit fires at 29000, one second before the end. Nothing happens while the
     * position is 0 or the duration is unknown or too short for the thresholds to be positive.
     * synchronized serialises runs on this instance.
     */
    private synchronized void trackerFireHandler(){
        try {
            Log.d("inlineVideo", "current pos: " + player.getCurrentPosition());
            Log.d("inlineVideo", "player duration: " + player.getDuration());

            double condition25 = player.getDuration() * 25 / 100;
            double condition50 = player.getDuration() * 50 / 100;
            double condition75 = player.getDuration() * 75 / 100;
            double condition100 = player.getDuration();

            if (player.getCurrentPosition() == 0 || condition25 <= 0 || condition50 <= 0 || condition75 <= 0) {
                // do nothing
            } else {
                // The first pass with a non-zero position hides the spinner on the main thread and
                // sets loadingIsGone, which enables full screen.
                if (relativeLayoutProgressSpinnerOverlay.getVisibility() == VISIBLE) {
                    Log.d("overlay", "loading GONE");
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            relativeLayoutProgressSpinnerOverlay.setVisibility(View.GONE);
                            loadingIsGone = true;
                        }
                    });
                }

                // Three seconds of play, in ms, fires code 2 on the activity tracker.
                if (!threeSecondTrackerFired && player.getCurrentPosition() >= 3000) {
                    threeSecondTrackerFired = true;
                    Log.d("thatracker", "threeSecondTracker Fired");

                    Date now = new Date();
                    SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);

                    Commons.logAdEvent(trimmedActivityTracker + "2/" + f.format(now), "3 Second Activity Tracker", getContext());
                }

                if (!completion25Fired && player.getCurrentPosition() >= condition25) {
                    completion25Fired = true;
                    Log.d("thatracker", "completion25Fired Fired");

                    Date now = new Date();
                    SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);

                    Commons.logAdEvent(trimmedActivityTracker + "4/" + f.format(now), "Activity Tracker 25%", getContext());
                }

                if (!completion50Fired && player.getCurrentPosition() >= condition50) {
                    completion50Fired = true;
                    Log.d("thatracker", "completion50Fired Fired");

                    Date now = new Date();
                    SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);

                    Commons.logAdEvent(trimmedActivityTracker + "5/" + f.format(now), "Activity Tracker 50%", getContext());
                }

                if (!completion75Fired && player.getCurrentPosition() >= condition75) {
                    completion75Fired = true;
                    Log.d("thatracker", "completion75Fired Fired");

                    Date now = new Date();
                    SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);

                    Commons.logAdEvent(trimmedActivityTracker + "6/" + f.format(now), "Activity Tracker 75%", getContext());
                }

                // A position within 1000 ms of the end counts as complete.
                if (!completion100Fired && player.getCurrentPosition() >= (condition100-1000)) {
                    completion100Fired = true;
                    Log.d("thatracker", "completion100Fired Fired");

                    Date now = new Date();
                    SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);

                    Commons.logAdEvent(trimmedActivityTracker + "7/" + f.format(now), "Activity Tracker 100%", getContext());
                }
            }
        } catch (Exception e){
            Log.d("PixelsMediaControl", "player check error: " + e);
        }
    }

    /**
     * Opens a VideoAdBrowser with the current position in seconds, the expanded media URL, the
     * click tracker, the activity tracker base, the banner id and whether replay was pressed.
     */
    private void inlineVideoBannerBrowser(CommonXMLHandler.AdRoot adItem, OnClickListener onClickListener, String videoUrl, String expandMediaURL, double currentTimePosition, String clickTrackerURL, String activityTrackerURL) {
        new VideoAdBrowser(context, language, adItem,
                    null, onDialogCreateListener, videoUrl,
                expandMediaURL, currentTimePosition, clickTrackerURL, trimmedActivityTracker, bannerID, replayAlreadyClicked);
    }

    String videoLink = "";
    String seeMoreURL = "";

    /**
     * Delegates to setFullScreen with the current isFullScreen() answer.
     */
    public void toggleFullScreen(){
        Log.v("FullScreen", "-----------------click toggleFullScreen-----------");
        setFullScreen(isFullScreen());

    }

    private boolean mFullScreen = true;

    /**
     * Returns the inverse of mFullScreen.
     */
    public boolean isFullScreen(){
        if(mFullScreen){
            Log.v("FullScreen", "--set icon full screen--");
            return false;
        }else{
            Log.v("FullScreen", "--set icon small full screen--");
            return true;
        }
    }


    /**
     * Does nothing until the video and see-more URLs are set and the spinner has gone. It then
     * logs code 3 and opens the full-screen browser at the current position. The division is on
     * ints, so 12345 ms becomes 12 seconds.
     */
    public void setFullScreen(boolean fullScreen){

    if (videoLink.equals("") || seeMoreURL.equals("") || !loadingIsGone) {
    } else {
        // open the fullscreen video browser at the current position
        try {
            currentPlayerTime = player.getCurrentPosition()/1000;
            Date now = new Date();
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
            Commons.logAdEvent(trimmedActivityTracker + "3/" + f.format(now), "Fullscreen Activity Tracker", getContext());
            inlineVideoBannerBrowser(adRootAdItem, sharedOnClickListener, videoLink, seeMoreURL, currentPlayerTime, adRootAdItem.tracker.click_tracker_url, trimmedActivityTracker);
        } catch (Exception e){
            Log.d("PixelMediaControl", "player time error: " + e);
        }
    }
    }

    /**
     * Acts only while the replay overlay is visible. It logs code 1, then hides the overlay and
     * starts the player on the main thread; after completion, MediaPlayer.start plays again from
     * the beginning.
     */
    public void replayVideo(){
        replayAlreadyClicked = true;
        // restart the video
        try {
            if (relativeLayoutReplayOverlay.getVisibility() == VISIBLE) {
                Log.d("overlay", "replayVideo()");
                Date now = new Date();
                SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
                Commons.logAdEvent(trimmedActivityTracker + "1/" + f.format(now), "Replay Activity Tracker", getContext());

                Log.d("overlay", "GONE");

                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        relativeLayoutReplayOverlay.setVisibility(GONE);
                        player.start();
                    }
                });
            }
        } catch (Exception e){
                Log.d("overlay", "error 2: " + e);
        }
    }

    /**
     * Creates the player for the new surface, then polls every 500 ms on the main thread until the
     * feed's bannerID is known. It then reads the saved position and tracker flags from bannerID +
     * "pixels.mediaplayer", and zeroes the saved position and resume value so a stored resume
     * point is used only once.
     */
    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        Log.d("vidstate", "initial surfaceCreated value:" + bannerID + "pixels.mediaplayer");
        initMediaPlayer(holder);
        // check for preference and resume play position if possible
        final Timer surfaceTimer = new Timer();
        surfaceTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                ((Activity)context).runOnUiThread(new Runnable() {
                    public void run() {
                        if (bannerID != 0) {
                            Log.d("vidstate", "surfaceCreated:" + bannerID + "pixels.mediaplayer");
                            // reset this if checking is successful
                            SharedPreferences prefs = context.getSharedPreferences(bannerID + "pixels.mediaplayer", Context.MODE_PRIVATE);
                            stopPosition = prefs.getInt("position", 0);
                            prefs.edit().putInt("resume", 0).apply();
                            prefs.edit().putInt("position", 0).apply();
                            completion25Fired = prefs.getBoolean("completion25", false);
                            completion50Fired = prefs.getBoolean("completion50", false);
                            completion75Fired = prefs.getBoolean("completion75", false);
                            completion100Fired = prefs.getBoolean("completion100", false);
                            threeSecondTrackerFired = prefs.getBoolean("threesecs", false);
                            Log.d("vidstate", "read position: " + stopPosition);
                            Log.d("vidstate", "read completion25: " + completion25Fired);
                            Log.d("vidstate", "read completion50: " + completion50Fired);
                            Log.d("vidstate", "read completion75: " + completion75Fired);
                            Log.d("vidstate", "read completion100: " + completion100Fired);
                            Log.d("vidstate", "read threesecs: " + threeSecondTrackerFired);
                            // stop the running timer
                            surfaceTimer.cancel();
                        } else {
                            Log.d("vidstate", "bannerID not valid, re-checking...");
                        }
                    }
                });
            }
        }, 0, 500);


    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Clears PREPARED first so the check timer stops driving the player, then cancels the progress
     * timer. It saves the position in ms and the tracker flags, so a recreated surface resumes
     * where it left off without refiring trackers, and finally releases the player.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        // release here
        PREPARED = false;
        if (videoTrackerTimer != null) {
            videoTrackerTimer.cancel();
        }

        Log.d("vidstate", "surface save state:" + bannerID + "pixels.mediaplayer");

        try {
            SharedPreferences prefs = context.getSharedPreferences(bannerID+"pixels.mediaplayer", Context.MODE_PRIVATE);
            int commitPosition = player.getCurrentPosition();

            prefs.edit().putInt("resume", 0).apply();
            prefs.edit().putInt("position", commitPosition).apply();
            prefs.edit().putBoolean("completion25", completion25Fired).apply();
            prefs.edit().putBoolean("completion50", completion50Fired).apply();
            prefs.edit().putBoolean("completion75", completion75Fired).apply();
            prefs.edit().putBoolean("completion100", completion100Fired).apply();
            prefs.edit().putBoolean("threesecs", threeSecondTrackerFired).apply();

            Log.d("vidstate", "commited position: " + commitPosition);
            Log.d("vidstate", "commited completion25: " + completion25Fired);
            Log.d("vidstate", "commited completion50: " + completion50Fired);
            Log.d("vidstate", "commited completion75: " + completion75Fired);
            Log.d("vidstate", "commited completion100: " + completion100Fired);
            Log.d("vidstate", "commited threesecs: " + threeSecondTrackerFired);

        } catch (Exception e) {
            Log.d("vidstate", "save state error: " + e);
        }


        try {
            player.release();
        } catch (Exception e){
            Log.d("state", "surface destroyed error caught: " + e);
        }

    }

    /**
     * Runs on the check timer thread once a second. For a prepared player, it applies a pending
     * resume value from preferences, given in seconds (12 seeks to 12000 ms), and clears it; if
     * the seek throws, it retries after 500 ms. While the player is playing, saved progress is
     * cleared. A non-zero stopPosition is sought and played unless the replay overlay is up.
     * Finally, with the frame more than 50 percent visible, playback starts unless replay is
     * showing, and the overlay is raised when position equals duration; otherwise the player
     * pauses.
     */
    public boolean periodicPlayerCheck(View container, FrameLayout surface) {

        Log.d("state", "periodicPlayerCheck():" + bannerID + "pixels.mediaplayer");
        try {
            if (player != null) {
                if (PREPARED) {
                    final SharedPreferences prefs = context.getSharedPreferences(bannerID + "pixels.mediaplayer", Context.MODE_PRIVATE);
                    final int resumePosition = prefs.getInt("resume", 0);
                    if (resumePosition != 0){
                        // if resume condition is met, seek to this position
                        player.pause();
                        try {
                            if (relativeLayoutReplayOverlay.getVisibility() == VISIBLE) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    public void run() {
                                        Log.d("overlay", "Visible");
                                        relativeLayoutReplayOverlay.setVisibility(View.GONE);
                                    }
                                });
                            }
                            player.seekTo(resumePosition*1000);
                            Log.d("inlineresume", "resumed successfully.");
                            prefs.edit().putInt("resume", 0).apply();

                        } catch (Exception e){
                            // retry the seek after a short delay
                            try {
                                player.pause();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (relativeLayoutReplayOverlay.getVisibility() == VISIBLE) {
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                public void run() {
                                                    Log.d("overlay", "Visible");
                                                    relativeLayoutReplayOverlay.setVisibility(View.GONE);
                                                }
                                            });
                                        }
                                        player.seekTo(resumePosition*1000);
                                        Log.d("inlineresume", "resumed successfully.");
                                        prefs.edit().putInt("resume", 0).apply();
                                    }
                                }, 500);

                            } catch (Exception ex){
                                Log.d("inlineresume", "error seeking to RESUME position: " + e);
                                prefs.edit().putInt("resume", 0).apply();
                            }
                        }
                    }
                    // Once playback runs, the saved position and tracker flags are cleared in
                    // preferences; surfaceDestroyed writes them again when the surface goes away.
                    if (player.isPlaying()) {
                        stopPosition = 0;
                        prefs.edit().putInt("position", 0).apply();
                        prefs.edit().putBoolean("completion25", false).apply();
                        prefs.edit().putBoolean("completion50", false).apply();
                        prefs.edit().putBoolean("completion75", false).apply();
                        prefs.edit().putBoolean("completion100", false).apply();
                        prefs.edit().putBoolean("threesecs", false).apply();
                    }
                }

                if (stopPosition != 0) {
                    // seek to this position
                    Log.d("state", "attempting to seek to: " + stopPosition);
                    try {
                        player.seekTo(stopPosition);
                        player.start();
                        // If user has pressed replay, pause at 0
                        if (relativeLayoutReplayOverlay.getVisibility() == VISIBLE) {
                            player.seekTo(0);
                            player.pause();
                        }
                    } catch (Exception e){
                        Log.d("state", "error seeking to stop position: " + e);
                        try {
                            player.pause();
                        } catch (Exception ex){
                            // do nothing
                        }
                    }

                }

                Rect containerRect = new Rect();
                container.getHitRect(containerRect);
                Log.d("intersect", "get visible percent: " + getVisiblePercent(surface));
                int calculatedPercentage = getVisiblePercent(surface);
                if (surface.getLocalVisibleRect(containerRect)) {
                    // Strictly above 50 percent here, while banner viewability counts from 50
                    // percent.
                    if (calculatedPercentage > 50) {
                        Log.d("intersect", ">50% IN VIEW - STARTING PLAYER");
                        try {
                            if (PREPARED) {
                                if (relativeLayoutReplayOverlay.getVisibility() == GONE) {
                                    player.start();
                                }

                                // make the replay overlay VISIBLE check
                                if (relativeLayoutProgressSpinnerOverlay.getVisibility() == View.GONE && player.getDuration() == player.getCurrentPosition()) {
                                    // double check of the overlay
                                    if (relativeLayoutReplayOverlay.getVisibility() == View.GONE || relativeLayoutReplayOverlay.getVisibility() == View.INVISIBLE) {
                                        ((Activity) context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.d("overlay", "Visible 2");
                                                relativeLayoutReplayOverlay.setVisibility(View.VISIBLE);
                                                player.pause();
                                            }
                                        });

                                    }
                                }
                            }
                        } catch (Exception e){
                            Log.d("overlay", "error 3: " + e);
                        }
                    } else {
                        Log.d("intersect", "<50% IN VIEW - PAUSE PLAYER");
                        try {
                            if (PREPARED) {
                                player.pause();
                            }
                        } catch (Exception e){
                            // do nothing
                        }

                    }
                } else {
                    Log.d("intersect", "NOT VISIBLE - PAUSE PLAYER");
                    try {
                        if (PREPARED) {
                            player.pause();
                        }
                    } catch (Exception e){
                        // do nothing
                    }

                }
            }
        } catch (IllegalStateException e) {
            return false;
        }
        return false;
    }


    /**
     * Visible area as a whole percentage of the view's area, truncated; a 1080 by 600 view with
     * 1080 by 300 on screen gives 50. Returns -1 when the view or an ancestor is not shown.
     */
    public static int getVisiblePercent(View v) {
        if (v.isShown()) {
            Rect r = new Rect();
            v.getLocalVisibleRect(r);
            return (int) (r.width() * r.height() * 100.0
                    / (v.getWidth() * v.getHeight()));
        } else {
            return -1;
        }
    }

    /**
     * Sets the downloaded icon as the ImageView background.
     */
    private void setImage(Drawable image){
        replayOverlayImageView.setBackgroundDrawable(image);
    }

    /**
     * Example: base 1000, paused at 4000, resumed at 6000. The base becomes 3000, so at 7000 the
     * elapsed time is 4000 ms, counting only the time actually in view.
     */
    private void chronometerStart(){
        if (mLastStopTime == 0) {
            //ad has never been paused
            stopwatch.setBase(SystemClock.elapsedRealtime());
        } else {
            //Ad was stopped and has been started again. Add the time from the previous stop to correct the base time
            intervalOnPause = SystemClock.elapsedRealtime() - mLastStopTime;
            stopwatch.setBase(stopwatch.getBase() + intervalOnPause);
        }
        stopwatch.start();
    }

    /**
     * Records when counting stopped so that chronometerStart can shift the base by the length of
     * the gap.
     */
    private void chronometerPause(){
        stopwatch.stop();
        mLastStopTime = SystemClock.elapsedRealtime();
    }

}
