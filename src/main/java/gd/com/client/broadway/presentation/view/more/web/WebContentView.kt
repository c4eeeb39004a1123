/*
 * Declares a view contract that adds one call handing the screen its content as a string.
 */
package gd.com.client.broadway.presentation.view.more.web

import com.arellomobile.mvp.BaseMvpView

interface WebContentView : BaseMvpView {

    fun setContent(content: String)

}
