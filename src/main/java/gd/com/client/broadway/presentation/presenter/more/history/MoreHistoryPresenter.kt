/*
 * Exposes the purchase repository's paged data source factory, keyed by Int, for a paged list of
 * purchases to load from; the presenter does no other work.
 */
package gd.com.client.broadway.presentation.presenter.more.history

import androidx.paging.DataSource

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import gd.com.client.broadway.model.repository.storage.PurchaseRepository
import gd.com.client.broadway.presentation.view.more.history.MoreHistoryView

@InjectViewState
class MoreHistoryPresenter(
    private val purchaseRepository: PurchaseRepository
) : BaseMvpPresenter<MoreHistoryView>() {

    /**
     * Read once when the presenter is built, so every reader of this property gets the same
     * factory instance.
     */
    val dataSource: DataSource.Factory<Int, Purchase> = purchaseRepository.dataSource()

}
