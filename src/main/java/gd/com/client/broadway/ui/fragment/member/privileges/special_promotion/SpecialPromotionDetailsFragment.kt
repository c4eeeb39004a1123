package gd.com.client.broadway.ui.fragment.member.privileges.special_promotion

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.transition.TransitionInflater

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentSpecialPromotionDetailsBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.special.SpecialPromoType
import gd.com.client.broadway.entity.special.Status
import gd.com.client.broadway.entity.special.isReserved
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.extension.specialStatus
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.setTitle
import gd.com.client.broadway.extension.share
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.member.privileges.SpecialPromotionDetailsPresenter
import gd.com.client.broadway.presentation.view.member.privileges.SpecialPromotionDetailsView
import gd.com.client.broadway.ui.common.BaseBindingFragment

import org.koin.core.component.KoinComponent

class SpecialPromotionDetailsFragment :
    BaseBindingFragment<FragmentSpecialPromotionDetailsBinding>(),
    KoinComponent,
    SpecialPromotionDetailsView {

    companion object {
        const val TAG = "SpecialPromotionDetailsFragment"
    }

    /**
     * The presenters binder assigns this through providePresenter. Reading it earlier throws,
     * because the property is lateinit.
     */
    @InjectPresenter
    lateinit var presenter: SpecialPromotionDetailsPresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpecialPromotionDetailsBinding
        = FragmentSpecialPromotionDetailsBinding::inflate

    /**
     * The presenters binder calls this to create the instance, taking both interactors from the
     * Koin container.
     */
    @ProvidePresenter
    fun providePresenter() = SpecialPromotionDetailsPresenter(
        getKoin().get<EventsPromotionsInteractor>(),
        getKoin().get<MemberInteractor>()
    )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_special_promotion, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The arguments are parsed on first access and then cached. requireArguments throws if the
     * fragment has no arguments, and fromBundle throws if either argument is missing. Because the
     * instance is cached, the isReserved value written in onSpecialStatus stays visible to later
     * reads.
     */
    val args by lazy { SpecialPromotionDetailsFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The transitions are set before super.onCreate, and the same move transition serves both
        // entering and returning.
        val transition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition

        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.action_share) {
            // The presenter gets only the title and id; onShare below also receives the special
            // flag and organisation.
            presenter.onShare(args.promotion.title, args.promotion.id)
            true
        } else super.onOptionsItemSelected(item)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must equal the name given to the source view, or the shared-element header
        // animation has nothing to pair with.
        binding.ivHeader.transitionName = args.transitionName

        translucentToolbar(true)
        setTitle(R.string.member_special_promotions)

        binding.ivHeader.loadImage(args.promotion.featuredImgUrl, requireContext())

        // A null content yields empty text instead of a crash. Legacy mode separates block
        // elements with blank lines.
        binding.specialPromoContent.text = HtmlCompat.fromHtml(
            args.promotion.content.orEmpty(),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Without this movement method, links in the HTML are drawn but do not respond to taps.
        binding.specialPromoContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTitle.text = args.promotion.title

        when (args.promotion.specialPromoType) {
            SpecialPromoType.R -> onSpecialStatus(args.promotion.status)
            SpecialPromoType.I -> {
                binding.btnReserve.gone()
                binding.vBottom.gone()
            }
            else -> binding.btnReserve.text = getString(R.string.purchase)
        }

        // The type is read again at click time. R sends the id, with null turned into an empty
        // string, PT asks for the movie, PS asks for the special program, and any other type does
        // nothing.
        binding.btnReserve.setOnClickListener {
            when (args.promotion.specialPromoType) {
                SpecialPromoType.R -> presenter.onReserve(args.promotion.id.orEmpty())
                SpecialPromoType.PT -> presenter.getMovie(args.promotion.movieId)
                SpecialPromoType.PS -> presenter.getSpecialData(args.promotion.specialProgramId)
                else -> {}
            }
        }
    }

    override fun onSpecialStatus(status: Status) {
        binding.btnReserve.specialStatus(status)

        // The flag is written onto the cached promotion object so that later reads of args see the
        // current reservation state.
        args.promotion.isReserved = status.isReserved()
    }

    override fun onMovie(movie: Movie) {
        // The bundle key string has to be the one the destination reads.
        findNavController().navigate(
            R.id.action_to_movieDetailsContainerFragment,
            bundleOf("arg movie" to movie)
        )
    }

    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        findNavController().navigate(
            R.id.action_to_eventsListFragment,
            bundleOf("arg special event" to specialEvent)
        )
    }

    override fun onShare(title: String, id: String, isSpecial: Boolean, orgId: OrgId) {
        share(title, id, isSpecial, orgId)
    }

    /**
     * Shows a fixed error dialog and leaves the rest of the screen unchanged.
     */
    override fun onInvalidMemberType() {
        showAlertMessage(
            title = R.string.error_dialog_title,
            message = R.string.event_reserve_error_member_type
        )
    }
}
