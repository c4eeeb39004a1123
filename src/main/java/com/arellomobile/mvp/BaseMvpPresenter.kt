/*
 * Gives presenters a background coroutine scope plus suspend helpers that switch to the main
 * dispatcher before forwarding message and progress calls to the view state, and ends that work in
 * onDestroy.
 */
package com.arellomobile.mvp

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

abstract class BaseMvpPresenter<View : BaseMvpView> : MvpPresenter<View>() {

    private val job = Job()
    /**
     * Every coroutine launched in scope is a child of job, so one cancel stops them all.
     */
    private val coroutineContext: CoroutineContext = Dispatchers.Default + job
    val scope = CoroutineScope(coroutineContext)

    suspend fun showMessage(message: String) {
        withContext(Dispatchers.Main) {
            viewState.showMessage(message)
        }
    }

    suspend fun showProgress() {
        withContext(Dispatchers.Main) {
            viewState.showProgress()
        }
    }

    suspend fun hideProgress() {
        withContext(Dispatchers.Main) {
            viewState.hideProgress()
        }
    }

    suspend fun showAlertMessage(title: String, message: String) {
        withContext(Dispatchers.Main) {
            viewState.showAlertMessage(title, message)
        }
    }


    override fun onDestroy() {
        // Cancelling comes first, so pending helpers stop before the base teardown runs.
        coroutineContext.cancel()
        super.onDestroy()
    }

}
