/*
 * Robolectric tests that drive the app's account flows through its screens: first run, guest use,
 * member login, password reset, logout, Facebook and fingerprint login, token refresh, maintenance
 * and offline notices, registration with payment, and membership renewal. Each test moves through
 * navigation destinations with the helpers inherited from AppTest. It checks results in the
 * Koin-provided database, the shared Preferences and the StubServer's recorded e-mails and codes.
 * Where an outside SDK would answer, such as Facebook, the biometric prompt or the payment page's
 * script, the test reaches the registered callback or JavaScript interface by reflection and calls
 * it as that SDK would. Private helpers chain the repeated steps, such as language choice, the
 * first-login steps and the renewal payment.
 */
package gd.com.client.broadway

import android.accounts.AccountManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookCallback
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.data.storage.AppDatabase
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.stub.StubServer
import gd.com.client.broadway.ui.common.RxBus
import gd.com.client.broadway.ui.common.RxEvent
import gd.com.client.broadway.ui.fragment.login.sign_in.MemberLoginFragment
import gd.com.client.broadway.ui.fragment.login.sign_in.MemberLoginFragmentArgs
import gd.com.client.broadway.ui.widget.AlertDialog
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The account jobs, each from the app's start against the stand-in server. */
class AccountJobsTest : AppTest() {

    /**
     * A getter rather than a stored value, so every read asks the Koin container currently running
     * for its AppDatabase.
     */
    private val db get() = GlobalContext.get().get<AppDatabase>()
    /**
     * runBlocking makes the test thread wait for the DAO's answer; the result is null when no
     * member is stored, which the wrong-password and logout tests rely on.
     */
    private fun storedMember(): Member? = runBlocking { db.memberDao().getMember() }
    /**
     * Fails with a NullPointerException if the view is not in the current layout; the caller must
     * be on the screen that holds it.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Sets the text directly, without key events, the same way for plain fields and for the
     * dropdown fields the registration tests fill in.
     */
    private fun type(id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)

    /**
     * Swipes the shown text on half a screen at a time, as a reader does, until its end enables
     * Accept; each swipe must move the text, so a text that fits the screen (and never enables
     * Accept) fails.
     */
    private fun readToTheEnd(scroller: Int) {
        val accept = activity.findViewById<View>(R.id.btnAccept)
        val text = activity.findViewById<View>(scroller)
        assertFalse(accept.isEnabled)
        while (!accept.isEnabled) {
            val before = text.scrollY
            // Each swipe is half the root view's height; on a 640-pixel-tall root that is 320
            // pixels.
            text.scrollBy(0, text.rootView.height / 2)
            // Idling the main looper lets the scroll listener run and enable Accept before the
            // loop checks again.
            shadowOf(Looper.getMainLooper()).idle()
            // This check also keeps the loop from spinning forever: once the text cannot scroll
            // further and Accept is still disabled, the test fails here.
            assertTrue("the text scrolls on before Accept is enabled", text.scrollY > before)
        }
    }

    /** From the language choice to the login screen, as on a first run. */
    private fun chooseLanguage(button: Int) {
        launch()
        waitForDestination(R.id.selectLanguageFragment)
        click(button)
        waitForDestination(R.id.loginFragment)
    }

    @Test
    fun chooseChineseOnFirstRun() {
        chooseLanguage(R.id.btnCh)
        // The locale is read back from Preferences, so the choice must have been saved, not only
        // applied to the screen.
        assertEquals("zh", Preferences(activity).currentLocale.language)

        click(R.id.btnUseAsGuest)
        waitForDestination(R.id.homeFragment)
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        // The tab title comes from the Chinese resources, which shows that the saved locale also
        // changed the displayed strings.
        assertEquals("電影", menu.findItem(R.id.ticketingFragment).title.toString())
    }

    @Test
    fun useAsGuest() {
        chooseLanguage(R.id.btnEn)
        click(R.id.btnUseAsGuest)
        waitForDestination(R.id.homeFragment)
        // A guest needs a token from the server; a blank token would mean the guest login never
        // answered.
        assertTrue(Preferences(activity).guestToken.isNotBlank())
        // The guest member is written to the database asynchronously after the home screen
        // appears, so the test polls for it.
        waitUntil("the guest stored") { storedMember()?.orgId == OrgId.GUEST.name }

        // A guest's Member tab opens the login screen in its place.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.memberFragment
        waitUntil("the login screen in the Member tab") {
            // Read through the activity's NavHost, so the check sees the destination the tab
            // actually shows.
            Navigation.findNavController(activity, R.id.nav_host).currentDestination?.id == R.id.homeLoginFragment
        }
    }

    /** Logs in a BC member and declines the fingerprint step; ends on the member page. */
    private fun logInBcToMemberPage() {
        signIn(OrgId.BC, "bc@example.com", "Bc123456")
        passFirstLoginSteps("Ben Card")
    }

    /** From the fingerprint step, declined, past the tutorial to the member page showing [name]. */
    private fun passFirstLoginSteps(name: String) {
        waitForDestination(R.id.enableFingerprintFragment)
        click(R.id.btnEnableLater)
        waitForDestination(R.id.tutorialFragment)
        click(R.id.btnAccept)
        waitForDestination(R.id.homeFragment)
        // The view is looked up on each poll with ?., because the member page may not be inflated
        // yet when polling starts.
        waitUntil("the member's name") { activity.findViewById<TextView>(R.id.tvName)?.text == name }
    }

    @Test
    fun memberLoginBc() {
        logInBcToMemberPage()
        val member = storedMember()!!
        // The stored orgId is the plain name of the organisation chosen at sign-in.
        assertEquals("BC", member.orgId)
        assertEquals("200001", member.mId)
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        submitLogin(OrgId.MM, "mm@example.com", "Wrong123")
        val layout = activity.findViewById<TextInputLayout>(R.id.tlPassword)
        waitUntil("the password error") { layout.error != null }
        // The error shown must be the app's own password_mismatch text, not a raw server message.
        assertEquals(activity.getString(R.string.password_mismatch), layout.error.toString())
        // A failed login must leave nothing stored.
        assertNull(storedMember())
    }

    @Test
    fun resetPassword() {
        launch()
        // Reading nav can throw until the host has its navigation controller, so the wait treats a
        // throw the same as "not ready yet".
        waitUntil("the start destination") { runCatching { nav.currentDestination }.getOrNull() != null }
        // Navigates straight to the BC login form with its arguments, skipping the first-run
        // language and organisation screens.
        nav.navigate(R.id.memberLoginFragment, MemberLoginFragmentArgs(orgId = OrgId.BC).toBundle())
        waitForDestination(R.id.memberLoginFragment)
        click(R.id.tvForgotPassword)
        waitForDestination(R.id.resetPasswordFragment)

        // Reset pressed with an empty search field must show a field error before any request is
        // made.
        click(R.id.btnReset)
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.tlSearch).error)

        type(R.id.etSearch, "bc@example.com")
        click(R.id.btnReset)
        // StubServer records the last e-mail sent to each address, so this wait ends once the
        // reset request has been handled.
        waitUntil("the reset e-mail") { StubServer.lastEmail("bc@example.com") != null }
        assertTrue(StubServer.lastEmail("bc@example.com")!!.startsWith("Reset your password"))
        waitUntil("the sent notice") { text(R.id.tvResetPasswordSuccess).contains("bc@example.com") }
    }

    @Test
    fun logOut() {
        logInBcToMemberPage()
        shadowOf(activity).clickMenuItem(R.id.action_logout)
        // Logout confirmation is an appcompat AlertDialog, not the app's own AlertDialog widget
        // imported above, hence the full class name.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitForDestination(R.id.loginFragment)
        // Clearing the database follows the navigation, so the wait covers the gap between the
        // two.
        waitUntil("the member cleared") { storedMember() == null }
    }

    @Test
    fun facebookLogin() {
        launch()
        waitUntil("the start destination") { runCatching { nav.currentDestination }.getOrNull() != null }
        nav.navigate(R.id.memberLoginFragment, MemberLoginFragmentArgs(orgId = OrgId.FREE).toBundle())
        waitForDestination(R.id.memberLoginFragment)
        click(R.id.btnFbLogin)
        // Idling lets the click register the login callback before reflection looks for it.
        shadowOf(Looper.getMainLooper()).idle()

        // Facebook is out of reach: hand the fragment's registered callback the result the SDK builds.
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first { it is MemberLoginFragment }
        // Reads the fragment's private CallbackManagerImpl, whose callbacks map is keyed by
        // request code.
        val manager = MemberLoginFragment::class.java.getDeclaredField("mCallbackManager")
            .apply { isAccessible = true }.get(fragment) as CallbackManagerImpl
        val callbacks = CallbackManagerImpl::class.java.getDeclaredField("callbacks")
            .apply { isAccessible = true }.get(manager) as Map<*, *>
        // The Login request-code offset selects the callback the login button registered; !! fails
        // the test if the fragment registered none.
        val wrapper = callbacks[CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()]!!
        @Suppress("UNCHECKED_CAST")
        val callback = wrapper.javaClass.declaredFields.map { it.isAccessible = true; it.get(wrapper) }
            .first { it is FacebookCallback<*> } as FacebookCallback<LoginResult>
        val token = AccessToken("fb-token-1", "2132017617", "fb-user-1", listOf("email", "public_profile"),
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // Granted permissions match the token's own, and nothing is declined.
        callback.onSuccess(LoginResult(token, null, setOf("email", "public_profile"), emptySet()))

        // Leaving the login form shows that the fragment handed the Facebook result on to its next
        // step.
        waitUntil("the login to hand on") { nav.currentDestination?.id != R.id.memberLoginFragment }
        waitUntil("the Facebook member stored") { storedMember()?.orgId == "FREE" }
        // The profile name is what the app stored from the login answer, read back from the
        // database.
        assertEquals("Facebook User", storedMember()!!.profile?.anyName)
    }

    @Test
    fun fingerprintLogin() {
        signIn(OrgId.BC, "bc@example.com", "Bc123456")
        waitForDestination(R.id.enableFingerprintFragment)
        // Choosing Use Now, rather than Later, saves the login as a device account for later
        // fingerprint logins.
        click(R.id.btnUseNow)
        waitForDestination(R.id.fingerPrintEnabledFragment)
        val accounts = AccountManager.get(activity).getAccountsByType("gd.com.client.broadway.bc")
        // Exactly one account of the BC type is expected, named after the login e-mail.
        assertEquals(listOf("bc@example.com"), accounts.map { it.name })

        // A later login: the fingerprint button, the prompt, and the sensor's answer.
        nav.navigate(R.id.memberLoginFragment, MemberLoginFragmentArgs(orgId = OrgId.BC).toBundle())
        waitForDestination(R.id.memberLoginFragment)
        val touchId = activity.findViewById<View>(R.id.btnTouchId)
        // The fingerprint button is shown only because the saved account exists.
        assertEquals(View.VISIBLE, touchId.visibility)
        touchId.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The prompt's state lives in the activity-scoped BiometricViewModel, so the same provider
        // returns the instance the prompt is using.
        val model = ViewModelProvider(activity).get(BiometricViewModel::class.java)
        // getClientCallback is not public, so it is called by reflection to reach the app's
        // AuthenticationCallback.
        val callback = BiometricViewModel::class.java.getDeclaredMethod("getClientCallback")
            .apply { isAccessible = true }.invoke(model) as BiometricPrompt.AuthenticationCallback
        // The AuthenticationResult constructor is not public either; this builds a biometric
        // result with no CryptoObject, as a recognised finger would give.
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        callback.onAuthenticationSucceeded(result)
        // A successful fingerprint login leads into the first-login tutorial.
        waitForDestination(R.id.tutorialFragment)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        logInBcToMemberPage()
        val oldToken = storedMember()!!.token
        // After this the StubServer rejects the current token, so the member page's next call must
        // refresh the token and retry.
        StubServer.expireTokens()

        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Switching to another tab and back makes the member page load again, which is what meets
        // the expired token.
        tabs.selectedItemId = R.id.moreFragment
        shadowOf(Looper.getMainLooper()).idle()
        tabs.selectedItemId = R.id.memberFragment
        // Points appear only if the retried call succeeded with the refreshed token.
        waitUntil("the points after the refresh") { activity.findViewById<TextView>(R.id.tvPoint)?.text?.toString() == "500" }
        // The stored token must change, showing the refresh was saved and not only used once.
        waitUntil("the new token stored") { storedMember()!!.token != oldToken }
    }

    @Test
    fun maintenanceNotice() {
        chooseLanguage(R.id.btnEn)
        click(R.id.btnUseAsGuest)
        waitForDestination(R.id.homeFragment)
        // Home's own calls are answered before the maintenance starts, so the notices counted below are the Events tab's.
        val calls = GlobalContext.get().get<OkHttpClient.Builder>().build().dispatcher
        // Waits until home has shown its list and the dispatcher has no running calls, so none of
        // home's requests are still open when maintenance starts.
        waitUntil("home's movies") {
            (activity.findViewById<RecyclerView>(R.id.rvTicketingFeature)?.childCount ?: 0) > 0 && calls.runningCallsCount() == 0
        }
        StubServer.setMaintenance(true)
        // Listening after the app, the test hears the notice once every screen of the app has had it.
        var notices = 0
        // Counts every maintenance event posted from here on; the subscription is made after the
        // app's own subscribers, as the comment above explains.
        val listening = RxBus.listen(RxEvent.EventSystemMaintenance::class.java).subscribe { notices++ }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.eventsFragment
        // Exactly one notice is expected, from the Events tab's request.
        waitUntil("the Events tab's maintenance answer") { notices == 1 }
        // Disposed before the notice screen opens, so later maintenance events are not counted.
        listening.dispose()
        waitForDestination(R.id.maintenanceNoticeFragment)
        StubServer.setMaintenance(false) // over, so home's calls answer as usual
        // Back from the notice returns to home, whose calls now answer because maintenance is
        // over.
        activity.onBackPressed()
        waitForDestination(R.id.homeFragment)
    }

    @Test
    fun noConnectionNotice() {
        // The server is stopped before launch, so the app's first requests already fail and
        // trigger the notice.
        StubServer.stop()
        launch()
        // The text is compared with the app's own string, which proves the app reported the lost
        // connection and not another failure.
        waitUntil("the no-connection notice") { snackbarText() == activity.getString(R.string.please_connect_to_the_internet) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun registerFreeMember() {
        chooseLanguage(R.id.btnEn)
        click(R.id.btnRegisterAsMember)
        waitForDestination(R.id.registerAsMemberFragment)
        click(R.id.btnFreeMembership)
        waitForDestination(R.id.freeMemberRegistrationFragment)
        // Idling lets the form's fields settle before they are filled, so the typed values are not
        // overwritten.
        shadowOf(Looper.getMainLooper()).idle()
        type(R.id.etEmail, "new@example.com")
        type(R.id.etReEnterEmail, "new@example.com")
        click(R.id.rbYesEn)
        // Dropdown fields are filled by typing their text rather than by picking from a list.
        type(R.id.dropdownCountryCode, "852")
        type(R.id.etMobileNumber, "98765432")
        type(R.id.etFamilyName, "Chan")
        type(R.id.etGivenName, "Nina")
        type(R.id.etPassword, "Nina1234")
        type(R.id.etReEnterPassword, "Nina1234")
        type(R.id.etUsername, "nina88")
        click(R.id.btnSend)
        waitForDestination(R.id.confirmRegistrationFragment)
        click(R.id.btnConfirm)
        waitForDestination(R.id.privacyFragment)
        readToTheEnd(R.id.scrollView)
        click(R.id.btnAccept)

        // The success dialog is the app's own AlertDialog widget; as? keeps the wait false while
        // another kind of dialog is the latest.
        waitUntil("the success dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        waitUntil("the activation e-mail") { StubServer.lastEmail("new@example.com") != null }
        assertTrue(StubServer.lastEmail("new@example.com")!!.startsWith("Activate your account"))
        // Dismissing the success dialog is what moves the app on to the login form.
        ShadowDialog.getLatestDialog().dismiss()
        waitForDestination(R.id.memberLoginFragment)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun registerPaidMemberBc() {
        openPaidRegistration(R.id.btnBcinephile, R.id.bcMemberRegistrationFragment)
        type(R.id.etEnName, "Kit Lau")
        type(R.id.dropdownGender, "Male")
        type(R.id.etEmail, "kit@example.com")
        type(R.id.dropdownCountryCode, "852")
        type(R.id.etMobileNumber, "97654321")
        type(R.id.dropdownAddressArea, "Kowloon")
        type(R.id.dropdownAddressDistrict, "Yau Tsim Mong")
        type(R.id.etPassword, "Kit12345")
        type(R.id.etReEnterPassword, "Kit12345")
        click(R.id.btnSend)
        waitForDestination(R.id.confirmRegistrationFragment)
        click(R.id.btnConfirm)
        waitForDestination(R.id.otpVerificationFragment)

        click(R.id.btnConfirm) // send the code
        // StubServer records codes by number; the code may be stored with the 852 country code or
        // without it, so either form ends the wait.
        waitUntil("the SMS code") { StubServer.lastOtp("85297654321") != null || StubServer.lastOtp("97654321") != null }
        val otp = StubServer.lastOtp("85297654321") ?: StubServer.lastOtp("97654321")
        // Child 1 of the flipper is the code entry page, shown once the code has been sent.
        waitUntil("the code entry") { activity.findViewById<android.widget.ViewFlipper>(R.id.viewFlipper).displayedChild == 1 }
        type(R.id.pinView, otp!!)
        click(R.id.btnConfirm)
        waitForDestination(R.id.privacyFragment)
        readToTheEnd(R.id.scrollView)
        click(R.id.btnAccept)
        waitForDestination(R.id.termsAndConditionsFragment)
        // The terms are shown in a web view, which readToTheEnd scrolls the same way as the
        // privacy text.
        readToTheEnd(R.id.webContent)
        click(R.id.btnAccept)
        waitForDestination(R.id.smartPaymentWebFragment)

        // The interface is looked up on each use instead of being kept, so a replaced WebView does
        // not leave the test holding a stale bridge.
        val bridge = { shadowOf(activity.findViewById<WebView>(R.id.webView)).getJavascriptInterface("JSInterface") }
        // The payment page is loaded from data with a base URL, so this wait ends once the
        // fragment has handed the page to the WebView.
        waitUntil("the payment page") { shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
        // A link on the payment page to a site other than PayPal is not opened in the page's view (which holds the bridge).
        assertFalse(paymentViewOpens("https://elsewhere.example/"))
        assertTrue(paymentViewOpens("file:///android_asset/paypal_smart_payment.html"))
        assertTrue(paymentViewOpens("https://www.paypal.com/checkoutnow?token=1"))
        // The StubServer is told to report the next payment as received, so the bridge calls below
        // complete the sign-up.
        StubServer.markNextPaymentPaid()
        // These calls reach the app's JavaScript interface by reflection and call its methods, as
        // the page's script would.
        bridge().javaClass.getMethod("onApprove").invoke(bridge())
        bridge().javaClass.getMethod("onTransactionCompleted", String::class.java, String::class.java, String::class.java)
            .invoke(bridge(), "PAYPAL-ORDER-2", "MERCHANT-1", "CAPTURE-2")
        waitForDestination(R.id.emailConfirmationFragment)
        // The confirmation screen names the address the activation mail goes to.
        assertTrue(text(R.id.tvSubTitle).contains("kit@example.com"))
        click(R.id.btnSend)
        waitUntil("the activation e-mail") { StubServer.lastEmail("kit@example.com") != null }
        // Send triggers the activation mail, whose opening words tell it apart from a reset or
        // activation mail.
        assertTrue(StubServer.lastEmail("kit@example.com")!!.startsWith("Thank you for subscribing"))
    }

    /** Whether the payment page's view goes on to [url] when a link to it is tapped in the page. */
    private fun paymentViewOpens(url: String): Boolean {
        val web = activity.findViewById<WebView>(R.id.webView)
        // shouldOverrideUrlLoading returns true when the client takes the load away from the view,
        // so the result is negated to mean "the view loads the URL".
        return !shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, mainFrameRequest(url))
    }

    /** From the first start through a paid plan's privileges to its registration form. */
    private fun openPaidRegistration(plan: Int, form: Int) {
        chooseLanguage(R.id.btnEn)
        click(R.id.btnRegisterAsMember)
        waitForDestination(R.id.registerAsMemberFragment)
        click(plan)
        waitForDestination(R.id.privilegesFragment)
        click(R.id.btnAccept)
        waitForDestination(form)
        // Idling lets the registration form finish setting up before the caller fills it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * An MM sign-up with a number that is already registered (the MM member's, stored with its
     * country code as a sign-up sends it): the number shows its error and Send goes on with another.
     */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun registerMmWithATakenNumberThenAnother() {
        // Gives member 300001 the number 852 92345678, so the sign-up below, which sends 852 plus
        // 92345678, finds it taken.
        changeMember("300001") { member ->
            ((member["profile"] as Map<String, Any?>)["contacts"] as MutableMap<String, Any?>)["msisdn"] = "85292345678"
        }
        openPaidRegistration(R.id.btnMmm, R.id.mmmMemberRegistrationFragment)
        type(R.id.etEnName, "Kit Lau")
        type(R.id.dropdownGender, "Male")
        type(R.id.etEmail, "kit@example.com")
        type(R.id.dropdownCountryCode, "852")
        type(R.id.etMobileNumber, "92345678")
        type(R.id.etPassword, "Kit12345")
        type(R.id.etReEnterPassword, "Kit12345")
        click(R.id.btnSend)
        val number = activity.findViewById<EditText>(R.id.etMobileNumber)
        waitUntil("the number's error") { number.error != null }
        // The error shown on the number field is the app's own msidn_existed text.
        assertEquals(activity.getString(R.string.msidn_existed), number.error.toString())

        // Only the number changes; the rest of the form keeps its values, and Send now goes on.
        type(R.id.etMobileNumber, "97654321")
        click(R.id.btnSend)
        waitForDestination(R.id.confirmRegistrationFragment)
    }

    /**
     * Through the renewal prompt at login: an MM member 15 days from expiry logs in by phone
     * number. The session runs out at the prompt; the first payment is not received and "Try again"
     * goes back through the prompt with the login's token; the second is paid, the expiry moves a year
     * and the member, logged in again, stays signed in.
     */
    @Test
    fun renewMembershipFromTheLoginPrompt() {
        openRenewalPrompt()
        // Expiring the tokens while the prompt is open makes Renew run with an expired session.
        StubServer.expireTokens()
        tapDialogAction("the renewal prompt") // Renew
        // The first payment is not marked as paid, so it returns a failed notice.
        renewFromPrompt(paid = false)
        tapDialogAction("the payment failed notice") // Try again
        // Try again leads back through the renewal prompt, where Renew is tapped once more.
        tapDialogAction("the renewal prompt again")
        renewFromPrompt(paid = true)
        // This dismisses the renewed notice, after which the member is logged in again.
        tapDialogAction("the renewed notice")

        // The renewed member is logged out and in again: no prompt now, on past the first-login steps.
        waitForDestination(R.id.enableFingerprintFragment)
        // The expected expiry is one year after the original date, which was 15 days from today.
        val renewed = java.time.LocalDate.now().plusDays(15).plusYears(1).toString()
        waitUntil("the renewed member stored") {
            // initMemberships must run before memberships is read; startsWith lets a stored value
            // that carries more after the date still match.
            storedMember()?.apply { initMemberships() }?.memberships?.basic?.expiresAt.orEmpty().startsWith(renewed)
        }
        passFirstLoginSteps("Mandy Mate")
        // The points shown must include the renewal's points, which only appear with the refreshed
        // member data.
        waitUntil("the points with the renewal's 80") { text(R.id.tvPoint) == "200" }
    }

    private fun tapDialogAction(what: String) {
        // Every dialog this test taps is the app's AlertDialog widget, whose single action button
        // is btnDialogAction.
        waitUntil(what) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDialogAction).performClick()
    }

    /** From the Renew tap through the payment page, the payment received or not, back to the login screen. */
    private fun renewFromPrompt(paid: Boolean) {
        waitForDestination(R.id.smartPaymentWebFragment)
        val bridge = { shadowOf(activity.findViewById<WebView>(R.id.webView)).getJavascriptInterface("JSInterface") }
        waitUntil("the payment page") { shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
        // Only a paid payment is marked, so the same steps end in either the failed notice or the
        // renewed notice.
        if (paid) StubServer.markNextPaymentPaid()
        bridge().javaClass.getMethod("onApprove").invoke(bridge())
        bridge().javaClass.getMethod("onTransactionCompleted", String::class.java, String::class.java, String::class.java)
            .invoke(bridge(), "PAYPAL-ORDER-9", "MERCHANT-1", "CAPTURE-9")
        // Either payment outcome returns to the login form, where the next dialog appears.
        waitForDestination(R.id.memberLoginFragment)
    }

    /** An MM member with 15 days left logs in by phone number and gets the renewal prompt (the app's standard dialog). */
    private fun openRenewalPrompt(): android.app.Dialog {
        // Puts the member's expiry 15 days from today, close enough for the prompt to appear at
        // login.
        setMembershipExpiry("300001", 15)
        // Logging in with the phone number instead of the e-mail.
        submitLogin(OrgId.MM, "92345678", "Mm123456")
        waitUntil("the renewal prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // Returns the prompt for callers that inspect its layout; the others only need it to be
        // showing.
        return ShadowDialog.getLatestDialog()
    }

    /** On a phone-size screen the renewal prompt shows its title, message and button inside its window. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun renewalPromptFitsAPhoneScreen() {
        val prompt = openRenewalPrompt()
        val window = prompt.window!!.decorView
        // The prompt's window must be no taller than the activity's window.
        assertTrue(window.height <= activity.window.decorView.height)
        for (id in listOf(R.id.tvTitle, R.id.tvMessage, R.id.btnDialogAction)) {
            val view = prompt.findViewById<View>(id)
            // Gets the view's position within the prompt's window, x first and y second.
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val name = activity.resources.getResourceEntryName(id)
            assertTrue("$name shown", view.isShown && view.width > 0 && view.height > 0)
            // For example, in a window 600 pixels tall, a button at y 550 and 60 pixels high ends
            // at 610 and fails; the right edge is checked against the width the same way.
            assertTrue("$name inside the window", at[1] >= 0 && at[1] + view.height <= window.height && at[0] + view.width <= window.width)
        }
    }
}
