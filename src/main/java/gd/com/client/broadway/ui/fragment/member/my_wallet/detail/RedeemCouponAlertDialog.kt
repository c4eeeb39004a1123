/*
 * Shows a dialog where the user enters a code and redeems the given coupon ids through
 * RedeemSpecialCouponPresenter. A submit click reads the pin text at that moment and hands it,
 * with the coupons, to the presenter. The presenter answers through onRedeemSuccessful or
 * onRedeemError. Success closes the dialog and then runs onSuccess. Failure keeps the dialog open
 * with an error line. The view binding exists only from onCreateView until onDismiss.
 */
package gd.com.client.broadway.ui.fragment.member.my_wallet.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.DialogRedeemCouponBinding
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.presentation.presenter.redeem_special_coupon.RedeemSpecialCouponPresenter
import gd.com.client.broadway.presentation.view.member.my_wallet.detail.RedeemCouponView
import gd.com.client.broadway.ui.common.BaseDialogFragment
import org.koin.core.component.get

/**
 * The coupon list and callback live only in the constructor, so they are not restored if the
 * system recreates the dialog without them: a recreated dialog closes itself.
 */
class RedeemCouponAlertDialog(val coupons: List<Int> = emptyList(),val  onSuccess:(()->Unit)? = null) : BaseDialogFragment(), RedeemCouponView {
    @InjectPresenter
    lateinit var presenter: RedeemSpecialCouponPresenter

    private var _binding: DialogRedeemCouponBinding? = null
    /**
     * Throws if read before onCreateView or after onDismiss has cleared _binding.
     */
    private val binding get() = _binding!!
    companion object {
        const val TAG = "RedeemCouponAlertDialog"
    }
    /**
     * Builds the presenter with a CouponInteractor from Koin. The generated binder calls this when
     * it needs a new presenter instance.
     */
    @ProvidePresenter
    fun providePresenter(): RedeemSpecialCouponPresenter = RedeemSpecialCouponPresenter(
        get<CouponInteractor>()
    )
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates from the context's inflater without a parent, so the layout does not use the
        // container's layout params.
        _binding = DialogRedeemCouponBinding.inflate(LayoutInflater.from(context))
        binding.btnClose.setOnClickListener { this.dismiss() }
        // The code is read when the button is clicked, so edits up to that moment count. The
        // coupon list is passed exactly as it was given to the constructor.
        binding.btnSubmit.setOnClickListener { presenter.redeemSpecial(coupons,binding.pinView.text.toString()) }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.StyleDialog)
        if (onSuccess == null) dismiss()
    }
    override fun onRedeemSuccessful() {
        // Hides the error while the binding is still set, before dismissal starts.
        binding.tvError.visible(false)
        this.dismiss()
        // Runs after dismissal is requested. The callback should not rely on this dialog's views.
        onSuccess?.invoke()
    }

    override fun onRedeemError(message: String) {
        // The message argument is ignored. Every failure shows the same invalid_special_code text.
        binding.tvError.text = getString(R.string.invalid_special_code)
        binding.tvError.visible(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        _binding = null
    }
}
