/*
 * Shows a swipeable tutorial whose titles, images and button style are chosen from resources by
 * the organisation in the navigation arguments and by whether the app language is English. The
 * list snaps one page at a time. Each snap updates the page indicator, and only the last page
 * reveals the bottom view and the accept button. Accepting tells the presenter that the tutorial
 * was shown for that organisation and then navigates to the member home page. While attached, the
 * fragment also listens for navigation destination changes to toggle the toolbar. The presenter
 * library builds the presenter through providePresenter, using Preferences taken from Koin.
 */
package gd.com.client.broadway.ui.fragment.registration.tutorial

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentTutorialBinding
import gd.com.client.broadway.databinding.ItemTutorialBinding
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.fromHtml
import gd.com.client.broadway.extension.isEn
import gd.com.client.broadway.extension.setBcStyle
import gd.com.client.broadway.extension.setMmmStyle
import gd.com.client.broadway.extension.setVisibleForHide
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.presentation.presenter.registration.tutorial.TutorialPresenter
import gd.com.client.broadway.presentation.view.registration.tutorial.TutorialView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent

class TutorialFragment :
    BaseBindingFragment<FragmentTutorialBinding>(),
    TutorialView,
    KoinComponent,
    NavController.OnDestinationChangedListener {

    companion object {
        const val TAG = "TutorialFragment"
    }

    /**
     * The presenters binder assigns this field with the instance that providePresenter returns.
     */
    @InjectPresenter
    lateinit var tutorialPresenter: TutorialPresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTutorialBinding =
        FragmentTutorialBinding::inflate

    /**
     * This is lazy so the arguments bundle is read on first use, after it is attached; fromBundle
     * throws if orgId is missing.
     */
    val args: TutorialFragmentArgs by lazy { TutorialFragmentArgs.fromBundle(requireArguments()) }

    @ProvidePresenter
    fun providePresenter() = TutorialPresenter(
        getKoin().get<Preferences>()
    )

    /**
     * The listener is added here and removed in onDetach, so toolbar toggling only runs while the
     * fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        findNavController().addOnDestinationChangedListener(this)
    }

    override fun onDetach() {
        findNavController().removeOnDestinationChangedListener(this)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            val title: Array<String>
            val tutorialIcons: TypedArray

            // FREE uses the free-member titles and the amc icons and leaves the button style
            // unchanged. BC uses the bc titles, icons and button style. Any other org falls back
            // to the mm titles and the mmm icons and style. For example, BC with a non-English
            // language gives tutorial_title_bc_phase_3 with tutorial_bc_phase_3_zh.
            when (args.orgId) {
                OrgId.FREE -> {
                    title = resources.getStringArray(R.array.tutorial_free_member_title_phase_3)
                    // Only the icon arrays have language variants, the _zh set for non-English;
                    // the title arrays are not switched here.
                    tutorialIcons = if (isEn()) {
                        resources.obtainTypedArray(R.array.tutorial_amc_phase_3)
                    } else {
                        resources.obtainTypedArray(R.array.tutorial_amc_phase_3_zh)
                    }
                }
                else -> {
                    title = when (args.orgId) {
                        OrgId.BC -> resources.getStringArray(R.array.tutorial_title_bc_phase_3)
                        else -> resources.getStringArray(R.array.tutorial_title_mm_phase_3)
                    }
                    tutorialIcons = when (args.orgId) {
                        OrgId.BC -> {
                            if (isEn()) {
                                resources.obtainTypedArray(R.array.tutorial_bc_phase_3)
                            } else {
                                resources.obtainTypedArray(R.array.tutorial_bc_phase_3_zh)
                            }
                        }
                        else -> {
                            if (isEn()) {
                                resources.obtainTypedArray(R.array.tutorial_mmm_phase_3)
                            } else {
                                resources.obtainTypedArray(R.array.tutorial_mmm_phase_3_zh)
                            }
                        }
                    }
                    if (args.orgId == OrgId.BC) {
                        binding.btnAccept.setBcStyle()
                    } else {
                        binding.btnAccept.setMmmStyle()
                    }
                }
            }
            // The page count comes from the title array. Each icon entry must line up by index
            // with its title.
            adapter = Adapter(title, tutorialIcons)
        }
        // The indicator starts on page 0. The accept button shows at start only when there is a
        // single page, since that page is also the last one.
        binding.indicator.setCount(binding.recyclerView.adapter!!.itemCount)
        binding.indicator.setSelection(0)
        binding.btnAccept.setVisibleForHide(binding.recyclerView.adapter?.itemCount == 1)

        // Keeps the indicator, bottom view and accept button in sync with the snapped page
        object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager,
                velocityX: Int,
                velocityY: Int
            ): Int {
                // The snap target from the base helper drives all three views. With 4 pages, a
                // target of 3 matches itemCount - 1, so the bottom view and the button are shown;
                // targets 0 to 2 hide them.
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY).also { sel ->
                    binding.indicator.setSelection(sel)
                    binding.vBottom.setVisibleForHide(sel == binding.recyclerView.adapter!!.itemCount - 1)
                    binding.btnAccept.setVisibleForHide(sel == binding.recyclerView.adapter!!.itemCount - 1)
                }
            }
        }
            .attachToRecyclerView(binding.recyclerView)

        // The shown flag is recorded for this orgId before leaving the tutorial.
        binding.btnAccept.setOnClickListener {
            tutorialPresenter.setTutorialIsShown(args.orgId)
            findNavController().navigate(R.id.action_to_home_start_member_page)
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Passes false for the home and tutorial destinations and true for any other destination.
        visibleToolbar(destination.id != R.id.homeFragment && destination.id != R.id.tutorialFragment)
    }

    /**
     * Pairs the title and the icon at the same index into one page.
     */
    inner class Adapter(val title: Array<String>, val typedArray: TypedArray) :
        RecyclerView.Adapter<Adapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun getItemCount(): Int {
            return title.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Yields -1 when the icon array has no resource at this position.
            holder.bindData(title[position], typedArray.getResourceId(position, -1))
        }

        inner class ViewHolder(val view: ItemTutorialBinding) : RecyclerView.ViewHolder(view.root) {

            fun bindData(title: String, resourceId: Int) {
                view.apply {
                    // Titles are parsed as HTML, so markup in the string resources is rendered.
                    tvTitle.text = title.fromHtml()
                    ivImage.setImageResource(resourceId)
                }
            }
        }
    }
}
