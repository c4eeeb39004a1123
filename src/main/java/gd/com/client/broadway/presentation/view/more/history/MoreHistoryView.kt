/*
 * Declares a view contract that takes every method from BaseMvpView and adds none of its own.
 */
package gd.com.client.broadway.presentation.view.more.history

import com.arellomobile.mvp.BaseMvpView

interface MoreHistoryView : BaseMvpView {
}
