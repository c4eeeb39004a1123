/*
 * Notification objects are mapped to rows of the notifications table for insert, update, a
 * one-shot list read and a paged read by member. Insert and update share bindNotification for
 * columns 1 to 13, and both reads share readNotifications to turn a cursor into a list. Each write
 * runs in its own transaction and reports a result: the row id for an insert, and the number of
 * changed rows for an update. The paged read binds its query once and hands that query to every
 * data source the factory creates.
 */
package gd.com.client.broadway.model.data.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import gd.com.client.broadway.entity.common.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Storage access for the notifications table. The table's isDeleted column is not a Notification
 * field: rows are written with its default 0, and the reads skip rows where it is not 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE lets a notification whose id is already stored replace that row. SQLite does
  // this by deleting the old row and inserting a new one, so isDeleted returns to its default on
  // the new row.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // The update sets the thirteen listed columns but not isDeleted, so it leaves that flag as it
  // was.
  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new notification gets the next row id.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`mId`,`body`,`content`,`featuredImg`,`movieGroupId`,`movieId`,`pushType`,`thumbnail`,`title`,`inboxType`,`inboxId`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        bindNotification(stmt, value);
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `notifications` SET `id` = ?,`mId` = ?,`body` = ?,`content` = ?,`featuredImg` = ?,`movieGroupId` = ?,`movieId` = ?,`pushType` = ?,`thumbnail` = ?,`title` = ?,`inboxType` = ?,`inboxId` = ?,`isRead` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        bindNotification(stmt, value);
        // Placeholder 14, after the thirteen SET values, is the WHERE id. It equals the id in SET,
        // so the row keeps its key.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  // Binds the thirteen columns, 1 to 13, in the order the INSERT and the UPDATE list them.
  private static void bindNotification(SupportSQLiteStatement stmt, Notification value) {
    // The id is bound as is. In the INSERT, 0 means a new row through nullif. In the UPDATE, 0
    // matches no row that this insert has written.
    stmt.bindLong(1, value.getId());
    // Each nullable text column binds NULL when it is null, because bindString does not accept a
    // null value.
    if (value.getMId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getMId());
    }
    if (value.getBody() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getBody());
    }
    if (value.getContent() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getContent());
    }
    if (value.getFeaturedImg() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getFeaturedImg());
    }
    if (value.getMovieGroupId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getMovieGroupId());
    }
    if (value.getMovieId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getMovieId());
    }
    if (value.getPushType() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getPushType());
    }
    if (value.getThumbnail() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getThumbnail());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getTitle());
    }
    if (value.getInboxType() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getInboxType());
    }
    if (value.getInboxId() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getInboxId());
    }
    // isRead is a nullable Boolean, stored as NULL, 1 or 0.
    final Integer _tmp = value.isRead() == null ? null : (value.isRead() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, _tmp);
    }
  }

  // Reads every remaining row of the cursor; a NULL isRead reads back as null, any other value as
  // true when it is not 0.
  private static List<Notification> readNotifications(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final int _cursorIndexOfFeaturedImg = CursorUtil.getColumnIndexOrThrow(cursor, "featuredImg");
    final int _cursorIndexOfMovieGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "movieGroupId");
    final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(cursor, "movieId");
    final int _cursorIndexOfPushType = CursorUtil.getColumnIndexOrThrow(cursor, "pushType");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfInboxType = CursorUtil.getColumnIndexOrThrow(cursor, "inboxType");
    final int _cursorIndexOfInboxId = CursorUtil.getColumnIndexOrThrow(cursor, "inboxId");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
    // The list is sized by the cursor's row count, so it does not grow while it fills. An empty
    // cursor gives an empty list, never null.
    final List<Notification> _result = new ArrayList<Notification>(cursor.getCount());
    while(cursor.moveToNext()) {
      final Notification _item;
      final long _tmpId;
      // The id is read as a long, to match bindLong on write.
      _tmpId = cursor.getLong(_cursorIndexOfId);
      final String _tmpMId;
      if (cursor.isNull(_cursorIndexOfMId)) {
        _tmpMId = null;
      } else {
        _tmpMId = cursor.getString(_cursorIndexOfMId);
      }
      final String _tmpBody;
      if (cursor.isNull(_cursorIndexOfBody)) {
        _tmpBody = null;
      } else {
        _tmpBody = cursor.getString(_cursorIndexOfBody);
      }
      final String _tmpContent;
      if (cursor.isNull(_cursorIndexOfContent)) {
        _tmpContent = null;
      } else {
        _tmpContent = cursor.getString(_cursorIndexOfContent);
      }
      final String _tmpFeaturedImg;
      if (cursor.isNull(_cursorIndexOfFeaturedImg)) {
        _tmpFeaturedImg = null;
      } else {
        _tmpFeaturedImg = cursor.getString(_cursorIndexOfFeaturedImg);
      }
      final String _tmpMovieGroupId;
      if (cursor.isNull(_cursorIndexOfMovieGroupId)) {
        _tmpMovieGroupId = null;
      } else {
        _tmpMovieGroupId = cursor.getString(_cursorIndexOfMovieGroupId);
      }
      final String _tmpMovieId;
      if (cursor.isNull(_cursorIndexOfMovieId)) {
        _tmpMovieId = null;
      } else {
        _tmpMovieId = cursor.getString(_cursorIndexOfMovieId);
      }
      final String _tmpPushType;
      if (cursor.isNull(_cursorIndexOfPushType)) {
        _tmpPushType = null;
      } else {
        _tmpPushType = cursor.getString(_cursorIndexOfPushType);
      }
      final String _tmpThumbnail;
      if (cursor.isNull(_cursorIndexOfThumbnail)) {
        _tmpThumbnail = null;
      } else {
        _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
      }
      final String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      final String _tmpInboxType;
      if (cursor.isNull(_cursorIndexOfInboxType)) {
        _tmpInboxType = null;
      } else {
        _tmpInboxType = cursor.getString(_cursorIndexOfInboxType);
      }
      final String _tmpInboxId;
      if (cursor.isNull(_cursorIndexOfInboxId)) {
        _tmpInboxId = null;
      } else {
        _tmpInboxId = cursor.getString(_cursorIndexOfInboxId);
      }
      final Boolean _tmpIsRead;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsRead)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsRead);
      }
      _tmpIsRead = _tmp == null ? null : _tmp != 0;
      _item = new Notification(_tmpId,_tmpMId,_tmpBody,_tmpContent,_tmpFeaturedImg,_tmpMovieGroupId,_tmpMovieId,_tmpPushType,_tmpThumbnail,_tmpTitle,_tmpInboxType,_tmpInboxId,_tmpIsRead);
      _result.add(_item);
    }
    return _result;
  }

  // Returns the row id of the inserted row.
  @Override
  public Object insert(final Notification notification, final Continuation<? super Long> continuation) {
    // true runs the insert on the executor that Room keeps for transactions. The row is committed
    // only when setTransactionSuccessful is reached; otherwise endTransaction rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The result is the SQLite row id. For a notification passed with id 0, this is the
          // newly assigned id, and the caller needs it for later updates. For a replaced row, it
          // is the id that was passed in.
          final Long _result = __insertionAdapterOfNotification.insertAndReturnId(notification);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the number of rows updated, matched by id.
  @Override
  public Object updateNotification(final Notification notification, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns 1 when a row has that id and 0 when none does. For example, a
          // notification inserted with id 0 is stored under the returned row id, say 7. Updating
          // the same object while it still holds 0 binds 0 in both SET and WHERE, and the call
          // returns 0.
          _total += __updateAdapterOfNotification.handle(notification);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getNotification(final Continuation<? super List<Notification>> continuation) {
    // Returns the rows of every member whose isDeleted is 0, with no ORDER BY, so the order is
    // whatever SQLite gives.
    final String _sql = "SELECT * FROM notifications WHERE isDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        // The cursor is read in full, then closed before the statement is released, with both
        // steps in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readNotifications(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Notification> dataSource(final String memberId) {
    // Filters by member as well as by isDeleted.
    final String _sql = "SELECT * FROM notifications WHERE isDeleted = 0 AND mId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null memberId binds NULL. In SQL, mId = NULL is never true, so the data source then yields
    // no rows.
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    // The statement is bound once, here, and shared by every data source that create returns, so
    // each reload of the paged list queries the same member.
    return new DataSource.Factory<Integer, Notification>() {
      @Override
      public LimitOffsetDataSource<Notification> create() {
        // Pages the query with LIMIT and OFFSET. false means the query is not run in a
        // transaction, and any change to the notifications table invalidates the source so the
        // paged list reloads.
        return new LimitOffsetDataSource<Notification>(__db, _statement, false, true, "notifications") {
          @Override
          protected List<Notification> convertRows(Cursor cursor) {
            return readNotifications(cursor);
          }
        };
      }
    };
  }

  // The list is empty because no type converter is used for these columns, so none has to be
  // supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
