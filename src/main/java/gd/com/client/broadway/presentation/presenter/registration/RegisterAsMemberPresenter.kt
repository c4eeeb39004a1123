/*
 * Presenter for the register-as-member view that only holds a member interactor and defines no
 * behaviour of its own.
 */
package gd.com.client.broadway.presentation.presenter.registration

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.registration.RegisterAsMemberView

@InjectViewState
class RegisterAsMemberPresenter(
    val memberInteractor: MemberInteractor
) : BaseMvpPresenter<RegisterAsMemberView>()
