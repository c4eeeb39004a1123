/*
 * Adds checkbox bookkeeping for inbox lists. Every item must be an Inbox, or the casts throw.
 */
package gd.com.client.broadway.ui.fragment.member.inbox

import gd.com.client.broadway.entity.special.Inbox
import gd.com.client.broadway.ui.common.BaseRVAdapter

open class BaseInboxAdapter() : BaseRVAdapter() {

    /**
     * A checked item with a null id adds an empty string to the result.
     */
    fun getCheckedIds(): List<String> {
        return getItems().filter {
            (it as Inbox).isChecked
        }.map {
            (it as Inbox).id ?: ""
        }
    }

    /**
     * Collects the ids before removing the items, because the removal discards the checked
     * entries.
     */
    fun deleteChecked(): List<String> {
        val list = getItems().filter {
            (it as Inbox).isChecked
        }.map {
            (it as Inbox).id ?: ""
        }
        getItems().removeAll {
            (it as Inbox).isChecked
        }
        // Refreshes the whole list, because several rows at scattered positions may have been
        // removed.
        notifyDataSetChanged()
        return list
    }

    fun countChecked(): Int {
        var i = 0
        getItems().forEach {
            if ((it as Inbox).isChecked) i++
        }
        return i
    }

    fun getItem(position: Int): Inbox {
        return getItems()[position] as Inbox
    }
}
