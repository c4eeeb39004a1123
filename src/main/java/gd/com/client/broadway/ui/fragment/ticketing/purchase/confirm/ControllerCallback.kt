/*
 * Four function-typed properties that a caller invokes to report progress, alerts, success with
 * BasicPurchaseInfo, or errors.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.confirm

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo

interface ControllerCallback {

	val onShowProgress: (Boolean) -> Unit

	val onShowAlert: (String, String) -> Unit

	val onSuccess: (String, String, BasicPurchaseInfo) -> Unit

	val onError: (String) -> Unit
}
