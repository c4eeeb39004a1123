/*
 * Shows one movie's screenings grouped by cinema, with attribute chips that narrow the list and a
 * tap path that leads to the purchase screen. onViewCreated sorts the schedule list from the
 * arguments, moves the requested cinema to the front, and hands per-cinema groups to the list
 * adapter. A tapped show is stored and sent to the presenter for queue settings. The presenter's
 * checkQueue callback then either enters the RoomQ waiting room or navigates straight to purchase,
 * and onActivityResult finishes the waiting-room path. The chip listener rebuilds the grouped list
 * from shared mutable state (data, arr, mylist, checkOnce) and needs data to hold at least one
 * entry.
 */
package gd.com.client.broadway.ui.fragment.movie.schedule.item

import android.app.Activity.RESULT_OK
import android.content.Intent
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
import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem
import gd.com.client.broadway.entity.ticketing.cinema.CinemaScheduleItem
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.MovieType
import gd.com.client.broadway.entity.ticketing.special.dto.ChipItem
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.toTimeHHmm
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.presentation.presenter.ticketing.cinema.ScheduleDetailPresenter
import gd.com.client.broadway.presentation.view.ticketing.cinema.ScheduleQueueView
import gd.com.client.broadway.ui.fragment.movie.schedule.MovieTypesDelegateAdapter
import gd.com.client.broadway.ui.fragment.ticketing.common.RecyclerViewAttrFilterFragment
import hk.cyreren.roomq.RoomQ
import hk.cyreren.roomq.model.EnqueueResult
import timber.log.Timber

/**
 * Fragment that lists screenings per cinema and routes a chosen show through the queue check to
 * purchase, driven by ScheduleDetailPresenter through the ScheduleQueueView callbacks.
 */
class ScheduleFragment :
    RecyclerViewAttrFilterFragment<FragmentAttrFilterRecyclerViewBinding>(), ScheduleQueueView {

    /**
     * Schedules from the arguments, sorted by cinema sequence with the selected cinema moved to
     * index 0; onViewCreated sets it, and the chip listener reads it as the unfiltered source.
     */
    lateinit var data: MutableList<CinemaScheduleItem>

    /**
     * Backing list for the current mylist accumulator; it is replaced with a fresh ArrayList
     * whenever a new accumulator is built, so each accumulator owns its own list.
     */
    lateinit var arr : ArrayList<SchedulerItem>
    /**
     * Accumulator for the cinema being filled during chip filtering; it starts as an empty copy of
     * data[0] and is then rebuilt per cinema that has matching shows.
     */
    lateinit var mylist : CinemaScheduleItem
    lateinit var mylistNew : CinemaScheduleItem
    /**
     * Show tapped most recently; the queue and activity-result paths read it as the "schedule arg"
     * for purchase, so it must be set before checkQueue runs.
     */
    lateinit var schedulerItem: SchedulerItem
    /**
     * Set true once the first non-"all" chip has reset the accumulator, and set false again when
     * "all" is among the checked chips, so the next attribute filter starts from an empty mylist.
     */
    var checkOnce :Boolean ?=false
    @InjectPresenter
    lateinit var presenter: ScheduleDetailPresenter
    /**
     * Guards checkQueue: false after a show tap and true once navigation to purchase has been
     * triggered, so later checkQueue calls do not navigate a second time.
     */
    var checkBack  : Boolean = false
    /**
     * enablednew and room_idnew hold the queue settings from the latest checkQueue call.
     */
    var enablednew  : Boolean = false
    var room_idnew : String ?= null
    /**
     * Request code for the waiting-room activity, matched in onActivityResult.
     */
    val REQUEST_WAITING_ROOM = 200
    override fun getBindingInflater(): (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentAttrFilterRecyclerViewBinding
        = FragmentAttrFilterRecyclerViewBinding::inflate

    /**
     * Cast to a non-null Movie, so the fragment must be created with ARG_MOVIE set, as create
     * does.
     */
    val movie
        get() = arguments?.getSerializable(ARG_MOVIE) as Movie

    /**
     * Cinema to highlight; null or an unmatched id leaves the sorted order unchanged.
     */
    val cinemaId
        get() = arguments?.getSerializable(ARG_CINEMA) as String?

    val enabled
        get() = arguments?.getSerializable(ARG_ENABLED) as Boolean?

    val room_id
        get() = arguments?.getSerializable(
            ARG_ROOMID
        ) as String?

    val attr
        get() = arguments?.getParcelable<MovieType>("arg attr")


    @ProvidePresenter
    fun providePresenter() = ScheduleDetailPresenter()


    /**
     * Wires the delegate adapter, prepares data and the first adapter contents, seeds the filter
     * accumulator, and adds the attribute chips, in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setItemMargin(R.dimen.general_left_right_margin)
        addDelegate(
            MovieTypesDelegateAdapter(
                {
                    // First callback: a show was tapped, so reset the guard, record the show and
                    // ask the presenter for its queue settings; any throw, including a null
                    // showId, is only logged.
                    try {
                        checkBack = false

                        // Only the exact locale string "zh_TW" maps to "zh"; every other locale,
                        // for example "zh_HK" or "en_US", sends "en".
                        val lang = if (Preferences(requireContext()).currentLocale.toString() == "zh_TW") "zh" else "en"
                        schedulerItem = it
                        presenter.getQueue(it.showId!!,lang)
                    } catch(e: Throwable) {
                        Timber.d(e)

                    }

                },
                {
                    findNavController().navigate(
                        R.id.action_to_cinemaInfoFragment,
                        bundleOf(ARG_CINEMA to CinemaItem(it.cinemaId))
                    )
                }
            )
        )
        // Entries whose cinemaSequense is null sort ahead of numbered ones, because sortedBy puts
        // null keys first; the result is copied to a mutable list so it can be reordered below.
        data = (arguments?.get(ARG_MOVIES) as List<CinemaScheduleItem>)
            .sortedBy {
                it.cinemaSequense?.toInt()
            }.toMutableList()

        // The selected cinema, if it matches exactly one entry, is shown expanded at the top
        cinemaId.let {
            val selectedCinema = data.singleOrNull { item ->
                item.cinemaId == it
            }
            selectedCinema?.let {
                it.showSchedule = true
                data.remove(it)
                data.add(
                    0, it
                )
            }
        }


        // The adapter receives one list per cinemaId, in order of first appearance, so the sorted
        // order and the selected cinema's front position carry over to the groups.
        listRVAdapter.setData(
            data
                .groupBy {
                    it.cinemaId
                }.values.toList()
        )

        // Initial accumulator: an empty schedule list under data[0]'s cinema fields, which throws
        // if the argument list is empty.
        arr = ArrayList()

         mylist = CinemaScheduleItem(
            data[0].cinemaId,
            data[0].cinemaName,
            data[0].movieType,
            data[0].showSchedule,
            arr,
            data[0].cinemaSequense
        )

        // Chips come from ARG_ATTRS; a null list adds no chips, though the group is still shown.
        onShowArgsChips(arguments?.getParcelableArrayList(ARG_ATTRS))


    }


    // Goes through the RoomQ waiting room when queueing is enabled, otherwise straight to purchase
    override fun checkQueue(queueData: QueueData) {

        // Acts only on the first queue response after a tap; once checkBack is true, responses are
        // ignored.
        if (!checkBack){
            enablednew = queueData!!.queueSettings.enabled
            room_idnew = queueData.queueSettings.room_id
            if (enablednew){


                // The waiting room is keyed by the room id from the queue settings; the callback
                // below reports one of three outcomes: Enter, Wait or Error.
                val q = room_idnew?.let { RoomQ(it) }
                q!!.enqueue(requireActivity()) { result ->
                    when (result) {
                        is EnqueueResult.Enter -> {
                            // Enter and Error both set the guard and go straight to purchase;
                            // navigation is posted with runOnUiThread so it runs on the main
                            // thread whichever thread the callback uses.
                            checkBack = true
                            activity?.runOnUiThread {
                                findNavController().navigate(
                                    R.id.action_movieDetailsContainerFragment_to_purchaseFragment,
                                    bundleOf(
                                        "movie arg" to movie,
                                        "schedule arg" to schedulerItem
                                    )
                                )
                            }

                            print("enter normal flow")

                        }
                        is EnqueueResult.Wait -> {

                            // Wait launches the waiting room's own intent; the outcome comes back
                            // in onActivityResult under REQUEST_WAITING_ROOM, and checkBack stays
                            // false until then.
                            startActivityForResult(
                                result.intent, REQUEST_WAITING_ROOM
                            )

                        }
                        is EnqueueResult.Error -> {
                            checkBack = true
                            result.error
                            print("enter normal flow")
                            activity?.runOnUiThread {
                                findNavController().navigate(
                                    R.id.action_movieDetailsContainerFragment_to_purchaseFragment,
                                    bundleOf(
                                        "movie arg" to movie,
                                        "schedule arg" to schedulerItem
                                    )
                                )
                            }
                        }
                    }
                }

            }else{
                // With queueing disabled, the purchase screen opens at once with the same movie
                // and schedule arguments as the queue paths.
                checkBack = true
                activity?.runOnUiThread {
                    findNavController().navigate(
                        R.id.action_movieDetailsContainerFragment_to_purchaseFragment,
                        bundleOf(
                            "movie arg" to movie,
                            "schedule arg" to schedulerItem
                        )
                    )
                }
            }
        }



    }


    /**
     * Finishes the waiting-room path: only RESULT_OK for REQUEST_WAITING_ROOM navigates to
     * purchase, and any other code or result falls through to the superclass unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            REQUEST_WAITING_ROOM -> {

                if (resultCode == RESULT_OK) {
                    data?.getStringExtra(RoomQ.TOKEN)
                    checkBack = true
                    activity?.runOnUiThread {
                        findNavController().navigate(
                            R.id.action_movieDetailsContainerFragment_to_purchaseFragment,
                            bundleOf(
                                "movie arg" to movie,
                                "schedule arg" to schedulerItem
                            )
                        )
                    }
                }
            }


        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Adds one choice chip per ChipItem, using its movieType as the label and its isSelected as
     * the initial checked state; the index i tells the listener whether this is the first chip.
     */
    private fun onShowArgsChips(list: ArrayList<ChipItem>?) {

        list?.forEachIndexed { i, it ->
            val chip = Chip(attrChipGroup.context)
            val chipDrawableLunchType = ChipDrawable.createFromAttributes(
                attrChipGroup.context,
                null,
                0,
                R.style.StyleChipChoice
            )
            chip.apply {
                setChipDrawable(chipDrawableLunchType)

                text = it.movieType
                isChecked = it.isSelected
                setTextColor(attrChipGroup.context.getColorStateList(R.color.card_type_radio_btn_color))

                // Rebuilds the schedule list from the shows matching the checked attribute chips
                setOnCheckedChangeListener { v, checkedId ->
                    val listData = data
                    // Only user presses rebuild the list; checked-state changes made by code, such
                    // as unSelectOthers, leave isPressed false and are ignored here.
                    if (v.isPressed){

                        // Unchecking a chip resets the accumulator to an empty list under data[0],
                        // so the rebuild below starts fresh.
                        if (!checkedId){
                            arr = ArrayList()
                            mylist =  CinemaScheduleItem(
                                listData[0].cinemaId,
                                listData[0].cinemaName,
                                listData[0].movieType,
                                listData[0].showSchedule,
                                arr,
                                listData[0].cinemaSequense
                            )
                        }
                        val filteredCinemas = mutableSetOf<CinemaScheduleItem>()


                        // The first chip clears the other selections; any other chip defers to the
                        // group's onOthersSelected.
                        if (i == 0) {
                            attrChipGroup.unSelectOthers(v.id)
                        } else {
                            attrChipGroup.onOthersSelected()
                        }

                        attrChipGroup.getCheckedChipNames().forEach { chipName ->



                            if (chipName == getString(R.string.all)) {
                                // A checked "all" chip (matched against the localized string) adds
                                // every cinema unfiltered and rearms checkOnce.
                                filteredCinemas.addAll(data)
                                checkOnce = false

                            }else{
                                if (checkOnce == false){
                                    arr = ArrayList()
                                    mylist =  CinemaScheduleItem(
                                        listData[0].cinemaId,
                                        listData[0].cinemaName,
                                        listData[0].movieType,
                                        listData[0].showSchedule,
                                        arr,
                                        listData[0].cinemaSequense
                                    )
                                    checkOnce = true
                                }


                                // For each cinema, a copy keeps only the shows whose movieAttr
                                // contains the chip name. Example: chip "IMAX" with shows at 14:00
                                // (IMAX), 16:00 (2D) and 19:00 (IMAX) leaves 14:00 and 19:00, and
                                // a cinema left with no shows is skipped.
                                for (item in listData.iterator()) {
                                    val newList = item.copy()
                                    newList.schedulersList = ArrayList(newList.schedulersList.filter {
                                        it.movieAttr?.contains(chipName)==true
                                    })


                                    if (newList.schedulersList.size>0) {

                                        // An empty accumulator, as after a reset, is simply
                                        // rebuilt for this cinema and takes all its matching
                                        // shows.
                                        if ( mylist.schedulersList.size==0){
                                            arr = ArrayList()

                                            mylist =  CinemaScheduleItem(
                                                newList.cinemaId,
                                                newList.cinemaName,
                                                newList.movieType,
                                                newList.showSchedule,
                                                arr,
                                                newList.cinemaSequense
                                            )

                                            mylist.schedulersList.addAll(newList.schedulersList)


                                        }else{
                                            // A cinema not yet in filteredCinemas gets a new entry; one
                                            // already there has its shows merged in instead.
                                            val resultObject = filteredCinemas.any { it ->
                                                it.cinemaId == newList.cinemaId

                                            }
                                            // When the cinema is not yet in the set, a new
                                            // accumulator is built for it and the matching shows
                                            // are added while skipping any showTime already in
                                            // that list.
                                            if (!resultObject){
                                                arr = ArrayList()

                                                mylist =  CinemaScheduleItem(
                                                    newList.cinemaId,
                                                    newList.cinemaName,
                                                    newList.movieType,
                                                    newList.showSchedule,
                                                    arr,
                                                    newList.cinemaSequense
                                                )

                                                for (items in newList.schedulersList){

                                                    val result = mylist.schedulersList.none { it ->

                                                        it.showTime == items.showTime  }

                                                    if (result) {

                                                        mylist.schedulersList.add(items)

                                                    }

                                                }


                                            }else{

                                                // When the cinema is already in the set, the matches
                                                // are merged into that entry. Example: "IMAX" gave
                                                // 14:00 and 19:00, and "4DX" then adds 16:00 only,
                                                // because only that time is unlisted.
                                                for (cinema  in filteredCinemas.iterator()){

                                                    if (cinema.cinemaId ==newList.cinemaId){

                                                        for (items in newList.schedulersList) {

                                                            val isListed =  cinema.schedulersList.any { itemX ->
                                                                    itemX.showTime == items.showTime
                                                            }

                                                            // Each show whose time is not yet listed for this
                                                            // cinema is added to it.
                                                            if (!isListed){


                                                                cinema.schedulersList.add(items )
                                                            }
                                                        }



                                                    }

                                                }

                                            }

                                        }

                                        newList.cinemaId.let {

                                            // Sorts the current accumulator's shows by the
                                            // showTime.toTimeHHmm() value; a single show needs no
                                            // sort. Only mylist is sorted here, not an entry
                                            // merged in the branch above.
                                            val groupById: MutableList<SchedulerItem> = mylist.schedulersList
                                            if( groupById.size> 1){
                                                groupById.sortWith(
                                                    compareBy {

                                                        it.showTime.toTimeHHmm()
                                                    }
                                                )
                                            }



                                        }
                                        // filteredCinemas is a set, so adding the same accumulator twice keeps
                                        // one entry.
                                        filteredCinemas.add(mylist)

                                    }
                                }

                            }


                        }

                        // Cinemas are reordered by sequence (null first) and regrouped per
                        // cinemaId, giving the same list-of-lists shape that onViewCreated sends
                        // to the adapter.
                        val addList = filteredCinemas
                            .sortedBy {
                                it.cinemaSequense?.toInt()
                            }
                            .groupBy {
                                it.cinemaId
                            }.values.toList()


                        listRVAdapter.setData(addList)
                    }


                }
            }
            // Each chip is added as it is built, in the order of the list, which is why index 0 is
            // the chip that clears the rest.
            attrChipGroup.addView(chip)
        }
        attrChipGroup.show()
    }

    companion object {

        /**
         * Bundle keys shared by create and the argument getters; the pairs must match or the
         * getters read null.
         */
        private const val ARG_MOVIES = "arg movies"
        private const val ARG_MOVIE = "arg movie"
        private const val ARG_CINEMA = "arg cinema"
        private const val ARG_ATTRS = "arg attrs"
        private const val ARG_ENABLED = "arg enabled"
        private const val ARG_ROOMID = "arg roomid"

        /**
         * Builds the fragment with all arguments in one bundle; the lists are wrapped in ArrayList
         * because putSerializable and putParcelableArrayList need those types, and scheduler
         * should not be empty, since onViewCreated reads its first entry.
         */
        fun create(
            scheduler: List<CinemaScheduleItem>,
            movie: Movie,
            cinemaId: String?,
            attrs: List<ChipItem>,
            enabled : Boolean?,
            roomId : String?
        ): ScheduleFragment {
            val fragment = ScheduleFragment()
            val bundle = Bundle()

            bundle.putSerializable(ARG_MOVIES, ArrayList(scheduler))
            bundle.putSerializable(ARG_MOVIE, movie)
            bundle.putSerializable(ARG_CINEMA, cinemaId)
            bundle.putParcelableArrayList(ARG_ATTRS, ArrayList(attrs))
            bundle.putSerializable(ARG_ENABLED,enabled)
            bundle.putSerializable(ARG_ROOMID,roomId)

            fragment.arguments = bundle
            return fragment
        }
    }
}
