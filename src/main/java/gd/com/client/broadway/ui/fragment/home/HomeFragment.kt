/*
 * Hosts the home screen: a bottom navigation bar driving a nested NavHostFragment, plus an
 * adaptive Ad Manager banner. On view creation the bar is bound to the nested controller. The
 * banner view is added to its container and loaded only after the container's first layout pass,
 * so its width is known. A destination listener shows the banner only on the ticketing and cinema
 * tabs and sets the toolbar's visibility, translucency and title. The presenter, built from the
 * navigation arguments, can switch tabs through showMemberPage and showEventPage.
 */
package gd.com.client.broadway.ui.fragment.home

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentHomeBinding
import gd.com.client.broadway.extension.setDisplayHomeAsUpEnabled
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.extension.setTitle
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.presentation.presenter.home.HomePresenter
import gd.com.client.broadway.presentation.view.home.HomeView
import gd.com.client.broadway.ui.common.BaseBindingFragment

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(), HomeView {
    companion object {
        const val TAG = "HomeFragment"
    }

    @InjectPresenter
    lateinit var homePresenter: HomePresenter

    /**
     * Read lazily from the fragment's arguments, so providePresenter needs them set before the
     * presenter is created.
     */
    val args: HomeFragmentArgs by navArgs()

    @ProvidePresenter
    fun providePresenter(): HomePresenter = HomePresenter(
        args.isStartMemberPage,
        args.isFromEventDetailPage
    )

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {
        return FragmentHomeBinding::inflate
    }

    lateinit var adView: AdManagerAdView
    var initialLayoutComplete = false

    lateinit var mAdView : AdView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDisplayHomeAsUpEnabled(false)
        setupBottomNavigationBar()

        // A new banner view is created on each onViewCreated, so a recreated view gets its own
        // instance inside the new binding.
        adView = AdManagerAdView(requireContext())
        binding.adContainerView.addView(adView)

        // The container's width is zero before layout, so the banner load waits for the first
        // global layout pass, when getAdSize can read the measured width.
        binding.adContainerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Remove this listener to prevent it from being called multiple times
                binding.adContainerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                loadBanner()
            }
        })
    }

    private fun loadBanner() {
        adView.adUnitId = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID"
        // Accepts the adaptive size first and the standard 320x50 BANNER as a second size.
        adView.setAdSizes(getAdSize(), AdSize.BANNER)
        val adRequest = AdManagerAdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("test", "test")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                Log.d("test", "test")
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
            }
        }
    }

    /**
     * Converts the container width from pixels to dp and asks the SDK for an anchored adaptive
     * banner of that width in the current orientation.
     */
    private fun getAdSize(): AdSize {
        var adWidthPixels = binding.adContainerView.width.toFloat()

        // If the container is still unmeasured, falls back to the window width; below API 30 the
        // width stays 0.
        if (adWidthPixels == 0f) {
            if (Build.VERSION.SDK_INT >= 30) {
                val windowMetrics = requireActivity().windowManager.currentWindowMetrics
                val bounds = windowMetrics.bounds
                adWidthPixels = bounds.width().toFloat()
            }
        }

        val density = resources.displayMetrics.density

        // Example: a 1080 px container at density 2.75 gives 392 dp, truncated from 392.7.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }


    /**
     * Binds the bottom bar to the nested controller; R.id.nav_host must hold a NavHostFragment or
     * the cast throws.
     */
    private fun setupBottomNavigationBar() {
        val navController =
            (childFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

        binding.bottomNavigation.setupWithNavController(navController)

        // When More is not already selected and needToOpenMore returns true, selecting the item
        // navigates there through the bar's wiring; removeMoreScreenState is then called.
        if(binding.bottomNavigation.selectedItemId != R.id.moreFragment &&
            homePresenter.needToOpenMore()) {

            binding.bottomNavigation.selectedItemId = R.id.moreFragment
            homePresenter.removeMoreScreenState()
        }

        // Runs on every destination change, and once right away for the current destination when
        // the listener is added.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if(binding.adContainerView != null){
                if(destination.id == R.id.ticketingFragment ||
                    destination.id == R.id.cinemaFragment){
                    binding.adContainerView.visibility = View.VISIBLE
                }else{
                    binding.adContainerView.visibility = View.GONE
                }
            }
            // The toolbar is visible on the member, more, login and events tabs, and translucent
            // only on the first three.
            visibleToolbar(
                visible = destination.id == R.id.memberFragment ||
                        destination.id == R.id.moreFragment ||
                        destination.id == R.id.homeLoginFragment ||
                        destination.id == R.id.eventsFragment
            )
            translucentToolbar(
                enable = destination.id == R.id.memberFragment ||
                destination.id == R.id.moreFragment ||
                destination.id == R.id.homeLoginFragment ||
                false
            )
            // A destination without a label gets an empty title.
            setTitle(destination.label ?: "")
        }
    }

    /**
     * Changing the selected item makes the bar navigate, which fires the destination listener to
     * update the banner and toolbar.
     */
    override fun showMemberPage() {
        binding.bottomNavigation.selectedItemId = R.id.memberFragment
    }

    override fun showEventPage() {
        binding.bottomNavigation.selectedItemId = R.id.eventsFragment
    }
}
