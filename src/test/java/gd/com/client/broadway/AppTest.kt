package gd.com.client.broadway

import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.firebase.FirebaseApp
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.data.storage.AppDatabase
import gd.com.client.broadway.stub.StubServer
import gd.com.client.broadway.ui.activity.main.MainActivity
import gd.com.client.broadway.ui.fragment.login.sign_in.MemberLoginFragmentArgs
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the job tests: each test gets a fresh stand-in server, the app pointed at it, and the app
 * started as a user starts it (App, then MainActivity).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val nav: NavController get() = Navigation.findNavController(activity, R.id.main_nav_host_container)

    @Before
    fun pointAppAtStub() {
        // On a device Firebase's init provider does this before the app runs.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // A device always has an ANDROID_ID; the membership calls send it as the device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val url = StubServer.start()
        System.setProperty("broadway.baseUrl", url)
        System.setProperty("broadway.membershipUrl", url)
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        stopKoin()
        StubServer.stop()
        // The app keeps its database in a static singleton, which would outlive this test's app.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let { field ->
            (field.get(null) as AppDatabase?)?.close()
            field.set(null, null)
        }
    }

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    /** Runs the main looper until [condition] holds; the app's work runs on other threads too. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * Logs in through the member login screen as a user does, from the app's start; returns once
     * the login screen has handed on (home, or the fingerprint or tutorial step for a new member).
     */
    fun signIn(orgId: OrgId, user: String, password: String) {
        submitLogin(orgId, user, password)
        waitUntil("the login to hand on") { nav.currentDestination?.id != R.id.memberLoginFragment }
    }

    /** Opens the member login screen from the app's start and taps Login with these credentials. */
    fun submitLogin(orgId: OrgId, user: String, password: String) {
        if (!::controller.isInitialized) launch()
        waitUntil("the start destination") { runCatching { nav.currentDestination }.getOrNull() != null }
        nav.navigate(R.id.memberLoginFragment, MemberLoginFragmentArgs(orgId = orgId).toBundle())
        waitForDestination(R.id.memberLoginFragment)
        activity.findViewById<EditText>(R.id.etUsername).setText(user)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<View>(R.id.btnLogin).performClick()
    }

    /** Signs in as the seeded B Cine member (coupons 9001 and 9002) and goes on to home past the first-login steps. */
    fun signInAsMemberAtHome() {
        signIn(OrgId.BC, "bc@example.com", "Bc123456")
        if (nav.currentDestination?.id != R.id.homeFragment) nav.navigate(R.id.action_to_home)
        waitForDestination(R.id.homeFragment)
    }

    fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /** A page's request to open [url] in its own (main) frame, as following a link makes it. */
    fun mainFrameRequest(url: String): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    fun snackbarText(): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    fun waitForDestination(id: Int) =
        waitUntil("destination ${activity.resources.getResourceEntryName(id)}") { runCatching { nav.currentDestination?.id }.getOrNull() == id }

    /** Changes a member's record on the stand-in server, under the server's lock. */
    @Suppress("UNCHECKED_CAST")
    fun changeMember(mId: String, change: (Map<String, Any?>) -> Unit) {
        val server = StubServer::class.java.getDeclaredField("current").apply { isAccessible = true }.get(null)
        val members = StubServer::class.java.getDeclaredField("members").apply { isAccessible = true }.get(server)
            as Map<String, Map<String, Any?>>
        synchronized(server) { change(members.getValue(mId)) }
    }

    /** Sets a member's memberships on the stand-in server to run out [daysLeft] days from today. */
    @Suppress("UNCHECKED_CAST")
    fun setMembershipExpiry(mId: String, daysLeft: Long) = changeMember(mId) { member ->
        for (ms in (member["memberships"] as Map<String, MutableMap<String, Any?>>).values) {
            ms["expires_at"] = LocalDate.now().plusDays(daysLeft).toString() + "T23:59:59+08:00"
        }
    }
}
