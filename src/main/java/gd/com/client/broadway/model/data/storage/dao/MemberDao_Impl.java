/*
 * Member objects are mapped to rows of the user table and back, through writes and reads that are
 * Kotlin suspend functions, seen from Java with their Continuation, plus one observable read.
 * Insert and update share bindMember for columns 1 to 12, and both reads share readMember to build
 * a Member from a cursor row. Each write runs its statement inside a database transaction. The
 * converter instances are fields, so every bind and read reuses them. The whole-table delete
 * reuses one pooled statement, which each use must acquire and release.
 */
package gd.com.client.broadway.model.data.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import gd.com.client.broadway.entity.common.TopicType;
import gd.com.client.broadway.entity.membership.Credential;
import gd.com.client.broadway.entity.membership.Member;
import gd.com.client.broadway.entity.membership.Memberships;
import gd.com.client.broadway.entity.membership.Profile;
import gd.com.client.broadway.entity.membership.Survey;
import gd.com.client.broadway.model.data.storage.AllTypeConverters;
import gd.com.client.broadway.model.data.storage.MemberTypeConverters;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Storage access for the single Member row of the user table. Profile, survey, credentials and
 * membershipsMap are stored as JSON text through MemberTypeConverters, currentTopic as its enum
 * name through AllTypeConverters; memberships and renewData are transient and not stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDao_Impl implements MemberDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE binds the id as given, so inserting a Member whose id is already stored
  // overwrites that row instead of failing, and no new id is assigned.
  private final EntityInsertionAdapter<Member> __insertionAdapterOfMember;

  private final MemberTypeConverters __memberTypeConverters = new MemberTypeConverters();

  private final AllTypeConverters __allTypeConverters = new AllTypeConverters();

  // Deletes by id alone; the other fields of the passed Member play no part.
  private final EntityDeletionOrUpdateAdapter<Member> __deletionAdapterOfMember;

  // Matches the row by id and rewrites all twelve columns; OR REPLACE resolves a constraint
  // conflict by removing the conflicting row rather than aborting.
  private final EntityDeletionOrUpdateAdapter<Member> __updateAdapterOfMember;

  // One compiled statement that clears the whole user table; it is pooled, so each caller acquires
  // it and must release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMember;

  public MemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMember = new EntityInsertionAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders follow the column order that bindMember binds. A new column has
        // to be added here, to the UPDATE, to bindMember and to readMember together.
        return "INSERT OR REPLACE INTO `user` (`id`,`mId`,`orgId`,`profile`,`status`,`created_at`,`survey`,`token`,`expiresAt`,`credentials`,`currentTopic`,`membershipsMap`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        bindMember(stmt, value);
      }
    };
    this.__deletionAdapterOfMember = new EntityDeletionOrUpdateAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        // The DELETE has a single placeholder, so the id is its only binding.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMember = new EntityDeletionOrUpdateAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `user` SET `id` = ?,`mId` = ?,`orgId` = ?,`profile` = ?,`status` = ?,`created_at` = ?,`survey` = ?,`token` = ?,`expiresAt` = ?,`credentials` = ?,`currentTopic` = ?,`membershipsMap` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        bindMember(stmt, value);
        // The 13th placeholder is the WHERE key.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // Binds the twelve columns, 1 to 12, in the order the INSERT and the UPDATE list them.
  private void bindMember(SupportSQLiteStatement stmt, Member value) {
    // The id is always bound. Each nullable text field binds NULL when it is null, because
    // bindString does not accept a null value.
    stmt.bindLong(1, value.getId());
    if (value.getMId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getMId());
    }
    if (value.getOrgId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getOrgId());
    }
    // The converter runs before the null check because it already returns null for a null Profile,
    // and that result decides between NULL and the JSON text.
    final String _tmp = __memberTypeConverters.profileToString(value.getProfile());
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
    if (value.getStatus() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getStatus());
    }
    if (value.getCreated_at() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getCreated_at());
    }
    final String _tmp_1 = __memberTypeConverters.surveyToString(value.getSurvey());
    if (_tmp_1 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmp_1);
    }
    if (value.getToken() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getToken());
    }
    if (value.getExpiresAt() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getExpiresAt());
    }
    final String _tmp_2 = __memberTypeConverters.credentialToString(value.getCredentials());
    if (_tmp_2 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, _tmp_2);
    }
    // topicTypeToString takes a non-null TopicType, so a null topic is bound as NULL without it.
    if (value.getCurrentTopic() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, __allTypeConverters.topicTypeToString(value.getCurrentTopic()));
    }
    final String _tmp_3 = __memberTypeConverters.membershipsMapToString(value.getMembershipsMap());
    if (_tmp_3 == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, _tmp_3);
    }
  }

  // Reads the cursor's current row; memberships and renewData are not stored and start as null.
  private Member readMember(Cursor _cursor) {
    // Columns are found by name, so the column order of SELECT * does not matter. A column that is
    // missing from the cursor makes the lookup throw IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
    final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
    final int _cursorIndexOfSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "survey");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
    final int _cursorIndexOfCredentials = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials");
    final int _cursorIndexOfCurrentTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTopic");
    final int _cursorIndexOfMembershipsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipsMap");
    final Member _result;
    final int _tmpId;
    _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpMId;
    if (_cursor.isNull(_cursorIndexOfMId)) {
      _tmpMId = null;
    } else {
      _tmpMId = _cursor.getString(_cursorIndexOfMId);
    }
    final String _tmpOrgId;
    if (_cursor.isNull(_cursorIndexOfOrgId)) {
      _tmpOrgId = null;
    } else {
      _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
    }
    final Profile _tmpProfile;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfProfile)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfProfile);
    }
    _tmpProfile = __memberTypeConverters.stringToProfile(_tmp);
    final String _tmpStatus;
    if (_cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
    }
    final String _tmpCreated_at;
    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreated_at = null;
    } else {
      _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
    }
    final Survey _tmpSurvey;
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfSurvey)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfSurvey);
    }
    _tmpSurvey = __memberTypeConverters.stringToSurvey(_tmp_1);
    final String _tmpToken;
    if (_cursor.isNull(_cursorIndexOfToken)) {
      _tmpToken = null;
    } else {
      _tmpToken = _cursor.getString(_cursorIndexOfToken);
    }
    final String _tmpExpiresAt;
    if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
      _tmpExpiresAt = null;
    } else {
      _tmpExpiresAt = _cursor.getString(_cursorIndexOfExpiresAt);
    }
    final Credential _tmpCredentials;
    final String _tmp_2;
    if (_cursor.isNull(_cursorIndexOfCredentials)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = _cursor.getString(_cursorIndexOfCredentials);
    }
    _tmpCredentials = __memberTypeConverters.stringToCredential(_tmp_2);
    final TopicType _tmpCurrentTopic;
    if (_cursor.isNull(_cursorIndexOfCurrentTopic)) {
      _tmpCurrentTopic = null;
    } else {
      _tmpCurrentTopic = __allTypeConverters.stringToTopicType(_cursor.getString(_cursorIndexOfCurrentTopic));
    }
    _result = new Member(_tmpId,_tmpMId,_tmpOrgId,_tmpProfile,_tmpStatus,_tmpCreated_at,_tmpSurvey,_tmpToken,_tmpExpiresAt,null,_tmpCredentials,_tmpCurrentTopic,null);
    final Map<String, Memberships.Membership> _tmpMembershipsMap;
    final String _tmp_3;
    if (_cursor.isNull(_cursorIndexOfMembershipsMap)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = _cursor.getString(_cursorIndexOfMembershipsMap);
    }
    _tmpMembershipsMap = __memberTypeConverters.stringToMembershipsMap(_tmp_3);
    // membershipsMap is not one of the constructor arguments, so it is assigned through its setter
    // after the object is built.
    _result.setMembershipsMap(_tmpMembershipsMap);
    return _result;
  }

  // The insert completes after the row is committed; an existing row with the same id is replaced.
  @Override
  public Object insertMember(final Member member, final Continuation<? super Unit> continuation) {
    // true runs the callable on the executor that Room keeps for transactions, rather than on the
    // plain query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The change is committed only when setTransactionSuccessful is reached. If insert throws,
        // that call is skipped, and endTransaction in finally rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMember.insert(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMember(final Member member, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped here. Deleting a Member
          // that is not stored changes nothing and still completes normally.
          __deletionAdapterOfMember.handle(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateMember(final Member member, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has the Member's id, the update changes nothing and still completes
          // normally, so updating never creates the row.
          __updateAdapterOfMember.handle(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMember(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so the pooled statement goes back even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMember.acquire();
        __db.beginTransaction();
        try {
          // The DELETE has no WHERE clause, so every row of the user table is removed, whatever
          // its id.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMember.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the first row, or null when the user table is empty.
  @Override
  public Object getMember(final Continuation<? super Member> continuation) {
    final String _sql = "SELECT * FROM user";
    // The query comes from a shared pool and takes no arguments; it is released in finally after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Member>() {
      @Override
      public Member call() throws Exception {
        // false means the cursor is not copied into memory first; it is read directly and closed
        // in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Member _result;
          if(_cursor.moveToFirst()) {
            _result = readMember(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs the query on subscribe and again whenever the user table changes; the query object is
  // kept for the Flowable's lifetime and released when the callable is collected.
  @Override
  public Flowable<Member> getMemberObserve() {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to the user table trigger another run. The same _statement serves every run,
    // which is why call closes only the cursor and leaves the statement open.
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<Member>() {
      @Override
      public Member call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Member _result;
          if(_cursor.moveToFirst()) {
            _result = readMember(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The list is empty because both converters are created here with new, so none has to be
  // supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
