/*
 * Extends BaseMvpView with one callback that delivers a list of Notification values.
 */
package gd.com.client.broadway.presentation.view.more.history

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.common.Notification

interface NotificationView : BaseMvpView {
    fun onEvent(list: List<Notification>)
}
