/*
 * Answers a page request by reading a key from the request and fetching that key's value from the
 * page's SessionStore. The value is given to the callback, with the store's JSON holders unwrapped
 * back to their JSONObject or JSONArray. The request's field name and the error text are produced
 * by decodeText, which maps characters through keyChars and offset. The static counters
 * recentIndex and callIndex are shared by every instance, and handle and decodeText update them on
 * every call. Their parity chooses branches, including the shift that decodeText receives, so the
 * field name read can depend on earlier calls.
 */
package com.pelvinex.checkout;

final class StoreGetHandler implements BaseWebPage.PageHandler {
  private static int recentIndex = 0;
  private static int callIndex = 1;
  private BaseWebPage bridge;
  StoreGetHandler(BaseWebPage page) {
    this.bridge = page;
  }

  private static char[] keyChars = {};
  private static boolean useDirectOrder = true;
  private static int offset = 268;
  private static boolean reverseFlag = true;

  /**
   * next is recentIndex + 63. Whether next is odd decides whether decodeText is called with shift
   * 127 or 78 to name the request field.
   */
  public final void handle(JsonParcelable request, BaseWebPage.PageCallback callback) throws Exception {
    int next = recentIndex + 63;
    callIndex = next % 128;
    String namespaceKey;
    if (next % 2 != 0) {
      namespaceKey = request.getString(decodeText(null, "", null, 127).intern());
    } else {
      namespaceKey = request.getString(decodeText(null, "", null, 78).intern());
    }
    // With no SessionStore on the page, the lookup is skipped and the callback gets onError
    // instead of a result.
    if (bridge.core != null) {
      final BaseWebPage.PageCallback self = callback;
      // The store answers through a callback, so handle returns before the value arrives. self
      // gives the inner class a final reference to the page's callback.
      bridge.core.get(namespaceKey, new SessionStore.ResultCallback() {
        @Override public void onResult(Object value) {
          // Stored JSON objects and arrays sit inside the store's serializable holders. They are
          // unwrapped so the page receives plain org.json values, and anything else, including
          // null, is passed on as it is.
          if (value instanceof SessionStore.SerializableJsonObject) {
            self.onResult(((SessionStore.SerializableJsonObject)value).getObject());
          } else if (value instanceof SessionStore.SerializableJsonArray) {
            self.onResult(((SessionStore.SerializableJsonArray)value).getArray());
          } else {
            self.onResult(value);
          }
        }
      });
      // Returning here keeps the error path below from also firing after a lookup was started.
      return;
    }
    callback.onError(decodeText(null, "", null, 127).intern());
    int after = recentIndex + 111;
    callIndex = after % 128;
    if (after % 2 == 0) {
      ((StoreGetHandler) null).baseHashCode();
    }
  }

  /**
   * Returns a string built by reading the chosen input from its end toward its start, one element
   * per output character. Each element indexes keyChars after shift is applied, and offset is
   * subtracted from the char found there.
   */
  private static String decodeText(String text, String payload, int[] codes, int shift) {
    try {
      Object bytesSource = payload;
      Object charsSource = text;
      if (payload != null) {
        callIndex = (recentIndex + 45) % 128;
        // With a payload, its bytes become the input for the byte branch at the end.
        bytesSource = payload.getBytes("");
      }
      byte[] bytes = (byte[]) bytesSource;
      if (text != null) {
        recentIndex = (callIndex + 19) % 128;
        charsSource = text.toCharArray();
      }
      char[] input = (char[]) charsSource;
      char[] table = keyChars;
      int base = offset;
      int index = 0;
      // reverseFlag selects the byte input. Otherwise useDirectOrder chooses between the text's
      // chars and the codes array.
      if (!reverseFlag) {
        if (useDirectOrder) {
          int next = recentIndex + 21;
          callIndex = next % 128;
          int length;
          char[] output;
          if (next % 2 == 0) {
            length = input.length;
            output = new char[length];
            index = 1;
          } else {
            length = input.length;
            output = new char[length];
          }
          for (; index < length; index++) {
            // Mirrored indexing: with length 3, output[0] comes from input[2] and output[2] from
            // input[0]. The input char minus shift picks the table entry.
            output[index] = (char) (table[input[length - 1 - index] - shift] - base);
          }
          return new String(output);
        }
        int length = codes.length;
        char[] output = new char[length];
        while (index < length) {
          callIndex = (recentIndex + 95) % 128;
          output[index] = (char) (table[codes[length - 1 - index] - shift] - base);
          index++;
          recentIndex = (callIndex + 119) % 128;
        }
        return new String(output);
      }
      int length = bytes.length;
      char[] output = new char[length];
      for (; index < length; index++) {
        recentIndex = (callIndex + 23) % 128;
        // In the byte branch, shift is added to the byte rather than subtracted before indexing
        // keyChars.
        output[index] = (char) (table[bytes[length - 1 - index] + shift] - base);
      }
      return new String(output);
    } catch (Throwable thr) {
      // Any failure, checked or not, leaves through rethrow as it was thrown, with no wrapping.
      throw rethrow(thr);
    }
  }

  /**
   * The unchecked cast to T is erased at runtime. The original Throwable is thrown unchanged,
   * which lets a checked exception pass through a method that declares none.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    throw (T) ex;
  }

  private int baseHashCode() {
    return super.hashCode();
  }
}
