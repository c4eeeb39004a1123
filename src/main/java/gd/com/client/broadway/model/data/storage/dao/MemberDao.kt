/*
 * Room access to the user table. Suspend calls read or write once, and the Flowable emits again
 * whenever the table changes.
 */
package gd.com.client.broadway.model.data.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import gd.com.client.broadway.entity.membership.Member
import io.reactivex.Flowable

@Dao
interface MemberDao {

    /**
     * Returns the first row the query yields.
     */
    @Query("SELECT * FROM user")
    suspend fun getMember(): Member

    @Query("SELECT * FROM user")
    fun getMemberObserve(): Flowable<Member>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMember(member: Member)

    /**
     * Clears every row, whereas the overload below removes only the row whose primary key matches
     * member.
     */
    @Query("DELETE FROM user")
    suspend fun deleteMember()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMember(member: Member)

    @Delete
    suspend fun deleteMember(member: Member)

}
