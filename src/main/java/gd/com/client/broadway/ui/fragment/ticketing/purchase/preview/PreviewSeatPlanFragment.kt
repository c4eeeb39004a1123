/*
 * Shows a read-only preview of a screening before purchase. The presenter is built from the movie
 * and schedule in the arguments, and it calls back into the PurchaseView methods. Those callbacks
 * fill in the title, cinema, prices and a seat plan drawing, queue remark dialogs, and navigate on
 * to the seat plan or login screen. The buy button first checks how close the show start is, and
 * hands control to the presenter only if time remains. The remark dialogs share one mutable list
 * that is used up one entry at a time as each dialog is dismissed.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.preview

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.pritatro.hallschemelibrary.screen.Screen
import com.pritatro.hallschemelibrary.seat.SeatStatus

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentPreviewSeatPlanBinding
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.HallSchemeModel
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.isMidnight
import gd.com.client.broadway.extension.setTitle
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.extension.yyyyMMddHHmmtoDate
import gd.com.client.broadway.logging.Page
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.preview.PurchasePresenter
import gd.com.client.broadway.presentation.view.purchase.PurchaseView
import gd.com.client.broadway.ui.common.BaseBindingFragment

import java.util.Date
import java.util.concurrent.TimeUnit

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PreviewSeatPlanFragment :
    BaseBindingFragment<FragmentPreviewSeatPlanBinding>(),
    PurchaseView,
    KoinComponent {
    companion object {
        const val TAG = "PreviewSeatPlanFragment"
        const val MOVIE = "movie arg"
        const val SCHEDULE = "schedule arg"

        /**
         * Minutes before show start at or below which buying is blocked by isLessThenHour.
         */
        const val MAX_DIFFERENCE_IN_MINUTES = 10
        const val CATEGORY_III = "III"
        const val FREE_SEATING_FLAG = "1"
    }

    val REQUEST_WAITING_ROOM: Int = 200

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreviewSeatPlanBinding
        = FragmentPreviewSeatPlanBinding::inflate

    /**
     * Read from the arguments on every access; the arguments must hold a Movie under MOVIE,
     * because casting a missing value to the non-null type throws.
     */
    val movie: Movie
        get() =
            arguments?.getSerializable(PreviewSeatPlanFragment.MOVIE) as Movie

    /**
     * Same rule as movie: a SchedulerItem must be present under SCHEDULE or the cast throws.
     */
    val schedule: SchedulerItem
        get() =
            arguments?.getSerializable(PreviewSeatPlanFragment.SCHEDULE) as SchedulerItem

    @InjectPresenter
    lateinit var purchasePresenter: PurchasePresenter

    /**
     * Invoked through the presenters binder; it reads the arguments, so they must be set before
     * the presenter is first created, and the two interactors are resolved from Koin.
     */
    @ProvidePresenter
    fun providePresenter(): PurchasePresenter {
        return PurchasePresenter(
            movie,
            schedule,
            get<MemberInteractor>(),
            get<ShareInteractor>()
        )
    }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPadding()
        visibleToolbar(true)
       logPage(Page.SeatPlanPreview)
        binding.apply {
            btnBuy.setOnClickListener {
                // showDate and showTime are joined with one space to form the text that
                // yyyyMMddHHmmtoDate parses.
                if (isLessThenHour("${schedule.showDate} ${schedule.showTime}")) {
                    // Too close to the start: the notice gets a no-op dismiss listener and the
                    // button is disabled so it cannot be pressed again.
                    createMessageDialog(R.string.remark_online_ticketing_within_60_minutes_before_screening) { }
                    onBuyBtnEnable(false)
                }
                 else {
                     purchasePresenter.onBtnBuyClick()
                }
            }
        }
    }

    override fun onShowPopups(
        movie: Movie,
        schedule: SchedulerItem
    ) {
        // Remarks collected here are shown one after another by createDialogsChain, in the order
        // added: free seating, category III, then midnight.
        val dialogs = mutableListOf<PreviewAlert>()

        if (schedule.isFreeSeating == FREE_SEATING_FLAG)
            dialogs.add(PreviewAlert(messageRes = R.string.free_seating_remark))
        // The category III remark is skipped for cinemaId "23".
        if (movie.category == CATEGORY_III && schedule.cinemaId != "23")
            dialogs.add(PreviewAlert(messageRes = R.string.seat_plan_remark_msg_category_iii))
        if (schedule.showTime.isMidnight())
            dialogs.add(PreviewAlert(messageRes = R.string.remark_midnight_show))
        // These two alerts go through showAlertMessage directly rather than the queue, so they are
        // not chained with the dialogs above.
        if (movie.mc_category == "C" && schedule.cinemaId == "23") {
            showAlertMessage(R.string.mc_category_c_title, R.string.mc_category_c)
        }
        if (movie.mc_category == "D" && schedule.cinemaId == "23") {
            showAlertMessage(R.string.mc_category_d_title, R.string.mc_category_d)
        }
        createDialogsChain(dialogs)
    }

    private fun isLessThenHour(dateTime: String): Boolean {
        val startDate = dateTime.yyyyMMddHHmmtoDate()
        val endDate = Date()
        // Positive while the show is still ahead and negative once it has started; toMinutes
        // truncates toward zero, so 10 min 59 s counts as 10.
        val differenceInMillis = startDate.time - endDate.time
        val differenceInMinutes = TimeUnit.MILLISECONDS.toMinutes(differenceInMillis)

        // Example: a show at 20:00 checked at 19:49:30 gives 10 min 30 s, truncated to 10, so
        // true; checked at 19:48 it gives 12, so false; a show already started also gives true.
        return differenceInMinutes <= MAX_DIFFERENCE_IN_MINUTES
    }

    private fun createDialogsChain(dialogs: MutableList<PreviewAlert>) {
        if (dialogs.isNotEmpty()) {
            // One listener instance is reused for every dialog: each dismissal drops the head of
            // the list and opens the next one, until the list is empty.
            createDialog(dialogs[0], object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialogInterface: DialogInterface) {
                    // Guards removeAt against a dismissal that arrives after the list is already
                    // empty.
                    if (dialogs.isNotEmpty())
                        dialogs.removeAt(0)
                    if (dialogs.isNotEmpty())
                        createDialog(dialogs[0], this)
                }

            })
        }
    }

    private fun createDialog(
        dialog: PreviewAlert,
        listener: DialogInterface.OnDismissListener
    ) {
        // Only Ordinary alerts are displayed; any other type shows nothing here.
        when (dialog.type) {
            AlertType.Ordinary ->
                createMessageDialog(dialog.messageRes, listener)
            else -> {
            }
        }
    }

    private fun createMessageDialog(
        message: Int,
        listener: DialogInterface.OnDismissListener
    ) {
        // The OK button only dismisses, so the dismiss listener is the one place where follow-up
        // work runs, whether the user taps OK or cancels the dialog.
        AlertDialog.Builder(
            requireContext()
        )
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener(listener)
            .show()
    }

    override fun onShowMovieAndHouseName(movie: Movie, schedule: SchedulerItem) {

    }

    override fun onShowInfo(
        basicPurchaseInfo: BasicPurchaseInfo,
        hallModel: HallSchemeModel,
        pictureLink: String,
        houseName: String
    ) {
        // The name from the purchase info wins; the argument movie's name is used when name()
        // yields null.
        val movieName = basicPurchaseInfo.movieName.name() ?: movie.name.name()
        setTitle(movieName.toString())
        binding.apply {
            tvMovie.text = movieName
            tvConsecutive.apply {
                // The consecutive-seat remark depends on both cinemaId "23" and the hall flag; a
                // null isNonConsecutive is treated as false.
                if (basicPurchaseInfo.cinemaId == "23") {
                    if (hallModel.isNonConsecutive == true) {
                        text = getString(R.string.fragment_purchase_remark_tv_txt_sc)
                    } else {
                        text = getString(R.string.fragment_purchase_remark_tv_non_txt_sc)
                    }
                } else {
                    if (hallModel.isNonConsecutive == true) {
                        text = getString(R.string.fragment_purchase_remark_tv_txt)
                    } else {
                        text = getString(R.string.fragment_purchase_remark_tv_non_txt)
                    }
                }

            }
            tvCinema.text = basicPurchaseInfo.cinemaName?.name()
            tvCategory.text = basicPurchaseInfo.categoryName
            tvShowTime.text = basicPurchaseInfo.showTime
            if (basicPurchaseInfo.cinemaId == "23") {
                // For cinemaId "23" the HK$ prefix in the price text is replaced by MOP$, and a
                // different service charge format string is used.
                tvTicketPrice.text = basicPurchaseInfo.ticketPrice.replace("HK$", "MOP$")
                tvServiceCharge.text =
                    getString(R.string.service_charge_mop, basicPurchaseInfo.serviceCharge)
            } else {
                tvTicketPrice.text = basicPurchaseInfo.ticketPrice
                tvServiceCharge.text =
                    getString(R.string.service_charge, basicPurchaseInfo.serviceCharge)
            }
            // Visibility comes from isShowInsight, while the remaining-seat text is set either
            // way.
            tvInsight.isVisible = basicPurchaseInfo.isShowInsight()
            tvInsight.text =
                getString(
                    R.string.fragment_purchase_insight,
                    basicPurchaseInfo.insightSeatRemain
                )
            tvHouseName.text = houseName
            // Clears any selection left on the hall model so the preview draws no seat as clicked;
            // the seat objects are changed in place.
            hallModel.seats.filter { it.seatStatus == SeatStatus.CLICKED }
                .forEach { it.seatStatus = SeatStatus.NOT_CLICKED }
            // Uses a fixed seat size of 10 with isModifySize false; the screen colours fall back
            // to 0 if the fragment has no context.
            seatPlanView.drawSeatPlan(
                seats = hallModel.seats,
                isModifySize = false,
                seatLegends = hallModel.legend,
                seatSize = 10,
                screen = Screen(
                    context?.getColor(R.color.screen_red) ?: 0,
                    context?.getColor(R.color.screen_blue) ?: 0,
                    resources.getDimension(R.dimen.font_size_22),
                    getString(R.string.screen)
                )
            )
        }
    }

    override fun onShowSeatPlan(
        info: PurchaseInfo,
        showId: String
    ) {
        // Presenter callbacks can arrive after the fragment is detached, and findNavController
        // needs an attached fragment, so navigation is skipped then.
        if (isAdded) {
            findNavController().navigate(
                R.id.action_purchaseFragment_to_seatPlanFragment,
                bundleOf(
                    "purchase info arg" to info,
                    "show id arg" to showId
                )
            )
        }
    }

    override fun onLoginPurchase() {
        // Skipped when not attached, for the same reason as onShowSeatPlan.
        if (isAdded) {
            findNavController().navigate(PreviewSeatPlanFragmentDirections.actionToLoginPurchaseFragment())
        }
    }

    /**
     * Called both by the presenter and by the buy click handler.
     */
    override fun onBuyBtnEnable(enable: Boolean) {
        binding.btnBuy.isEnabled = enable
    }
}
