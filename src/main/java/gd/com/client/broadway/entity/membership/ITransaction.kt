/*
 * Contract for types that can turn into a Transaction, given an Android Context.
 */
package gd.com.client.broadway.entity.membership

import android.content.Context

interface ITransaction {
    fun toTransaction(context: Context): Transaction
}
