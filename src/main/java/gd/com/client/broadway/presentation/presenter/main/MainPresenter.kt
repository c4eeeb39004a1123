/*
 * MainPresenter drives the main screen's view state. On first attach it asks for the version
 * dialog. It picks the start screen from whether a member is stored and opens a notification or
 * inbox entry from the launch bundle. Each attach registers an airplane-mode receiver and RxBus
 * subscriptions that push no-connection, login-page and maintenance states to the view. Each
 * detach disposes them and stores the time, so a later attach after more than 15 minutes can
 * refresh the screen. Data is fetched in coroutines, which switch to the main dispatcher before
 * touching the view.
 */
package gd.com.client.broadway.presentation.presenter.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.common.TopicType
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.firebase.entity.Fields
import gd.com.client.broadway.model.data.storage.AppDatabase
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.interactor.member.InboxInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.more.AppInteractor
import gd.com.client.broadway.model.repository.storage.NotificationRepository
import gd.com.client.broadway.presentation.view.main.MainView
import gd.com.client.broadway.ui.common.RxBus
import gd.com.client.broadway.ui.common.RxEvent
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class MainPresenter(private val interactor: MemberInteractor,
                    internal val preferences: Preferences,
                    private val eventInteractor: EventsPromotionsInteractor,
                    private val inboxInteractor: InboxInteractor,
                    private val appVersionInteractor: AppInteractor,
                    private val notificationRepository: NotificationRepository,
                    private val appDatabase: AppDatabase,
                    private val bundle: Bundle?) :
        BaseMvpPresenter<MainView>() {

    /**
     * These four are assigned in attachView, so attachView must have run before detachView reads
     * them.
     */
    private lateinit var mDisposable: Disposable
    private lateinit var mSameTokenDisposable: Disposable
    private lateinit var mDspNoConnection: Disposable
    private lateinit var mSystemMaintenanceDisposable : Disposable

    // Reports lost connection when airplane mode gets switched on
    private val mReceiver = object : BroadcastReceiver() {
        // The default of 0 makes a missing setting count as off, and turning airplane mode off
        // reports nothing.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (Settings.System.getInt(context?.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
                viewState.onNoConnection()
            }
        }
    }
    /**
     * Zero means the view has not been detached yet or the refresh check has already fired. A
     * nonzero value is the time of the last detach in milliseconds.
     */
    private var idleTime = 0L

    /**
     * Runs once per presenter, not on every reattach, so the version dialog is requested a single
     * time.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getVersionDialog()
    }

    fun chooseStartDestination() {
        // The start destination is set on the main thread before handlePN runs, so any
        // notification screen opens on top of it. safeInstanceId starts at once without waiting
        // for this coroutine.
        scope.launch {
            // With no stored member the app starts at the language choice, otherwise at home.
            val member = interactor.getMember()
            withContext(Dispatchers.Main) {
                viewState.setStartDestination(if (member == null) R.id.selectLanguageFragment else R.id.homeFragment)
            }
            handlePN()
        }
        safeInstanceId()
    }

    fun openNotificationDetail(bundle: Bundle) {
        // Uses its own IO scope rather than the presenter scope.
        CoroutineScope(Dispatchers.IO).launch {
            insertBundle(bundle)
        }
    }

    /**
     * Nothing is stored without a member. A null insert result skips opening the notification.
     */
    private suspend fun insertBundle(bundle: Bundle){
        val member = interactor.getMember()
        if (member != null) {
            notificationRepository.insert(bundle)?.let {
                getNotificationList(it)
            }
        }
    }

    private fun safeInstanceId() {
        // A token is requested only while the stored one is blank, so a failed task leaves it
        // blank and a later call tries again.
        if (preferences.fcmToken.isBlank()) {
            FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result?.token
                    preferences.fcmToken = token!!
                }
            }
        }
    }

    private suspend fun handlePN() {
        val b = bundle ?: return
        // A push without local_id is stored first and opened by its new id. One with local_id is
        // parsed from its string, so "42" opens notification 42.
        if (b.get(Fields.push_type.name) != null) {
            if (b[Fields.local_id.name] == null) {
                notificationRepository.insert(b)?.let {
                    getNotificationList(it)
                }
            } else {
                getNotificationList((b[Fields.local_id.name] as String).toLong())
            }
        }
        // Checked separately from push_type, so one bundle can trigger both a notification and an
        // inbox screen.
        if (b.get(Fields.inbox_type.name) != null) {
            b[Fields.id.name]?.let {
                getInbox(it as String)
            }
        }
    }

    /**
     * A null id is sent as an empty string. Page and message are handled separately, so both can
     * reach the view before progress is hidden.
     */
    private fun getMovie(id: String?) {
        viewState.showProgress()
        scope.launch {
            val (page, message) = eventInteractor.getMovie(id ?: "")
            page?.let {
                withContext(Dispatchers.Main) {
                    viewState.onMovie(page)
                }
            }
            message?.let {
                showMessage(message)
            }
            hideProgress()
        }
    }

    /**
     * Follows the same page, message and progress steps as getMovie, but for special events.
     */
    private fun getSpecialData(id: String?) {
        viewState.showProgress()
        scope.launch {
            val(page, message) = eventInteractor.getSpecialData(id ?: "")
            page?.let {
                withContext(Dispatchers.Main){
                    viewState.onSpecialEvent(page)
                }
            }
            message?.let{
                showMessage(message)
            }
            hideProgress()
        }
    }

    private fun getInbox(inboxId: String) {
        viewState.showProgress()
        scope.launch{
            val (page, message) = inboxInteractor.getInbox()
            page?.let {
                withContext(Dispatchers.Main) {
                    // indexOfFirst gives -1 when no inbox item has the pushed id.
                    viewState.onInboxNotification(page, page.indexOfFirst { it.id == inboxId })
                }
            }
            message?.let {
                showMessage(message)
            }
            hideProgress()
        }
    }

    private fun getVersion() {
        viewState.showProgress()
        scope.launch {
            val version = appVersionInteractor.getAppVersion()
            withContext(Dispatchers.Main) {
                (version as? Result.Success)?.data?.data?.let { viewState.checkAppVersion(it) }
            }
        }
    }

    private fun getVersionDialog() {
        // Only "zh_TW" is shortened to "zh". Other locales pass as their toString, such as
        // "en_US".
        val localeString = preferences.currentLocale.toString().let { if (it == "zh_TW") "zh" else it }
        viewState.showProgress()
        scope.launch {
            val version = appVersionInteractor.getAppVersionDialog(localeString, "2.48", 127.toString())
            withContext(Dispatchers.Main) {
                viewState.checkAppVersionDialog(version)
            }
        }
    }

    private fun getNotificationList(notificationId: Long) {
        scope.launch {
            val member = interactor.getMember()
            val list = notificationRepository.getNotification()
            val contents = list
                    .filter{ !it.content.isNullOrEmpty() }
                    .map { it.content }
            // The screen opens only if at least one stored notification has content. The full list
            // is still passed, not just the entries with content.
            if (contents.isNotEmpty()) {
                // When no entry has the id, find returns null and indexOf gives -1.
                val index=list.indexOf(list.find { it.id==notificationId })
                withContext(Dispatchers.Main){
                    viewState.onStandardNotification(list, index)
                }
            }
        }
    }

    override fun detachView(view: MainView?) {
        super.detachView(view)
        // The time is recorded before disposal so the next attachView can measure how long the
        // view was away.
        idleTime = System.currentTimeMillis()
        if (!mDisposable.isDisposed) mDisposable.dispose()
        if (!mDspNoConnection.isDisposed) mDspNoConnection.dispose()
        if (!mSameTokenDisposable.isDisposed) mSameTokenDisposable.dispose()
        if (!mSystemMaintenanceDisposable.isDisposed) mSystemMaintenanceDisposable.dispose()
        view?.unregisterReceiver(mReceiver)
    }

    override fun attachView(view: MainView?) {
        super.attachView(view)
        // Registered on every attach to pair with the unregister in detachView.
        view?.onRegisterReceiver(mReceiver, IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED))
        listenTokenInvalidated()
        mDspNoConnection = RxBus.listen(RxEvent.EventNoConnection::class.java)
            .subscribe { viewState.onNoConnection() }
        // The login-page listener disposes itself after its first event, so each successful login
        // subscribes it again.
        mSameTokenDisposable= RxBus.listen(RxEvent.EventOnSuccessLogin::class.java)
                .subscribe { listenTokenInvalidated() }
        mSystemMaintenanceDisposable= RxBus.listen(RxEvent.EventSystemMaintenance::class.java)
            .subscribe { viewState.onSystemMaintenance() }
        // Returning after more than 15 minutes in the background
        if (idleTime != 0L && TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - idleTime) > 15) {
            idleTime = 0L
            scope.launch {
                val member = interactor.getMember()
                // && binds tighter than ||, so this reads as an active member or a guest member. A
                // null member fails both checks.
                if (member != null && Status.ACTIVE.value  == member.status.orEmpty() || member?.memberOrgId == OrgId.GUEST) {
                    withContext(Dispatchers.Main){
                        viewState.refreshMain()
                    }
                }
            }
        }
    }

    private fun listenTokenInvalidated() {
        // Disposing inside the handler means one subscription opens the login page at most once.
        // Reassigning mDisposable drops the earlier reference, and detachView disposes only the
        // latest one.
        mDisposable = RxBus.listen(RxEvent.EventLoginPage::class.java).subscribe {
            mDisposable.dispose()
            viewState.onLoginPage(it)
        }
    }

    fun clearAllData() {
        scope.launch {
            // The member is deleted whenever one exists, but topics are unsubscribed only if it
            // has a current topic.
            interactor.getMember()?.let {
                it.currentTopic?.value?.let {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(it)
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.ALL_CN.value)
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.ALL_EN.value)
                }
                interactor.deleteMember()
            }
        }
    }
}
