package com.arellomobile.mvp

import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * State for presenters whose view type is the plain MvpView, which declares no commands.
 */
class `MvpView$$State` : MvpViewState<MvpView>(), MvpView
