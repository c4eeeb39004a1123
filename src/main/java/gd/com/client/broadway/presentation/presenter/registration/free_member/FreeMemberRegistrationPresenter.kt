/*
 * Free-member registration presenter that adds no behaviour of its own: it binds
 * BaseMemberRegistrationPresenter to FreeMemberRegistrationView and passes its three dependencies
 * straight to the base constructor.
 */
package gd.com.client.broadway.presentation.presenter.registration.free_member

import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.presenter.registration.BaseMemberRegistrationPresenter
import gd.com.client.broadway.presentation.view.registration.free_member.FreeMemberRegistrationView

/**
 * The dependencies are declared override val, so this subclass exposes the same instances it hands
 * to the base class.
 */
@InjectViewState
class FreeMemberRegistrationPresenter(
    override val interactor: RegistrationInteractor,
    override val loginInteractor: LoginInteractor,
    override val preferences: Preferences
) : BaseMemberRegistrationPresenter<FreeMemberRegistrationView>(
    interactor,
    loginInteractor,
    preferences
)
