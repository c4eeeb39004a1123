/*
 * Plays one video in a WebView that fills the screen: init_video_youtube_id puts the id in the
 * Intent, onCreate reads it back and loads the embed page with autoplay on, and onDestroy releases
 * the view.
 */
package gd.com.client.broadway.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays a YouTube trailer by its video id in a full-screen WebView, using YouTube's embed page.
 */
class YoutubeActivity : AppCompatActivity() {

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoId: String = "${intent.getStringExtra(VIDEO_ID)}"
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // Lets autoplay=1 start playback without a tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // Keeps page loads inside this view.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        setContentView(webView)
        webView.loadUrl("https://www.youtube.com/embed/$videoId?autoplay=1")
    }

    override fun onDestroy() {
        // Frees the view made in onCreate before the activity goes.
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val VIDEO_ID = "video_id"

        @JvmStatic
        fun init_video_youtube_id(activity: AppCompatActivity, videoId: String) {
            activity.startActivity(Intent(activity, YoutubeActivity::class.java).putExtra(VIDEO_ID, videoId))
        }
    }
}
