/*
 * Hands the MVP library PointsFragment's one presenter field, pointsPresenter, through which the
 * fragment's providePresenter builds a PointsPresenter and bind stores it.
 */
package gd.com.client.broadway.ui.fragment.points

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.points.PointsPresenter

class `PointsFragment$$PresentersBinder` : PresenterBinder<PointsFragment>() {
    inner class pointsPresenterBinder : PresenterField<PointsFragment>(
        "pointsPresenter",
        PresenterType.LOCAL,
        null,
        PointsPresenter::class.java
    ) {
        override fun bind(target: PointsFragment?, presenter: MvpPresenter<*>?) {
            // Parameters are nullable; a null target throws at the !!, as does a wrong presenter
            // type at the cast.
            target!!.pointsPresenter = presenter as PointsPresenter
        }

        override fun providePresenter(delegated: PointsFragment?): MvpPresenter<*> {
            // A null fragment throws here too.
            return delegated!!.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<PointsFragment>> {
        return arrayListOf(
            pointsPresenterBinder()
        )
    }
}
