/*
 * Lets Kotlin's Grouping operations, such as eachCount or fold, group Names elements by their
 * name().
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import gd.com.client.broadway.entity.membership.Names
import gd.com.client.broadway.entity.membership.name
import kotlin.collections.Grouping

/**
 * 分組
 */
class ConfirmPaymentPresenterGrouping(private val source: Iterable<Names?>): Grouping<Names?, String?> {
    override fun sourceIterator(): Iterator<Names?> {
        return source.iterator()
    }

    /**
     * A null element gets a null key, so all null elements form one group.
     */
    override fun keyOf(element: Names?): String? {
        return element?.name()
    }
}
