package gd.com.client.broadway.ui.activity.main

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ActivityMainBinding
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.common.Notification
import gd.com.client.broadway.entity.common.NotificationList
import gd.com.client.broadway.entity.common.UpdateKindVersion
import gd.com.client.broadway.entity.common.Version
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.more.AppVersion
import gd.com.client.broadway.entity.more.UpdateKind
import gd.com.client.broadway.entity.special.Inbox
import gd.com.client.broadway.entity.special.InboxList
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.extension.getAppLink
import gd.com.client.broadway.presentation.presenter.main.MainPresenter
import gd.com.client.broadway.presentation.view.main.MainView
import gd.com.client.broadway.ui.common.BaseBindingActivity
import gd.com.client.broadway.ui.common.RxEvent
import gd.com.client.broadway.ui.fragment.ticketing.purchase.confirm.ConfirmPaymentFragment

import org.koin.android.ext.android.get

/**
 * The launcher: hosts the main navigation graph in main_nav_host_container, with the start
 * destination that MainPresenter picks, and shows the app-wide notices (login, maintenance, no
 * connection, update).
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>(), MainView {

    /**
     * Assigned by the binder's bind, and must not be read before that.
     */
    @InjectPresenter
    lateinit var presenter: MainPresenter

    /**
     * Each get() resolves a constructor dependency from Koin by parameter type. intent.extras is
     * null when the launch carries no extras.
     */
    @ProvidePresenter
    fun providePresenter() = MainPresenter(get(), get(), get(), get(), get(), get(), get(), intent.extras)

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // The presenter answers through setStartDestination, which puts the navigation host in
        // place.
        presenter.chooseStartDestination()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Extras on a new intent are treated as a pushed notification to open.
        intent?.extras?.let { presenter.openNotificationDetail(it) }
        // The ICBC bank app comes back with the payment's return address for the shown payment.
        intent?.data?.let {
            (supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
                as? ConfirmPaymentFragment)?.handleNewIntent(intent)
        }
    }

    /**
     * Puts a new NavHostFragment in place each time, so a recreated activity (after a language
     * choice) starts again from the start destination: the graph is set only after the stored
     * member is read, too late for the fragments a restored host brings back.
     */
    override fun setStartDestination(startDestId: Int) {
        // commitNow attaches the host synchronously, so its navController exists when the graph is
        // set on the next lines.
        val host = NavHostFragment().also {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_nav_host_container, it)
                .setPrimaryNavigationFragment(it)
                .commitNow()
        }
        val navController = host.navController
        // startDestination is set on the inflated graph before it is assigned, because assigning
        // the graph navigates to its start.
        navController.graph = navController.navInflater.inflate(R.xml.main_nav_graph).apply {
            startDestination = startDestId
        }
    }

    /**
     * The controller is looked up on every call, so it belongs to whichever host
     * setStartDestination put in place last.
     */
    private fun navigate(directions: androidx.navigation.NavDirections) =
        Navigation.findNavController(this, R.id.main_nav_host_container).navigate(directions)

    override fun onMovie(movie: Movie) {
        // The key "arg movie" must match the argument name the destination reads.
        Navigation.findNavController(this, R.id.main_nav_host_container)
            .navigate(R.id.action_to_movieDetailsContainerFragment, bundleOf("arg movie" to movie))
    }

    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        Navigation.findNavController(this, R.id.main_nav_host_container)
            .navigate(R.id.action_to_eventsListFragment, bundleOf("arg special event" to specialEvent))
    }

    /**
     * A position outside the list (-1 when the pushed notification is gone) opens nothing.
     */
    override fun onStandardNotification(notificationList: List<Notification>, position: Int) {
        // indices is 0 until size, so an empty list or a position of -1 opens nothing.
        if (position in notificationList.indices) {
            navigate(MainNavGraphDirections.actionToNotificationDetailFragment(NotificationList(notificationList), position))
        }
    }

    override fun onInboxNotification(inboxList: List<Inbox>, position: Int) {
        if (position in inboxList.indices) {
            // The list is copied into a mutable list for InboxList. The last argument is always
            // passed empty from here.
            navigate(MainNavGraphDirections.actionToInboxDetailFragment(InboxList(inboxList.toMutableList()), position, ""))
        }
    }

    /**
     * The session can't be kept: the stored member goes and the login screen opens with the
     * server's message. The bus events behind these notices come from the network threads, so
     * the screen work is handed to the main thread.
     */
    override fun onLoginPage(event: RxEvent.EventLoginPage) = runOnUiThread {
        // Data is cleared before the login screen opens, so the screen never sees the old member.
        presenter.clearAllData()
        // A blank server message shows no notice. Navigation still happens.
        if (event.message.isNotBlank()) showMessage(event.message)
        navigate(MainNavGraphDirections.actionToAuthentication())
    }

    override fun onNoConnection() = runOnUiThread {
        showMessage(getString(R.string.please_connect_to_the_internet))
    }

    override fun onRegisterReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        registerReceiver(receiver, filter)
    }

    override fun checkAppVersion(appVersion: AppVersion) {
        // UpdateKind.none shows nothing. Any kind other than force gets a dismissible prompt with
        // no title or message.
        if (appVersion.updateKind != UpdateKind.none) {
            showUpdateDialog(null, null, appVersion.updateKind == UpdateKind.force)
        }
    }

    /**
     * Takes the version-control answer as it came: its content is read as a Version, whose kind
     * says whether the update is offered, forced or not needed.
     */
    override fun checkAppVersionDialog(appVersion: Any) {
        // Any value other than a Success wrapping a GenericResponse with data gives null here,
        // which leads to no dialog.
        val content = ((appVersion as? Result.Success<*>)?.data as? GenericResponse<*>)?.data
        val version = content?.let {
            // fromJsonValue maps an already decoded value tree such as maps and lists, so no JSON
            // text is parsed here. A new Moshi is built on each call.
            Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
                .adapter(Version::class.java).fromJsonValue(it)
        }
        // A missing version and the kind none both take the no-update path.
        if (version == null || version.app_update_kind == UpdateKindVersion.none) {
            checkAppVersionDialogNothing()
        } else {
            showUpdateDialog(version.dialog?.title, version.dialog?.message, version.app_update_kind == UpdateKindVersion.force)
        }
    }

    override fun checkAppVersionDialogNothing() {}

    private fun showUpdateDialog(title: String?, message: String?, isForced: Boolean) {
        // A null title or message leaves that part of the dialog empty.
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getAppLink())))
            }
            .apply { if (!isForced) setNegativeButton(R.string.cancel, null) }
            .setCancelable(!isForced)
            .show()
            // The builder's OK closes the prompt: a forced one stays, its OK only opens the store.
            .apply {
                // getButton returns the button only after show. This listener replaces the
                // builder's one, which also closed the dialog.
                if (isForced) getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getAppLink())))
                }
            }
    }

    override fun refreshMain() {
        // Runs setStartDestination again, which replaces the host and drops the current back
        // stack.
        presenter.chooseStartDestination()
    }

    /** Several calls may report maintenance at once; the notice opens only when it is not already shown. */
    override fun onSystemMaintenance() = runOnUiThread {
        // Compares against the current destination of the same container that navigate uses.
        if (Navigation.findNavController(this, R.id.main_nav_host_container).currentDestination?.id != R.id.maintenanceNoticeFragment) {
            navigate(MainNavGraphDirections.actionToMaintenanceNoticeFragment())
        }
    }
}
