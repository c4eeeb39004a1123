/*
 * Runs the member wallet screen. When the view first attaches, it loads the member in the
 * presenter's coroutine scope, then stores it and passes it to the view on the main thread. It
 * also supplies a paging factory. Each data source that factory makes fetches one page of coupons,
 * groups them by offer id and passes the groups to the paging callback.
 */
package gd.com.client.broadway.presentation.presenter.member.my_wallet

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.coupon.CouponGroup
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.member.my_wallet.MyWalletView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class MyWalletPresenter(private val couponInteractor: CouponInteractor, private val memberInteractor: MemberInteractor)
    : BaseMvpPresenter<MyWalletView>() {

    /**
     * Set on the main thread only after a non-null member arrives, so it stays null until then.
     */
    var member: Member? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getMember()
    }

    fun getMember() {
        scope.launch {
            // A null result is dropped: neither this field nor the view is updated.
            memberInteractor.getMember()?.let {
                withContext(Dispatchers.Main) {
                    member = it
                    viewState.onMember(it)
                }
            }
        }
    }

    fun getDataSource(): DataSource.Factory<Int, CouponGroup> =
        object : DataSource.Factory<Int, CouponGroup>() {
            // Each call builds a new source, so an invalidated source is replaced by a fresh one
            // backed by the same interactor.
            override fun create(): DataSource<Int, CouponGroup> {
                return CouponDataSource()
            }
        }

    inner class CouponDataSource : PositionalDataSource<CouponGroup>() {
        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<CouponGroup>) {
        }

        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<CouponGroup>) {
            scope.launch {
                showProgress()
                // The start position and page size are sent as strings; the list and the error can
                // each be null.
                val (list, error) = couponInteractor.getCoupons(
                    params.requestedStartPosition.toString(),
                    params.pageSize.toString()
                )
                // The groups are reported at position 0 with no total count.
                list?.let {
                    // Group coupons by offer; each coupon records the size of its group
                    callback.onResult(it
                        .groupBy { it.offerId }
                        .map { group ->
                            group.value.forEach { coupon ->
                                coupon.details?.conditions?.couponPerTrans = group.value.size
                            }
                            // For offer ids A, A, B, A this makes an A group of 3 and a B group of
                            // 1, and each A coupon gets couponPerTrans 3.
                            CouponGroup(group.value)
                        }, 0)
                }
                // The progress indicator is hidden after both success and failure.
                error?.let { withContext(Dispatchers.Main) { viewState.showMessage(it) } }
                hideProgress()
            }
        }
    }

}
