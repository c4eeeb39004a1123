/*
 * Tells the MVP library which presenter field of GiftCardFragment to fill: it lists one field,
 * builds a new GiftCardPresenter for it and assigns that presenter back into the fragment.
 */
package gd.com.client.broadway.ui.fragment.more.gift_card

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.more.gift_card.GiftCardPresenter

class `GiftCardFragment$$PresentersBinder` : PresenterBinder<GiftCardFragment>() {

    override fun getPresenterFields(): List<PresenterField<GiftCardFragment>> {
        // Capacity 1 matches the single presenter field that gets added.
        val presenters = ArrayList<PresenterField<GiftCardFragment>>(1)
        presenters.add(giftCardPresenterBinder())
        return presenters
    }

    inner class giftCardPresenterBinder(
    ) : PresenterField<GiftCardFragment>("giftCardPresenter", PresenterType.LOCAL, null, GiftCardPresenter::class.java) {
        override fun bind(target: GiftCardFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter being the GiftCardPresenter that providePresenter
            // creates.
            target.giftCardPresenter = presenter as GiftCardPresenter
        }

        override fun providePresenter(delegated: GiftCardFragment): MvpPresenter<*> {
            return GiftCardPresenter()
        }
    }
}
