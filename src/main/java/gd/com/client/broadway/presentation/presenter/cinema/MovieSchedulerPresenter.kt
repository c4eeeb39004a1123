/*
 * Presents the show schedule of one cinema for one date, and lets the view open a movie or check a
 * show's queue. On first attach it loads the cinema's attributes and then each attribute's
 * schedule, fills a map from attribute to that date's shows, and hands the map to the view. Work
 * runs in the presenter's coroutine scope and switches to the main dispatcher for view updates.
 * Each request begins by showing progress.
 */
package gd.com.client.broadway.presentation.presenter.cinema

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.ticketing.cinema.MovieSchedulerShowItem
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.entity.ticketing.common.dto.AttributeDTO
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.model.interactor.cinema.CinemaByDateInteractor
import gd.com.client.broadway.model.interactor.cinema.CinemaDetailsContainerInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.more.AppInteractor
import gd.com.client.broadway.model.interactor.movie.schedule.ScheduleInteractor
import gd.com.client.broadway.presentation.view.cinema.MovieSchedulerView

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class MovieSchedulerPresenter(
    val date:DateItem,
    val cinemaId:String,
    val interactor: ScheduleInteractor,
    val cinemaByDateInteractor: CinemaByDateInteractor,
    val cinemaDetailsContainerInteractor: CinemaDetailsContainerInteractor,
    private val appVersionInteractor: AppInteractor,
    private val memberInteractor: MemberInteractor
):
    BaseMvpPresenter<MovieSchedulerView>() {
    /**
     * Holds the shows for the chosen date, keyed by attribute. getSchedules fills it, and it only
     * holds attributes whose schedule has an entry for that date.
     */
    val data:HashMap<AttributeDTO,List<MovieSchedulerShowItem>> = HashMap()

    /**
     * Returns the shows of the first attribute whose name matches. first() throws
     * NoSuchElementException when no loaded attribute has that name.
     */
    fun getData(attrName:String):List<MovieSchedulerShowItem> = data.filter { it.key.name == attrName }.entries.first().value

    override fun onFirstViewAttach() {
        getSchedules()
    }

    fun getMovie(schedulerItem:SchedulerItem){
        viewState.showProgress()
        scope.launch {
            // A missing movie id is sent as an empty string. The movie and the message can each be
            // present independently.
            val (movie,message) = interactor.getMovie(schedulerItem.movieId.orEmpty())
            movie?.let { withContext(Dispatchers.Main){viewState.onMovie(it,schedulerItem)} }
            message?.let {showMessage(it)}
            hideProgress()
        }
    }

    // Loads the schedule of every cinema attribute in seq order and keeps the shows of the selected date
    private fun getSchedules(){
        viewState.showProgress()
        scope.launch {
            val (attr,message) = cinemaDetailsContainerInteractor.getCinemaAttr(cinemaId)
            if (attr != null) {
                attr.sortedBy {it.seq}.forEach {
                    // Each fetch is awaited before the next one, so attributes are requested one
                    // at a time in ascending seq.
                    val (data,message) = cinemaByDateInteractor.getCinemaSchedule(cinemaId,it.id)
                    // Only the list under the chosen date is kept, so a schedule without that date
                    // adds nothing to the map.
                    data?.let {t-> t[date]?.let { list->this@MovieSchedulerPresenter.data[it] = list } }
                    // An error for one attribute shows its message and hides progress, but the
                    // loop still goes on to the next attribute.
                    message?.let { showMessage(it) ;withContext(Dispatchers.Main){viewState.hideProgress()} }
                }
                withContext(Dispatchers.Main){viewState.hideProgress();viewState.onShowData(data)}
            }
            // This message comes from the attribute fetch, because the loop's message is a
            // separate variable that shadows it.
            message?.let { showMessage(it);withContext(Dispatchers.Main){viewState.hideProgress()} }
        }
    }

    fun getQueue(showid:String,lang:String){
        viewState.showProgress()
        scope.launch {

            val member = memberInteractor.getMember()
            withContext(Dispatchers.Main) {
                // MM, BC and FREE members get a response tied to their membership type. GUEST gets
                // one without it. Any other org yields null, so nothing reaches the view.
                val resp = when (member!!.memberOrgId) {
                    OrgId.MM -> {
                        appVersionInteractor.getQueueMemberResp(showId = showid,level= member.membershipType,lang= lang)
                    }
                    OrgId.BC -> {
                        appVersionInteractor.getQueueMemberResp(showId = showid,level= member.membershipType,lang=lang)
                    }
                    OrgId.FREE -> {
                        appVersionInteractor.getQueueMemberResp(showId = showid,level= member.membershipType,lang= lang)
                    }
                    OrgId.GUEST -> {
                        appVersionInteractor.getQueueResp(showid,lang= lang)
                    }
                    else -> null
                }
                when (resp) {
                    is Result.Success -> {
                        // A success whose inner data is null leaves the view untouched.
                        resp.data.data?.let { viewState.checkQueue(it) }
                    }
                    is Result.Failure -> {
                        viewState.showMessage(resp.error.message)
                    }
                    else -> Unit
                }
            }
            hideProgress()
        }
    }

}
