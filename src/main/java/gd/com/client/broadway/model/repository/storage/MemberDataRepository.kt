package gd.com.client.broadway.model.repository.storage

import androidx.room.withTransaction
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.model.data.storage.AppDatabase
import gd.com.client.broadway.model.data.storage.dao.MemberDao
import io.reactivex.Flowable

/**
 * Implements MemberDao itself, so callers can take this where a MemberDao is expected while every
 * call still runs through the database's own DAO.
 */
class MemberDataRepository(private val database: AppDatabase) : MemberDao {

    override suspend fun insertMember(member: Member) {
        database.withTransaction {
            member.run {
                // Both init calls run inside the transaction and before the write, so the stored
                // row carries the prepared topic; memberships are not stored but rebuilt on read.
                initMemberships()
                initTopic()
            }
            database.memberDao().insertMember(member)
        }
    }

    override suspend fun updateMember(member: Member) {
        database.withTransaction {
            member.run {
                initMemberships()
                initTopic()
            }
            database.memberDao().updateMember(member)
        }
    }

    override suspend fun deleteMember() {
        database.withTransaction {
            database.memberDao().deleteMember()
        }
    }

    override suspend fun deleteMember(member: Member) {
        database.withTransaction {
            database.memberDao().deleteMember(member)
        }
    }

    /**
     * Reads inside a transaction so the member row and anything loaded with it come from one
     * consistent snapshot. The member read carries its memberships, built from the stored map;
     * with no member stored the DAO gives null.
     */
    override suspend fun getMember() = database.withTransaction {
        database.memberDao().getMember().also { it?.initMemberships() }
    }

    override fun getMemberObserve(): Flowable<Member> = database.memberDao().getMemberObserve()
}
