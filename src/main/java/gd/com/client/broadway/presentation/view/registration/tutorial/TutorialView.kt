/*
 * Declares a view interface that adds nothing to BaseMvpView.
 */
package gd.com.client.broadway.presentation.view.registration.tutorial

import com.arellomobile.mvp.BaseMvpView

interface TutorialView : BaseMvpView
