/*
 * Builds an ad request URL from device, network, location, frequency-cap and advertising-ID data,
 * fetches the XML feed through the inherited updateByURL, and maps it onto the nested AdRoot,
 * Banner, ExpendedContent and Tracker classes. The Context-taking update is the working entry
 * point; the parameterless one refuses to run. getFeedURL calls getADID before it reads
 * isLimitAdTrackingEnabled, because getADID is the call that may set that flag. When the
 * advertising ID is unavailable or limited, a random identifier stored in preferences is sent
 * instead.
 */
package com.elmefen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.io.Serializable;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Handler for the common ad XML feed
 * 
 *
 */
public final class CommonXMLHandler extends SimpleBasedHandler<CommonXMLHandler.AdRoot> {


	@Override
	public AdRoot update() throws Exception {
		// No feed can be requested without a Context and sid, so this override always throws;
		// callers use update(Context, String) instead.
		throw new ParameterNeededException();
	}


	/**
	 *  Get Ad Banner Data
	 */
	AdRootAndAdjxml<AdRoot> update(Context context, final String sid) throws Exception {

		Config.LogDebug("CommonXMLHandler", "XML Data Feed Start");
		// The returned pair holds the parsed AdRoot, read with getAdrootValue, and is handed back
		// to the caller as a whole.
		AdRootAndAdjxml<AdRoot> adrootAndAdjxml
				= super.updateByURL(AdRoot.class, context, getFeedURL(context, sid).toString());
		AdRoot root = adrootAndAdjxml.getAdrootValue();
		
		Config.LogDebug("CommonXMLHandler", "XML Stream Completed Banner ID: " + root.banner.bannerid);
		
		// A banner ID of 0, which is also the int default when the feed omits bannerid, counts as
		// no ad and is reported as a failure instead of being returned.
		if (root.banner.bannerid==0) {
			throw new Exception("Zero Banner ID");
		}
		
		return adrootAndAdjxml;
	}

	/**
	 * Set to true by getADID when the user has limited ad tracking or no advertising ID could be
	 * read; getFeedURL turns it into the limit_ad_tracking parameter.
	 */
	protected boolean isLimitAdTrackingEnabled = false;

	/**
	 * Config.adServerURL is read on every call, so changing it affects the next request; the query
	 * parameters are appended to it in a fixed order.
	 */
	private Uri getFeedURL(Context context, final String sid){

		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// The metrics are in physical pixels of the default display and are sent as screensize,
		// for example 1080x1920.
		wm.getDefaultDisplay().getMetrics(metrics);


		Uri.Builder builder = Uri.parse(Config.adServerURL).buildUpon()
				.appendQueryParameter("sid", sid)
				.appendQueryParameter("banner_sdk", Config.VERSION())
				.appendQueryParameter("platform", "Android")
				.appendQueryParameter("osversion", Build.VERSION.RELEASE)
				.appendQueryParameter("deviceModel",
						String.format("%s(%s) %s", Build.BRAND,
								Build.MANUFACTURER, Build.MODEL))
				.appendQueryParameter(
						"screensize",
						String.format("%dx%d", metrics.widthPixels,
								metrics.heightPixels))
				.appendQueryParameter("camera", "" + Commons.cameraAccessInManifest)
				.appendQueryParameter("microphone","" + Commons.recordAudioInManifest)
				.appendQueryParameter("wifi", ""+Commons.checkConnectedToWifi(context));


		// A location held in SDK_GPSLocation is sent as "lat,lng"; otherwise the preformatted
		// Commons.gpsLocation string is sent as it is.
		if (Commons.SDK_GPSLocation!=null)
			builder.appendQueryParameter("gps",
					Commons.SDK_GPSLocation.getLatitude() + ","
							+ Commons.SDK_GPSLocation.getLongitude());
		else
			builder.appendQueryParameter("gps",
					Commons.gpsLocation);

		// Uses the device's default time zone and gives a 14-digit yyyyMMddHHmmss value.
		builder.appendQueryParameter("ts",
				new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));

		// Frequency cap
		builder.appendQueryParameter("fc",FrequencyCapHandler.loadAll(context,sid));

		// Carrier Name
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String carrierName =  manager.getNetworkOperatorName();
		// getADID has to run before the flag is read below, since it is the call that may switch
		// isLimitAdTrackingEnabled to true.
		String myADID = getADID(context);
		if (isLimitAdTrackingEnabled) {
			builder.appendQueryParameter("limit_ad_tracking", "1");
		} else {
			builder.appendQueryParameter("limit_ad_tracking", "0");
		}

		// Carries either the advertising ID or the locally generated identifier, depending on
		// which branch getADID took.
		builder.appendQueryParameter("uuid", myADID);
		builder.appendQueryParameter("carrierName", carrierName);

		// dp size and tablet check
		HashMap<String, Integer> data = Commons.getDpHeightWidth(context);
		// The dp sizes go out alongside the pixel screensize above, so the server receives both
		// units.
		builder.appendQueryParameter("dpwidth", data.get("width") + "");
		builder.appendQueryParameter("dpheight", data.get("height") + "");
		builder.appendQueryParameter("tablet", Commons.isTabletDevice(context) + "");

		Config.LogDebug("isTabletDevice", "is tablet? = " + Commons.isTabletDevice(context));
		Config.LogDebug("isTabletDevice", "dpwidth = " + data.get("width"));
		Config.LogDebug("isTabletDevice", "dpheight = " + data.get("height"));

		Config.LogDebug("CommonXMLHandler", "XML Data URL: " + builder.toString());
		return builder.build();
	}

	/**
	 * Returns the identifier stored under the key uuid in the pixelsuuid preferences, creating one
	 * on first use. A new identifier is 32 random characters from CHAR_LIST in 8-4-4-4-12 groups
	 * joined by hyphens, the same layout as a standard UUID string.
	 */
	private String generateUUID(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("pixelsuuid",Context.MODE_PRIVATE);
		String savedValue = prefs.getString("uuid", "");
		if (savedValue.equals("")) {
			Log.d("uuid", "saved value empty, generating new uuid...");


			StringBuilder builder = new StringBuilder();
			final String CHAR_LIST = "abcdef1234567890";

			Random random = new Random();

			for (int i = 0; i < 8; i++) {
				// nextFloat is in [0,1), so the product stays below 16 and the cast gives an index
				// from 0 to 15. For example, 0.97 × 16 = 15.52 gives index 15, the character '0'.
				char c = CHAR_LIST.charAt((int) (random.nextFloat() * CHAR_LIST.length()));
				builder.append(c);
			}

			builder.append("-");

			for (int i = 0; i < 4; i++) {
				char c = CHAR_LIST.charAt((int) (random.nextFloat() * CHAR_LIST.length()));
				builder.append(c);
			}

			builder.append("-");

			for (int i = 0; i <4; i++) {
				char c = CHAR_LIST.charAt((int) (random.nextFloat() * CHAR_LIST.length()));
				builder.append(c);
			}

			builder.append("-");

			for (int i = 0; i <4; i++) {
				char c = CHAR_LIST.charAt((int) (random.nextFloat() * CHAR_LIST.length()));
				builder.append(c);
			}

			builder.append("-");

			for (int i = 0; i < 12; i++) {
				char c = CHAR_LIST.charAt((int) (random.nextFloat() * CHAR_LIST.length()));
				builder.append(c);
			}

			SharedPreferences.Editor editor = prefs.edit();

			// apply writes in the background, and the value is returned straight from the builder
			// without waiting; later calls read the stored value and get the same identifier.
			editor.putString("uuid", builder.toString()).apply();
			Log.d("uuid", "use generated value: " + builder);
			return builder.toString();
		}

		Log.d("uuid", "use saved value: " + savedValue);
		return savedValue;
	}

	/**
	 * Requests READ_PHONE_STATE with request code 1 on API 23 and above. A context that is not an
	 * Activity fails the cast, and that failure is only logged.
	 */
	private void requestPhoneStatePermission(Context context) {
		try {
			Activity activity = (Activity) context;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
						1);
			}
		} catch (Exception e) {
			Config.LogDebug("permission", "problem requesting permission: "  +e);
		}
	}

	/**
	 * Formats the hardware address of the interface whose name matches interfaceName, ignoring
	 * case, or of every interface when the name is null, as lowercase colon-separated hex. With a
	 * null name each pass overwrites the result, so the last interface's address is returned. An
	 * interface without a hardware address ends the search with an empty string.
	 */
	public static String getMACAddress(String interfaceName) {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			String string = "";

			for (NetworkInterface intf : interfaces) {
				if (interfaceName != null) {
					if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
				}
				byte[] mac = intf.getHardwareAddress();
				if (mac == null) return "";

				StringBuilder buf = new StringBuilder();
				for (int idx=0; idx<mac.length; idx++)
					buf.append(String.format("%02X:", mac[idx]));       
				// Drops the trailing colon left by the "%02X:" format; for example, 0A:1B: becomes
				// 0A:1B and is then lowercased to 0a:1b.
				if (buf.length()>0) buf.deleteCharAt(buf.length()-1);
				string = buf.toString().toLowerCase();
			}
			return string;
		} catch (Exception ex) {
			// Any failure, including getNetworkInterfaces throwing, returns this fixed marker
			// string instead of raising an exception.
			return "getMACAddressError";
		}
	}

	/**
	 * Returns the Google Play services advertising ID only when it can be read and tracking is not
	 * limited. In both other cases it sets isLimitAdTrackingEnabled and returns the local
	 * identifier from generateUUID.
	 */
	public String getADID(Context context){
		com.google.android.gms.ads.identifier.AdvertisingIdClient.Info adInfo = null;
		try {
			// getAdvertisingIdInfo blocks and throws when called on the main thread. Any exception
			// is logged and leaves adInfo null, which leads to the fallback branch below.
			adInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
		} catch (Exception e) {
			Log.e("uuid","Error with adInfo: " + e);
		}


		if (adInfo!=null){
			if (adInfo.isLimitAdTrackingEnabled()==true)
			{
				// user optout
				isLimitAdTrackingEnabled = true;
				return generateUUID(context);
			}
			else
			{
				return adInfo.getId();
			}
		} else {
			isLimitAdTrackingEnabled = true;
			return generateUUID(context);
		}
	}


	//banner tag nested in ad
	////////////////////////////////////////////////
	///////////////COMMON PIXELS XML FORMAT/////////
	////////////////////////////////////////////////


	@Root(name="ad",strict=false)
	public static final class AdRoot implements Serializable {
		/**
		 * strict=false lets unknown tags in the ad XML through, and a feed without a banner
		 * element leaves this field null.
		 */
		@Element(required=false)
		public Banner banner=null;
		/**
		 * Unlike the other elements this one is required, so the Simple XML parser rejects a feed
		 * that has no tracker element.
		 */
		@Element
		public Tracker tracker;

		//nested expended tag
		@Element(required=false)
		ExpendedContent expended_content = null;

		public static final class ExpendedContent
				implements Serializable {
			@Element(required = false)
			public boolean isCached = false;
			@Element(required = false)
			public String expended_content_type;
			//Expended Tag
			@Element(required = false)
			public String expended_content_url;
			@Element(required = false)
			public String expended_content_zip;

			enum ContentType
			{
				internal,           //Internal WebView
				external,           //External Browser
				phonelink,
				media,				//Play Audio
				video,
				internal_splash,
				UNKNOWN
			}

			/**
			 * Maps older type names onto enum constants before valueOf: internal_crazy becomes
			 * internal, weblink becomes external and audio becomes media. The renamed value is
			 * written back to expended_content_type. Unknown names, and a null type whose equals
			 * call throws, are logged and return UNKNOWN.
			 */
			ContentType getExpendedContentType() {
				ContentType rval = null;
				try{
					if ( expended_content_type.equals("internal_crazy") ) expended_content_type = "internal";
					if ( expended_content_type.equals("weblink")) expended_content_type = "external";
					if ( expended_content_type.equals("audio")) expended_content_type = "media";
					rval = ContentType.valueOf(expended_content_type);

				}
				catch(Exception xcep) {
					Config.LogDebug(this.getClass().getName(), xcep.getMessage());
				}

				if (rval == null) rval = ContentType.UNKNOWN;

				return rval;
			}
		}

		public static final class Banner implements Serializable {

			@Element(required = false)
			public boolean isCached = false;

			@Element(required = false)
			public String banner_name;
			@Element(required = false)
			public String banner_type;
			@Element(required = false)
			public int bannerid;

			@Element(required = false)
			public String user_interaction;
			@Element(required = false)
			public String close_button;
			@Element(required = false)
			public String transition_style;
			@Element(required = false)
			public int autodismiss;
			@Element(required = false)
			public String advertiser_name;
			@Element(required = false)
			public String banner_content_type;
			@Element(required = false)
			public String banner_content_url;
			@Element(required = false)
			public String banner_content_zip;
			@Element(required = false)
			public short banner_width;
			@Element(required = false)
			public short banner_height;
			@Element(required = false)
			public int mraid;

			@Element(required = false)
			public String campaign_name;
			@Element(required = false)
			public String order_name;
			@Element(required = false)
			public String order_category;
			@Element(required = false)
			public String order_subcategory;
			@Element(required = false)
			public String channel;
			@Element(required = false)
			public String app_name;
			@Element(required = false)
			public String space_tag;
			@Element(required = false)
			public String adalignment;
			@Element(required = false)
			public int fc_dura;

			enum ContentType
			{
				bannerad,
				splashad,
				crazyad,
				audioad,
				videoad,
				overlayad,
				nativevideoad,
				UNKNOWN
			}

			/**
			 * valueOf is case-sensitive and throws on null, so a value such as "BannerAd" or a
			 * missing banner_type falls into the catch and yields UNKNOWN.
			 */
			ContentType getBannerType() {
				ContentType rval = null;
				try{
					rval = ContentType.valueOf(banner_type);
				}
				catch(Exception xcep) {
					Config.LogDebug(this.getClass().getName(), xcep.getMessage());
				}

				if (rval == null) rval = ContentType.UNKNOWN;

				return rval;
			}

		}

		static final class Tracker implements Serializable {
			@Element(required = false)
			public String view_tracker_url;
			@Element(required = false)
			public String click_tracker_url;
			@Element(required = false)
			public String activity_tracker_url;
			@Element(required = false)
			public String comscore_url;
			@Element(required = false)
			public String viewability_tracker_url;
			@Element(required = false)
			public String thirdparty_url;

		}
	}
}
