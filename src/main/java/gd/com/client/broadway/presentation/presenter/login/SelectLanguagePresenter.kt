/*
 * Declares a presenter for SelectLanguageView that has no members of its own beyond
 * BaseMvpPresenter.
 */
package gd.com.client.broadway.presentation.presenter.login

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.presentation.view.login.SelectLanguageView

@InjectViewState
class SelectLanguagePresenter : BaseMvpPresenter<SelectLanguageView>()
