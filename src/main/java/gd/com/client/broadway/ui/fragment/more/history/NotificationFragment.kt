/*
 * Shows a list of notifications in a RecyclerView, with the MVP presenter supplying the data. Moxy
 * creates the presenter through providePresenter, which pulls its three dependencies from Koin.
 * When the presenter delivers a list through onEvent, the fragment sets up the RecyclerView and
 * hands the list to NotificationNewCustomAdapter.
 */
package gd.com.client.broadway.ui.fragment.more.history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.databinding.FragmentRvBinding
import gd.com.client.broadway.entity.common.Notification
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.repository.storage.NotificationRepository
import gd.com.client.broadway.presentation.presenter.more.history.NotificationPresenter
import gd.com.client.broadway.presentation.view.more.history.NotificationView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class NotificationFragment : BaseBindingFragment<FragmentRvBinding>(), NotificationView, KoinComponent {

    /**
     * The base fragment uses this to inflate FragmentRvBinding, which is where the recyclerView
     * used in onEvent comes from.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRvBinding
        = FragmentRvBinding::inflate

    @InjectPresenter
    lateinit var presenter: NotificationPresenter

    /**
     * Moxy calls this through the generated binder; each dependency is resolved with Koin's get in
     * the order the presenter constructor takes them.
     */
    @ProvidePresenter
    fun providePresenter() = NotificationPresenter(
        get<NotificationRepository>(),
        get<MemberInteractor>(),
        get<EventsPromotionsInteractor>(),
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun onClick(
        position: Int,
        view: View,
    ) {
        Log.d("test", "test")
    }

    override fun onEvent(list: List<Notification>) {
        // Each call replaces the layout manager and builds a new adapter from the given list, so a
        // second event swaps the whole content rather than merging it; requireContext throws if
        // the fragment is not attached.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = NotificationNewCustomAdapter(list, requireContext())
    }
}
