/*
 * Drives the Events tab end to end under Robolectric, from a guest or member reaching Home through
 * the featured list, calendar page, search, event detail and favourites. Each test resets the
 * database singleton, gives the device an id and the English locale, then launches the app.
 * Private helpers find fragments by walking every FragmentManager depth-first, force lists through
 * measure and layout so every row has a view, and feed hand-built touch streams to custom widgets.
 * Time moves only when `pass` idles the main looper, so delayed work advances by set amounts.
 * Titles and the ids 701, 702 and 703 are the fixed events the assertions expect.
 */
package gd.com.client.broadway

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.provider.Settings
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tachos.calendarview.CalendarView
import gd.com.client.broadway.model.data.storage.AppDatabase
import gd.com.client.broadway.model.data.storage.LocalePreferences
import gd.com.client.broadway.model.interactor.bookmark.BookmarkInteractor
import gd.com.client.broadway.stub.StubServer
import gd.com.client.broadway.ui.fragment.events.calendar.CalendarFragment
import gd.com.client.broadway.ui.fragment.events.favourite.EventBookmarksAdapter
import gd.com.client.broadway.ui.fragment.events.feature.FeatureFragment
import gd.com.client.broadway.ui.widget.Banner
import gd.com.client.broadway.ui.widget.CustomSearchView
import gd.com.client.broadway.ui.widget.common.SwipeToShowOption
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * No test depends on another: each rebuilds its state from the reset in freshDatabase and a new
 * launch, so JUnit may run them in any order.
 */
class EventsJobsTest : AppTest() {

    /** The app's database is a process-wide singleton: each test starts with a new one, as a fresh install does. */
    @Before
    fun freshDatabase() {
        // Reflection clears the private static field, so the next database access builds a new
        // instance. `set(null, null)` works only because the field is static, and a renamed field
        // would throw NoSuchFieldException before any test body runs.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Called first by guestHome and memberHome, so the id and locale are in place before the app
     * is launched or signed in.
     */
    private fun device() {
        val app = RuntimeEnvironment.getApplication()
        // A device always has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "events-test-device")
        // English is fixed so tab labels, month names and string assertions below compare against
        // English text.
        LocalePreferences.setLocale(app, Locale.ENGLISH)
    }

    /**
     * Goes through the login screen's guest button, leaving the test at Home with no member signed
     * in.
     */
    private fun guestHome() {
        device()
        launch()
        waitForDestination(R.id.loginFragment)
        activity.findViewById<Button>(R.id.btnUseAsGuest).performClick()
        waitForDestination(R.id.homeFragment)
    }

    private fun memberHome() {
        device()
        signInAsMemberAtHome()
    }

    private fun openEventsTab() {
        // Setting selectedItemId runs the same listener a tap on the item would, so navigation to
        // the Events destination follows.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.eventsFragment
        // A non-null adapter is the readiness signal. featureList yields null while the fragment
        // or its view is missing, which keeps the condition false instead of throwing.
        waitUntil("the featured events") { featureList()?.adapter != null }
    }

    /**
     * Depth-first, each parent before its children: `fm.fragments` lists only direct children, so
     * recursing into childFragmentManager is what reaches pages nested inside the Events tab.
     */
    private fun allFragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /**
     * Only fragments with a view count, so an instance held without a view is skipped. The first
     * match in allFragments order wins.
     */
    private inline fun <reified T : Fragment> fragment(): T? =
        allFragments().filterIsInstance<T>().firstOrNull { it.view != null }

    private fun featureList() = fragment<FeatureFragment>()?.view?.findViewById<RecyclerView>(R.id.rvEvents)

    /** The row views of a list, as the user would see them once laid out. */
    private fun rows(rv: RecyclerView): List<View> {
        // Exactly 1080 px wide and up to 10000 px high lets the list lay out every row at once. At
        // a real screen height, rows past the bottom would have no view holder and the `!!` below
        // would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        // Assumes every adapter position got a bound holder in that single layout pass.
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Every row must hold a tvTitle; otherwise findViewById returns null and reading its text
     * throws.
     */
    private fun titles(rv: RecyclerView) = rows(rv).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    /**
     * findItem gives null until the current destination has inflated its menu. The non-null return
     * type then makes this throw, which the runCatching waits below turn into false.
     */
    private fun menuItem(id: Int): MenuItem =
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(id)

    private fun clickMenu(id: Int) {
        // Calls the activity's menu handler directly, so the item only has to exist in the
        // toolbar's menu, not be visible.
        activity.onMenuItemSelected(0, menuItem(id))
    }

    private fun eventsOnServer(): List<String> = runBlocking {
        // Reads bookmarks through the Koin-provided interactor, blocking the test thread. A null
        // `first` throws. A bookmark without info maps to an empty id: it still counts toward size
        // checks but matches no real id.
        GlobalContext.get().get<BookmarkInteractor>().getEventBookmarks().first!!.map { it.bookmarkInfo?.id ?: "" }
    }

    /** Lets the main looper's clock run on, as time passes on a device. */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The Events tab's calendar page, once its list has the events. */
    private fun calendarPage(): View {
        // Pager page 1 is the calendar, the second tab after Featured.
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        // Ready once the calendar list holds three items. The safe calls keep the condition false
        // while the page's fragment or view is still being created.
        waitUntil("the calendar") { fragment<CalendarFragment>()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 }
        return fragment<CalendarFragment>()!!.requireView()
    }

    /** A finger on the view through the points, 10 ms apart: one point is a tap, more a swipe. */
    private fun touch(view: View, vararg points: Pair<Float, Float>) {
        // All events share one down time, as one gesture must. Each point comes 10 ms after the
        // last and the up 10 ms after the final point, so a three-point swipe lasts 30 ms.
        val start = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10L * i, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0))
        }
        val (x, y) = points.last()
        // The up repeats the last point, so the gesture ends without further movement.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10L * points.size, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun eventsListFeaturedAndCalendarByMonth() {
        guestHome()
        openEventsTab()
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // The tab labels are read in tab order, so the check also fixes Featured before Calendar.
        assertEquals(listOf("Featured", "Calendar"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val rv = featureList()!!
        // The featured page: the banner shows the featured event, the list every event, latest first.
        assertEquals(listOf("Animation workshop for kids", "Classic Nights opening", "Director's talk: Skyline Runners"), titles(rv))
        // The banner is a second RecyclerView in the same fragment. It holds only event 701, while
        // the list holds all three.
        val banner = fragment<FeatureFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("701"), (banner.adapter as Banner.BannerAdapter).items.map { it.id })

        // The calendar page lists the events of the month chosen.
        val calendar = calendarPage()
        // Gives the calendar page 300 ms of looper time to settle before the month spinner is
        // read.
        pass(300)
        val spinner = calendar.findViewById<Spinner>(R.id.spinnerMonths)
        // Item 0 is the current month as its upper-case short English name, a space and the year.
        assertEquals(LocalDate.now().month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).uppercase() + " " + LocalDate.now().year,
            (spinner.adapter.getView(0, null, spinner) as? TextView ?: spinner.adapter.getView(0, null, spinner).findViewById(R.id.textViewMonth)).text)
        // Picking item 0 through the listener, as a user's choice would, makes the list show that
        // month.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 0, 0)
        val today = LocalDate.now()
        // An event from today+from to today+to is listed when its span overlaps the current month.
        // With today the 26th of a 31-day month, thisMonth(5, 6) runs from the 31st to the 1st of
        // the next month: it starts this month, so the event is expected, while thisMonth(10, 10)
        // is not.
        fun thisMonth(from: Long, to: Long) = YearMonth.from(today.plusDays(from)) <= YearMonth.from(today) &&
            YearMonth.from(today.plusDays(to)) >= YearMonth.from(today)
        // Offsets are the events' days relative to today. Sorting both sides makes the check
        // ignore list order.
        val expected = listOf(
            "Director's talk: Skyline Runners" to thisMonth(4, 4),
            "Classic Nights opening" to thisMonth(5, 6),
            "Animation workshop for kids" to thisMonth(10, 10)
        ).filter { it.second }.map { it.first }.sorted()
        val list = calendar.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(expected, titles(list).sorted())
        // A month with no event shows the no-event view; any event hides it with GONE.
        assertEquals(if (expected.isEmpty()) View.VISIBLE else View.GONE, calendar.findViewById<View>(R.id.calendarViewNoEvent).visibility)
    }

    /**
     * A tapped day brings its event to the top of the list; the switch's first tap shows the
     * week row, and a week swipe lists the events of that week's month.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun calendarDayTapAndWeekSwipe() {
        val today = LocalDate.now()
        // The week swiped to starts on the Sunday on or before today + 11; the calendar ends on 31 December.
        val week = today.plusDays(11).let { it.minusDays(it.dayOfWeek.value % 7L) }
        // assumeTrue marks the test skipped, not failed, when that Sunday falls in the next year.
        assumeTrue(week.year == today.year)
        guestHome()
        openEventsTab()
        val calendar = calendarPage()
        val grid = calendar.findViewById<CalendarView>(R.id.calendarView)
        // Child 0 of the CalendarView is the month grid and child 1 the week row, as the
        // visibility check after the switch relies on.
        val (month, weekRow) = grid.getChildAt(0) to grid.getChildAt(1)
        val list = calendar.findViewById<RecyclerView>(R.id.recyclerView)
        // One row's laid-out height, used later to make the list exactly one row tall.
        val rowHeight = rows(list)[0].height

        // Tap today + 4, the day of the last event listed, in the six weeks from the month's first Sunday.
        grid.draw(Canvas(Bitmap.createBitmap(grid.width, grid.height, Bitmap.Config.ARGB_8888)))
        val first = today.withDayOfMonth(1)
        // Days counted from the Sunday that starts the grid. With the 1st on a Wednesday (value 3)
        // the grid starts three days earlier, so with today the 10th, today + 4 (the 14th) is cell
        // 16: row 2, column 2. The largest possible index is 6 + 34 = 40, inside the 42 cells.
        val cell = ChronoUnit.DAYS.between(first.minusDays(first.dayOfWeek.value % 7L), today.plusDays(4)).toInt()
        // Touches the centre of that cell, with the month view split into 7 equal columns and 6
        // equal rows.
        touch(grid, month.left + (cell % 7 + 0.5f) * month.width / 7 to month.top + (cell / 7 + 0.5f) * month.height / 6)
        // Laid out one row high, the list shows the row it was scrolled to.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rowHeight, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, rowHeight)
        // Child 0 is the topmost row of the one-row-high list, so the tapped day's event must be
        // the row it scrolled to.
        assertEquals("Director's talk: Skyline Runners", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())

        calendar.findViewById<View>(R.id.switchMode).performClick()
        assertEquals("the week row shown, the month hidden", listOf(View.VISIBLE, View.GONE), listOf(weekRow.visibility, month.visibility))
        // A right-to-left swipe in three points along y 10. The expected titles below assume it
        // brings the week starting on `week` into view.
        touch(grid, 900f to 10f, 500f to 10f, 100f to 10f)
        // The same overlap test as thisMonth, but against the month of the swiped-to week.
        fun inWeeksMonth(from: Long, to: Long) = YearMonth.from(today.plusDays(from)) <= YearMonth.from(week) &&
            YearMonth.from(today.plusDays(to)) >= YearMonth.from(week)
        val expected = listOf(
            "Director's talk: Skyline Runners" to inWeeksMonth(4, 4),
            "Classic Nights opening" to inWeeksMonth(5, 6),
            "Animation workshop for kids" to inWeeksMonth(10, 10)
        ).filter { it.second }.map { it.first }.sorted()
        assertEquals(expected, titles(list).sorted())
    }

    /**
     * Under a 360 x 640 dp screen, checks that the calendar opens expanded and that the month
     * spinner, mode switch and list each have a non-zero size and fit vertically inside the
     * window.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun onAPhoneScreenTheCalendarShowsItsMonthPickerSwitchAndList() {
        guestHome()
        openEventsTab()
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        waitUntil("the calendar") { fragment<CalendarFragment>()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 }
        pass(300)
        val calendar = fragment<CalendarFragment>()!!.requireView()
        assertTrue(calendar.findViewById<com.tachos.calendarview.CalendarLayout>(R.id.calendarLayout).isExpand)
        val window = activity.window.decorView
        for (id in listOf(R.id.spinnerMonths, R.id.switchMode, R.id.recyclerView)) {
            val v = calendar.findViewById<View>(id)
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            // at[1] is the view's top in window coordinates. The message reports size and top for
            // whichever view fails.
            assertTrue("${v.width}x${v.height} at ${at[1]}", v.isShown && v.width > 0 && v.height > 0 && at[1] >= 0 && at[1] + v.height <= window.height)
        }
    }

    @Test
    fun searchEventsByKeyword() {
        guestHome()
        openEventsTab()
        clickMenu(R.id.action_search)
        waitForDestination(R.id.searchEventFragment)
        // The search field is the action view of the menu item, present once the search
        // destination has inflated its menu. runCatching turns a missing item into false.
        waitUntil("the search field") { runCatching { menuItem(R.id.action_search).actionView is CustomSearchView }.getOrDefault(false) }
        val search = menuItem(R.id.action_search).actionView as CustomSearchView
        val rv = activity.findViewById<RecyclerView>(R.id.rvEvents)
        // Submit is false, so results must come from typing alone.
        search.setQuery("classic", false)
        waitUntil("the search result") { rv.adapter!!.itemCount == 1 }
        assertEquals(listOf("Classic Nights opening"), titles(rv))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvResult).visibility)

        search.setQuery("", false)
        pass(500)
        // Nothing is waited for here: pass(500) lets queued main-looper work run before the
        // cleared query is checked. INVISIBLE keeps the result label's space while hiding it.
        assertEquals(0, rv.adapter!!.itemCount)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.tvResult).visibility)

        search.setQuery("harbour", false)
        // The query matches two events; the first row is then tapped to open its detail.
        waitUntil("the search result") { rv.adapter!!.itemCount == 2 }
        rows(rv)[0].performClick()
        waitForDestination(R.id.eventDetailFragment)
    }

    /**
     * Needs the Events tab to be reachable from the current screen. `first` matches titles exactly
     * and throws NoSuchElementException when no row has the title.
     */
    private fun openEvent(title: String) {
        openEventsTab()
        val rv = featureList()!!
        rows(rv).first { it.findViewById<TextView>(R.id.tvTitle).text == title }.performClick()
        waitForDestination(R.id.eventDetailFragment)
    }

    @Test
    fun eventDetailReserveBookmarkMapCalendarShare() {
        memberHome()
        openEvent("Director's talk: Skyline Runners")
        assertEquals("Director's talk: Skyline Runners", activity.findViewById<TextView>(R.id.tvTitle).text.toString())

        val reserve = activity.findViewById<Button>(R.id.btnPurchase)
        // A member sees the reserve label. After the tap the button must read reserved and be
        // disabled, and StubServer must hold a confirmation mail for event 701.
        assertEquals(activity.getString(R.string.special_reserve), reserve.text.toString())
        reserve.performClick()
        waitUntil("the reserved button") { reserve.text.toString() == activity.getString(R.string.special_reserved) }
        assertEquals("Reservation confirmed: event 701", StubServer.lastEmail("bc@example.com"))
        assertTrue(!reserve.isEnabled)

        // The detail's menu items exist only once its menu is inflated, and menuItem throws until
        // then.
        waitUntil("the menu") { runCatching { menuItem(R.id.action_favourite) }.isSuccess }
        clickMenu(R.id.action_favourite)
        waitUntil("the bookmark") { menuItem(R.id.action_favourite).isChecked }
        // For a member the bookmark is held by the server, so it is read back through the
        // interactor.
        assertEquals(listOf("701"), eventsOnServer())

        // nextStartedActivity pops intents in start order. Each action below must start exactly
        // one activity, or the next read gets null or the wrong intent.
        val shadow = shadowOf(activity)
        activity.findViewById<View>(R.id.tvVenueInfo).performClick()
        val map = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        // The map intent queries the venue's latitude and longitude to four decimals.
        assertEquals("https://www.google.com/maps/search/?api=1&query=22.2800,114.1600", map.dataString)

        clickMenu(R.id.action_add_to_calendar)
        val insert = shadow.nextStartedActivity
        // An insert intent with the event's title is what a calendar app receives.
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals("Director's talk: Skyline Runners", insert.getStringExtra(CalendarContract.Events.TITLE))

        clickMenu(R.id.action_share)
        val share = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share is wrapped in a chooser. The real send intent is its EXTRA_INTENT, whose text must
        // name the event.
        val text = (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Director's talk: Skyline Runners"))
    }

    @Test
    fun guestIsSentToLogInToReserve() {
        guestHome()
        openEvent("Director's talk: Skyline Runners")
        val button = activity.findViewById<Button>(R.id.btnPurchase)
        // For a guest the purchase button reads register now instead of the reserve label.
        waitUntil("the register prompt") { button.text == activity.getString(R.string.register_now) }
        button.performClick()
        // Gives the dialog 100 ms to show before the latest one is read.
        pass(100)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The dialog's positive button is the route to the login screen.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitForDestination(R.id.loginFragment)
    }

    @Test
    fun favouriteEventsSwipeToDelete() {
        memberHome()
        openEventsTab()
        val rv = featureList()!!
        // Bookmark the listed events.
        rows(rv).forEach { it.findViewById<View>(R.id.btnBookmark).performClick(); waitUntil("the bookmark") { it.findViewById<View>(R.id.btnBookmark).isSelected } }
        // Compared as a set, since the order the server returns is not checked.
        assertEquals(setOf("701", "702", "703"), eventsOnServer().toSet())

        clickMenu(R.id.action_favourite)
        waitForDestination(R.id.favouriteEventsFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvEvents)
        waitUntil("the favourites") { list.adapter?.itemCount == 3 }
        val first = titles(list)[0]
        // The id is read from the adapter's item at position 0, the same row whose title was
        // taken.
        val firstId = (list.adapter as EventBookmarksAdapter).getItem(0).bookmarkInfo!!.id

        // Swipe the first row open and tap its delete button.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        // The callback sits in the private field mCallback, read by reflection; it must be the
        // app's SwipeToShowOption or the cast throws.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as SwipeToShowOption
        val holder = list.findViewHolderForAdapterPosition(0)!!
        // Calls onSwiped as ItemTouchHelper would at the end of a left swipe, without a drag.
        callback.onSwiped(holder, ItemTouchHelper.LEFT)
        // Position 0 must get exactly one underlay button; `single` throws otherwise.
        val button = callback.instantiateUnderlayButton(0).single()
        // The button is drawn into a 200 x 100 rect and then pressed at its centre, 100, 50.
        button.draw(Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)), android.graphics.RectF(0f, 0f, 200f, 100f))
        val now = SystemClock.uptimeMillis()
        button.handle(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 50f, 0))
        // The row leaves the list at once, before the server is told.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(!titles(list).contains(first))
        // The bookmark goes once the undo bar is gone.
        waitUntil("the server to drop the bookmark") { pass(500); eventsOnServer().size == 2 }
        // The id removed on the server is the swiped row's, not just any one of the three.
        assertTrue(firstId !in eventsOnServer())
    }

    @Test
    fun guestBookmarksAreKeptOnTheDevice() {
        guestHome()
        openEventsTab()
        val row = rows(featureList()!!).first { it.findViewById<TextView>(R.id.tvTitle).text == "Classic Nights opening" }
        // A guest's tap on the bookmark button marks the row selected like a member's, through the
        // same button.
        row.findViewById<View>(R.id.btnBookmark).performClick()
        waitUntil("the bookmark") { row.findViewById<View>(R.id.btnBookmark).isSelected }

        clickMenu(R.id.action_favourite)
        waitForDestination(R.id.favouriteEventsFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvEvents)
        waitUntil("the favourites") { list.adapter != null }
        // Only the one bookmarked event appears in the favourites the guest opens from the same
        // menu action.
        assertEquals(listOf("Classic Nights opening"), titles(list))
    }
}
