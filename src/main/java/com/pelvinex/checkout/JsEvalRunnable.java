/*
 * Holds a page and a script, and evaluates that script in the page's WebView when run, with no
 * result callback.
 */
package com.pelvinex.checkout;

final class JsEvalRunnable implements Runnable {
  private BaseWebPage bridge;
  private String script;

  JsEvalRunnable(BaseWebPage page, String javascript) {
    bridge = page;
    script = javascript;
  }

  public final void run() {
    BaseWebPage bridge = this.bridge;
    bridge.getWebView().evaluateJavascript(script, null);
  }
}
