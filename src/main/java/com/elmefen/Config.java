package com.elmefen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Pixels Library Configuration
 * 
 *
 */
public class Config {

	static final String URL_ADJXML = "http://ads.adnetwork.example/adjxml.php";
	static final String URL_PRECACHE = "http://ads.adnetwork.example/precache.php";

	/**
	 * Address of the ad request (the adjxml feed), read at each request: a run or test points the
	 * SDK at its own ad server by setting this field, or the system property "elmefen.adServerURL"
	 * before the SDK is first used.
	 */
	public static String adServerURL = System.getProperty("elmefen.adServerURL", "https://ads.adnetwork.example/adjxml.php");

	//Message Language Options
	/**
	 * Possible Ad interaction language support list
	 */
	public enum Language {
		TRADITIONAL_CHINESE,
		SIMPIFIED_CHINESE,
		ENGLISH
	}
	
	//Debug
	public static boolean DEBUG = true;
	public static String debugText = "";
	public static ArrayList<String> debugList = new ArrayList<String>();

	// SETTINGS
	final static int CONNECTION_TIME_OUT = 10000;

	/**
	 * Always logs to logcat. When DEBUG is set it also buffers a timestamped copy, and that buffer
	 * keeps only the newest debugPoolSize entries.
	 */
	public final static void LogDebug(String tag, String msg) {
		try {
			Log.d(tag, msg);
			if (DEBUG) {
				SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
				Date ts = new Date();
				debugList.add("[" + format.format(ts) + "@" + tag + "] " + msg);
				while (debugList.size() > debugPoolSize) debugList.remove(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final static int debugPoolSize = 30;

	/**
	 * Automation Testing Debug Mode
	 */
	public final static boolean AUTOMATION_TEST_DEBUG_MODE = true;


	/**
	 * Starts a thread that never stops. It posts a refresh of the views every 500 ms, keeps only
	 * the newest 30 entries and shows the newest first. Each call starts another thread.
	 */
	final static void initDebug(final TextView timerText, final EditText debugText,final Handler handler) {
		DEBUG = true;

		debugText.setInputType(debugText.getInputType()|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		// thread for log updating
		Thread logScroll = new Thread(new Runnable() {
			@Override
			public void run() {
				while (true) {
					try {
						handler.post(new Runnable() {
							public synchronized void run() {
								try {
									
									if (timerText!=null){
										SimpleDateFormat simpleDateFormt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
										timerText.setText(simpleDateFormt.format(new Date()));
									}
									String debugOut = "";
									while (debugList.size() > debugPoolSize)debugList.remove(0);
									for (int i = 0; i < debugList.size(); i++)
										debugOut = debugList.get(i) + "\n"+ debugOut;
									// The view is rewritten only when its text changed, so an
									// unchanged log does not reset the cursor or scroll position.
									if (debugText.getText().toString().equals(debugOut) == false) {
										Config.debugText = debugOut;
										debugText.setText(Config.debugText);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
						Thread.sleep(500);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
		});
		logScroll.start();
	}

	public static String getSavedUserAgent(Context context) {
		try {
			SharedPreferences prefs = context.getSharedPreferences("pixelsuseragent", Context.MODE_PRIVATE);
			String savedValue = prefs.getString("pixelsuseragent", System.getProperty("http.agent").trim() + " " + "PixelsSDK " + Config.VERSION());
			return savedValue;
		} catch (Exception e) {
			Log.d("AdControl", "useragent fallback: " + e);
			return System.getProperty("http.agent").trim() + " " + "PixelsSDK " + Config.VERSION();
		}
	}

	// Get Main VERSION Number of the SDK
	public static final String mainVERSION = "4.1";
	// Get Sub VERSION Number of the SDK
	public static final String subVERSION = "0.6";

	// Get SDK Version
	public final static String VERSION() {return mainVERSION + "." + subVERSION;}

	/**
	 * Creating a WebView is allowed only on the main looper, so on older releases it is skipped
	 * off the main thread and the system agent is kept. The result is saved with commit, which
	 * blocks until written.
	 */
	protected static void setUserAgent(Context context) {
		String userAgent = System.getProperty("http.agent");

		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				userAgent = WebSettings.getDefaultUserAgent(context);
			}else if (Looper.myLooper() == Looper.getMainLooper()) {
				userAgent = new WebView(context).getSettings().getUserAgentString();
			}

		} catch (Exception e) { }

		SharedPreferences prefs = context.getSharedPreferences("pixelsuseragent", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("pixelsuseragent", userAgent.trim() + " " + "PixelsSDK " + Config.VERSION());
		editor.commit();
	}

	/**
	 * Selfie server API (Facebook)
	 */
	public static final String  snap_fb_selfie_url = "http://selfie.photoservice.example/api/fb/1/";

	/**
	 * Selfie server API
	 */
	public static final String 	snap_selfie_url = "http://selfie.photoservice.example/api/app/1/";

	public static int MediaLoginTimeStamp = 0;
}
