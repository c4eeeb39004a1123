/*
 * Shares a captured selfie bitmap to social networks, the device gallery or an upload service,
 * driven by URL-style commands. The init*Parameters methods parse query strings into a preview
 * rectangle, a crop rectangle and share settings, and SharePhoto then dispatches on share_network.
 * The bitmap, share texts and Context live in static fields, so they are shared across instances
 * and must be set (setShareImage, then SharePhoto or setTwitterVerifier) before the methods that
 * read them run. Twitter posting takes two steps: loginTwitter opens the authorization page, and
 * setTwitterVerifier later exchanges the verifier and posts. Progress and results reach the host
 * through OnSelfieRedirectResponse.
 */
package com.elmefen.socialmedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.elmefen.Commons;
import com.elmefen.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONException;
import org.json.JSONObject;

import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class SocialMediaUtil {

	/**
	 * Preview rectangle read by initPreviewParameters from the x, y, width and height query
	 * values; each stays 0 until a valid integer arrives.
	 */
	public int camera_x = 0;
	public int camera_y = 0;
	public int camera_width = 0;
	public int camera_height = 0;
	/**
	 * Crop rectangle, filled the same way by initCaptureParameters.
	 */
	public int crop_x = 0;
	public int crop_y = 0;
	public int crop_width = 0;
	public int crop_height = 0;
	/**
	 * Pixel size of the bitmap, recorded each time saveImageFile or saveImageFileIG writes it, and
	 * sent as the width and height form fields of the uploads.
	 */
	private int selfie_width = 0;
	private int selfie_height = 0;

	//share parameters
	public static String share_text = "";
	public static String share_hashtags = "";
	/**
	 * Unlike the other share values, initShareParameters does not clear this before parsing, so a
	 * link without a url parameter keeps the previous value.
	 */
	public static String share_url = "";
	public static String share_subject = "";
	public static String share_body = "";
	/**
	 * Starts as "me", but initShareParameters clears it to empty, so the fan-page branch of
	 * SharePhoto only proceeds when the link carries a non-empty fbFanPageID.
	 */
	private String fanPageID = "me";
	public String share_network = "";
	/**
	 * Static, so one bitmap is shared by every instance; SharePhoto does nothing while it is null,
	 * and recycleBitmap sets it back to null.
	 */
	public static Bitmap image = null;
	private String postToUs = "n";
	public String loadingTxt = "";
	public String uploadSuccessTxt = "";
	public String uploadFailureTxt = "";
	public String serviceDisabledTxt = "";
	public String serviceUnavailableTxt = "";
	public String saveSuccessTxt = "";
	public String saveFailureTxt = "";
	public String serviceDisabledPhotoTxt = "";
	public String serviceUnavailablePhotoTxt = "";

	//banner id sent with the selfie upload
	public static String bannerid = "";

	static Bundle savedInstance;

	//twitter
	public static Intent twitterBackIntent;

	/**
	 * Static, but written through the instance methods SharePhoto and setTwitterVerifier; the
	 * static setPostOnFacebook and the share paths read it, so one of those setters must run
	 * first.
	 */
	private static Context context;

	public static String twitter_appkey = "";
	public static String twitter_appsecret = "";
	public static String TWITTER_CALLBACK_URL = "oauth://com.elmefen";

	public static String URL_PARAMETER_TWITTER_OAUTH_VERIFIER = "oauth_verifier";
	public static String PREFERENCE_TWITTER_OAUTH_TOKEN_SECRET = "TWITTER_OAUTH_TOKEN_SECRET";
	public static String PREFERENCE_TWITTER_OAUTH_TOKEN = "TWITTER_OAUTH_TOKEN";
	public static String PREFERENCE_TWITTER_IS_LOGGED_IN = "TWITTER_IS_LOGGED_IN";

	//interface
	private OnSelfieRedirectResponse onSelfieRedirectResponse;

	/**
	 * Host callbacks: onUploading when an upload or Twitter post starts, onFinish with the
	 * outcome, and onRedirect with the URL returned by a successful snap upload.
	 */
	public interface OnSelfieRedirectResponse {
		public void onRedirect(String url);
		public void onUploading();
		public void onFinish(Boolean success);
	}

	//*********************** others **********************************

	public void setOnSelfieRedirectResponse(OnSelfieRedirectResponse onSelfieRedirectResponse) {
		this.onSelfieRedirectResponse = onSelfieRedirectResponse;
	}

	/**
	 * The three forwarders do not check for a missing listener; every caller in this class tests
	 * onSelfieRedirectResponse for null first.
	 */
	public void OnRedirect(String url) {
		onSelfieRedirectResponse.onRedirect(url);
	}

	public void OnUploading() {
		onSelfieRedirectResponse.onUploading();
	}

	public void OnFinish(Boolean success) {
		onSelfieRedirectResponse.onFinish(success);
	}

	public void setShareImage(Bitmap bit) {

		image = bit;
	}

	public void SharePhoto(Context context, WebView wviewlocal, Commons.Language LS) {
		// Without a bitmap, no network is tried, no timestamp is stored and the static context is
		// not updated.
		if (image == null) return;

		// Must come before setPostOnFacebook, which reads the static context to open the
		// preferences.
		this.context = context;
		
		setPostOnFacebook(false);
		Config.LogDebug("SocialMediaUtil SharePhoto", share_network);

		//save the timestamp
		Config.MediaLoginTimeStamp = (int) (System.currentTimeMillis()/1000);

		// Networks are compared against the lowercased value from initShareParameters, so
		// network=Twitter lands here as twitter; an unknown or empty network only gets the flag
		// reset and the timestamp.
		if(share_network.equals("facebook")){

			// The facebook network only shows the service-disabled text; no upload is made.
			Toast.makeText(context, LS.SELFIE_serviceDisabledTxt, Toast.LENGTH_LONG).show();
			
		}else if(share_network.equals("fbfanpage")){
			// An empty ID means the link did not supply one, because initShareParameters clears
			// the default.
			if(fanPageID.equals("")){
				String msg = LS.SELFIE_serviceUnavailableTxt;
				if (!serviceUnavailableTxt.equals("")) msg = serviceUnavailableTxt;

				Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
			}else{
				// The flag is stored as true only in this branch; every other path leaves it
				// false.
				setPostOnFacebook(true);
				saveFBSelfie();
			}
		}else if(share_network.equals("weibo")){

			//nothing is done for weibo

		}else if(share_network.equals("twitter")){
			// Twitter needs a browser round trip; the post itself happens later, in
			// setTwitterVerifier.
			loginTwitter();
		}else if(share_network.equals("instagram")){
			startSharingtoInstagram(LS);
		}else if(share_network.equals("snap")){
			// Uploads one second after the call, on the handler of the calling thread.
			SnapSelfieUpload(1000);
		}
	}

	/**
	 * Writes the bitmap to image.jpg in PixelPreCache through a zero-delay handler post, so the
	 * write runs on the calling thread's looper after the current message; the StrictMode policy
	 * permits that disk access on the main thread.
	 */
	private void saveFBSelfie() {
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				File myfile = new File(saveImageFile("image.jpg"));
			}
		}, 0);
	}

	/**
	 * Reads only the named query parameters; names are case-sensitive, and a later duplicate
	 * overwrites an earlier one. A value that fails Integer.parseInt is skipped on its own, e.g.
	 * ?x=10&y=abc sets camera_x to 10 and leaves camera_y as it was, while a malformed URI aborts
	 * the whole parse and changes nothing.
	 */
	public void initPreviewParameters(String iurl) {

		try {
			List<NameValuePair> params = URLEncodedUtils.parse(new URI(iurl), "UTF-8");
			for (NameValuePair param : params) {
				try {
					if (param.getName().equals("x")) {
						camera_x = Integer.parseInt(param.getValue());
					} else if (param.getName().equals("y")) {
						camera_y = Integer.parseInt(param.getValue());
					} else if (param.getName().equals("width")) {
						camera_width = Integer.parseInt(param.getValue());
					} else if (param.getName().equals("height")) {
						camera_height = Integer.parseInt(param.getValue());
					}
					else if (param.getName().equals("serviceDisabledTxt")) {
						serviceDisabledTxt = param.getValue();
					}
					else if (param.getName().equals("serviceUnavailableTxt")) {
						serviceUnavailableTxt = param.getValue();
					}
					else if (param.getName().equals("serviceDisabledPhotoTxt")) {
						serviceDisabledPhotoTxt = param.getValue();
					}
					else if (param.getName().equals("serviceUnavailablePhotoTxt")) {
						serviceUnavailablePhotoTxt = param.getValue();
					}					

				} catch (Exception Ex1) {
					//cannot read singular parameter
				}
			}

		} catch (Exception ex) { //cannot read parameters, don't continue...

		}

	}

	/**
	 * Same parsing rules as initPreviewParameters, but writes the crop rectangle instead.
	 */
	public void initCaptureParameters(String iurl) {

		try {
			List<NameValuePair> params = URLEncodedUtils.parse(new URI(iurl), "UTF-8");
			for (NameValuePair param : params) {
				try {
					if (param.getName().equals("x")) {
						crop_x = Integer.parseInt(param.getValue());
					} else if (param.getName().equals("y")) {
						crop_y = Integer.parseInt(param.getValue());
					} else if (param.getName().equals("width")) {
						crop_width = Integer.parseInt(param.getValue());
					} else if (param.getName().equals("height")) {
						crop_height = Integer.parseInt(param.getValue());
					} 

				} catch (Exception Ex1) {
					//cannot read singular parameter
				}
			}

		} catch (Exception ex) { //cannot read parameters, don't continue...

		}

	}

	/**
	 * Clears the share fields first, so any parameter missing from the link ends up empty and
	 * postToUs ends up "n"; network and postToUs are lowercased.
	 */
	public void initShareParameters(String iurl) {
		share_network = "";
		share_text = "";
		share_hashtags = "";
		share_subject = "";
		share_body = "";
		fanPageID = "";
		postToUs = "n";
		loadingTxt = "";
		uploadSuccessTxt = "";
		uploadFailureTxt = "";
		serviceDisabledTxt = "";
		serviceUnavailableTxt = "";
		saveSuccessTxt = "";
		saveFailureTxt = "";
		serviceDisabledPhotoTxt = "";
		serviceUnavailablePhotoTxt = "";

		try {
			// If parsing fails here, the cleared defaults set above stay in place.
			List<NameValuePair> params = URLEncodedUtils.parse(new URI(iurl), "UTF-8");
			for (NameValuePair param : params) {
				try {
					if (param.getName().equals("network")) {
						share_network = param.getValue().toLowerCase();
					} else if (param.getName().equals("text")) {
						share_text = param.getValue();
					} else if (param.getName().equals("hashtags")) {
						share_hashtags = param.getValue();
					} else if (param.getName().equals("url")) {
						share_url = param.getValue();
					} else if (param.getName().equals("subject")) {
						share_subject = param.getValue();
					} else if (param.getName().equals("body")) {
						share_body = param.getValue();
					} else if (param.getName().equals("fbFanPageID")) {
						fanPageID = param.getValue();
					}else if(param.getName().equals("postToUs")) {
						postToUs = param.getValue().toLowerCase();
					} else if(param.getName().equals("loadingTxt")) {
						loadingTxt = param.getValue();
					} else if(param.getName().equals("uploadSuccessTxt")) {
						uploadSuccessTxt = param.getValue();
					} else if(param.getName().equals("uploadFailureTxt")) {
						uploadFailureTxt = param.getValue();
					}else if(param.getName().equals("serviceDisabledTxt")) {
						serviceDisabledTxt = param.getValue();
					}else if(param.getName().equals("serviceUnavailableTxt")) {
						serviceUnavailableTxt = param.getValue();
					}else if(param.getName().equals("saveSuccessTxt")) {
						saveSuccessTxt = param.getValue();
					}else if(param.getName().equals("saveFailureTxt")) {
						saveFailureTxt = param.getValue();
					}else if(param.getName().equals("serviceDisabledPhotoTxt")) {
						serviceDisabledPhotoTxt = param.getValue();
					}else if(param.getName().equals("serviceUnavailablePhotoTxt")) {
						serviceUnavailablePhotoTxt = param.getValue();
					}					

				} catch (Exception Ex1) {
					//cannot read singular parameter
				}
			}

		} catch (Exception ex) { //cannot read parameters, don't continue...

		}

	}

	/**
	 * Both lifecycle hooks only log.
	 */
	static public void onDestroy() {

		Config.LogDebug("SocialMedia", "ondestroy()");

	}

	static public void onPause() {
		Config.LogDebug("SocialMedia", "onpause()");

	}

	/**
	 * Reports the outcome to the listener, if one is set, and zeroes the MediaLoginTimeStamp that
	 * SharePhoto stored, on success and failure alike.
	 */
	private void showPublishResult(boolean iswileEmail) {

		if (onSelfieRedirectResponse != null) {
			OnFinish(iswileEmail);
		}
		
		Config.MediaLoginTimeStamp = 0; //reset the timestamp
	}

	private void showStartPublish() {

		if (onSelfieRedirectResponse != null) {
			OnUploading();
		}
	}

	/**
	 * Persists the flag under facebookpixels in the private pixels preferences; commit writes
	 * synchronously. The static context must already be set.
	 */
	public static void setPostOnFacebook(boolean postOnFB) {
		SharedPreferences preferences = context.getSharedPreferences("pixels", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("facebookpixels",postOnFB);
		editor.commit();
	}	

	//********************** twitter *****************************

	public void loginTwitter() {
		// Assumes the stored context is an Activity; its current intent is kept in
		// twitterBackIntent before the authorization task starts.
		Activity act = (Activity) context;
		twitterBackIntent = act.getIntent();
		new TwitterAuthenticateTask().execute();
	}

	/**
	 * An empty verifier returns without touching the context or starting a task. When this is
	 * called on the main thread, onUploading arrives before the task's result, because
	 * onPostExecute is posted to that thread later.
	 */
	public void setTwitterVerifier(Context mContext, String verifier) {
		if(verifier.equals("")){
			return;
		}else{
			this.context = mContext;
			new TwitterGetAccessTokenTask().execute(verifier);
			showStartPublish();
		}

	}

	/**
	 * Exchanges the verifier for an access token, then posts the share text with the bitmap; the
	 * Boolean result becomes the listener's onFinish value.
	 */
	class TwitterGetAccessTokenTask extends AsyncTask<String, String, Boolean> {
		@Override
		protected void onPostExecute(Boolean result) {
			if(result){
				showPublishResult(true);
			}else{
				showPublishResult(false);
			}          
		}

		@Override
		protected Boolean doInBackground(String... params) {
			boolean isSend = false;
			// Both this task and TwitterAuthenticateTask ask TwitterUtil.getInstance() for the
			// request token.
			Twitter twitter = TwitterUtil.getInstance().getTwitter();
			RequestToken requestToken = TwitterUtil.getInstance().getRequestToken();

			String oauth_verifier = params[0];

			// A null, empty or blank verifier skips the network calls and reports false.
			if(isNotNullNotEmptyNotWhiteSpace(oauth_verifier)){
				try {
					AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, oauth_verifier);
					twitter.setOAuthAccessToken(accessToken);
					// The parts are joined with single spaces even when empty, e.g. text Hi,
					// hashtags #x and no url give "Hi #x ".
					String Msg = share_text + " "
							    + share_hashtags + " "
							    + share_url;
					StatusUpdate status = new StatusUpdate(Msg);

					// attach the image
					status.setMedia(bitmap2file(image));					

					twitter.updateStatus(status);

					// Only reached when updateStatus returns; a TwitterException leaves the result
					// false.
					isSend = true;
				} catch (TwitterException e) {
				}
			}		    

			return isSend;
		}
		public boolean isNotNullNotEmptyNotWhiteSpace(String string) {
			return string != null && !string.isEmpty() && !string.trim().isEmpty();
		}   

		/**
		 * Compresses to JPEG at quality 80 into the fixed cache file TwitterTempFile, so each post
		 * overwrites the previous bytes; on IOException the file is still returned.
		 */
		public File bitmap2file(Bitmap bitmap) {
			File f = new File(context.getCacheDir(), "TwitterTempFile");
			try {
				f.createNewFile();
				//Convert bitmap to byte array
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
				byte[] bitmapdata = bos.toByteArray();

				//write the bytes in file
				FileOutputStream fos = new FileOutputStream(f);
				fos.write(bitmapdata);
			}catch (IOException e) {
				e.printStackTrace();              
			}
			return f;
		}      
	}

	/**
	 * Fetches the request token off the main thread, then opens its authentication URL with
	 * ACTION_VIEW from the stored Activity context.
	 */
	class TwitterAuthenticateTask extends AsyncTask<String, String, RequestToken> {
		@Override
		protected void onPostExecute(RequestToken requestToken) {
			Intent twitterLoginIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(requestToken.getAuthenticationURL()));
			((Activity) context).startActivity(twitterLoginIntent);
		}

		@Override
		protected RequestToken doInBackground(String... params) {
			return TwitterUtil.getInstance().getRequestToken();
		}
	}

	/**
	 * Writes the bitmap to a new file under DCIM/Camera; createTempFile puts random characters
	 * between the prefix and .jpg, so earlier files are not overwritten. Returns null when
	 * createTempFile or another uncaught exception fails; FileNotFound and IO errors while writing
	 * are printed, and the file is still returned.
	 */
	private File saveImageFileIG(String filename) {
		File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");

		File file = null;
		try {
			file = File.createTempFile(filename, ".jpg", path);

			FileOutputStream out = null;
			try {
				out = new FileOutputStream(file);
				selfie_width = image.getWidth();
				selfie_height = image.getHeight();
				int quality = 100;
				// A getByteCount over 10,000,000 drops quality to 70, e.g. 2000x1500 pixels at 4
				// bytes each is 12,000,000 bytes, giving 1.2 here; smaller bitmaps keep 100.
				double imagesize = image.getByteCount()/1E07;
				if (imagesize > 1) { quality = 70; }
				image.compress(Bitmap.CompressFormat.JPEG, quality, out);
				out.flush();
				out.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return file;
		} catch (Exception Ex99) {return null;} 
	}

	private String saveImageFile(String filename) {

		Config.LogDebug("SocialMedia","saving image file... " + Environment.getExternalStorageDirectory()+"/PixelPreCache/"+filename);

		File path = null;
		String folderName = Environment.getExternalStorageDirectory()+"/PixelPreCache/";

		Commons._dirChecker(Environment.getExternalStorageDirectory()+"/PixelPreCache/");
		path = new File(Environment.getExternalStorageDirectory()+"/PixelPreCache/"+filename);

		path.delete();

		// Save the file

		String imageFilePath = folderName + filename; //store the file path

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(path);
			selfie_width = image.getWidth();
			selfie_height = image.getHeight();
			int quality = 100;
			double imagesize = image.getByteCount()/1E07;
			// Same size rule as saveImageFileIG: above 10,000,000 bytes the JPEG quality is 70.
			if (imagesize > 1) { quality = 70; }
			image.compress(Bitmap.CompressFormat.JPEG, quality, out);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		
		return imageFilePath;
	}

	private void startSharingtoInstagram(Commons.Language LS) {

		if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

			File imagePath = saveImageFileIG("instagram");
			Config.LogDebug("sharing", "file path: " + (imagePath != null ? imagePath.getAbsolutePath() : null));

			Uri imageUri;
			if (imagePath != null) {
				try {
					Config.LogDebug("sharing", "going to use: " +context.getPackageName()+".com.elmefen.socialshare");
					// The authority must match a provider declared in the manifest; a mismatch
					// throws IllegalArgumentException, which the catch below turns into the
					// unavailable message.
					imageUri = FileProvider.getUriForFile(context,context.getPackageName()+".com.elmefen.socialshare",imagePath);
					if (Instagram_appInstalledOrNot()){
						shareInstagram(imageUri, LS);
					}else{
						//not installed
						String msg = LS.SELFIE_serviceUnavailableTxt;
						// As elsewhere in this class, a non-empty serviceUnavailableTxt from the
						// link overrides the LS default.
						if (!serviceUnavailableTxt.equals("")) msg = serviceUnavailableTxt;

						Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
					}


				} catch (Exception ex) {
					Config.LogDebug("sharing", "error: "+ex);
					Config.LogDebug("sharing", "Have you remembered to include android:authorities=\"${applicationId}.com.elmefen.socialshare\" as the <provider> in your manifest?");
					String msg = LS.SELFIE_serviceUnavailableTxt;
					if (!serviceUnavailableTxt.equals("")) msg = serviceUnavailableTxt;

					Toast.makeText(context, msg, Toast.LENGTH_LONG).show();					
				}
			} else {
				//no image
				String msg = LS.SELFIE_serviceUnavailableTxt;
				if (!serviceUnavailableTxt.equals("")) msg = serviceUnavailableTxt;

				Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
			}

		} else {

			Config.LogDebug("sharing", "Version is less than N");
			Uri imageUri = Uri.parse("file://" +saveImageFile("instagram.jpeg"));

			if (Instagram_appInstalledOrNot()){
				shareInstagram(imageUri, LS);
			}else{
				//not installed
				String msg = LS.SELFIE_serviceUnavailableTxt;
				if (!serviceUnavailableTxt.equals("")) msg = serviceUnavailableTxt;

				Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
			}
		}

	}

	private void shareInstagram(Uri imageUri, Commons.Language LS) {

		Config.LogDebug("sharing", "uri recieved: " +imageUri);
		Intent share = new Intent(Intent.ACTION_SEND);
		// Grants the receiving app read access to the content Uri; setPackage limits delivery to
		// Instagram's package.
		share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, imageUri);
		share.setPackage("com.instagram.android");
		context.startActivity(share);
	}

	/**
	 * getApplicationInfo throws NameNotFoundException for a package it cannot find, and that
	 * becomes false.
	 */
	private boolean Instagram_appInstalledOrNot()
	{
		String uri = "com.instagram.android";
		boolean app_installed = false;
		try
		{
			PackageManager pm = context.getPackageManager();
			pm.getApplicationInfo(uri, 0);
			app_installed = true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			app_installed = false;
		}
		return app_installed ;
	}

	/**
	 * Lets the user pick an app to send the image with, under the MIME type application/image.
	 */
	private void shareViaEmail(Uri imageUri) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("application/image");  
		sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
		context.startActivity(Intent.createChooser(sendIntent, "Send mail..."));

	}

	/**
	 * Notifies onUploading at once, then after delay milliseconds on the calling thread's handler
	 * saves the bitmap and posts it as a multipart form.
	 */
	public void SnapSelfieUpload(int delay) {
		if (onSelfieRedirectResponse != null) {
			OnUploading();
		}
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		Handler mHandler = new Handler(); // upload after the given delay
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				File myfile = new File(saveImageFile("image.jpg"));

				try {

					MultipartUtility multipart = new MultipartUtility("https://selfie.upload-service.example/api/snap/1/", "UTF-8", context);
					multipart.addHeaderField("User-Agent", Config.getSavedUserAgent(context));
					// selfie_width and selfie_height are current here only because saveImageFile
					// has just set them.
					multipart.addFormField("width", String.valueOf(selfie_width));
					multipart.addFormField("height", String.valueOf(selfie_height));
					multipart.addFormField("bannerid", String.valueOf(bannerid));
					multipart.addFilePart("file", myfile);
					multipart.setOnHttpPostListener(new MultipartUtility.OnHttpPostListener() {
						@Override
						public void onFinish(String response) {

							Config.LogDebug("HTTP Post Response: ", response);

							try {

								JSONObject mResp = new JSONObject(response);
								// The response must be JSON with a "return" key. Otherwise the
								// JSONException is printed and reported as a failure.
								String mReturn = mResp.getString("return");

								// Success also needs a "redirect" key: getString throws before
								// OnFinish(true) when it is missing, so {"return":"success"}
								// reports false, while {"return":"success","redirect":""} reports
								// true and skips onRedirect.
								if (mReturn.equals("success")) 
								{
									String redirectURL = mResp.getString("redirect");

									if (onSelfieRedirectResponse != null) OnFinish(true);
									//Open redirectURL
									if (redirectURL != null && !redirectURL.equals("")) {
										if (onSelfieRedirectResponse != null) {
											OnRedirect(redirectURL);
										}
									}

								} else {
									if (onSelfieRedirectResponse != null) OnFinish(false);
								}
							} catch (JSONException e) {
								e.printStackTrace();
								if (onSelfieRedirectResponse != null) OnFinish(false);
							}
						}

						@Override
						public void onFail(Exception e) {
							if (onSelfieRedirectResponse != null) {
								OnFinish(false);
							}
						}
					});
					multipart.finish();

				} catch (IOException ex) {
					// An IOException here is printed and reported to the listener as a failure.
					System.err.println(ex);
					if (onSelfieRedirectResponse != null) OnFinish(false);
				}
			}
		}, delay);
	}

	/**
	 * Same upload as SnapSelfieUpload but to a different endpoint, and the listener is never told:
	 * the response is only logged and failures are ignored.
	 */
	public void SnapFBSelfieUpload(int delay) {
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		Handler mHandler = new Handler(); // upload after the given delay
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				File myfile = new File(saveImageFile("image.jpg"));

				try {

					MultipartUtility multipart = new MultipartUtility("https://selfie.upload-service.example/api/fb/1/", "UTF-8", context);
					multipart.addHeaderField("User-Agent", Config.getSavedUserAgent(context));
					multipart.addFormField("width", String.valueOf(selfie_width));
					multipart.addFormField("height", String.valueOf(selfie_height));
					multipart.addFormField("bannerid", String.valueOf(bannerid));
					multipart.addFilePart("file", myfile);
					multipart.setOnHttpPostListener(new MultipartUtility.OnHttpPostListener() {
						@Override
						public void onFinish(String response) {
							Config.LogDebug("HTTP Post Response", response);
						}

						@Override
						public void onFail(Exception e) {

						}
					});
					multipart.finish();

				} catch (IOException ex) {
					System.err.println(ex);
				}
			}
		}, delay);
	}

	/**
	 * Saving needs the WRITE_EXTERNAL_STORAGE grant and a bitmap; otherwise the failure text is
	 * shown. The success toast is shown before insertImage runs.
	 */
	public void saveImagetoGallery(Context mcontext, Commons.Language LS){
		if (Commons.checkGrantedPermission(mcontext, "android.permission.WRITE_EXTERNAL_STORAGE") && image != null) {
			String msg = LS.SELFIE_SAVE_TO_GALLERY;
			if (!saveSuccessTxt.equals("")) msg = saveSuccessTxt;

			Toast.makeText(mcontext, msg, Toast.LENGTH_LONG).show();
			String title = share_subject;
			String description = share_text;
			// share_subject and share_text are public and static, so they can be null if set from
			// outside; null is replaced by empty.
			if (title == null ) { title = "";}
			if (description == null ) { description = "";}

			MediaStore.Images.Media.insertImage (mcontext.getContentResolver (), image,title, description);
		} else {
			Config.LogDebug("Selfie Problem:","Permission not granted => Commons.write_ext_storage");
			String msg = LS.SELFIE_UNABLE_SAVE_TO_GALLLERY;
			if (!saveFailureTxt.equals("")) msg = saveFailureTxt;
			Toast.makeText(mcontext, msg, Toast.LENGTH_LONG).show();


		}
	}

	/**
	 * Recycling frees the pixel memory, and the static field is cleared afterwards.
	 */
	public static void recycleBitmap() {
		// Once image is null, SharePhoto returns at once until setShareImage supplies a new
		// bitmap; System.gc only runs when there was a bitmap.
		if (image!=null) {

			// Check to see it's not null
			if (image!=null) {

				// Recycle it
				image.recycle();
				image = null;
			}

			System.gc();
		}		

	}

}
