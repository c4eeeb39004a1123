package gd.com.client.broadway

import android.view.View
import android.webkit.WebView
import com.elmefen.AdControl
import com.elmefen.AdServer
import com.elmefen.ClassicBrowser
import com.elmefen.Commons
import com.elmefen.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The bundled ad SDK (com.elmefen), which nothing in the app calls: an AdControl in the app's
 * window loads the house banner from the stand-in ad server (stubs/server/com/elmefen/AdServer.java)
 * and shows it; a tap on it opens the ad's page and counts the click.
 */
class AdSdkExampleTest : AppTest() {

    @After
    fun stopAdServer() {
        AdServer.stop()
        System.clearProperty("http.agent")
    }

    @Test
    fun adControlLoadsAndShowsABanner() {
        // The VM of a device names itself in http.agent, which the SDK's requests carry; a JVM does not.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 14)")
        Config.adServerURL = AdServer.start()
        launch()
        var loaded = false
        val ad = AdControl(activity)
        ad.setOnPMAdListener(object : AdControl.OnPMAdListener {
            override fun onAdLoadCompleted() { loaded = true }
            override fun onFeedCompleted() {}
            override fun onBrowserClosed() {}
            override fun onFailedToLoad(ex: Exception) {}
        })
        activity.addContentView(ad, android.view.ViewGroup.LayoutParams(-1, -2))
        ad.setSID("1001")

        val web = { (0 until ad.childCount).map(ad::getChildAt).filterIsInstance<WebView>().firstOrNull() }
        waitUntil("the banner") { shadowOf(web() ?: return@waitUntil false).lastLoadDataWithBaseURL != null }
        val banner = web()!!
        assertTrue(shadowOf(banner).lastLoadDataWithBaseURL.data.contains(">Broadway</div>"))
        // Robolectric's WebView renders nothing, so the page's end is reported as the browser would.
        shadowOf(banner).webViewClient.onPageFinished(banner, null)
        waitUntil("the banner to show") { loaded && ad.visibility == View.VISIBLE }

        ad.getChildAt(ad.indexOfChild(banner) + 1).performClick()
        waitUntil("the click to be counted") { AdServer.hits("click") == 1 }
        val page = shadowOf(activity.application).nextStartedActivity
        assertEquals(Config.adServerURL.replace("/adjxml.php", "/house"), page.dataString)
    }

    @Test
    fun aDialogCreateListenerCanSetTheDialogContent() {
        launch()
        val content = View(activity)
        val browser = ClassicBrowser(activity, Commons.Language(Config.Language.ENGLISH)) { it.setContentView(content) }
        assertEquals(browser.window!!.decorView, content.rootView)
    }
}
