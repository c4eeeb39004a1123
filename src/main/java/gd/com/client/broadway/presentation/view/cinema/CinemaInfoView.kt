/*
 * Declares a view that receives one cinema's details through onShowInfo.
 */
package gd.com.client.broadway.presentation.view.cinema

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem

interface CinemaInfoView : BaseMvpView {
    fun onShowInfo(cinema: CinemaItem)
}
