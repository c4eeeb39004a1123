/*
 * Saves purchases to the local Room database and pages them back, for one member or for all,
 * through the database's purchase history DAO. Each insert first sets the current member's id and
 * empties the card passwords, inside one transaction.
 */
package gd.com.client.broadway.model.repository.storage

import androidx.paging.DataSource
import androidx.room.withTransaction

import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import gd.com.client.broadway.model.data.storage.AppDatabase
import gd.com.client.broadway.model.data.storage.dao.PurchaseHistoryDao

class PurchaseRepository(
    private val database: AppDatabase,
    private val memberDataRepository: MemberDataRepository
) : PurchaseHistoryDao {
    override suspend fun insert(item: Purchase) =
        database.withTransaction {
            item.mId = memberDataRepository.getMember().mId
            // Card passwords are never kept in the purchase history
            item.paymentInitBody.cards?.forEach {
                it.cardPwd = ""
            }
            // The item is saved only after those fields are overwritten, so the stored row has the
            // member id and empty passwords.
            database.purchaseHistoryDao().insert(item)
        }

    override fun dataSource(memberId: String): DataSource.Factory<Int, Purchase> =
        database.purchaseHistoryDao().dataSource(memberId)

    override fun dataSource(): DataSource.Factory<Int, Purchase> = database.purchaseHistoryDao().dataSource()
}
