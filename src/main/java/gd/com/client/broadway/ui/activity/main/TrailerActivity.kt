/*
 * Plays a video from the URL in the url extra in a VideoView, with a MediaController anchored to
 * it for playback controls, and starts playback immediately on creation.
 */
package gd.com.client.broadway.ui.activity.main

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import gd.com.client.broadway.R

class TrailerActivity : AppCompatActivity() {

    lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trailer)
        // The string template turns a missing extra into the text null, which Uri.parse still
        // accepts and hands to the VideoView.
        val url: String = "${intent.getStringExtra("url")}"
        videoView = findViewById(R.id.vv)
        val uri: Uri = Uri.parse(url)
        videoView.setVideoURI(uri)
        val mediaController = MediaController(this)
        mediaController.setAnchorView(videoView)
        mediaController.setMediaPlayer(videoView)
        videoView.setMediaController(mediaController)
        videoView.start()
    }
}
