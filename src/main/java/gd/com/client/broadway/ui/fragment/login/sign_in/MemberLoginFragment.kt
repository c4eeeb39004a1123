/*
 * Runs a member sign-in screen. In onCreate it takes an organisation and a status from a deep link
 * on the host activity's intent, or else from the navigation arguments, and prepareView then picks
 * which controls to show. Credentials reach MemberLoginPresenter in one of three ways: typed,
 * biometric through BiometricController, or as a Facebook access token. The presenter answers
 * through the MemberLoginView callbacks, which show field errors, navigate or open renewal
 * dialogs. Renewal payment results come back through the activity-scoped SharedPaymentViewModel,
 * whose status is reset to NotStart after each dialog.
 */
package gd.com.client.broadway.ui.fragment.login.sign_in

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import gd.com.client.broadway.BuildConfig
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ActivityMainBinding
import gd.com.client.broadway.databinding.FragmentMemberLoginBinding
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.extension.allowOnlyAlphaNumericCharacters
import gd.com.client.broadway.extension.disable
import gd.com.client.broadway.extension.enable
import gd.com.client.broadway.extension.disableError
import gd.com.client.broadway.extension.getExpiredDate
import gd.com.client.broadway.extension.getResourceIdFromAttr
import gd.com.client.broadway.extension.getStringFromAttr
import gd.com.client.broadway.extension.invisible
import gd.com.client.broadway.extension.orgId
import gd.com.client.broadway.extension.setDisplayHomeAsUpEnabled
import gd.com.client.broadway.extension.setStyle
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.showAlertDialog
import gd.com.client.broadway.extension.showError
import gd.com.client.broadway.extension.showHintTwoState
import gd.com.client.broadway.extension.status
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.extension.validate
import gd.com.client.broadway.extension.value
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.login.sign_in.MemberLoginPresenter
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import gd.com.client.broadway.presentation.view.login.sign_in.MemberLoginView
import gd.com.client.broadway.ui.common.BaseBindingActivity
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.RxBus
import gd.com.client.broadway.ui.common.RxEvent
import gd.com.client.broadway.ui.fragment.registration.smart_payment.PaymentStatus
import gd.com.client.broadway.ui.fragment.registration.smart_payment.SharedPaymentViewModel
import gd.com.client.broadway.ui.widget.AlertDialog
import org.koin.core.component.KoinComponent
import timber.log.Timber

class MemberLoginFragment :
    BaseBindingFragment<FragmentMemberLoginBinding>(),
    MemberLoginView, KoinComponent {

    /**
     * Assigned in handleDeepLinks during onCreate, and read by prepareView, onLogin and every
     * navigation call, so it must be set before the view is created.
     */
    private lateinit var orgId: OrgId
    private lateinit var status: Status
    /**
     * Built at the end of prepareView. onAddAccount and onShowEnableFingerprint use it, so they
     * depend on the view having been created first.
     */
    private lateinit var biometricController: BiometricController
    private val args: MemberLoginFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so the payment screen reached through onTokenValid and this fragment
     * see the same payment status.
     */
    private val modelShared: SharedPaymentViewModel by activityViewModels()

    // Facebook Login
    private val mCallbackManager = CallbackManager.Factory.create()

    @InjectPresenter
    lateinit var presenter: MemberLoginPresenter

    companion object {
        const val TAG = "MemberLoginFragment"
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMemberLoginBinding = FragmentMemberLoginBinding::inflate

    /**
     * Each of the four constructor arguments is resolved from Koin by the type the presenter's
     * constructor expects at that position.
     */
    @ProvidePresenter
    fun providePresenter() =
        MemberLoginPresenter(
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get()
        )

    /**
     * handleDeepLinks runs before super.onCreate, so orgId and status are assigned before any
     * later lifecycle step reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        FacebookSdk.setClientToken("2132017617")
        context?.let { FacebookSdk.sdkInitialize(it) }
        handleDeepLinks()
        super.onCreate(savedInstanceState)
    }

    private fun handleDeepLinks() {
        with(requireActivity()) {
            // The host is mapped through orgId(), and a missing host falls back to FREE. The
            // status comes from the second path segment. Example: segments ["a", "b"] give
            // "b".status(), while a single segment ["a"] gives "".status().
            intent?.data?.let { data ->
                orgId = data.host?.orgId() ?: OrgId.FREE
                status = (if (data.pathSegments.size > 1) data.pathSegments[1] else "").status()
                setStyle(orgId)
                translucentToolbar(true)
                // Clearing the link means that if this fragment is created again, the intent has
                // no data and orgId and status come from args instead.
                intent.data = null
            } ?: run {
                orgId = args.orgId
                status = args.status
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visibleToolbar(true)
        prepareView()
        binding.btnLogin.setOnClickListener {
            onLogin()
        }
        binding.btnFbLogin.setOnClickListener {
            // The progress shown here is hidden by onCancel or onError. On success it stays up
            // while the presenter handles the token. Logging out first drops any cached Facebook
            // session before a new login starts.
            showProgress()
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().logInWithReadPermissions(this, mCallbackManager, listOf("email", "public_profile"))
        }
        binding.tvGotOtherQuestion.setOnClickListener {
            showAlertDialog(R.string.got_other_question, requireActivity().getResourceIdFromAttr(R.attr.alert_got_other_questions))
        }
        binding.tvForgotPassword.setOnClickListener {
            binding.tlUsername.disableError()
            binding.tlPassword.disableError()
            findNavController().navigate(MemberLoginFragmentDirections.actionToResetPasswordFragment(orgId))
        }
        // After each dialog the status is set back to NotStart, so the same Complete or Failed
        // result is not shown again when the observer is attached anew.
        modelShared.paymentStatus.observe(viewLifecycleOwner) {
            when (it) {
                PaymentStatus.Complete -> {
                    showPaymentCompletedDialog()
                    modelShared.changePaymentStatus(PaymentStatus.NotStart)
                }
                PaymentStatus.Failed -> {
                    showPaymentFailedDialog()
                    modelShared.changePaymentStatus(PaymentStatus.NotStart)
                }
                else -> {}
            }
        }
        setDisplayHomeAsUpEnabled(args.showHomeAsUp)
        LoginManager.getInstance().registerCallback(mCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // Only the token string of the access token is passed on, and the presenter's
                    // later callbacks decide what happens next.
                    presenter.facebookLogin(loginResult.accessToken.token)
                }

                override fun onCancel() {
                    hideProgress()
                }

                override fun onError(exception: FacebookException) {
                    hideProgress()
                }
            })
    }

    /**
     * Org-specific layout is applied first and status-specific layout after it. For FREE, the
     * Facebook group appears for NONE, PURCHASE_LOGIN and EDIT. The touch ID button appears only
     * for other orgs, and only in EDIT, NONE or PURCHASE_LOGIN.
     */
    private fun prepareView() {
        binding.etPassword.allowOnlyAlphaNumericCharacters()
        when (orgId) {
            OrgId.BC -> {
                binding.line.invisible()
                binding.ivLogoMmm.invisible()
                binding.groupBc.show()
                binding.tvTitle.invisible()
            }
            OrgId.MM -> {
                binding.line.invisible()
                binding.ivLogoMmm.show()
                binding.tvTitle.isAllCaps = false
                binding.tvTitle.text = getString(R.string.mmm)
            }
            OrgId.FREE -> {
                when (status) {
                    Status.NONE,
                    Status.PURCHASE_LOGIN -> binding.vGroupFbLogin.show()
                    Status.EDIT -> binding.vGroupFbLogin.show()
                    else -> {}
                }
                binding.tlUsername.hint = getString(R.string.username_or_email)
            }
            else -> {}
        }
        when (status) {
            Status.ACTIVATE_SUCCESS -> binding.vAccountActivated.show()
            Status.ACTIVATE_FAIL -> {
                binding.vAccountActivated.show()
                binding.vAccountActivated.text = getString(R.string.account_activated_failure)
            }
            Status.EDIT -> {
                // In EDIT the username is prefilled from args.memberId and locked, so only the
                // password is entered.
                binding.etUsername.setText(args.memberId)
                binding.etUsername.isEnabled = false
                binding.tlPassword.hint = getString(R.string.please_enter_the_password_to_edit_profile)
                binding.tlPassword.showHintTwoState(getString(R.string.please_enter_the_password_to_edit_profile), getString(R.string.password))
                if (orgId != OrgId.FREE) binding.btnTouchId.show()
            }
            Status.NONE, Status.PURCHASE_LOGIN -> {
                if (orgId != OrgId.FREE) binding.btnTouchId.show()
            }
            else -> {}
        }
        // A biometric sign-in goes through the same onSingIn path with isBiometric set to true.
        // Controller messages go through showMessage, which also re-enables the login button.
        biometricController = BiometricController(
            binding.viewRoot,
            activity as BaseBindingActivity<ActivityMainBinding>,
            orgId,
            { username, password -> onSingIn(username, password, true) },
            { showMessage(it) },
            getKoin().get()
        )
    }

    /**
     * Both validators always run, because the list is filled rather than short-circuited, so both
     * fields can show errors at once. The result is true when no false was collected, which
     * includes the case where neither callback adds a value.
     */
    private fun validateFields(): Boolean {
        val validateList = ArrayList<Boolean>()
        binding.tlUsername.validate { valid ->
            validateList.add(valid)
        }
        binding.tlPassword.validate(6, 10, R.string.password_mismatch) { valid ->
            validateList.add(valid)
        }
        return validateList.contains(false).not()
    }

    /**
     * While the activation banner is visible, a tap does not sign in. For ACTIVATE_FAIL it goes to
     * authentication. Otherwise it hides the banner and reveals the Facebook group (FREE) or the
     * touch ID button (other orgs), and the next tap signs in.
     */
    private fun onLogin() {
        if (binding.vAccountActivated.visibility == View.VISIBLE) {
            if (status == Status.ACTIVATE_FAIL) {
                findNavController().navigate(R.id.action_to_authentication)
            } else {
                binding.vAccountActivated.invisible()
                if (orgId == OrgId.FREE) binding.vGroupFbLogin.show() else {
                    binding.btnTouchId.show()
                }
            }
        } else {
            signIn()
        }
    }

    private fun signIn() {
        // Typed credentials are sent only when both fields pass validation. Otherwise nothing is
        // sent and the button stays enabled.
        if (validateFields()) onSingIn(binding.etUsername.value(), binding.etPassword.value())
    }

    /**
     * The button stays disabled until a presenter callback re-enables it. Every error callback
     * below and onShowRenewalDialog do so, but onSuccess does not.
     */
    private fun onSingIn(username: String, password: String, isBiometric: Boolean = false) {
        binding.btnLogin.disable()
        presenter.login(orgId, username, password, isBiometric)
    }

    /**
     * For EDIT and PURCHASE_LOGIN the user returns to the screen that opened this one. Every other
     * status goes to the member home page.
     */
    override fun onSuccess() {
        RxBus.publish(RxEvent.EventOnSuccessLogin())
        when (status) {
            Status.EDIT, Status.PURCHASE_LOGIN -> {
                presenter.onSuccessLogin()
                findNavController().navigateUp()
            }
            else -> findNavController().navigate(R.id.action_to_home_start_member_page)
        }
    }

    override fun onShowLoginErrorMessage(stringId: Int) {
        showMessage(stringId)
        binding.btnLogin.enable()
    }

    override fun onEmailNotFound() {
        binding.tlUsername.showError(R.string.error_login_email_not_found)
        binding.btnLogin.enable()
    }

    override fun onUsernameNotFound() {
        binding.tlUsername.showError(R.string.error_login_username_not_found)
        binding.btnLogin.enable()
    }

    override fun passwordMismatch() {
        binding.tlPassword.showError(R.string.password_mismatch)
        binding.btnLogin.enable()
    }

    override fun onNotFound() {
        // The error text depends on the org: FREE users sign in with a username, other orgs with a
        // member ID.
        binding.tlUsername.showError(if (orgId == OrgId.FREE) R.string.not_found_username else R.string.not_found_member_id)
        binding.btnLogin.enable()
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        binding.btnLogin.enable()
    }

    override fun onShowTutorial() {
        findNavController().navigate(MemberLoginFragmentDirections.actionToTutorialFragment(orgId))
    }

    override fun onAddAccount(username: String, password: String) {
        biometricController.addAccount(username, password)
    }

    /**
     * If biometrics are available on the device, the enable-fingerprint screen opens. Otherwise
     * the presenter is told so that it can carry on without it.
     */
    override fun onShowEnableFingerprint(orgId: OrgId) {
        if (biometricController.isBiometricEnabled(requireContext()))
            findNavController().navigate(MemberLoginFragmentDirections.actionToEnableFingerPrintFragment(orgId))
        else presenter.onBiometricDisabled(orgId)
    }

    /**
     * isExpired and priceType are stored on the presenter so that the failed-payment dialog can
     * reopen this dialog later. The expiry date is formatted into the content string. Closing the
     * dialog continues the normal login, and the button asks the presenter to validate the token,
     * which can lead to onTokenValid.
     */
    override fun onShowRenewalDialog(member: Member, priceType: PriceType?, isExpired: Boolean, plan: Plan?) {
        binding.btnLogin.enable()
        presenter.isExpired = isExpired
        presenter.priceType = priceType
        requireContext().apply {
            val title = getStringFromAttr(if (isExpired) R.attr.expired_renew_title else R.attr.renew_title)
            val content = getString(
                requireContext().getResourceIdFromAttr(if (isExpired) R.attr.expired_renew_content else R.attr.renew_content),
                member.memberships?.basic?.expiresAt?.getExpiredDate()
            )
            val otherButton = getStringFromAttr(if (isExpired) R.attr.expired_renew_button else R.attr.renew_button)
            val remark = if (isExpired) getStringFromAttr(R.attr.expired_renew_remark) else null
            AlertDialog(
                context = this,
                title = title,
                message = content,
                onClose = { continueLogin() },
                buttonText = otherButton,
                remark = remark,
                onClickListener = {
                    presenter.validateToken(member, priceType, plan)
                },
                false
            ).show()
        }
    }

    private fun showPaymentCompletedDialog() {
        requireContext().apply {
            val title = getStringFromAttr(R.attr.renew_success_title)
            val content = getStringFromAttr(R.attr.renew_success_content)
            val otherButton = getStringFromAttr(R.attr.renew_success_button)
            AlertDialog(
                context = this,
                title = title,
                message = content,
                buttonText = otherButton,
                onClickListener = {
                    presenter.logout()
                }
            ).show()
        }
    }

    /**
     * The retry button reopens the renewal dialog only if an earlier renewal dialog left both
     * presenter.member and presenter.isExpired set. Otherwise the tap does nothing.
     */
    private fun showPaymentFailedDialog() {
        requireContext().apply {
            val title = getStringFromAttr(R.attr.unsuccessrenewpopup_title)
            val content = getStringFromAttr(R.attr.unsuccessrenewpopup_content)
            val otherButton = getStringFromAttr(R.attr.unsuccessrenewpopup_button)
            val remark = getStringFromAttr(R.attr.unsuccessrenewpopup_remark)
            AlertDialog(
                context = this,
                title = title,
                message = content,
                buttonText = otherButton,
                remark = remark,
                onClickListener = {
                    if (presenter.member != null && presenter.isExpired != null)
                        onShowRenewalDialog(presenter.member!!, presenter.priceType, presenter.isExpired!!, presenter.plan)
                }
            ).show()
        }
    }

    /**
     * Runs the typed-credential sign-in again from the current field values, including validation.
     */
    override fun onLogOut() {
        signIn()
    }

    /**
     * If the presenter holds no member, closing the renewal dialog does nothing further.
     */
    private fun continueLogin() {
        presenter.member?.let { presenter.onSuccessLogin(it) }
    }

    /**
     * The plan ID comes from the chosen plan when there is one. Otherwise it falls back by org
     * name: a member whose orgId equals "BC" gets BC_REG_PLAN_ID, and any other value gets
     * MM_REG_PLAN_ID. The stored token is passed with a "Bearer " prefix.
     */
    override fun onTokenValid(member: Member, priceType: PriceType?, plan: Plan?) {
        Timber.d("TokenValid")
        val direction = MemberLoginFragmentDirections.actionMemberLoginToSmartPayment(
            orgId = OrgId.valueOf(member.orgId ?: ""),
            mId = member.mId!!,
            planId = plan?.planId ?: if (member.orgId == OrgId.BC.name) BuildConfig.BC_REG_PLAN_ID else BuildConfig.MM_REG_PLAN_ID,
            key = "",
            profile = member.profile!!,
            token = "Bearer " + member.token,
            plan = plan,
            priceType = priceType
        )
        findNavController().navigate(direction)
    }
}
