/*
 * Room access to purchase history: paged sources for all rows or for one userId, and an insert
 * that replaces a row with the same primary key.
 */
package gd.com.client.broadway.model.data.storage.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase

@Dao
interface PurchaseHistoryDao {

    @Query("SELECT * FROM purchase_history")
    fun dataSource(): DataSource.Factory<Int, Purchase>

    @Query("SELECT * FROM purchase_history WHERE userId = :memberId")
    fun dataSource(memberId: String): DataSource.Factory<Int, Purchase>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: Purchase)
}
