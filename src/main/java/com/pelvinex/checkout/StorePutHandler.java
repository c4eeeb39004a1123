/*
 * Handles a page's request to put a value into the bridge's SessionStore. The request carries a
 * required data object and an optional options object. From data it takes a required key, an
 * optional value and a partition. JSON objects and arrays are wrapped so they can be stored as
 * Serializable. Each option key that is present adds one CacheFlag. The result is reported through
 * the PageCallback: null on success, or an error text when the bridge has no store. All key names
 * and the error text are produced at run time by decodeString.
 */
package com.pelvinex.checkout;

import java.io.Serializable;
import java.util.EnumSet;

import org.json.JSONArray;
import org.json.JSONObject;

final class StorePutHandler implements BaseWebPage.PageHandler {
  private static int recentIndex = 0;
  private static int callIndex = 53;
  /**
   * The page whose core field, a SessionStore, receives every put; that field is checked for null
   * on each call.
   */
  private BaseWebPage bridge;
  StorePutHandler(BaseWebPage page) {
    this.bridge = page;
  }

  /**
   * A missing data object or key makes the org.json getters throw, and the exception reaches the
   * caller instead of the callback.
   */
  public final void handle(JsonParcelable request, BaseWebPage.PageCallback callback) throws Exception {
    JSONObject data = request.getJSONObject(decodeString((short) 0, 1333827390, -2106313712, -49, (byte) -118).intern());
    JSONObject options = request.optJSONObject(decodeString((short) 0, 1333827401, -2106313709, -46, (byte) 80).intern());

    String primaryKey = data.getString(decodeString((short) 0, 1333827397, -2106313703, -50, (byte) 24).intern());
    Object valueCandidate = data.opt(decodeString((short) 0, 1333827408, -2106313701, -48, (byte) 46).intern());

    // Stays null when the value is absent or JSON null, so the store is handed a null value for
    // the key.
    Serializable secondaryValue = null;
    if (valueCandidate instanceof JSONObject) {
      // Plain JSONObject and JSONArray are not Serializable, so they are wrapped in SessionStore's
      // serializable types before storing.
      secondaryValue = new SessionStore.SerializableJsonObject((JSONObject) valueCandidate);
    } else if (valueCandidate instanceof JSONArray) {
      secondaryValue = new SessionStore.SerializableJsonArray((JSONArray) valueCandidate);
    } else if (valueCandidate != null && valueCandidate != JSONObject.NULL) {
      int next = recentIndex + 5;
      stepIndex = next % 128;
      // Strings, numbers and booleans from org.json pass this cast; any other value that is not
      // Serializable throws ClassCastException.
      secondaryValue = (Serializable) valueCandidate;
      if (next % 2 == 0) {
        int length = ((Object[]) null).length;
      }
    }

    String partition = data.optString(decodeString((short) 0, 1333827402, -2106313697, -47, (byte) -79).intern());
    // Starts empty, so a request with no options, or with neither option key, is stored without
    // flags.
    EnumSet<CacheFlag> flags = EnumSet.noneOf(CacheFlag.class);

    // With no options object, the value is stored with the empty flag set; the outcome is the same
    // as with options when the store is present or absent.
    if (options == null) {
      int next = stepIndex + 9;
      recentIndex = next % 128;
      if (next % 2 != 0) {
        SessionStore core = bridge.core;
        ((StorePutHandler) null).baseHashCode();
        if (core != null) {
          bridge.core.put(primaryKey, secondaryValue, flags, partition);
          callback.onResult(null);
          return;
        }
      }
      else if (bridge.core != null) {
        bridge.core.put(primaryKey, secondaryValue, flags, partition);
        callback.onResult(null);
        return;
      }

      callback.onError(decodeString((short) 0, 1333827373, -2106313692, -24, (byte) 25).intern());
      return;
    }

    // Only the key's presence matters: the value under it is never read.
    if (options.has(decodeString((short) 0, 1333827405, -2106313664, -47, (byte) 116).intern())) {
      flags.add(CacheFlag.FIRST_OPTION);
    }

    if (options.has(decodeString((short) 0, 1333827404, -2106313659, -42, (byte) 47).intern())) {
      stepIndex = (recentIndex + 53) % 128;
      flags.add(CacheFlag.SECOND_OPTION);
    }

    // Success is reported with a null result; without a store the page gets the decoded error text
    // and nothing is stored.
    if (bridge.core != null) {
      bridge.core.put(primaryKey, secondaryValue, flags, partition);
      callback.onResult(null);
    } else {
      callback.onError(decodeString((short) 0, 1333827373, -2106313692, -24, (byte) 25).intern());
    }
  }

  private static int seedA = 2106313712;
  private static int seedB = -1333827290;
  private static int stepIndex = 1;
  private static byte[] keyBytes = {};

  /**
   * Produces each request key and the error text from its numeric arguments and the class's static
   * fields, one character per loop step; every caller interns the returned string.
   */
  private static String decodeString(short offset, int firstChar, int position, int delta, byte flags) {
    boolean shouldByte;
    int adjusted, step = 1;
    StringBuilder res = new StringBuilder();
    int base = callIndex;
    int newDelta = delta + base;

    if (newDelta == -1) {
      stepIndex = (recentIndex + 43) % 128;
      shouldByte = true;
    } else {
      shouldByte = false;
    }

    if (shouldByte) {
      byte[] data = keyBytes;
      if (data != null) {
        newDelta = (byte) (data[seedA + position] + base);
      } else {
        newDelta = (short) (((short[]) null)[seedA + position] + base);
      }
    }
    if (newDelta > 0) {
      int next = stepIndex + 27;
      recentIndex = next % 128;
      if (next % 2 == 0) {
        adjusted = position + newDelta - 2 + seedA;
      } else {
        adjusted = (position >> newDelta) - 5 ^ seedA;
      }
      adjusted += shouldByte ? 1 : 0;

      char seed = (char) (firstChar + seedB);
      res.append(seed);
      for (; step < newDelta; step++) {
        byte[] data = keyBytes;
        if (data != null) {
          seed += (byte) (data[adjusted] + offset) ^ flags;
        } else {
          seed += (short) (((short[]) null)[adjusted] + offset) ^ flags;
        }
        adjusted--;
        res.append(seed);
      }
    }
    String result = res.toString();
    int after = stepIndex + 27;
    recentIndex = after % 128;
    if (after % 2 != 0) {
      ((StorePutHandler) null).baseHashCode();
    }
    return result;
  }

  /**
   * Returns Object's identity-based hash code for this instance.
   */
  private int baseHashCode() {
    return super.hashCode();
  }
}
