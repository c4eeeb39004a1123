/*
 * Fetches an ad XML document over HTTP, replaces %25NAME%25 macros in it with the device's
 * advertising ID, its SHA-1 and MD5 hex digests, a client timestamp and the opt-out flag, then
 * parses the result with Simple XML into a class the caller passes. The substituted text is kept
 * in a static field that every instance and subclass shares, readable through getAdjxmlfile, and
 * is also returned with the parsed object. Subclasses supply update; getMACAddress is a standalone
 * helper.
 */
package com.elmefen;

import android.content.Context;
import android.util.Log;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class SimpleBasedHandler<T> {
	/**
	 * Line breaks are dropped while reading, so "<a>" and "<b/>" on two lines become "<a><b/>";
	 * any failure is logged and rethrown to the caller.
	 */
	protected final synchronized AdRootAndAdjxml<T> updateByURL(
			Class<? extends T> tClass, Context context, String url) throws Exception {
		HttpURLConnection connection = null;
		try {
			connection = Commons.getConnection(context, url);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream()));
			String adjxmlFile = "";
			
			while (true) {
				String line = reader.readLine();
				if (line == null) {
					break;
				}
				adjxmlFile += line;
			}
			// The static copy is stored before parsing, so it holds the substituted text even if
			// parsing then throws.
			SimpleBasedHandler.adjxmlFile = adIDReplacementMacro(context, adjxmlFile);
			return updateByInputStream(tClass, context, SimpleBasedHandler.adjxmlFile);
		} catch (Exception e) {
			Config.LogDebug("SimpleBasedHandler",
					"XML Empty or Format not Correct: " + e);
			throw e;
		} finally {
			// If getConnection throws, connection is still null here, so disconnect is skipped.
			if (connection != null) {
				connection.disconnect();
			}
			Config.LogDebug("SimpleBasedHandler", "Connection Disconnected");
		}
	}
	/**
	 * Returns the 32-character lowercase hex MD5 of the string's default-charset bytes, or the
	 * input unchanged if hashing throws.
	 */
	private String md5Hash(String message){
		String hashword = message;
		try {
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		md5.update( message.getBytes() );
		byte[] digest = md5.digest();
		StringBuffer result = new StringBuffer();
		for (byte b : digest) {
		result.append(String.format("%02x", b & 0xff));
		}
		hashword = result.toString();
		} catch (Exception e){
		}
		return hashword;
	}

	private String sha1Hash(String toHash)
	{
	    String hash = toHash;
	    StringBuffer result = new StringBuffer();
	    try
	    {
	        MessageDigest digest = MessageDigest.getInstance( "SHA1" );
	        byte[] bytes = toHash.getBytes();
	        digest.update( bytes, 0, bytes.length );
	        bytes = digest.digest();

	        for( int j = 0; j < bytes.length; j++ ){
	            // Adding 256 forces three hex digits, and substring(1) drops the leading one: byte
	            // 0x0a gives 266, "10a", then "0a".
	            result.append( Integer.toString( ( bytes[ j ] & 0xFF ) + 256, 16 ).substring( 1 ) );
	        }
	        hash = result.toString();
	    }
	    catch( Exception e ){
	    	//do nothing
	    }
	    return hash;
	}

	/**
	 * Builds the macro table once per call; the AID and DEVICE_ID families carry the same values,
	 * and TS_CLIENT is whole seconds since the Unix epoch.
	 */
	protected String adIDReplacementMacro(Context context, String adJS){
		CommonXMLHandler xmlh = new CommonXMLHandler();
		
		final String adID = xmlh.getADID(context);
		final boolean optOut = xmlh.isLimitAdTrackingEnabled;
		Log.d("macro", "opt out: " + optOut);
		final long unixTime = System.currentTimeMillis() / 1000L;
		final Map<String, String> dict =  new HashMap<String, String>() {{
			put("AID", adID);
			put("AID_SHA1", sha1Hash(adID));
			put("AID_MD5", md5Hash(adID));
			put("TS_CLIENT", "" + unixTime);
			put("OPT_OUT", "" + optOut);

			put("DEVICE_ID", adID);
			put("DEVICE_ID_SHA1", sha1Hash(adID));
			put("DEVICE_ID_MD5", md5Hash(adID));
		}};

		// replace macro with value
		StringBuffer sb = new StringBuffer();
		try {
			// "%25" is the URL-encoded percent sign, so "%25AID_MD5%25" matches with group
			// "AID_MD5"; the lazy match stops at the first closing "%25".
			Pattern p = Pattern.compile("%25(.+?)%25");
			Matcher m = p.matcher(adJS);
			while (m.find()) {
				Log.d("macro", "found: " + m.group(1));
				String replacement = dict.get(m.group(1));
				// Names missing from the table are not appended here, so appendTail or the next
				// replacement carries them through unchanged.
				if (replacement != null) {
					m.appendReplacement(sb, replacement);
				}
			}
			m.appendTail(sb);
		} catch (Exception e){

		}
		return sb.toString();
	}
	public abstract T update() throws Exception;
	/**
	 * Its message tells callers to use an update overload that takes parameters.
	 */
	public static class ParameterNeededException extends Exception{

		public ParameterNeededException() {
			super("Parameter needed, please use update(parm...) instead.");
		}

	}
	static String adjxmlFile = "";
	protected static String getAdjxmlfile(){
		return SimpleBasedHandler.adjxmlFile;
	}
	/**
	 * Simple's Persister read with strict set to false skips XML elements and attributes the
	 * target class does not declare instead of failing.
	 */
	protected final synchronized AdRootAndAdjxml<T> updateByInputStream(Class<? extends T> adCampaignsClass,
			Context context, String XMLinput) throws Exception {
		Serializer serializer = new Persister();
		return new AdRootAndAdjxml<T>(XMLinput, serializer.read(
				adCampaignsClass, XMLinput, false));
	}
	/**
	 * With a name, only interfaces of that name (case-insensitive) are read; with null, every
	 * interface is read and the last one's address wins. Bytes 00 and 1A give "00:1A:", the
	 * trailing colon is removed, then lowercased to "00:1a". An examined interface with no
	 * hardware address returns "" at once, and any exception returns "getMACAddressError".
	 */
	public static String getMACAddress(String interfaceName) {
	    try {
	        List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
	        String address = "";
	        for (NetworkInterface intf : interfaces) {
	            if (interfaceName != null) {
	                if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
	            }
	            byte[] mac = intf.getHardwareAddress();
	            if (mac==null) return "";
	            StringBuilder buf = new StringBuilder();
	            for (int idx=0; idx<mac.length; idx++)
	                buf.append(String.format("%02X:", mac[idx]));       
	            if (buf.length()>0) buf.deleteCharAt(buf.length()-1);
	            address = buf.toString().toLowerCase();
	        }
	        return address;
	    } catch (Exception ex) {
	        return "getMACAddressError";
	    }
	}  
}
