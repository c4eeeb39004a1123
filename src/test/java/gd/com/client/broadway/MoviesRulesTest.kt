/*
 * Drives the movie details screen through the branches the trailer and queue tests rely on. One
 * test clicks the trailer row after opening a movie from the list, and another clicks it after
 * navigating with only a movie id; both expect TrailerActivity to start with the served file url.
 * A third test taps a show and must reach the seat plan with the queue server both running and
 * stopped. Every test starts from guestHome and checks the next started activity through the
 * activity's shadow.
 */
package gd.com.client.broadway

import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import gd.com.client.broadway.stub.StubServer
import gd.com.client.broadway.ui.activity.main.TrailerActivity
import gd.com.client.broadway.ui.fragment.movie.schedule.container.ScheduleContainerFragment
import hk.cyreren.roomq.QueueServer
import hk.cyreren.roomq.RoomQ
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The branches the trailer and waiting-room jobs rest on besides the ones their job tests take. */
class MoviesRulesTest : MoviesTest() {

    @Test
    fun aTrailerNotOnYoutubeIsPlayedByItsUrl() {
        guestHome()
        openMovieFromAll("The Quiet Harbour")
        activity.findViewById<View>(R.id.llTrailer).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TrailerActivity::class.java.name, started.component?.className)
        // The expected url is built on StubServer.baseUrl(), so a change of the server's address
        // does not break the check.
        assertEquals(StubServer.baseUrl() + "img/trailer1002.mp4", started.getStringExtra("url"))
        assertEquals("The Quiet Harbour", started.getStringExtra("title"))
    }

    @Test
    fun aMovieOpenedByIdShowsItsTrailerRow() {
        guestHome()
        nav.navigate(R.id.movieDetailsContainerFragment, bundleOf("id" to "1202"))
        // The details of a movie opened by id load after navigation, so the row may be absent or
        // hidden until then; the safe call covers the absent case.
        waitUntil("the trailer row") { activity.findViewById<View>(R.id.llTrailer)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.llTrailer).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TrailerActivity::class.java.name, started.component?.className)
        assertEquals(StubServer.baseUrl() + "img/trailer1202.mp4", started.getStringExtra("url"))
    }

    /** A queue with room lets the show straight through; a queue server that cannot be reached does not stop the sale. */
    @Test
    fun theQueueLetsAShowThroughWhenThereIsRoomOrWhenItsServerIsDown() {
        // RoomQ.baseUrl is set before the app starts, so every queue call in this test goes to the
        // started QueueServer.
        RoomQ.baseUrl = QueueServer.start()
        guestHome()
        nav.navigate(R.id.movieDetailsContainerFragment, bundleOf("id" to "1202"))
        // This is a lambda rather than a value, so the fragment and its pager are looked up afresh
        // on each poll and after popping back.
        val schedule = { fragment<ScheduleContainerFragment>()?.view?.findViewById<ViewPager2>(R.id.vpSchedulers) }
        waitUntil("the show") { schedule()?.let { "20:00" in pageTexts(it) } == true }
        tap("20:00", page(schedule()!!)!!)
        waitForDestination(R.id.previewSeatPlanFragment)
        // No activity was started, so the queue let the show through to the seat plan directly.
        assertNull(shadowOf(activity).nextStartedActivity)

        nav.popBackStack()
        waitForDestination(R.id.movieDetailsContainerFragment)
        // The server is stopped only after returning, so the second tap meets an unreachable queue
        // and must still reach the same seat plan.
        QueueServer.stop()
        waitUntil("the show again") { schedule()?.let { "20:00" in pageTexts(it) } == true }
        tap("20:00", page(schedule()!!)!!)
        waitForDestination(R.id.previewSeatPlanFragment)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
