/*
 * Holds nested event classes; since RxBus.listen filters by class, each event kind is a separate
 * type.
 */
package gd.com.client.broadway.ui.common

class RxEvent {
    data class EventLoginPage(

        val message: String,
        val reason: String = ""
    )

    class EventSystemMaintenance
    data class EventNoConnection(
        val message: String?,
    )

    data class EventOnSuccessLogin(
        val message: String? = null
    )

}
