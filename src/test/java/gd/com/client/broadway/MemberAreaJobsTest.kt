/*
 * Drives the member area of the app end to end under Robolectric, building on AppTest's launch,
 * sign-in and wait helpers and its per-test server. MemberAreaTest adds memberPage, which walks a
 * first login through its fixed steps to the Member tab, and text helpers that search a view tree,
 * so tests find rows by what they show rather than by position. Each test may first edit the
 * member's record on the server through changeMember or setMembershipExpiry, then calls
 * memberPage, then taps, waits for each destination and asserts on the screen or on the stored
 * member. AppTest starts the server before each test and stops it after, so a test's changes to it
 * last only for that test.
 */
package gd.com.client.broadway

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.ui.widget.common.SwipeToShowOption
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Helpers of the member-area tests: a member's login up to the Member tab, and reading the screen. */
abstract class MemberAreaTest : AppTest() {

    /** Logs in as a user does the first time (fingerprint later, tutorial accepted) up to the Member tab. */
    fun memberPage(orgId: OrgId, user: String, password: String) {
        // signIn returns as soon as the login screen is left; the wait on the next line fails by
        // timeout if the login lands anywhere other than the fingerprint offer.
        signIn(orgId, user, password)
        waitForDestination(R.id.enableFingerprintFragment)
        // Declining the fingerprint offer and then accepting the tutorial must happen in this
        // order, since each destination wait times out unless the previous tap led there.
        click(R.id.btnEnableLater)
        waitForDestination(R.id.tutorialFragment)
        click(R.id.btnAccept)
        waitForDestination(R.id.homeFragment)
        // The member's name is set once the page holds the member, which its menu's edit action needs.
        waitUntil("the member page") {
            // Both checks use safe calls because the Member tab's views do not exist while home is
            // still building it; isShown also needs every ancestor to be visible.
            activity.findViewById<View>(R.id.btnQrCode)?.isShown == true && activity.findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true
        }
    }

    /**
     * Walks the tree depth first in child order, so EditTexts and Buttons count as TextViews,
     * image and other leaf views add nothing, and an empty group gives an empty list.
     */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown row of a list that holds [text]. */
    /** The list's row showing [text], scrolling the list through as a user would. */
    fun row(listId: Int, text: String): View? {
        // Gives null when the list is not on screen. It first checks the rows already laid out;
        // failing that, it scrolls to each adapter position from 0 upward and stops at the first
        // whose shown rows hold the text, so an empty or adapterless list also gives null. The row
        // is a recycled view, so the tests look it up again after each change.
        val rv = activity.findViewById<RecyclerView>(listId) ?: return null
        fun shownRow() = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r -> texts(r).any { it.contains(text) } }
        return shownRow() ?: (0 until (rv.adapter?.itemCount ?: 0)).firstNotNullOfOrNull {
            // scrollToPosition only requests a layout; the looper idle below lets it happen before
            // shownRow looks again.
            rv.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idle()
            shownRow()
        }
    }

    /**
     * Matches by substring over the activity window's tree, hidden views included; dialogs have
     * their own windows and are not searched.
     */
    fun shown(text: String) = texts(activity.window.decorView).any { it.contains(text) }

}

/**
 * The member area, each job from the app's start: a member logs in through the login
 * screen, opens the Member tab and goes on from its buttons.
 */
class MemberAreaJobsTest : MemberAreaTest() {

    @Test
    fun memberQrCardShowsTheCodeAndPoints() {
        // Done before the login, so what the app fetches after signing in already carries this
        // expiry; the assertion below rebuilds the same date from today plus 200 days.
        setMembershipExpiry("200001", 200)
        memberPage(OrgId.BC, "bc@example.com", "Bc123456")
        // A device always has a brightness setting; Robolectric starts without one.
        Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        click(R.id.btnQrCode)
        waitForDestination(R.id.qrMemberFragment)
        // The points and the QR bitmap arrive after the screen opens, hence two waits; the image
        // is only checked to be a BitmapDrawable, not for its content.
        waitUntil("the points") { activity.findViewById<TextView>(R.id.tvTotalPointsValue).text.contains("500") }
        waitUntil("the QR code") { activity.findViewById<ImageView>(R.id.ivQrCode).drawable is BitmapDrawable }
        assertEquals("200001", activity.findViewById<TextView>(R.id.tvMemberIdValue).text.toString())
        // The expected text is built as the screen shows it: year, short month name and two-digit
        // day in the default locale, put into expired_at and upper-cased.
        val expiry = LocalDate.now().plusDays(200).format(DateTimeFormatter.ofPattern("yyyy MMM dd", Locale.getDefault()))
        assertEquals(activity.getString(R.string.expired_at, expiry).uppercase(Locale.getDefault()),
            activity.findViewById<TextView>(R.id.tvExpireDate).text.toString())
    }

    @Test
    fun pointsBuyACoupon() {
        memberPage(OrgId.BC, "bc@example.com", "Bc123456")
        // On the Member tab this id is unique, but on the offers list each row has its own
        // btnRedeemNow, so the next tap goes through row(...) instead of click.
        click(R.id.btnRedeemNow)
        waitForDestination(R.id.pointsFragment)
        waitUntil("the offers") { row(R.id.rvOffers, "2D movie ticket") != null }
        row(R.id.rvOffers, "2D movie ticket")!!.findViewById<View>(R.id.btnRedeemNow).performClick()
        waitForDestination(R.id.couponRedemptionFragment)
        // On the redemption screen the id is unique again, so click finds that screen's button.
        click(R.id.btnRedeemNow)
        waitForDestination(R.id.redeemSuccessFragment)
        // Here a contains check is enough, while the tab's tvPoint below must equal "200" exactly.
        waitUntil("the new balance") { activity.findViewById<TextView>(R.id.tvPoints).text.contains("200") }
        click(R.id.btnSaveRedeem)
        waitForDestination(R.id.myWalletFragment)
        waitUntil("the coupon in the wallet") { row(R.id.recyclerView, "2D movie ticket") != null }
        // Back on the Member tab, the balance is loaded again.
        nav.popBackStack(R.id.homeFragment, false)
        waitForDestination(R.id.homeFragment)
        waitUntil("the new balance on the tab") { activity.findViewById<TextView>(R.id.tvPoint)?.text?.toString() == "200" }
    }

    @Test
    fun walletRedeemsASpecialCoupon() {
        memberPage(OrgId.BC, "bc@example.com", "Bc123456")
        // A local function because the dialog is opened twice, before and after the recreate, each
        // time starting from the Member tab.
        fun openTheCodeDialog() {
            click(R.id.btnMyWallet)
            waitForDestination(R.id.myWalletFragment)
            waitUntil("the coupons") { row(R.id.recyclerView, "Free popcorn") != null }
            row(R.id.recyclerView, "Free popcorn")!!.performClick()
            waitForDestination(R.id.myWalletDetailFragment)
            click(R.id.btnUseNow)
            // The pin field lives in the dialog's own window, so the wait holds only once the
            // latest dialog is showing and contains it.
            waitUntil("the code dialog") { activity.supportFragmentManager.fragments.isNotEmpty() && findInDialogs(R.id.pinView) != null }
        }
        openTheCodeDialog()
        // The phone turns with the dialog open: the app starts again at home, without the dialog.
        controller.recreate()
        waitForDestination(R.id.homeFragment)
        // Selecting the bottom navigation item brings back the Member tab, where openTheCodeDialog
        // starts.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.memberFragment
        waitUntil("the member page again") { activity.findViewById<View>(R.id.btnMyWallet)?.isShown == true }
        // After recreation the latest dialog is gone or no longer showing, so findInDialogs
        // returns null.
        assertTrue(findInDialogs(R.id.pinView) == null)
        openTheCodeDialog()
        (findInDialogs(R.id.pinView) as EditText).setText("2468")
        findInDialogs(R.id.btnSubmit)!!.performClick()
        // The last coupon of the group is used, so the detail closes and the wallet reloads without it.
        waitForDestination(R.id.myWalletFragment)
        // row scrolls the whole list for each lookup, so this holds only when the remaining coupon
        // is somewhere in the list and the used one is nowhere.
        waitUntil("the wallet without the used coupon") {
            row(R.id.recyclerView, "2D movie ticket") != null && row(R.id.recyclerView, "Free popcorn") == null
        }
    }

    /** Two tickets of one offer, running out on 1 Feb and 15 Jan: the earlier comes first, though "Feb" sorts before "Jan" as text. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun walletGivesAGroupsEarliestExpiryFirst() {
        // Noon on the given day in the system zone, written with a numeric offset such as +0000
        // for UTC.
        fun iso(day: LocalDate) = day.atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
        // Runs under the server's lock; after it the offer holds two coupons, the added one
        // running out earlier than the edited one.
        changeMember("200001") { member ->
            val coupons = member["_coupons"] as MutableList<MutableMap<String, Any?>>
            coupons.first { it["coupon_id"].toString() == "9001" }["expires_at"] = iso(LocalDate.of(2099, 2, 1))
            coupons.add(linkedMapOf("coupon_id" to 9003L, "offer_id" to 502L, "status" to "valid",
                "issued_at" to iso(LocalDate.now()), "expires_at" to iso(LocalDate.of(2099, 1, 15))))
        }
        // The wallet shows the day without padding (pattern d), unlike the dd of the QR card test.
        val jan15 = LocalDate.of(2099, 1, 15).format(DateTimeFormatter.ofPattern("yyyy MMM d", Locale.getDefault()))
        memberPage(OrgId.BC, "bc@example.com", "Bc123456")
        click(R.id.btnMyWallet)
        waitForDestination(R.id.myWalletFragment)
        waitUntil("the coupons") { row(R.id.recyclerView, "2D movie ticket") != null }
        // Checked on the group's wallet row and again on the first coupon of the detail list, so
        // both the summary and the detail order are covered.
        assertEquals(jan15, row(R.id.recyclerView, "2D movie ticket")!!.findViewById<TextView>(R.id.tvDate).text.toString())
        row(R.id.recyclerView, "2D movie ticket")!!.performClick()
        waitForDestination(R.id.myWalletDetailFragment)
        // getChildAt(0) is the first laid-out row, the top of the list on a screen just opened.
        val first = activity.findViewById<RecyclerView>(R.id.rvCoupons).getChildAt(0)
        assertEquals(activity.getString(R.string.coupon_detail_exp_date, jan15), first.findViewById<TextView>(R.id.tvDate).text.toString())
    }

    /**
     * Only the most recent dialog is searched, and only while it shows; an older dialog still
     * showing beneath it is skipped.
     */
    fun findInDialogs(id: Int): View? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    @Test
    fun privilegesAndPromotionReserve() {
        memberPage(OrgId.BC, "bc@example.com", "Bc123456")
        click(R.id.btnPrivileges)
        waitForDestination(R.id.memberPrivilegesFragment)
        waitUntil("the promotions") { row(R.id.rvPromotions, "Northern Tide") != null }
        row(R.id.rvPromotions, "Northern Tide")!!.performClick()
        waitForDestination(R.id.specialPromotionDetailsFragment)
        click(R.id.btnReserve)
        // The wait ends once the button is disabled, after which its label must equal
        // special_reserved.
        waitUntil("the reservation") { !activity.findViewById<View>(R.id.btnReserve).isEnabled }
        assertEquals(activity.getString(R.string.special_reserved), activity.findViewById<TextView>(R.id.btnReserve).text.toString())
        nav.navigateUp()
        waitForDestination(R.id.memberPrivilegesFragment)
        // Index 1 is the second tab; its content counts as shown once viewBcPrivileges is, and the
        // ticket image inside it must be shown too.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitUntil("the card's privileges") { activity.findViewById<View>(R.id.viewBcPrivileges)?.isShown == true }
        assertTrue(activity.findViewById<View>(R.id.ivBcTicket).isShown)
    }

    @Test
    fun editProfileAndPassword() {
        // Logged in by member number, the name the re-login for editing fills in.
        memberPage(OrgId.BC, "200001", "Bc123456")
        // action_edit is pressed twice in this test: here on the Member tab it opens the profile
        // read-only, and on the profile screen it leads to the re-login.
        shadowOf(activity).clickMenuItem(R.id.action_edit)
        waitForDestination(R.id.editProfileBcFragment)
        waitUntil("the profile") { activity.findViewById<TextView>(R.id.etMobileNumber).text.contains("91234567") }
        // Editing asks for the password again.
        shadowOf(activity).clickMenuItem(R.id.action_edit)
        waitForDestination(R.id.memberLoginFragment)
        activity.findViewById<EditText>(R.id.etPassword).setText("Bc123456")
        click(R.id.btnLogin)
        waitForDestination(R.id.editProfileBcFragment)
        // The mobile field stays disabled until the re-login succeeds, so its becoming enabled
        // marks edit mode.
        waitUntil("edit mode") { activity.findViewById<EditText>(R.id.etMobileNumber).isEnabled }
        activity.findViewById<EditText>(R.id.etMobileNumber).setText("98765432")
        shadowOf(activity).clickMenuItem(R.id.action_done)
        // The stored member changes only once the server has taken the update.
        waitUntil("the stored number") {
            // Asks the MemberInteractor registered in Koin for the member, blocking the test
            // thread on the suspend call on each turn of the wait.
            runBlocking { GlobalContext.get().get<MemberInteractor>().getMember() }?.profile?.contacts?.msisdn == "98765432"
        }
        nav.navigateUp()
        waitForDestination(R.id.homeFragment)
        waitUntil("the member page") { activity.findViewById<View>(R.id.btnQrCode)?.isShown == true }
        // Reopening the profile checks that the screen shows the saved number, not only the text
        // typed earlier.
        shadowOf(activity).clickMenuItem(R.id.action_edit)
        waitForDestination(R.id.editProfileBcFragment)
        waitUntil("the saved number") { activity.findViewById<TextView>(R.id.etMobileNumber).text.contains("98765432") }

        click(R.id.tvChangePassword)
        waitForDestination(R.id.changePasswordFragment)
        activity.findViewById<EditText>(R.id.etOldPassword).setText("Bc123456")
        activity.findViewById<EditText>(R.id.etPassword).setText("Bc654321")
        activity.findViewById<EditText>(R.id.etReEnterPassword).setText("Bc654321")
        click(R.id.btnConfirm)
        waitForDestination(R.id.editProfileBcFragment)
        // getLatestDialog must return a dialog here; if none was shown, the non-null assertion on
        // its window throws and the test fails.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(activity.getString(R.string.change_password_success)))
    }

    @Test
    fun profilePhotoCropAndUpload() {
        memberPage(OrgId.BC, "200001", "Bc123456")
        // These steps repeat the re-login of editProfileAndPassword to reach edit mode before the
        // photo is tapped.
        shadowOf(activity).clickMenuItem(R.id.action_edit)
        waitForDestination(R.id.editProfileBcFragment)
        shadowOf(activity).clickMenuItem(R.id.action_edit)
        waitForDestination(R.id.memberLoginFragment)
        activity.findViewById<EditText>(R.id.etPassword).setText("Bc123456")
        click(R.id.btnLogin)
        waitForDestination(R.id.editProfileBcFragment)
        waitUntil("edit mode") { activity.findViewById<EditText>(R.id.etMobileNumber).isEnabled }
        click(R.id.ivImg)
        waitForDestination(R.id.profilePhotoEditorFragment)
        // Granted ahead of action_choose; the next started activity is then taken as the picker
        // launch that receiveResult answers.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(activity).clickMenuItem(R.id.action_choose)
        // The gallery hands back a picture of 300 x 200.
        val picked = java.io.File(activity.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Answering the editor's launch with RESULT_OK and a file Uri stands for the gallery
        // returning the PNG written above; idle lets the editor load it.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picked)))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).clickMenuItem(R.id.action_done)
        waitForDestination(R.id.editProfileBcFragment)
        val photo = runBlocking { GlobalContext.get().get<MemberInteractor>().getMember() }?.profile?.images?.photo
        // The stored path doubles as the failure message, and only its prefix under members/200001
        // is checked.
        assertTrue(photo, photo!!.startsWith("members/200001/photo-"))
    }

    @Test
    fun inboxReadAndDelete() {
        memberPage(OrgId.BC, "bc@example.com", "Bc123456")
        click(R.id.btnInbox)
        waitForDestination(R.id.inboxFragment)
        waitUntil("the messages") { row(R.id.recyclerView, "Welcome") != null }
        // The row opened is not Welcome, so later this message counts as read while Welcome is the
        // one deleted.
        row(R.id.recyclerView, "Members' preview is open")!!.performClick()
        waitForDestination(R.id.inboxDetailFragment)
        // The message's promotion opens, with no word of it having expired.
        click(R.id.btnReserve)
        waitForDestination(R.id.specialPromotionDetailsFragment)
        val expired = activity.getString(R.string.error_inbox_special_promotion_expired)
        // getShownDialogs covers every dialog shown so far in the test, so none of them may carry
        // the expired message.
        assertTrue(ShadowDialog.getShownDialogs().none { texts(it.window!!.decorView).contains(expired) })
        nav.navigateUp()
        waitForDestination(R.id.inboxDetailFragment)
        nav.navigateUp()
        waitUntil("the messages") { row(R.id.recyclerView, "Welcome") != null }
        // Swipe the Welcome row open and tap its delete button; the server delete follows the undo bar.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The swipe is driven by hand: the ItemTouchHelper is found among the list's item
        // decorations, its private callback is read by reflection as SwipeToShowOption, and
        // onSwiped is called as if the row were swiped left.
        val pos = list.getChildAdapterPosition(row(R.id.recyclerView, "Welcome")!!)
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as SwipeToShowOption
        callback.onSwiped(list.findViewHolderForAdapterPosition(pos)!!, ItemTouchHelper.LEFT)
        // single requires exactly one underlay button; it is drawn into a 200 x 100 rectangle, and
        // the tap at 100, 50 is that rectangle's centre.
        val button = callback.instantiateUnderlayButton(pos).single()
        button.draw(Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)), RectF(0f, 0f, 200f, 100f))
        val now = SystemClock.uptimeMillis()
        button.handle(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 50f, 0))
        waitUntil("the message gone") { row(R.id.recyclerView, "Welcome") == null }
        // Moves the main looper's clock on 3 s so work posted with a delay after the undo bar gets
        // to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))

        // Opened again, the list comes from the server: one message read, one deleted; the tab counts one unread.
        nav.navigateUp()
        waitForDestination(R.id.homeFragment)
        waitUntil("the member page") { activity.findViewById<View>(R.id.btnInbox)?.isShown == true }
        waitUntil("one unread") { activity.findViewById<TextView>(R.id.tvUnreadCount).text.toString() == "1" }
        click(R.id.btnInbox)
        waitForDestination(R.id.inboxFragment)
        waitUntil("the messages") { row(R.id.recyclerView, "Skyline Runners") != null }
        assertTrue(row(R.id.recyclerView, "Welcome") == null)
        // A read message keeps its read mark INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row(R.id.recyclerView, "Members' preview is open")!!.findViewById<View>(R.id.ivCircleReadMark).visibility)
    }

    /**
     * NATIVE graphics mode gives real bitmaps, which the share image and its decode check rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun movieDiaryByYearDetailAndShareImage() {
        memberPage(OrgId.BC, "bc@example.com", "Bc123456")
        click(R.id.btnMyMovies)
        waitForDestination(R.id.myMoviesAllFragment)
        // Search by name: only the matching movie is found.
        waitUntil("the diary") { row(R.id.recyclerView, "Paper Lanterns") != null }
        shadowOf(activity).clickMenuItem(R.id.action_search)
        waitForDestination(R.id.myMovieSearchFragment)
        val toolbarMenu = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        // The search field is the menu item's action view, set up after the search screen builds
        // its menu, hence the wait on its type before the cast.
        waitUntil("the search field") { toolbarMenu.findItem(R.id.action_search)?.actionView is gd.com.client.broadway.ui.widget.CustomSearchView }
        (toolbarMenu.findItem(R.id.action_search).actionView as gd.com.client.broadway.ui.widget.CustomSearchView).setQuery("lantern", false)
        // The activity's primary navigation fragment is the nav host, and its child manager's
        // primary fragment is the screen shown, whose view holds the results.
        val found = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Each check moves the looper's clock on 100 ms so delayed search work can run; the count
        // string with 1 demands exactly one match.
        waitUntil("the search result") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); texts(found).contains(activity.getString(R.string.fragment_my_movie_search_movies_found, 1)) }
        assertTrue(texts(found).contains("Paper Lanterns"))
        assertTrue(texts(found).none { it.contains("The Quiet Harbour") })
        nav.navigateUp()
        waitForDestination(R.id.myMoviesAllFragment)
        // The year looked for is that of two days before today, which differs from the current
        // year on the first two days of January.
        val year = java.time.LocalDate.now().minusDays(2).year.toString()
        waitUntil("the year's tile") { row(R.id.recyclerView, year) != null }
        row(R.id.recyclerView, year)!!.performClick()
        waitForDestination(R.id.myMoviesYearFragment)
        waitUntil("the year's movies") { row(R.id.recyclerView, "Paper Lanterns") != null }
        row(R.id.recyclerView, "Paper Lanterns")!!.performClick()
        waitForDestination(R.id.myMovieDetailFragment)
        // Checked through the adapter count, since the rows may not be laid out yet.
        waitUntil("the movie's visits") { (activity.findViewById<RecyclerView>(R.id.rvMyMovieDetailsTranList).adapter?.itemCount ?: 0) > 0 }
        assertEquals("Paper Lanterns", activity.findViewById<TextView>(R.id.tvName).text.toString())
        shadowOf(activity).clickMenuItem(R.id.action_share)
        waitForDestination(R.id.shareMovieFragment)
        // The share screen paints the action bar grey (a colour, not a resource id).
        assertEquals(activity.getColor(R.color.bg_gray), (activity.binding.toolbar.background as android.graphics.drawable.ColorDrawable).color)
        click(R.id.btnShare)
        // The picture is taken 100 ms after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // nextStartedActivity removes what it returns, so chooser keeps the first one seen instead
        // of reading null on later turns.
        var chooser: android.content.Intent? = null
        waitUntil("the share image") { chooser = chooser ?: shadowOf(activity).nextStartedActivity; chooser != null }
        // The started intent is a chooser wrapping the share intent in EXTRA_INTENT; that inner
        // intent's EXTRA_STREAM Uri must decode to a bitmap.
        val share = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("image/png", share.type)
        val uri = share.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
        assertTrue(android.graphics.BitmapFactory.decodeStream(activity.contentResolver.openInputStream(uri)) != null)
        // Back from the share screen (it looks up the NavController again when it detaches).
        nav.navigateUp()
        waitForDestination(R.id.myMovieDetailFragment)
    }

    /** From the Member tab: a card running out in 20 days may be renewed there, at the plan's renewal price. */
    @Test
    fun renewalFromTheMemberTabQuotesThePlansPrice() {
        // With 20 days left the Member tab is expected to show the renew button; the wait fails if
        // it never appears.
        setMembershipExpiry("200001", 20)
        memberPage(OrgId.BC, "bc@example.com", "Bc123456")
        waitUntil("the renew button") { activity.findViewById<View>(R.id.btnRenewMembership).isShown }
        click(R.id.btnRenewMembership)
        waitForDestination(R.id.memberRenewalFragment)
        // The whole sentence is compared, so both the wording and the price put into
        // renewal_content_bc must match.
        assertEquals(activity.getString(R.string.renewal_content_bc, "120"), activity.findViewById<TextView>(R.id.tvContent).text.toString())
    }

    @Test
    fun transactionHistory() {
        memberPage(OrgId.BC, "bc@example.com", "Bc123456")
        click(R.id.btnActivityLog)
        waitForDestination(R.id.historyFragment)
        // shown matches by substring, so the prefix holds whatever follows the open parenthesis.
        waitUntil("the card's registration") { shown("Membership registration (12 month(s)") }
    }
}
