/*
 * Serializable holder for one purchase that groups the hall, meal and basic purchase info with an
 * order id; promo code access goes through the nested BasicPurchaseInfo.
 */
package gd.com.client.broadway.entity.ticketing.purchase

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.meal.ChooseMealInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.HallSchemeModel

import java.io.Serializable

data class PurchaseInfo(
        var hallModel: HallSchemeModel? = null,
        var chooseMealInfo: ChooseMealInfo? = null,
        var basicPurchaseInfo: BasicPurchaseInfo? = null,
        var orderId: String? = null) : Serializable {

        /**
         * Does nothing while basicPurchaseInfo is null, so set that first; until then getPromoCode
         * also returns null.
         */
        fun setPromoCode(promoCode: String?, promoCodeId: Int?) {
                basicPurchaseInfo?.promoCode = promoCode
                basicPurchaseInfo?.promoCodeId = promoCodeId
        }

        fun getPromoCode(): String? = basicPurchaseInfo?.promoCode

}
