/*
 * Shows one inbox message at a time from the list passed in the navigation arguments, and lets the
 * user step forward and back, delete the current message or open its special promotion. The index
 * `position` comes from the arguments or from saved state, and is saved again in
 * onSaveInstanceState so it survives recreation. showContent renders the message at that index and
 * sets whether the next and previous menu items are enabled. It runs when the options menu is
 * created, after each step and after a successful delete. The presenter handles read, delete and
 * promotion lookups and reports back through onDeleteSuccessful, onSpecialStatus and
 * onSpecialPromotion.
 */
package gd.com.client.broadway.ui.fragment.member.inbox

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.TransitionInflater
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentInboxDetailBinding
import gd.com.client.broadway.entity.special.Inbox
import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.entity.special.Status
import gd.com.client.broadway.extension.dateYyyyMMMdd
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.specialStatus
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.model.interactor.member.InboxInteractor
import gd.com.client.broadway.model.repository.SpecialRepository
import gd.com.client.broadway.presentation.presenter.member.inbox.InboxDetailPresenter
import gd.com.client.broadway.presentation.view.member.inbox.InboxDetailView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent

class InboxDetailFragment : BaseBindingFragment<FragmentInboxDetailBinding>(), InboxDetailView,
    KoinComponent {

    override fun getBindingInflater(): (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentInboxDetailBinding =
        FragmentInboxDetailBinding::inflate

    companion object {
        const val TAG = "InboxDetailFragment"
        private const val KEY_POSITION = "position"
    }

    @InjectPresenter
    lateinit var inboxDetailPresenter: InboxDetailPresenter

    @ProvidePresenter
    fun providePresenter(): InboxDetailPresenter {
        // Both dependencies are pulled from Koin; the presenter binder calls this method when the
        // MVP library needs a new instance.
        return InboxDetailPresenter(getKoin().get<InboxInteractor>(),
            getKoin().get<SpecialRepository>())
    }

    private var menuItemNext: MenuItem? = null
    private var menuItemPrev: MenuItem? = null
    /**
     * Lazy, so the bundle is parsed on first access; requireArguments throws if the fragment has
     * no arguments, and fromBundle throws if a required key is missing.
     */
    val args: InboxDetailFragmentArgs by lazy {
        InboxDetailFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * Index into args.inbox.list of the message on screen; every list access in this class goes
     * through it.
     */
    private var position: Int = 0

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_inbox_detail, menu)
        menuItemNext = menu.findItem(R.id.action_next)
        menuItemPrev = menu.findItem(R.id.action_previous)
        // The first message is rendered only here, once the menu items exist, so their enabled
        // state can be set together with the content.
        showContent()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val transition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)
        // The same move transition is used in both directions for the shared header image.
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
        // A saved index wins over the argument, so after stepping from 1 to 3 and rotating, the
        // screen shows message 3 and not message 1.
        position = savedInstanceState?.getInt(KEY_POSITION, args.position) ?: args.position
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_POSITION, position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewCreated = super.onCreateView(inflater, container, savedInstanceState)
        // The header takes the transition name from the arguments so it matches the shared element
        // of the screen that opened it.
        viewCreated?.findViewById<View>(R.id.ivHeader)?.transitionName = args.transitionName
        visibleToolbar(true)
        translucentToolbar(false)
        return viewCreated
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableTopPadding()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_next -> {
                // Nothing checks bounds here; the code depends on showContent disabling next on
                // the last message and previous on the first.
                position++
                showContent()
                true
            }
            R.id.action_previous -> {
                position--
                showContent()
                true
            }
            R.id.action_remove -> {
                // Only the server delete is requested; the local list and index change in
                // onDeleteSuccessful.
                inboxDetailPresenter.delete(args.inbox.list[position].id)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showContent() {
        setData(args.inbox.list[position])
        // With 3 messages, next is enabled at positions 0 and 1 and previous at 1 and 2, so the
        // index stays within 0..2.
        menuItemNext?.isEnabled = position < args.inbox.list.size - 1
        menuItemPrev?.isEnabled = position > 0
    }

    private fun setData(inbox: Inbox) {
        with(binding) {
            ivHeader.loadImage(inbox.imgUrl, requireContext())
            inboxContent.text =
                HtmlCompat.fromHtml(inbox.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            inboxContent.movementMethod = LinkMovementMethod.getInstance()

            tvInboxDate.text = inbox.receivedDate?.dateYyyyMMMdd()
            tvInboxTitle.text = inbox.title
            btnReserve.visibility = if (inbox.specialPromoId == null) View.GONE else View.VISIBLE
            vBottom.visibility = if (inbox.specialPromoId == null || inbox.specialPromoId == "0" ) View.GONE else View.VISIBLE

            // The listener is replaced on every render, so it always uses the promotion id of the
            // message now shown.
            binding.btnReserve.setOnClickListener {
                inbox.specialPromoId?.let { inboxDetailPresenter.getSpecialData(it) }
            }

            // Each render reports the message as read, including repeat visits while stepping back
            // and forth.
            inboxDetailPresenter.read(inbox.id)
        }
    }

    override fun onDeleteSuccessful() {
        // This removes the message from the list held by the arguments object itself, so later
        // renders and saved positions refer to the shortened list.
        args.inbox.list.removeAt(position)
        // Step back when the removed message was the last one in the list
        if (position >= args.inbox.list.size) {
            position--
        }
        // If the only message is deleted, position drops to -1 and the list is empty, so the
        // screen navigates up and showContent never indexes -1.
        if (args.inbox.list.size == 0) {
            findNavController().navigateUp()
        } else {
            showContent()
        }
    }

    override fun onSpecialStatus(status: Status?) {
        // A null status leaves the reserve button unchanged.
        status ?: return
        with(binding) {
            btnReserve.specialStatus(status)
        }
    }

    override fun onSpecialPromotion(promotion: Promotion?) {
        // The header is renamed to a fixed transition name before navigating; the same name goes
        // both into the bundle and into the shared-element extras.
        binding.ivHeader.transitionName = "imgView0"
        // A null promotion is shown as an expired-promotion alert, with no navigation.
        if (promotion == null) {
            showAlertMessage(getString(R.string.error_dialog_title),
                getString(R.string.error_inbox_special_promotion_expired))
        } else {
            val navController: NavController = findNavController()
            navController.navigate(R.id.action_to_memberPrivilegesDetailsFragment,
                Bundle().apply {
                    putParcelable("promotion", promotion)
                    putString("transitionName", binding.ivHeader.transitionName)
                },
                null,
                FragmentNavigatorExtras(
                    binding.ivHeader to binding.ivHeader.transitionName
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Turns toolbar translucency back on, undoing the change made in onCreateView.
        translucentToolbar(true)
    }
}
