/*
 * Shows a cinema's showtimes for one date as a list filtered by attribute chips, and routes the
 * user through an optional waiting-room queue before opening the purchase screen. The presenter is
 * built from the date and cinema id stored in the arguments. It pushes attribute-grouped data to
 * onShowData, and chip taps fetch the matching list that setData flattens into the adapter. A
 * tapped showtime leads to onMovie, which stores the movie and schedule and requests queue
 * settings. checkQueue then navigates directly, on enter or error, or after the waiting-room
 * activity returns OK.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail.date.item

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentAttrFilterRecyclerViewBinding
import gd.com.client.broadway.entity.common.QueueData
import gd.com.client.broadway.entity.ticketing.cinema.MovieSchedulerShowItem
import gd.com.client.broadway.entity.ticketing.cinema.ScheduleGroup
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.entity.ticketing.common.GroupName
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.dto.AttributeDTO
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.cinema.CinemaByDateInteractor
import gd.com.client.broadway.model.interactor.cinema.CinemaDetailsContainerInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.more.AppInteractor
import gd.com.client.broadway.model.interactor.movie.schedule.ScheduleInteractor
import gd.com.client.broadway.presentation.presenter.cinema.MovieSchedulerPresenter
import gd.com.client.broadway.presentation.view.cinema.MovieSchedulerView
import gd.com.client.broadway.ui.common.GroupNameDelegateAdapter
import gd.com.client.broadway.ui.common.TextDelegateAdapter
import gd.com.client.broadway.ui.fragment.ticketing.common.RecyclerViewAttrFilterFragment
import hk.cyreren.roomq.RoomQ
import hk.cyreren.roomq.model.EnqueueResult
import org.koin.android.ext.android.get
import timber.log.Timber

class MovieSchedulerFragment :
    RecyclerViewAttrFilterFragment<FragmentAttrFilterRecyclerViewBinding>(), MovieSchedulerView {
    companion object {
        /**
         * Bundle keys written by create() and read back by providePresenter, so both sides must
         * use the same constants.
         */
        private const val ARG_DATE = "arg dateItem"
        private const val ARG_CINEMA_ID = "arg cinema id"

        /**
         * Puts the date and cinema id in the arguments bundle, which Android keeps across fragment
         * re-creation, so providePresenter can read them later.
         */
        fun create(dateItem: DateItem, cinemaId: String): MovieSchedulerFragment {
            return MovieSchedulerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DATE, dateItem)
                    putSerializable(ARG_CINEMA_ID, cinemaId)
                }
            }
        }
    }
    /**
     * Set in onMovie and read by every navigation to the purchase screen; being lateinit, reading
     * it before onMovie has run throws.
     */
    lateinit var movieNew:Movie
    lateinit var schedulerItemNew:SchedulerItem
    /**
     * Copied from the queue settings in checkQueue; when true, the user is sent through the
     * waiting room identified by room_id.
     */
    var enabled:Boolean=false
    var room_id:String?=null
    /**
     * Cleared in onMovie for each new selection and set true once navigation to purchase starts;
     * while true, checkQueue does nothing, so a repeated queue callback cannot open purchase
     * again.
     */
    var checkBack:Boolean=false
    /**
     * Request code given to startActivityForResult for the waiting room and matched in
     * onActivityResult.
     */
    val REQUEST_WAITING_ROOM = 200

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentAttrFilterRecyclerViewBinding = FragmentAttrFilterRecyclerViewBinding::inflate

    @InjectPresenter
    lateinit var presenter: MovieSchedulerPresenter

    /**
     * Called by the presenter binder to create the presenter; the casts throw if create() did not
     * supply the arguments, and the interactors come from the Koin container.
     */
    @ProvidePresenter
    fun providePresenter(): MovieSchedulerPresenter =
        MovieSchedulerPresenter(arguments?.getSerializable(ARG_DATE) as DateItem, arguments?.getString(ARG_CINEMA_ID) as String,
            get<ScheduleInteractor>(), get<CinemaByDateInteractor>(), get<CinemaDetailsContainerInteractor>(),get<AppInteractor>(),get<MemberInteractor>())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setItemMargin(R.dimen.general_left_right_margin)
        // These delegates render the three item types setData adds: showtime groups from
        // scheduleGroupByMovieType, GroupName headers, and movie names as plain strings.
        addDelegate(SchedulerGroupByMovieTypeDelegateAdapter {
            presenter.getMovie(it)
        })
        addDelegate(GroupNameDelegateAdapter())
        addDelegate(TextDelegateAdapter(R.dimen.font_medium_size, Typeface.DEFAULT, 0f))
    }

    // Goes through the waiting room when the queue is enabled, then opens the purchase screen
    override fun checkQueue(queueData: QueueData) {
        // Returns early once navigation for the current selection has begun, so the purchase
        // screen is not pushed twice.
        if(!checkBack){
            enabled=queueData!!.queueSettings.enabled
            room_id= queueData.queueSettings.room_id
            if(enabled){
                // Navigation inside this callback is posted with runOnUiThread so it runs on the
                // main thread; if the fragment no longer has an activity, the navigation is
                // skipped.
                RoomQ(room_id!!).enqueue(this.requireActivity()) { result ->
                    when (result) {
                        is EnqueueResult.Wait -> {
                            // The purchase screen then opens only from onActivityResult, when the
                            // waiting room returns RESULT_OK.
                            startActivityForResult(result.intent, REQUEST_WAITING_ROOM)
                        }
                        is EnqueueResult.Enter -> {
                            // Set before navigating so a later checkQueue for the same selection
                            // returns early.
                            checkBack=true
                            getActivity()?.runOnUiThread(Runnable {
                                findNavController().navigate(
                                    R.id.action_cinemaDetailsContainerFragment_to_purchaseFragment,
                                    bundleOf(
                                        "movie arg" to movieNew,
                                        "schedule arg" to schedulerItemNew
                                    )
                                )
                            })
                            System.out.print("enter normal flow");
                        }
                        is EnqueueResult.Error -> {
                            // On a queue error the user is still sent to the purchase screen,
                            // exactly as with Enter.
                            val error = result.error;
                            System.out.print("enter normal flow");
                            checkBack=true
                            getActivity()?.runOnUiThread(Runnable {
                                findNavController().navigate(
                                    R.id.action_cinemaDetailsContainerFragment_to_purchaseFragment,
                                    bundleOf(
                                        "movie arg" to movieNew,
                                        "schedule arg" to schedulerItemNew
                                    )
                                )
                            })
                        }
                    }
                }
            }else{
                // With the queue disabled, the user goes straight to purchase with the stored
                // movie and schedule.
                checkBack=true
                getActivity()?.runOnUiThread(Runnable {
                    findNavController().navigate(
                        R.id.action_cinemaDetailsContainerFragment_to_purchaseFragment,
                        bundleOf(
                            "movie arg" to movieNew,
                            "schedule arg" to schedulerItemNew
                        )
                    )
                })
            }


        }
    }

    override fun onMovie(movie: Movie,schedulerItem: SchedulerItem) {
        try {
            // Only a saved locale of exactly zh_TW gives "zh"; any other value, such as zh_HK or
            // en_US, gives "en".
            val locale = if (Preferences(requireContext()).currentLocale.toString() == "zh_TW") {
                "zh"
            } else {
                "en"
            }
            // Stored before the queue request because checkQueue and onActivityResult navigate
            // with these fields, and checkBack is cleared so this new selection can navigate.
            movieNew=movie
            schedulerItemNew=schedulerItem
            checkBack=false
            presenter.getQueue(schedulerItem.showId!!, locale)
        } catch (e: Throwable) {
            // Any failure here, including a null showId, is only logged and the user stays on this
            // screen.
            Timber.d(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK opens purchase; if the waiting room ends any other way the user stays
        // here, and checkBack is still false from onMovie.
        if (requestCode == REQUEST_WAITING_ROOM) {
            if (Activity.RESULT_OK == resultCode) {
                var token = data?.getStringExtra(RoomQ.TOKEN)
                checkBack=true
                getActivity()?.runOnUiThread(Runnable {
                    findNavController().navigate(
                        R.id.action_cinemaDetailsContainerFragment_to_purchaseFragment,
                        bundleOf(
                            "movie arg" to movieNew,
                            "schedule arg" to schedulerItemNew
                        )
                    )
                })
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Rebuilds one chip per attribute in numeric seq order, so seq values 2, 10, 1 give chips 1,
     * 2, 10 rather than text order; seq must parse as an integer.
     */
    override fun onShowData(data: HashMap<AttributeDTO, List<MovieSchedulerShowItem>>) {
        attrChipGroup.removeAllViews()
        attrChipGroup.apply {
            data.keys.toList().sortedBy { it.seq.toInt() }.forEachIndexed { index, attribute ->
                val chip = Chip(context)
                val chipDrawable = ChipDrawable.createFromAttributes(context, null, 0, R.style.StyleChipChoice)
                chip.setChipDrawable(chipDrawable)
                chip.text = attribute.name
                // Only the attribute whose id is "all" starts checked, and its list from data is
                // shown right after its chip is added.
                chip.isChecked = attribute.id == "all"
                chip.setTextColor(context.getColorStateList(R.color.card_type_radio_btn_color))
                chip.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        // The first chip in seq order clears the others, and unchecking it empties
                        // the list; any other chip calls onOthersSelected and then loads its own
                        // list.
                        if (index == 0) {
                            unSelectOthers(buttonView.id)
                            if (isChecked) {
                                // Lists after the initial display come from presenter.getData by
                                // attribute name, not from the data map passed in.
                                setData(presenter.getData(attribute.name))
                            } else {
                                listRVAdapter.items.clear()
                                listRVAdapter.notifyDataSetChanged()
                            }
                        } else {
                            onOthersSelected()
                            setData(presenter.getData(attribute.name))
                        }
                    }
                }
                addView(chip)
                if (chip.isChecked) {
                    setData(data[attribute])
                }
            }

            show()
        }
    }

    /**
     * Replaces the adapter contents. Each ScheduleGroup adds a GroupName header, then, per movie,
     * its name (empty when null) followed by its showtime items. Items that are not ScheduleGroup
     * are skipped, and null leaves the list empty.
     */
    fun setData(schedulers: List<MovieSchedulerShowItem>?) {
        listRVAdapter.items.clear()
        listRVAdapter.notifyDataSetChanged()
        schedulers?.forEach {
            if (it is ScheduleGroup) {
                listRVAdapter.addItem(GroupName(it.groupName))
                it.movieSchedulers.forEach {
                    listRVAdapter.addItem(it.movieName ?: "")
                    listRVAdapter.addItems(it.scheduleGroupByMovieType)
                }
            }
        }
    }
}
