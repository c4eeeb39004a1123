/*
 * Wires an AdControl to one AdType: it registers a load listener, then passes the type's id as the
 * SID. When a load completes, the visible flag decides whether the control is shown or hidden, and
 * the ad is displayed. A Fullscreen ad is displayed only while the stored preference flag is
 * unset. A failed load hides the control.
 */
package gd.com.client.broadway.ui.fragment.home

import android.view.View
import com.elmefen.AdControl
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.model.data.storage.Preferences

class AdBannerController(private val adControl: AdControl, private val adType: AdType, private val preferences: Preferences) {

    /**
     * Checked only when a load completes.
     */
    var visible = true

    init {
        adControl.setOnPMAdListener(object : AdControl.OnPMAdListener {
            override fun onAdLoadCompleted() {
                adControl.visibility = if (visible) View.VISIBLE else View.GONE
                // The fullscreen ad is shown only once
                if (adType == AdType.Fullscreen) {
                    if(!preferences.fullscreenAdShowed) {
                        adControl.showAd()
                        preferences.fullscreenAdShowed = true
                    }
                } else {
                    adControl.showAd()
                }
            }

            override fun onFailedToLoad(exception: Exception?) {
                adControl.gone()
            }

            override fun onBrowserClosed() {
            }

            override fun onFeedCompleted() {
            }
        })
        adControl.setSID(adType.id)
    }
}
