/*
 * Runs the movie and cinema flows end to end under Robolectric, at the tall screen size configured
 * on the base class. MoviesTest supplies the shared moves: reaching home as a guest and walking
 * the fragment and view trees to find the resumed fragment of a type or a shown text. It also
 * scrolls lists until a text appears, taps the nearest clickable ancestor of a text, selects tabs
 * and reads the current ViewPager2 page. MoviesJobsTest's tests chain these moves from guestHome
 * through tabs and pagers, waiting for server data to appear. They then check destinations,
 * started intents, dialogs or Room contents. The waiting-room test starts a local queue server,
 * and stopQueue clears it after every test.
 */
package gd.com.client.broadway

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import gd.com.client.broadway.model.data.storage.LocalePreferences
import gd.com.client.broadway.model.repository.storage.MovieDataRepository
import gd.com.client.broadway.ui.activity.main.YoutubeActivity
import gd.com.client.broadway.ui.fragment.cinema.detail.date.container.CinemaByDateContainerFragment
import gd.com.client.broadway.ui.fragment.cinema.detail.movie.CinemaByMoviesFragment
import gd.com.client.broadway.ui.fragment.ticketing.specials.SpecialContainerFragment
import gd.com.client.broadway.ui.fragment.ticketing.specials.date.SpecialByDateContainerFragment
import gd.com.client.broadway.ui.fragment.ticketing.specials.feature.events.EventsListFragment
import gd.com.client.broadway.ui.fragment.cinema.detail.info.CinemaInfoFragment
import gd.com.client.broadway.ui.fragment.movie.schedule.container.ScheduleContainerFragment
import gd.com.client.broadway.ui.fragment.ticketing.favorites.FavoritesFragment
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.ContainerTicketingFragment
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.TicketingFragment
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.feature.TicketingFeatureFragment
import hk.cyreren.roomq.QueueServer
import hk.cyreren.roomq.RoomQ
import hk.cyreren.roomq.WaitingRoomActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** What the movie and cinema tests share: reaching home as a guest, and finding and tapping what is shown. */
@Config(qualifiers = "w400dp-h1200dp")
abstract class MoviesTest : AppTest() {

    fun guestHome() {
        // The language was chosen on an earlier start, so the app opens at the login screen.
        LocalePreferences.setLocale(RuntimeEnvironment.getApplication(), Locale.ENGLISH)
        // The wait below wraps the destination read in runCatching. An exception from the nav
        // controller before its graph is set then counts as "not yet" instead of failing the test.
        launch()
        // The start destination is set once MainPresenter has read the (empty) member store.
        waitUntil("the login screen") { runCatching { nav.currentDestination?.id }.getOrNull() == R.id.loginFragment }
        activity.findViewById<Button>(R.id.btnUseAsGuest).performClick()
        waitForDestination(R.id.homeFragment)
    }

    /**
     * Depth first over the fragment manager tree: each fragment, then its child fragments, so
     * container and pager pages nested inside others are included.
     */
    fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * reified lets filterIsInstance test against T at run time. Requiring isResumed and a view
     * skips fragments that exist but are not active, and lastOrNull takes the one found latest in
     * the depth-first order.
     */
    inline fun <reified T : Fragment> fragment(): T? =
        fragments().filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

    /**
     * Same depth-first flattening, parent first; a view that is not a group yields a one-item
     * list.
     */
    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Exact text match among shown TextViews under root, or null when none matches.
     */
    fun textView(text: String, root: View = activity.window.decorView): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown }

    /**
     * root is a lambda so each poll looks it up again. Callers can pass a fragment view that does
     * not exist yet; a null root simply keeps the wait going.
     */
    fun waitForText(text: String, root: () -> View? = { activity.window.decorView }) =
        waitUntil("\"$text\" shown") { root()?.let { textView(text, it) } != null }

    /** Whether [text] is in a list under [root], scrolling the lists through as a user would. */
    fun listed(text: String, root: View?): Boolean {
        root ?: return false
        // Checked before any scrolling, so text already visible is found without moving a list.
        if (textView(text, root) != null) return true
        // Each shown RecyclerView is scrolled one position at a time, and the main looper is idled
        // so new rows are bound before the text is searched again. any() stops at the first hit
        // and leaves that list scrolled there. A list with no adapter contributes no positions.
        return views(root).filterIsInstance<RecyclerView>().filter { it.isShown }.any { rv ->
            (0 until (rv.adapter?.itemCount ?: 0)).any {
                rv.scrollToPosition(it)
                shadowOf(Looper.getMainLooper()).idle()
                textView(text, root) != null
            }
        }
    }

    /** Taps the nearest clickable view around the shown text, as a finger on it would. */
    fun tap(text: String, root: View = activity.window.decorView) {
        // Starts at the shown text view and climbs through parents to the first clickable one. The
        // error names the text when it is not shown.
        var v: View? = textView(text, root) ?: error("\"$text\" not shown")
        // When no ancestor is clickable, the loop ends on null and the !! below throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Compares each tab's label with the title exactly, and first() throws when none matches.
     * select() fires the layout's tab listeners as a tap would.
     */
    fun tab(tabs: TabLayout, title: String) {
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
    }

    /** The page a ViewPager2 shows now. */
    fun page(pager: ViewPager2): View? =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView

    /**
     * Reads only shown texts on the current page, not neighbouring pages. Until that page's holder
     * is bound the result is empty, so "in" checks just fail and the waits retry.
     */
    fun pageTexts(pager: ViewPager2): List<String> =
        page(pager)?.let { p -> views(p).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } } ?: emptyList()

    fun homeTab(id: Int) {
        // Switches the tab through the bottom bar's own selection handling.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
    }

    fun openMovieFromAll(title: String) {
        val ticketing = fragment<ContainerTicketingFragment>()!!
        // The attribute tabs come from server data; more than one tab means they loaded and All
        // exists. The elvis binds before >, so a missing layout counts as 0.
        waitUntil("attribute tabs") { ticketing.view!!.findViewById<TabLayout>(R.id.tbPaginator)?.tabCount ?: 0 > 1 }
        tab(ticketing.view!!.findViewById(R.id.tbPaginator), "All")
        // Re-reads the current page each call, since the page changes after the tab is selected.
        val all = { page(fragment<TicketingFragment>()!!.view!!.findViewById(R.id.vpTabs)) }
        waitUntil("\"$title\" listed") { listed(title, all()) }
        // Tapped within the All page, so a same-named text elsewhere in the window is not hit.
        tap(title, all()!!)
        waitForDestination(R.id.movieDetailsContainerFragment)
    }

    @After
    fun stopQueue() {
        // Runs after every test, including those that never start the queue. Clearing
        // RoomQ.baseUrl and stopping the server keep one test's queue from reaching the next.
        RoomQ.baseUrl = null
        QueueServer.stop()
    }
}

/**
 * Movies and cinemas, each from the app's start as a guest: language already chosen,
 * "use as guest" on the login screen, then the Movies or Cinemas tab.
 */
class MoviesJobsTest : MoviesTest() {

    @Test
    fun nowShowingListsTheMoviesOfTheChosenAttributeAndThePopOut() {
        guestHome()
        // The pop-out of common/popout/0 (text before image).
        waitUntil("pop-out") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Searches the dialog's own window, since the pop-out is not part of the activity's view
        // tree.
        assertTrue(views(ShadowDialog.getLatestDialog().window!!.decorView).any { (it as? TextView)?.text?.toString() == "Now in IMAX" })
        // Dismissed so later dialog and text lookups are not confused with it.
        ShadowDialog.getLatestDialog().dismiss()
        // Featured first, then the 3D filter.
        waitForText("Skyline Runners")
        val ticketing = fragment<ContainerTicketingFragment>()!!
        val tabs = ticketing.view!!.findViewById<TabLayout>(R.id.tbPaginator)
        // The tab labels and their order are checked in full: Featured and All come before the
        // attribute tabs.
        assertEquals(listOf("Featured", "All", "2D", "3D", "IMAX"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        tab(tabs, "3D")
        val attrPager = fragment<TicketingFragment>()!!.view!!.findViewById<ViewPager2>(R.id.vpTabs)
        waitUntil("the 3D movies") { "Paper Lanterns" in pageTexts(attrPager) }
        // The absence of Skyline Runners shows the 3D page is filtered, not merely loaded.
        assertFalse("Skyline Runners" in pageTexts(attrPager))
        // Tapped inside the current page, so only that pager's card can be hit.
        tap("Paper Lanterns", page(attrPager)!!)
        waitForDestination(R.id.movieDetailsContainerFragment)
        assertEquals("Paper Lanterns", activity.findViewById<TextView>(R.id.tvTitle).text)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun onAPhoneScreenTheFeaturedPageShowsItsPosters() {
        // This method's Config overrides the class's tall size with a phone size, so the checks
        // below test that the posters fit a short window.
        guestHome()
        val list = { fragment<TicketingFeatureFragment>()?.view?.findViewById<RecyclerView>(R.id.rvTicketingFeature) }
        // PagerSnapDecorator sizes the posters once the list has a size of its own.
        waitUntil("a sized poster") { list()?.getChildAt(0)?.layoutParams?.let { it.width > 0 && it.height > 0 } == true }
        val window = activity.window.decorView
        // The list and its first poster must each have a positive size and lie wholly inside the
        // window vertically. Their window y (at[1]) plus height is compared with the decor view's
        // height.
        for (v in listOf(list()!!, list()!!.getChildAt(0).findViewById<View>(R.id.ivPicture))) {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            assertTrue("${v.width}x${v.height} at ${at[1]}", v.width > 0 && v.height > 0 && at[1] >= 0 && at[1] + v.height <= window.height)
        }
    }

    @Test
    fun upcomingListsTheComingMoviesWithTheirOpeningDates() {
        guestHome()
        val ticketing = fragment<ContainerTicketingFragment>()!!
        // tlSeats under the movies container is its top tab row; Coming soon switches its pager.
        tab(ticketing.view!!.findViewById(R.id.tlSeats), "Coming soon")
        val pager = ticketing.view!!.findViewById<ViewPager2>(R.id.vpTabs)
        // Expected labels are computed from today, 20 and 45 days ahead, in the English MMM dd
        // yyyy pattern the list prints.
        val opening = { days: Long -> "Opening on " + LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.ENGLISH)) }
        for (text in listOf("Northern Tide", opening(20), "Moon Market", opening(45))) {
            // Each title and date is waited for on its own, since listed may need to scroll the
            // page's lists to reach it.
            waitUntil("\"$text\" listed") { listed(text, page(pager)) }
        }
        // A now-showing movie must stay off the coming-soon page.
        assertFalse(listed("Skyline Runners", page(pager)))
    }

    @Test
    fun specialsByDateListTheDaysShowsAndAFeatureOpensItsMovies() {
        guestHome()
        val ticketing = fragment<ContainerTicketingFragment>()!!
        tab(ticketing.view!!.findViewById(R.id.tlSeats), "Specials")
        waitForText("Classic Nights")
        val special = fragment<SpecialContainerFragment>()!!
        // The specials container has its own tlSeats row, found under its fragment's view rather
        // than the activity's.
        tab(special.view!!.findViewById(R.id.tlSeats), "By date")
        // Looked up on each call, since the by-date fragment and its pager appear only after the
        // tab switch.
        val days = { fragment<SpecialByDateContainerFragment>()?.view?.let { v -> views(v).filterIsInstance<ViewPager2>().firstOrNull() } }
        waitUntil("the first day's specials") { days()?.let { listed("Rain Over Kowloon (1987)", page(it)) } == true }
        // Each day's page lists only that day's shows: Neon Ferry is absent on page 0 and present
        // on page 1.
        assertFalse(listed("Neon Ferry (1992)", page(days()!!)))
        // Setting currentItem moves the pager as a swipe would.
        days()!!.currentItem = 1
        waitUntil("the next day's specials") { listed("Neon Ferry (1992)", page(days()!!)) }
        tab(special.view!!.findViewById(R.id.tlSeats), "Featured")
        waitForText("Classic Nights")
        // Tapping the feature card opens its list of films.
        tap("Classic Nights")
        waitForDestination(R.id.eventsListFragment)
        val list = { fragment<EventsListFragment>()?.view }
        waitUntil("the feature's movies") { listed("Rain Over Kowloon (1987)", list()) && listed("Neon Ferry (1992)", list()) }
        // The feature's list holds only its own films.
        assertFalse(listed("Skyline Runners", list()))
    }

    @Test
    fun movieDetailsShowTheScheduleByDateAndCinemaAndAShowtimeOpensThePurchase() {
        guestHome()
        openMovieFromAll("Skyline Runners")
        // Uses !! because it is called only after the first wait confirms the fragment's view
        // exists.
        val schedule = { fragment<ScheduleContainerFragment>()!!.view!!.findViewById<ViewPager2>(R.id.vpSchedulers) }
        waitUntil("the first day") { fragment<ScheduleContainerFragment>()?.view != null && "Broadway Harbour" in pageTexts(schedule()) }
        // Each date page lists only the cinemas with shows that day: Harbour on page 0 and City
        // Plaza on page 1.
        assertFalse("Broadway City Plaza" in pageTexts(schedule()))
        waitUntil("the first day's shows") { pageTexts(schedule()).containsAll(listOf("14:30", "19:45")) }
        schedule().currentItem = 1
        waitUntil("the second day") { "Broadway City Plaza" in pageTexts(schedule()) }
        assertFalse("Broadway Harbour" in pageTexts(schedule()))
        // Returns to page 0 for the showtime; the wait makes sure the page is bound again before
        // it is tapped.
        schedule().currentItem = 0
        waitUntil("the first day again") { "14:30" in pageTexts(schedule()) }
        // A showtime tap opens the seat plan preview, the first step of a purchase.
        tap("14:30", page(schedule())!!)
        waitForDestination(R.id.previewSeatPlanFragment)
    }

    @Test
    fun theTrailerRowStartsTheYoutubePlayerWithTheVideoId() {
        guestHome()
        openMovieFromAll("Skyline Runners")
        activity.findViewById<View>(R.id.llTrailer).performClick()
        // The trailer click starts an activity at once, so it is read without waiting. The
        // component and the VIDEO_ID extra show which player and which video.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(YoutubeActivity::class.java.name, started.component?.className)
        assertEquals("stub1001", started.getStringExtra(YoutubeActivity.VIDEO_ID))
    }

    @Test
    fun aGuestBookmarksAMovieSeesItInFavouritesAndRemovesIt() {
        guestHome()
        openMovieFromAll("Skyline Runners")
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar menu is filled only after the movie loads, so the item is awaited before it
        // is used.
        waitUntil("the bookmark item") { toolbar.menu.findItem(R.id.add_bookmark) != null }
        // performIdentifierAction runs the item as a menu tap would; the item's checked state then
        // signals the save.
        toolbar.menu.performIdentifierAction(R.id.add_bookmark, 0)
        waitUntil("the bookmark saved") { toolbar.menu.findItem(R.id.add_bookmark).isChecked }
        // The confirmation is the latest dialog, checked by the added_to_my_list string in its own
        // window.
        val added = ShadowDialog.getLatestDialog()
        assertTrue(views(added.window!!.decorView).any { (it as? TextView)?.text?.toString() == activity.getString(R.string.added_to_my_list) })
        added.dismiss()
        // A guest's bookmarks are kept only in Room, under GUEST.
        val movies = GlobalContext.get().get<MovieDataRepository>()
        // Polls the repository directly until movie 1001 appears under the GUEST key.
        waitUntil("the movie kept for the guest") { runBlocking { movies.getAllMoviesDb("GUEST") }.any { it.id == "1001" } }
        nav.popBackStack()
        waitForDestination(R.id.homeFragment)
        val ticketing = fragment<ContainerTicketingFragment>()!!
        // The Movies toolbar's bookmark item opens the favourites screen.
        ticketing.view!!.findViewById<Toolbar>(R.id.toolbarTicketing).menu.performIdentifierAction(R.id.bookmark, 0)
        waitForDestination(R.id.favoritesFragment)
        waitForText("Skyline Runners")
        tap("Skyline Runners")
        waitForDestination(R.id.movieDetailsContainerFragment)
        // Opened from favourites, the same movie shows as bookmarked; running the item again
        // removes it.
        waitUntil("the bookmark shown") { toolbar.menu.findItem(R.id.add_bookmark)?.isChecked == true }
        toolbar.menu.performIdentifierAction(R.id.add_bookmark, 0)
        waitUntil("the bookmark removed") { runBlocking { movies.getAllMoviesDb("GUEST") }.isEmpty() }
        // Favourites load when opened, so they are opened afresh from the Movies tab.
        nav.popBackStack(R.id.homeFragment, false)
        waitForDestination(R.id.homeFragment)
        fragment<ContainerTicketingFragment>()!!.view!!.findViewById<Toolbar>(R.id.toolbarTicketing).menu.performIdentifierAction(R.id.bookmark, 0)
        waitForDestination(R.id.favoritesFragment)
        // An empty list gives nothing to wait for, so the test lets 1.5 seconds pass after opening
        // before asserting the movie is not listed.
        val opened = System.currentTimeMillis()
        waitUntil("the list to load") { System.currentTimeMillis() - opened > 1500 }
        assertFalse(listed("Skyline Runners", fragment<FavoritesFragment>()!!.view))
    }

    @Test
    fun sharingAMovieSendsItsLinkAndTitle() {
        guestHome()
        openMovieFromAll("Skyline Runners")
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        waitUntil("the share item") { toolbar.menu.findItem(R.id.action_share) != null }
        // Sharing goes through a chooser. The intent wrapped in its EXTRA_INTENT carries the text,
        // which must hold the title and the English share link for movie 1001.
        toolbar.menu.performIdentifierAction(R.id.action_share, 0)
        var started: Intent? = null
        waitUntil("the share sheet") { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        val text = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Skyline Runners") && text.contains("https://api.example/share/movie/1001/en"))
    }

    @Test
    fun cinemasListTheCinemasAndACinemaShowsItsScheduleByDateByMovieAndItsInfo() {
        guestHome()
        homeTab(R.id.cinemaFragment)
        // Harbour is awaited as a sign the cinema list has loaded; then City Plaza is tapped.
        waitForText("Broadway Harbour")
        tap("Broadway City Plaza")
        waitForDestination(R.id.cinemaDetailsContainerFragment)
        // The cinema's pop-out.
        waitUntil("the cinema's notice") { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && views(d.window!!.decorView).any { (it as? TextView)?.text?.toString() == "House 1 is being refitted next month." } } == true }
        ShadowDialog.getLatestDialog().dismiss()
        // By date (the first tab shown): the first day with shows here.
        val byDate = { fragment<CinemaByDateContainerFragment>()?.view?.findViewById<ViewPager2>(R.id.vpSchedulers) }
        // 20:15 is expected on the first date page for City Plaza.
        waitUntil("a showtime by date") { byDate()?.let { "20:15" in pageTexts(it) } == true }
        // Info.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_info, 0)
        waitForDestination(R.id.cinemaInfoFragment)
        waitUntil("the facilities") {
            // The facilities are HTML loaded into a WebView, so the shadow's recorded data is
            // searched for the text.
            fragment<CinemaInfoFragment>()?.view?.let { v -> views(v).filterIsInstance<WebView>().any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("Lift access.") == true } } == true
        }
        // By movie: a movie here opens with its shows at this cinema.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.cinemaDetailsContainerFragment)
        // The By movie tab is in the cinema screen's tlSeats row.
        tab(activity.findViewById(R.id.tlSeats), "By movie")
        val byMovie = { fragment<CinemaByMoviesFragment>()?.view?.findViewById<ViewPager2>(R.id.vpTabs) }
        waitUntil("a movie by movie") { byMovie()?.let { "Skyline Runners" in pageTexts(it) } == true }
        tap("Skyline Runners", page(byMovie()!!)!!)
        waitForDestination(R.id.movieDetailsContainerFragment)
        val schedule = { fragment<ScheduleContainerFragment>()?.view?.findViewById<ViewPager2>(R.id.vpSchedulers) }
        // More than one date page must exist before the pager is moved to index 1.
        waitUntil("its days") { (schedule()?.adapter?.itemCount ?: 0) > 1 }
        schedule()!!.currentItem = 1 // swiped to the next day
        // The second date page shows the same 20:15 show at City Plaza that the cinema listed.
        waitUntil("its showtime here") { schedule()?.let { "20:15" in pageTexts(it) && "Broadway City Plaza" in pageTexts(it) } == true }
    }

    @Test
    fun aShowWithAQueueGoesThroughTheWaitingRoomBeforeThePurchase() {
        // Starts a local queue server and points RoomQ at it; stopQueue undoes both. room-5008
        // gets capacity 0, and the test expects the waiting room to open for this show.
        RoomQ.baseUrl = QueueServer.start()
        QueueServer.setCapacity("room-5008", 0)
        guestHome()
        // Navigates straight to movie 1202's details with its id argument, skipping the lists.
        nav.navigate(R.id.movieDetailsContainerFragment, bundleOf("id" to "1202"))
        val schedule = { fragment<ScheduleContainerFragment>()?.view?.findViewById<ViewPager2>(R.id.vpSchedulers) }
        waitUntil("the show's day") { schedule()?.let { "Broadway City Plaza" in pageTexts(it) } == true }
        waitUntil("the show") { "20:00" in pageTexts(schedule()!!) }
        tap("20:00", page(schedule()!!)!!)
        var started: Intent? = null
        waitUntil("the waiting room") { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        // The waiting room is a separate activity given a URL naming the room. Navigation stays on
        // the movie until a result comes back.
        assertEquals(WaitingRoomActivity::class.java.name, started!!.component?.className)
        assertTrue(started!!.getStringExtra("URL")!!.contains("room-5008"))
        assertEquals(R.id.movieDetailsContainerFragment, nav.currentDestination?.id)
        // The waiting room lets the token in and hands it back.
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, Intent().putExtra(RoomQ.TOKEN, "t"))
        // Only after the OK result with a token does the seat plan preview open.
        waitForDestination(R.id.previewSeatPlanFragment)
    }
}
