/*
 * Shows a cinema hall seat map for one purchase and enforces the seat-selection rules before the
 * chosen seats go to SeatPlanPresenter. The presenter is built from the fragment arguments
 * (PurchaseInfo and show id). It calls back onShowSeatPlan with a HallSchemeModel, and later
 * onShowChooseMeal or onShowOrderInfo to move on with the seats. Between those calls, each tap on
 * the seat view runs the click lambda, which changes seatStatus on the seat objects of
 * hallSchemeModel.seats that the view draws. The buy button then sends the view's clickedSeats to
 * the presenter. Cinema "23" gets paired motion seats and its own legend texts.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.seatplan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.pritatro.hallschemelibrary.screen.Screen
import com.pritatro.hallschemelibrary.seat.BaseSeat
import com.pritatro.hallschemelibrary.seat.SeatStatus
import com.pritatro.hallschemelibrary.seat.getRevertedStatus
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.DialogFourDxBinding
import gd.com.client.broadway.databinding.DialogFourMdxBinding
import gd.com.client.broadway.databinding.FragmentSeatPlanBinding
import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.HallSchemeModel
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat
import gd.com.client.broadway.entity.ticketing.special.MovieAttr
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.showAppAlertDialog
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.logging.Page
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.seatplan.SeatPlanPresenter
import gd.com.client.broadway.presentation.view.ticketing.purchase.SeatPlanView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent

/**
 * Moxy view whose presenter field is filled by SeatPlanFragment$$PresentersBinder through
 * providePresenter, so the arguments must be set before the presenter is first created.
 */
class SeatPlanFragment : BaseBindingFragment<FragmentSeatPlanBinding>(), SeatPlanView, KoinComponent {

    companion object {
        const val TAG = "SeatPlanFragment"
        /**
         * Argument keys that are also reused when navigating onward, so later screens read the
         * purchase and show id under the same names.
         */
        const val PURCHASE_INFO = "purchase info arg"
        const val SHOW_ID_ARG = "show id arg"
    }

    /**
     * Assigned by the binder; reading it before that throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var seatPlanPresenter: SeatPlanPresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSeatPlanBinding =
        FragmentSeatPlanBinding::inflate

    /**
     * Reached through the binder; it needs an attached context and the PURCHASE_INFO argument,
     * otherwise requireContext or the cast in getPurchaseInfo throws.
     */
    @ProvidePresenter
    fun providePresenter() = SeatPlanPresenter(
        purchaseInfo = getPurchaseInfo(),
        showId = getShowId(),
        context = requireContext()
    )

    /**
     * A missing bundle or entry makes the non-null cast throw rather than yield null; callers
     * below call this several times instead of keeping the result.
     */
    fun getPurchaseInfo() = (arguments?.getSerializable(PURCHASE_INFO) as PurchaseInfo)

    /**
     * A missing show id becomes an empty string, not null.
     */
    private fun getShowId() = arguments?.getString(SHOW_ID_ARG) ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logPage(Page.SeatPlan)
        enableTopPadding()
        translucentToolbar(false)

        // The presenter gets whatever the seat view reports as clicked at tap time; the click
        // lambda in onShowSeatPlan is what keeps that set within the rules.
        binding.btnBuy.setOnClickListener {
            seatPlanPresenter.onBuyBtnClick(binding.seatPlanView.clickedSeats)
        }

        // Show ActionBar and set title
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.fragment_seat_plan_toolbar_title_txt)
        // The two attribute checks are independent, so a show carrying both attributes opens two
        // dialogs on top of each other.
        if (getPurchaseInfo().basicPurchaseInfo?.movieAttrs?.contains(MovieAttr.FourD.attr) == true) {
            createDxDialog()
        }
        if (getPurchaseInfo().basicPurchaseInfo?.movieAttrs?.contains("MX4D") == true) {
            create4DxDialog()
        }
    }

    /**
     * builder.show() creates and displays the dialog in one step and returns it, so btnAgree's
     * listener can capture the instance and dismiss it.
     */
    private fun create4DxDialog() {
        val dialogBinding = DialogFourMdxBinding.inflate(layoutInflater, null, false)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogBinding.root)
        val dialog = builder.show()

        dialogBinding.btnAgree.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Same pattern as create4DxDialog, using the DialogFourDxBinding layout instead.
     */
    private fun createDxDialog() {
        val dialogBinding = DialogFourDxBinding.inflate(layoutInflater, null, false)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogBinding.root)
        val dialog = builder.show()

        dialogBinding.btnAgree.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Inflates custom_dialog_layout and fills the title, content and close-button texts from
     * string resources; the close listener is attached after create() because it needs the dialog
     * instance.
     */
    private fun showCustomAlertDialog(context: Context) {
        val inflater = LayoutInflater.from(context)
        val customView: View = inflater.inflate(R.layout.custom_dialog_layout, null)
        val title :TextView =  customView.findViewById(R.id.scrollableTitle)
        val content: TextView = customView.findViewById(R.id.scrollableContent)
        val btnClose: Button = customView.findViewById(R.id.btnClose)

        title.text = getString(R.string.error_reminder_title)
        content.text = getString(R.string.reminder_mx4d)
        btnClose.text = getString(R.string.agree)

        val alertDialog = AlertDialog.Builder(context)
            .setView(customView)
            .create()

        btnClose.setOnClickListener { alertDialog.dismiss() }

        alertDialog.show()
    }

    /**
     * Passes the purchase, seats and show id to the meal screen; the seats are copied into an
     * ArrayList so bundleOf can store them as a Serializable.
     */
    override fun onShowChooseMeal(
        purchaseInfo: PurchaseInfo,
        seats: MutableList<DrawableClickableSeat>,
        showId: String
    ) {
        findNavController().navigate(
            R.id.action_seatPlanFragment_to_chooseMealFragment, bundleOf(
                PURCHASE_INFO to purchaseInfo,
                "seats arg" to ArrayList(seats),
                SHOW_ID_ARG to showId
            )
        )
    }

    /**
     * Sets up the legend, draws the seats with the selection lambda, then reveals the legend
     * groups that the model lists.
     */
    override fun onShowSeatPlan(hallSchemeModel: HallSchemeModel) {
        // The reserved legend stays visible only when the colour string equals "#a3a3a3" exactly;
        // any other spelling, including upper case or null, hides it.
        if (hallSchemeModel.seatStatusColor?.reserved == "#a3a3a3") {
            // don't need to hide this
        } else {
            with(binding.viewSeatPlanLegend) {
                ivReserved.gone()
                tvReserved.gone()
            }
        }
        // The non-null assertion throws here, before anything is drawn, when the purchase has no
        // basicPurchaseInfo.
        val cinemaId = getPurchaseInfo().basicPurchaseInfo!!.cinemaId
        //For motion seat legend of cinema 23
        if (cinemaId == "23") {
            with(binding.viewSeatPlanLegend) {
                tvShake.text = getString(R.string.legend_motion)
                tvAvailable.text = getString(R.string.legend_normal)
                tvLove.text=getString(R.string.pair_seat)

                // Load the image from drawable folder
                val motionIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_seat_motion)
                ivShake.setImageDrawable(motionIcon)
            }
        }
        // clickSeat receives the tapped seat and the current selection, changes statuses in place
        // and returns true. Except for the twin-seat branch, which checks the current selection, a
        // selection of 8 is treated as full: adding another seat clears the others first.
        binding.seatPlanView.drawSeatPlan(
            seats = hallSchemeModel.seats,
            drawWithGrid = true,
            hallScheme = null,
            clickSeat = { baseSeat, selectedSeats ->
                if (baseSeat is DrawableClickableSeat) if (baseSeat.isWheelchair) {
                    // Wheelchair seats only show a notice; the tap still goes through the
                    // selection rules below.
                    requireContext().showAppAlertDialog(
                        message = R.string.wheelchair_message
                    )
                }
                var alreadyHandled = false
                if (baseSeat is DrawableClickableSeat && cinemaId == "23") {
                    // In cinema 23, twin seats are selected and cleared together with their
                    // partner. alreadyHandled then makes every general rule below skip this tap.
                    val baseTwinSeat = baseSeat as DrawableClickableSeat
                    //For motion seat
                    if (baseTwinSeat.twinSeatKind == "left" || baseTwinSeat.twinSeatKind == "right") {
                        // Set before any status change, so the later branches leave the seat alone
                        // even though isSeatNearWithOthers is still evaluated.
                        alreadyHandled = true
                        if (baseSeat.seatStatus == SeatStatus.CLICKED) {
                            // The partner is found by column parity in the same row: an odd column
                            // pairs with the one to its left, an even one with the one to its
                            // right. For example, 7 pairs with 6 and 8 pairs with 9.
                            if (isOdd(baseSeat.column)) {
                                baseSeat.seatStatus = SeatStatus.NOT_CLICKED
                                loopPairSeatUnclick(
                                    baseSeat.column - 1,
                                    baseSeat.row,
                                    hallSchemeModel
                                )
                            } else {
                                baseSeat.seatStatus = SeatStatus.NOT_CLICKED
                                loopPairSeatUnclick(
                                    baseSeat.column + 1,
                                    baseSeat.row,
                                    hallSchemeModel
                                )
                            }
                        } else {
                            // With fewer than 8 selected, the pair is added to the selection;
                            // otherwise the current selection is dropped first and the pair starts
                            // a new one.
                            if (selectedSeats.size < 8) {
                                if (isOdd(baseSeat.column)) {
                                    baseSeat.seatStatus = SeatStatus.CLICKED
                                    loopPairSeat(baseSeat.column - 1, baseSeat.row, hallSchemeModel)
                                } else {
                                    baseSeat.seatStatus = SeatStatus.CLICKED
                                    loopPairSeat(baseSeat.column + 1, baseSeat.row, hallSchemeModel)
                                }
                            } else {
                                revertClickedStatuses(selectedSeats)
                                if (isOdd(baseSeat.column)) {
                                    baseSeat.seatStatus = SeatStatus.CLICKED
                                    loopPairSeat(baseSeat.column - 1, baseSeat.row, hallSchemeModel)
                                } else {
                                    baseSeat.seatStatus = SeatStatus.CLICKED
                                    loopPairSeat(baseSeat.column + 1, baseSeat.row, hallSchemeModel)
                                }
                            }
                        }

                    }
                }
                //for normal and love seat
                if (!isSeatNearWithOthers(selectedSeats, baseSeat)) {
                    // Adjacency is checked by column only, so a seat in another row with a
                    // neighbouring column still counts as near; the row check in the else branch
                    // covers that case.
                    if (!alreadyHandled) {
                        // With isNonConsecutive true, scattered seats may be kept; false or null
                        // means a seat next to none of the selected ones restarts the selection.
                        if (hallSchemeModel.isNonConsecutive == true) {
                            // When more than 7 are selected, the selection is cleared and the seat
                            // is marked CLICKED, then its status is passed through
                            // getRevertedStatus.
                            if (selectedSeats.size > 7) {
                                revertClickedStatuses(selectedSeats)
                                baseSeat.seatStatus = SeatStatus.CLICKED
                            }
                            baseSeat.seatStatus = baseSeat.seatStatus.getRevertedStatus()
                        } else {
                            // The seat's status is flipped first, then every previously selected
                            // seat is cleared, so an isolated tap starts a fresh selection.
                            baseSeat.seatStatus = baseSeat.seatStatus.getRevertedStatus()
                            revertClickedStatuses(selectedSeats)
                        }
                    }
                } else {
                    // A seat near the selection by column but in a different row from the first
                    // selected seat is treated like an isolated tap.
                    if (selectedSeats.isNotEmpty() && baseSeat.row != selectedSeats.first().row) {
                        if (!alreadyHandled) {
                            if (hallSchemeModel.isNonConsecutive == true) {
                                if (selectedSeats.size > 7) {
                                    revertClickedStatuses(selectedSeats)
                                    baseSeat.seatStatus = SeatStatus.CLICKED
                                }
                                baseSeat.seatStatus = baseSeat.seatStatus.getRevertedStatus()
                            } else {
                                baseSeat.seatStatus = baseSeat.seatStatus.getRevertedStatus()
                                revertClickedStatuses(selectedSeats)
                            }
                        }
                    } else {
                        if (selectedSeats.contains(baseSeat)) {
                            // Deselecting the middle of a run would leave a gap, so a seat with
                            // selected neighbours on both sides becomes the only selection. For
                            // example, with 4, 5 and 6 selected, tapping 5 leaves just 5, while
                            // tapping 6 reverts only 6 and keeps 4 and 5.
                            if (isSeatNearWithLeftAndRight(selectedSeats, baseSeat)) {
                                if (!alreadyHandled) {
                                    revertClickedStatuses(selectedSeats)
                                    baseSeat.seatStatus = SeatStatus.CLICKED
                                }
                            } else {
                                if (!alreadyHandled) baseSeat.seatStatus =
                                    baseSeat.seatStatus.getRevertedStatus()
                            }
                        } else {
                            // A seat next to the run is added while fewer than 8 are selected; at
                            // 8, the selection restarts with this seat alone.
                            if (selectedSeats.size < 8) {
                                if (!alreadyHandled) baseSeat.seatStatus =
                                    baseSeat.seatStatus.getRevertedStatus()
                            } else {
                                if (!alreadyHandled) {
                                    revertClickedStatuses(selectedSeats)
                                    baseSeat.seatStatus = SeatStatus.CLICKED
                                }
                            }
                        }
                    }
                }
                true
            },
            seatSize = 10,
            screen = Screen(
                backgroundColorInt = context?.getColor(R.color.screen_red) ?: 0,
                textColorInt = context?.getColor(R.color.screen_blue) ?: 0,
                textSize = resources.getDimension(R.dimen.font_size_22),
                text = getString(R.string.screen)
            )
        )

        // Only drawables listed in the model reveal their groups. For cinema 23, the shake group
        // is keyed on ic_seat_motion rather than ic_seat_shake, matching the motion text and icon
        // set above.
        if (cinemaId == "23") {
            hallSchemeModel.legend.forEach {
                when (it.drawable) {
                    R.drawable.ic_seat_wheelchair_icon -> binding.viewSeatPlanLegend.groupWheelchair.show()
                    R.drawable.ic_seat_motion -> binding.viewSeatPlanLegend.groupShake.show()
                    R.drawable.ic_seat_love_shake -> binding.viewSeatPlanLegend.groupShakeLove.show()
                    R.drawable.ic_seat_love -> binding.viewSeatPlanLegend.groupLove.show()

                }
            }
        } else {
            hallSchemeModel.legend.forEach {
                when (it.drawable) {
                    R.drawable.ic_seat_wheelchair_icon -> binding.viewSeatPlanLegend.groupWheelchair.show()
                    R.drawable.ic_seat_shake -> binding.viewSeatPlanLegend.groupShake.show()
                    R.drawable.ic_seat_love_shake -> binding.viewSeatPlanLegend.groupShakeLove.show()
                    R.drawable.ic_seat_love -> binding.viewSeatPlanLegend.groupLove.show()
                }
            }
        }
    }

    /**
     * Scans every seat in the model and marks each one at nearColumn and row as CLICKED; if no
     * seat matches, nothing changes.
     */
    private fun loopPairSeat(nearColumn: Int, row: Int, hallSchemeModel: HallSchemeModel) {
        for (i in 0..<hallSchemeModel.seats.size) {
            if (hallSchemeModel.seats[i].column == nearColumn) {
                if (hallSchemeModel.seats[i].row == row) {
                    hallSchemeModel.seats[i].seatStatus = SeatStatus.CLICKED
                }
            }
        }
    }

    /**
     * Same scan as loopPairSeat, but it sets the matching partner seat to NOT_CLICKED.
     */
    private fun loopPairSeatUnclick(nearColumn: Int, row: Int, hallSchemeModel: HallSchemeModel) {
        for (i in 0..<hallSchemeModel.seats.size) {
            if (hallSchemeModel.seats[i].column == nearColumn) {
                if (hallSchemeModel.seats[i].row == row) {
                    hallSchemeModel.seats[i].seatStatus = SeatStatus.NOT_CLICKED
                }
            }
        }
    }

    /**
     * Negative odd numbers count too, since in Kotlin -3 % 2 is -1, which is not 0.
     */
    private fun isOdd(number: Int): Boolean {
        return number % 2 != 0
    }

    private fun isEven(number: Int): Boolean {
        return number % 2 == 0
    }

    /**
     * True only when selected seats sit in both neighbouring columns; rows are ignored.
     */
    private fun isSeatNearWithLeftAndRight(seats: List<BaseSeat>, seat: BaseSeat): Boolean =
        seats.any { seat.column + 1 == it.column } && seats.any { seat.column - 1 == it.column }

    private fun isSeatNearWithOthers(seats: List<BaseSeat>, seat: BaseSeat) =
        seats.any { seat.column + 1 == it.column || seat.column - 1 == it.column }

    /**
     * Only the statuses change; the list passed in keeps its elements.
     */
    private fun revertClickedStatuses(seats: List<BaseSeat>) {
        seats.forEach { it.seatStatus = SeatStatus.NOT_CLICKED }
    }

    /**
     * Sends the purchase, show id and seats to the order info screen; the seats go under "choose
     * id arg" as the list received.
     */
    override fun onShowOrderInfo(
        purchaseInfo: PurchaseInfo,
        showId: String,
        seats: MutableList<DrawableClickableSeat>
    ) {
        findNavController().navigate(
            R.id.action_seatPlanFragment_to_orderInfoFragment, bundleOf(
                PURCHASE_INFO to purchaseInfo,
                SHOW_ID_ARG to showId,
                "choose id arg" to seats
            )
        )
    }
}
