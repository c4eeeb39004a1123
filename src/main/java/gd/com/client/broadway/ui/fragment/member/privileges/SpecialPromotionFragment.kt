/*
 * Shows special promotions as cards in a RecyclerView and opens a details screen with a shared
 * image transition. The presenter is built from a Koin-resolved SpecialRepository and delivers its
 * list through onPromotionList. The fragment then holds back its enter transition until the list
 * is about to draw. Each card's image gets a transition name, and that same name goes both into
 * the navigation bundle and into the shared-element mapping, so the details screen can match it.
 */
package gd.com.client.broadway.ui.fragment.member.privileges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentSpecialPromotionBinding
import gd.com.client.broadway.databinding.ItemSpecialPromotionBinding
import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.entity.special.SpecialPromoType
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.model.repository.SpecialRepository
import gd.com.client.broadway.presentation.presenter.member.privileges.SpecialPromotionPresenter
import gd.com.client.broadway.presentation.view.member.privileges.SpecialPromotionView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.widget.common.SpacingItemDecoration
import org.koin.core.component.KoinComponent

class SpecialPromotionFragment : BaseBindingFragment<FragmentSpecialPromotionBinding>(), SpecialPromotionView, KoinComponent {
    companion object {
        const val TAG = "SpecialPromotionFragment"
    }

    @InjectPresenter
    lateinit var specialPromotionPresenter: SpecialPromotionPresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpecialPromotionBinding
        = FragmentSpecialPromotionBinding::inflate

    @ProvidePresenter
    fun providePresenter() = SpecialPromotionPresenter(getKoin().get<SpecialRepository>())

    override fun onPromotionList(list: List<Promotion>) {
        // The enter transition is held back until the rows exist, so the shared image has a view
        // to animate from.
        postponeEnterTransition()
        binding.rvPromotions.apply {
            adapter = Adapter(list)
            // Returning true lets the pending draw go ahead once the transition has been released.
            viewTreeObserver.addOnPreDrawListener {
                startPostponedEnterTransition()
                true
            }
            // Row spacing comes from the space_divider dimension resource.
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.space_divider), true))
        }
    }

    inner class Adapter(val items: List<Promotion>) : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemSpecialPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            return holder.bind(items[position])
        }

        inner class ViewHolder(val viewBinding: ItemSpecialPromotionBinding) : RecyclerView.ViewHolder(viewBinding.root) {
            fun bind(item: Promotion) {
                viewBinding.run {
                    tvTitle.text = item.title
                    ivBackground.run {
                        // The name is unique per row, for example the third row gets "imgView2",
                        // so only the clicked image is used as the shared element.
                        transitionName = "imgView$adapterPosition"
                        loadImage(item.thumbnail)
                        btnMore.text = when (item.specialPromoType) {
                            SpecialPromoType.R -> getString(R.string.special_reserve)
                            SpecialPromoType.I -> getString(R.string.special_more_info)
                            else -> getString(R.string.purchase)
                        }
                    }
                    itemView.run {
                        setOnClickListener {
                            val navController = this@SpecialPromotionFragment.findNavController()
                            val bundle = Bundle().apply {
                                // The details screen receives the whole Promotion as a Parcelable
                                // under "promotion", plus the transition name so it can give its
                                // own image the same one.
                                putParcelable("promotion", item)
                                putString("transitionName", ivBackground.transitionName)
                            }
                            // No NavOptions are passed; the extras pair this row's image view with
                            // its transition name for the shared-element animation.
                            navController.navigate(R.id.action_memberPrivilegeFragment_to_DetailsFragment,
                                    bundle, null,
                                    FragmentNavigatorExtras(
                                            viewBinding.ivBackground to ivBackground.transitionName
                                    )
                            )
                        }
                    }
                }
            }
        }
    }
}
