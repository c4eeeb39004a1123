/*
 * Connects a WebView page to native handlers. Page script passes a JSON string to visaMessage,
 * which parses it and routes it by its secondary value to a handler from this class's own map or,
 * failing that, from the subclass's getHandlers map. A handler answers through a PageCallback, and
 * the result or error is turned into JSON and run as script in the WebView on the UI thread. The
 * built-in handler forwards raw requests as local broadcasts tagged with this page's sessionId.
 * listenFor subscribes the receiver to a session id and pushes what it receives into the WebView
 * the same way.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.strings.cipher.StringCipherB;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

abstract class BaseWebPage {
  private static int recentIndex = 0;
  private static int callIndex = 1;
  private static long keySeed = -2970840852947689515L;
  private String namespace = "";
  protected SessionStore core = null;
  /**
   * Fixed per instance; the built-in handler appends it to its broadcast action, and listenFor
   * builds its filter the same way from the id it is given.
   */
  private final String sessionId = UUID.randomUUID().toString();
  private BroadcastReceiver receiver;
  /**
   * Checked before getHandlers, so a key here shadows a subclass handler with the same key.
   */
  private Map<String, PageHandler> handlers = new HashMap<String, PageHandler>();

  /**
   * dispatchMessage supplies an implementation that sends either outcome back to the page under
   * the request's primary value.
   */
  interface PageCallback {
    void onResult(Object obj);
    void onError(String error);
  }

  /**
   * May throw; visaMessage turns any exception's message into an error payload for the page.
   */
  interface PageHandler {
    void handle(JsonParcelable request, PageCallback callback) throws Exception;
  }

  public final String getSessionId() {
    int next = recentIndex + 39;
    callIndex = next % 128;
    String id = sessionId;
    int following = callIndex + 113;
    recentIndex = following % 128;
    if (following % 2 != 0) {
      int trap = 34 / 0;
    }
    return id;
  }

  /**
   * The receiver is only created here; it receives nothing until listenFor registers it.
   */
  public BaseWebPage() {
    final BaseWebPage self = this;

    this.receiver = new BroadcastReceiver() {
      private static int counterA = 1;
      private static int counterB = 0;
      private static char[] cipherChars = {};
      // Formats the raw extra with the origin into a script and hands it to the UI thread, because
      // WebView calls must run there.
      @Override public final void onReceive(Context context, Intent intent) {
        counterB = (counterA + 33) % 128;
        String raw = intent.getStringExtra(decodeString("", true, new int[]{}).intern());
        Activity activity = self.getActivity();
        final String formatterOutput = String.format(
                decode("").intern(),
                self.getOrigin(), raw);
        activity.runOnUiThread(new JsEvalRunnable(self, formatterOutput));
        int next = callIndex + 107;
        recentIndex = next % 128;
        if (next % 2 != 0) {
          ((BaseWebPage) null).baseHashCode();
        }
      }
      private static String decodeString(String input, boolean shouldDecrypt, int[] params) {
        Object source = input;
        int counter = counterA;
        counterB = (counter + 93) % 128;
        int index = 0;
        if (input != null) {
          counter += 45;
          counterB = counter % 128;
          try {
            if (counter % 2 != 0) {
              source = input.getBytes("");
              int trap = 93 / 0;
            } else {
              source = input.getBytes("");
            }
          } catch (UnsupportedEncodingException ex) {
            throw rethrowUnchecked(ex);
          }
        }
        byte[] keyBytes = (byte[]) source;
        int offset = params[0], length = params[1], position = params[2], direction = params[3];
        char[] baseData = cipherChars; char[] buffer = new char[length];
        System.arraycopy(baseData, offset, buffer, 0, length);
        if (keyBytes != null) {
          char[] original = new char[length]; char previous = 0;
          for (int i = 0; i < length; i++) {
            int k = keyBytes[i];
            original[i] = k == 1 ? (char)((buffer[i] << 1) + 1 - previous) : (char)((buffer[i] << 1) - previous);
            previous = original[i];
          }
          buffer = original;
        }
        if (direction > 0) {
          int step = counterB + 111;
          counterA = step % 128;
          if ((step % 2 == 0 ? 82 : 40) == 82) {
            char[] temp = new char[length]; System.arraycopy(buffer, 1, temp, 1, length);
            System.arraycopy(temp, 1, buffer, length % direction, direction);
            System.arraycopy(temp, direction, buffer, 0, length | direction);
          } else {
            // Rotates left by direction: for length 5 and direction 2, "abcde" becomes "cdeab".
            char[] temp = new char[length]; System.arraycopy(buffer, 0, temp, 0, length);
            int margin = length - direction;
            System.arraycopy(temp, 0, buffer, margin, direction);
            System.arraycopy(temp, direction, buffer, 0, margin);
          }
        }
        if (shouldDecrypt) {
          // Reverses the character order when shouldDecrypt is set.
          char[] reversed = new char[length];
          for (int i = 0; i < length; i++) {
            reversed[i] = buffer[length - i - 1];
          }
          buffer = reversed;
        }
        if (position > 0) {
          counterB = (counterA + 75) % 128;
          for (; index < length; index++) {
            buffer[index] -= params[2];
          }
        }
        return new String(buffer);
      }
    };
    // Built-in handler: rebroadcasts the raw JSON and never calls the callback, so the page gets
    // no reply from this path.
    this.handlers.put(decode("").intern(), new PageHandler() {
      @Override public final void handle(final JsonParcelable request, PageCallback callback) throws Exception {
        Intent intent = new Intent(decode("")
                .intern() + self.sessionId);
        intent.putExtra(decode("").intern(), request.getRawJson());
        // LocalBroadcastManager delivers only to receivers inside this app process.
        LocalBroadcastManager.getInstance(self.getActivity()).sendBroadcast(intent);
        callIndex = (recentIndex + 29) % 128;
      }
    });
  }

  @JavascriptInterface
  public void supportsSRC() {
    int next = recentIndex + 3;
    callIndex = next % 128;
    if (next % 2 == 0) {
      ((BaseWebPage) null).baseHashCode();
    }
  }

  /**
   * Entry point from page script; malformed JSON is dropped with no reply, since there is no
   * primary value to address one to.
   */
  @JavascriptInterface
  public void visaMessage(String rawMessage) {
    final JsonParcelable request;
    try {
      request = new JsonParcelable(rawMessage);
    } catch (JSONException e) {
      return;
    }
    callIndex = (recentIndex + 45) % 128;
    callIndex = (recentIndex + 79) % 128;
    try {
      // both decoded values are discarded
      decode("").intern();
      decode("").intern();
      dispatchMessage(request);
    } catch (Exception e) {
      evaluateResult(
          request.getPrimaryValue(),
          JsonPayload.fromString(e.getMessage()));
    }
  }

  /**
   * Resolves the hosting Activity from the WebView; callers use it for UI-thread posting and as
   * the broadcast manager's context.
   */
  public Activity getActivity() {
    int next = recentIndex + 13;
    callIndex = next % 128;
    Activity result = ViewUtils.getActivity(this.getWebView());
    if (next % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return result;
  }


  /**
   * Synchronized so requests are routed one at a time. If neither map has the key, the request is
   * ignored and no reply is sent.
   */
  private synchronized void dispatchMessage(final JsonParcelable request) throws Exception {
    final BaseWebPage self = this;
    PageCallback callback = new PageCallback() {
      @Override public void onResult(Object object) {
        sendResult(self, request.getPrimaryValue(), JsonPayload.fromObject(object));
      }

      @Override public void onError(String error) {
        sendResult(self, request.getPrimaryValue(), JsonPayload.fromString(error));
      }
    };
    String actionKey = request.getSecondaryValue();
    PageHandler handler = handlers.get(actionKey);
    if (handler != null) {
      handler.handle(request, callback);
      int next = recentIndex + 31;
      callIndex = next % 128;
      if (next % 2 == 0) {
        ((BaseWebPage) null).baseHashCode();
      }
    }
    else if ((handler = getHandlers().get(actionKey)) != null) {
      int next = recentIndex + 13;
      callIndex = next % 128;
      handler.handle(request, callback);
      if (next % 2 == 0) {
        ((BaseWebPage) null).baseHashCode();
      }
    }
  }

  /**
   * Static bridge from the callback to the page's evaluateResult.
   */
  private static void sendResult(BaseWebPage page, String primaryValue, JsonPayload result) {
    int next = recentIndex + 67;
    callIndex = next % 128;
    page.evaluateResult(primaryValue, result);
    if (next % 2 == 0) {
      ((BaseWebPage) null).baseHashCode();
    }
    int after = recentIndex + 3;
    callIndex = after % 128;
    if (after % 2 == 0) {
      ((BaseWebPage) null).baseHashCode();
    }
  }

  /**
   * Builds the reply script from the origin and the result JSON keyed by primaryValue. It posts to
   * the UI thread because JavascriptInterface calls arrive on a background thread.
   */
  private void evaluateResult(final String primaryValue, final JsonPayload result) {
    Activity activity = getActivity();
    final String script =
            String.format(decode("").intern(), getOrigin(),
                    result.toJson(primaryValue));
    final BaseWebPage self = this;
    activity.runOnUiThread(new Runnable() {
      @Override public final void run() {
        self.getWebView().evaluateJavascript(script, null);
      }
    });
    callIndex = (recentIndex + 5) % 128;
  }

  /**
   * Unregisters first, so repeated calls leave a single registration that listens only for the
   * latest id.
   */
  final void listenFor(String sessionId) {
    LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(this.receiver);
    IntentFilter intentFilter = new IntentFilter(
            decode("").intern() + sessionId);
    LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(this.receiver, intentFilter);
    callIndex = (recentIndex + 79) % 128;
  }

  void stopListening() {
    int next = callIndex + 105;
    recentIndex = next % 128;
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    if (next % 2 != 0) {
      ((BaseWebPage) null).baseHashCode();
    }
    callIndex = (recentIndex + 95) % 128;
  }

  /**
   * Returns early when there is no WebView to tear down.
   */
  protected final void destroyWebView() {
    int next = callIndex + 45;
    recentIndex = next % 128;
    if (next % 2 == 0) {
      if (this.getWebView() == null) {
        return;
      }
    } else {
      WebView view = this.getWebView();
      int length = ((Object[]) null).length;
      if (view == null) {
        return;
      }
    }
    WebView wv = this.getWebView();
    // Detaches the view from its parent before destroy, so the hierarchy does not keep holding a
    // destroyed WebView.
    if (wv.getParent() instanceof ViewGroup){
      callIndex = (recentIndex + 29) % 128; recentIndex = (callIndex + 75) % 128;
      ((ViewGroup)wv.getParent()).removeView(wv);
    }
    wv.destroy();
  }

  // Decrypts an obfuscated string constant.
  private static String decode(String value) {
    char[] chars = null;
    if (value != null) {
      chars = value.toCharArray();
      callIndex = (recentIndex + 27) % 128;
    }
    // A null input passes null to the cipher.
    char[] resultChars = StringCipherB.decrypt(keySeed, chars);
    // The first four decrypted chars act as a repeating key and are left out of the returned
    // string. For a 10-char result, chars 4 to 9 are each XORed with char i%4 and with
    // (i-4)*keySeed cut to a char, giving 6 chars.
    for (int i = 4; i < resultChars.length; ++i) {
      recentIndex = (callIndex + 85) % 128;
      resultChars[i] = (char) (int) (resultChars[i] ^ resultChars[i % 4] ^ (i - 4) * keySeed);
    }
    return new String(resultChars, 4, resultChars.length - 4);
  }

  /**
   * The unchecked cast lets a checked exception propagate unchanged without being declared. The
   * return type lets callers write throw at the call site.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  protected abstract WebView getWebView();

  /**
   * Consulted only when this class's own map has no handler for the key.
   */
  protected abstract Map<String, PageHandler> getHandlers();

  protected abstract Context getContext();

  /**
   * Supplies the first format argument of every script sent to the page.
   */
  protected abstract String getOrigin();

  private int baseHashCode() {
    return super.hashCode();
  }
}
