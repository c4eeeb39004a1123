/*
 * Skips a login view as soon as it attaches when a stored success flag is set, by setting the
 * shared bundle's NON_MEMBER key to true and asking the view to navigate up.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.login

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.presentation.view.ticketing.login.LoginPurchaseView

import org.koin.core.component.KoinComponent

@InjectViewState
class LoginPurchasePresenter(private val shareInteractor: ShareInteractor) : BaseMvpPresenter<LoginPurchaseView>(), KoinComponent
{
	override fun attachView(view: LoginPurchaseView)
	{
		super.attachView(view)
		
		// Checked on every attach, not just the first.
		if (shareInteractor.readBoolean(ShareInteractor.Key.SUCCESS_LOGIN))
			onNonMember()
	}
	
	
	fun onNonMember()
	{
		shareInteractor.bundle.putBoolean(ShareInteractor.Key.NON_MEMBER.name, true)
		viewState.onNavUp()
	}
}
