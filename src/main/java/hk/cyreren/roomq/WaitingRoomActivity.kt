/*
 * Shows the page from the URL extra in a WebView with JavaScript and DOM storage enabled. When the
 * page navigates to the queue host's address, the noq_t query value is saved through Token and
 * returned to the caller as an OK result, and the activity finishes. The DISABLE_BACK extra can
 * block the back button.
 */
package hk.cyreren.roomq

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

/**
 * Waiting room activity displaying a webpage in a WebView
 */
class WaitingRoomActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.roomq_activity_waiting_room)

        val url = intent.getStringExtra("URL")

        findViewById<WebView>(R.id.roomq_waiting_room_webview).webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL becomes empty and falls through to default handling, so only
                // addresses starting with the host prefix end the wait.
                if ((url ?: "").startsWith("https://app.queuehost.example")) {
                    // A missing noq_t parameter is stored as an empty string, not null, and the
                    // next line reads that stored value back.
                    Token.set(this@WaitingRoomActivity, Uri.parse(url).getQueryParameter("noq_t") ?: "")
                    setResult(Activity.RESULT_OK, Intent().also {
                        it.putExtra(RoomQ.TOKEN, Token.get(this@WaitingRoomActivity))
                    })
                    finish()
                    // Returning true keeps the WebView from loading the intercepted address.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        findViewById<WebView>(R.id.roomq_waiting_room_webview).webChromeClient = WebChromeClient()
        findViewById<WebView>(R.id.roomq_waiting_room_webview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.roomq_waiting_room_webview).settings.domStorageEnabled = true

        findViewById<WebView>(R.id.roomq_waiting_room_webview).loadUrl(url)
    }

    override fun onBackPressed() {
        // Back is ignored only when DISABLE_BACK is true; the default false keeps normal back
        // handling.
        if (!intent.getBooleanExtra("DISABLE_BACK", false))
            super.onBackPressed()
    }
}
