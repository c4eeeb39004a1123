/*
 * Stores and reads Event records in a Room database table, implementing EventDao. Writes insert
 * with INSERT OR REPLACE, or delete by one id or by a list of ids. Each write runs through
 * CoroutinesRoom.execute and opens its own transaction, which commits only once
 * setTransactionSuccessful has been reached. Reads fetch the whole event table, either as a paged
 * DataSource.Factory or as one suspending list, and turn each cursor row into an Event column by
 * column; isChecked is applied afterwards through setChecked. All methods share the database
 * handle, the insertion adapter and the single-id delete statement, all built once in the
 * constructor.
 */
package gd.com.client.broadway.model.data.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import gd.com.client.broadway.entity.events.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every instance is bound to the one database given to its constructor; the adapter and the shared
 * delete statement below are built against that same database and are reused across calls.
 */
@SuppressWarnings("unchecked")
public final class EventDao_Impl implements EventDao {
  /**
   * Used for transactions, for compiling the variable-length delete, and as the source for cursor
   * queries and paged data sources.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert; its statement text and binding logic are fixed in the constructor, so
   * a change to Event's columns needs both createQuery and bind updated together.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * A reusable single-id delete; callers must pair each acquire with a release, as delete(String,
   * ...) does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only defines the SQL text and binding for the reusable statements here; no query runs during
   * construction.
   */
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The 27 columns and the 27 placeholders line up by position, so the nth name is filled by
        // bind index n; for example `id` is the tenth name and is bound at index 10 below. With OR
        // REPLACE, a row that clashes with a uniqueness constraint is replaced instead of making
        // the insert fail.
        return "INSERT OR REPLACE INTO `Event` (`content`,`eventEndDate`,`eventStartDate`,`eventTime`,`featuredBannerUrl`,`featuredImgUrl`,`guest`,`host`,`hostUrl`,`id`,`isFeatured`,`language`,`latitude`,`longitude`,`movieId`,`organizer`,`organizerUrl`,`portraitImgUrl`,`promoEndDate`,`promoStartDate`,`specialProgramId`,`title`,`venue`,`registrable`,`isReserved`,`isBookmarked`,`isChecked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        if (value.getEventEndDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventEndDate());
        }
        if (value.getEventStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventStartDate());
        }
        if (value.getEventTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventTime());
        }
        if (value.getFeaturedBannerUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeaturedBannerUrl());
        }
        if (value.getFeaturedImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeaturedImgUrl());
        }
        if (value.getGuest() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuest());
        }
        if (value.getHost() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHost());
        }
        if (value.getHostUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHostUrl());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        // isFeatured is a boxed Integer, so it needs the null check before bindLong unboxes it; a
        // value of 1 is stored as 1, and null as NULL.
        if (value.isFeatured() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.isFeatured());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLanguage());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLongitude());
        }
        if (value.getMovieId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMovieId());
        }
        if (value.getOrganizer() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOrganizer());
        }
        if (value.getOrganizerUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrganizerUrl());
        }
        if (value.getPortraitImgUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPortraitImgUrl());
        }
        if (value.getPromoEndDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPromoEndDate());
        }
        if (value.getPromoStartDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPromoStartDate());
        }
        if (value.getSpecialProgramId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpecialProgramId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTitle());
        }
        if (value.getVenue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVenue());
        }
        // registrable, isReserved and isBookmarked are boxed Integers handled the same way as
        // isFeatured: null becomes NULL, any other value is stored as a long.
        if (value.getRegistrable() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getRegistrable());
        }
        if (value.isReserved() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.isReserved());
        }
        if (value.isBookmarked() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.isBookmarked());
        }
        // isChecked is a primitive boolean, so it has no null branch: true is stored as 1 and
        // false as 0 in the last column, index 27.
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(27, _tmp);
      }
    };
    // The statement takes one bound argument, the id to remove, and is shared by every call to
    // delete(String, ...).
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so `event` here and `Event` in the
        // insert name the same table.
        final String _query = "DELETE FROM event WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Event event, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, insert, mark success, then end in finally: if the insert throws, endTransaction
        // runs without the success mark and the transaction is rolled back, so no partial row is
        // left.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEvent.insert(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared statement for the duration of this call; it is handed back in the
        // finally block below even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and in SQL `id = NULL` is never true, so a null id removes no
        // rows.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // The affected-row count returned here is discarded; callers cannot tell whether a row
          // existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the statement is not handed to another caller
          // while this transaction is still open.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Event> dataSource() {
    final String _sql = "SELECT * FROM event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Event>() {
      @Override
      public LimitOffsetDataSource<Event> create() {
        // Pages are read with LIMIT and OFFSET over the base query; the "event" table name lets
        // the source be invalidated when that table changes, so a new page source is created from
        // the factory after writes.
        return new LimitOffsetDataSource<Event>(__db, _statement, false, true, "event") {
          @Override
          protected List<Event> convertRows(Cursor cursor) {
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "eventEndDate");
            final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "eventStartDate");
            final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(cursor, "eventTime");
            final int _cursorIndexOfFeaturedBannerUrl = CursorUtil.getColumnIndexOrThrow(cursor, "featuredBannerUrl");
            final int _cursorIndexOfFeaturedImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "featuredImgUrl");
            final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(cursor, "guest");
            final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(cursor, "host");
            final int _cursorIndexOfHostUrl = CursorUtil.getColumnIndexOrThrow(cursor, "hostUrl");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "isFeatured");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(cursor, "movieId");
            final int _cursorIndexOfOrganizer = CursorUtil.getColumnIndexOrThrow(cursor, "organizer");
            final int _cursorIndexOfOrganizerUrl = CursorUtil.getColumnIndexOrThrow(cursor, "organizerUrl");
            final int _cursorIndexOfPortraitImgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "portraitImgUrl");
            final int _cursorIndexOfPromoEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "promoEndDate");
            final int _cursorIndexOfPromoStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "promoStartDate");
            final int _cursorIndexOfSpecialProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "specialProgramId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(cursor, "venue");
            final int _cursorIndexOfRegistrable = CursorUtil.getColumnIndexOrThrow(cursor, "registrable");
            final int _cursorIndexOfIsReserved = CursorUtil.getColumnIndexOrThrow(cursor, "isReserved");
            final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(cursor, "isBookmarked");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
            // Sized to the cursor's row count so the list does not grow while rows are added; one
            // Event is produced per row.
            final List<Event> _result = new ArrayList<Event>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Event _item;
              final String _tmpContent;
              // Each String column is checked for NULL before reading, so a NULL column gives a
              // null field instead of depending on what getString returns for NULL.
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpEventEndDate;
              if (cursor.isNull(_cursorIndexOfEventEndDate)) {
                _tmpEventEndDate = null;
              } else {
                _tmpEventEndDate = cursor.getString(_cursorIndexOfEventEndDate);
              }
              final String _tmpEventStartDate;
              if (cursor.isNull(_cursorIndexOfEventStartDate)) {
                _tmpEventStartDate = null;
              } else {
                _tmpEventStartDate = cursor.getString(_cursorIndexOfEventStartDate);
              }
              final String _tmpEventTime;
              if (cursor.isNull(_cursorIndexOfEventTime)) {
                _tmpEventTime = null;
              } else {
                _tmpEventTime = cursor.getString(_cursorIndexOfEventTime);
              }
              final String _tmpFeaturedBannerUrl;
              if (cursor.isNull(_cursorIndexOfFeaturedBannerUrl)) {
                _tmpFeaturedBannerUrl = null;
              } else {
                _tmpFeaturedBannerUrl = cursor.getString(_cursorIndexOfFeaturedBannerUrl);
              }
              final String _tmpFeaturedImgUrl;
              if (cursor.isNull(_cursorIndexOfFeaturedImgUrl)) {
                _tmpFeaturedImgUrl = null;
              } else {
                _tmpFeaturedImgUrl = cursor.getString(_cursorIndexOfFeaturedImgUrl);
              }
              final String _tmpGuest;
              if (cursor.isNull(_cursorIndexOfGuest)) {
                _tmpGuest = null;
              } else {
                _tmpGuest = cursor.getString(_cursorIndexOfGuest);
              }
              final String _tmpHost;
              if (cursor.isNull(_cursorIndexOfHost)) {
                _tmpHost = null;
              } else {
                _tmpHost = cursor.getString(_cursorIndexOfHost);
              }
              final String _tmpHostUrl;
              if (cursor.isNull(_cursorIndexOfHostUrl)) {
                _tmpHostUrl = null;
              } else {
                _tmpHostUrl = cursor.getString(_cursorIndexOfHostUrl);
              }
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              // Integer columns use the same NULL check; without it a NULL column could not be
              // told apart from a stored 0 once read through getInt.
              final Integer _tmpIsFeatured;
              if (cursor.isNull(_cursorIndexOfIsFeatured)) {
                _tmpIsFeatured = null;
              } else {
                _tmpIsFeatured = cursor.getInt(_cursorIndexOfIsFeatured);
              }
              final String _tmpLanguage;
              if (cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpLatitude;
              if (cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = cursor.getString(_cursorIndexOfLatitude);
              }
              final String _tmpLongitude;
              if (cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = cursor.getString(_cursorIndexOfLongitude);
              }
              final String _tmpMovieId;
              if (cursor.isNull(_cursorIndexOfMovieId)) {
                _tmpMovieId = null;
              } else {
                _tmpMovieId = cursor.getString(_cursorIndexOfMovieId);
              }
              final String _tmpOrganizer;
              if (cursor.isNull(_cursorIndexOfOrganizer)) {
                _tmpOrganizer = null;
              } else {
                _tmpOrganizer = cursor.getString(_cursorIndexOfOrganizer);
              }
              final String _tmpOrganizerUrl;
              if (cursor.isNull(_cursorIndexOfOrganizerUrl)) {
                _tmpOrganizerUrl = null;
              } else {
                _tmpOrganizerUrl = cursor.getString(_cursorIndexOfOrganizerUrl);
              }
              final String _tmpPortraitImgUrl;
              if (cursor.isNull(_cursorIndexOfPortraitImgUrl)) {
                _tmpPortraitImgUrl = null;
              } else {
                _tmpPortraitImgUrl = cursor.getString(_cursorIndexOfPortraitImgUrl);
              }
              final String _tmpPromoEndDate;
              if (cursor.isNull(_cursorIndexOfPromoEndDate)) {
                _tmpPromoEndDate = null;
              } else {
                _tmpPromoEndDate = cursor.getString(_cursorIndexOfPromoEndDate);
              }
              final String _tmpPromoStartDate;
              if (cursor.isNull(_cursorIndexOfPromoStartDate)) {
                _tmpPromoStartDate = null;
              } else {
                _tmpPromoStartDate = cursor.getString(_cursorIndexOfPromoStartDate);
              }
              final String _tmpSpecialProgramId;
              if (cursor.isNull(_cursorIndexOfSpecialProgramId)) {
                _tmpSpecialProgramId = null;
              } else {
                _tmpSpecialProgramId = cursor.getString(_cursorIndexOfSpecialProgramId);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpVenue;
              if (cursor.isNull(_cursorIndexOfVenue)) {
                _tmpVenue = null;
              } else {
                _tmpVenue = cursor.getString(_cursorIndexOfVenue);
              }
              final Integer _tmpRegistrable;
              if (cursor.isNull(_cursorIndexOfRegistrable)) {
                _tmpRegistrable = null;
              } else {
                _tmpRegistrable = cursor.getInt(_cursorIndexOfRegistrable);
              }
              final Integer _tmpIsReserved;
              if (cursor.isNull(_cursorIndexOfIsReserved)) {
                _tmpIsReserved = null;
              } else {
                _tmpIsReserved = cursor.getInt(_cursorIndexOfIsReserved);
              }
              final Integer _tmpIsBookmarked;
              if (cursor.isNull(_cursorIndexOfIsBookmarked)) {
                _tmpIsBookmarked = null;
              } else {
                _tmpIsBookmarked = cursor.getInt(_cursorIndexOfIsBookmarked);
              }
              // Arguments must follow the Event constructor's parameter order, which lists 26
              // values and leaves out isChecked; swapping two String arguments would still compile
              // but put data in the wrong fields.
              _item = new Event(_tmpContent,_tmpEventEndDate,_tmpEventStartDate,_tmpEventTime,_tmpFeaturedBannerUrl,_tmpFeaturedImgUrl,_tmpGuest,_tmpHost,_tmpHostUrl,_tmpId,_tmpIsFeatured,_tmpLanguage,_tmpLatitude,_tmpLongitude,_tmpMovieId,_tmpOrganizer,_tmpOrganizerUrl,_tmpPortraitImgUrl,_tmpPromoEndDate,_tmpPromoStartDate,_tmpSpecialProgramId,_tmpTitle,_tmpVenue,_tmpRegistrable,_tmpIsReserved,_tmpIsBookmarked);
              final boolean _tmp;
              // isChecked is applied after construction because the constructor does not take it;
              // any nonzero stored value reads as true, for example 1 gives true and 0 gives
              // false.
              _tmp = cursor.getInt(_cursorIndexOfIsChecked) != 0;
              _item.setChecked(_tmp);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object getEvents(final Continuation<? super List<Event>> continuation) {
    final String _sql = "SELECT * FROM event";
    // Zero bound arguments, since the query has no placeholders; this query object is owned by
    // this call and released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine also cancel the running database query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        // The cursor is closed in the finally block below whether the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEndDate");
          final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDate");
          final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
          final int _cursorIndexOfFeaturedBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredBannerUrl");
          final int _cursorIndexOfFeaturedImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredImgUrl");
          final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
          final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
          final int _cursorIndexOfHostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hostUrl");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movieId");
          final int _cursorIndexOfOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "organizer");
          final int _cursorIndexOfOrganizerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "organizerUrl");
          final int _cursorIndexOfPortraitImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitImgUrl");
          final int _cursorIndexOfPromoEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promoEndDate");
          final int _cursorIndexOfPromoStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promoStartDate");
          final int _cursorIndexOfSpecialProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialProgramId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfRegistrable = CursorUtil.getColumnIndexOrThrow(_cursor, "registrable");
          final int _cursorIndexOfIsReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "isReserved");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // Mapping matches convertRows in dataSource field for field; a change to Event's columns
          // has to be made in both places to keep the paged and list reads consistent.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          // An empty table returns an empty list, never null.
          while(_cursor.moveToNext()) {
            final Event _item;
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpEventEndDate;
            if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
              _tmpEventEndDate = null;
            } else {
              _tmpEventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
            }
            final String _tmpEventStartDate;
            if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
              _tmpEventStartDate = null;
            } else {
              _tmpEventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
            }
            final String _tmpEventTime;
            if (_cursor.isNull(_cursorIndexOfEventTime)) {
              _tmpEventTime = null;
            } else {
              _tmpEventTime = _cursor.getString(_cursorIndexOfEventTime);
            }
            final String _tmpFeaturedBannerUrl;
            if (_cursor.isNull(_cursorIndexOfFeaturedBannerUrl)) {
              _tmpFeaturedBannerUrl = null;
            } else {
              _tmpFeaturedBannerUrl = _cursor.getString(_cursorIndexOfFeaturedBannerUrl);
            }
            final String _tmpFeaturedImgUrl;
            if (_cursor.isNull(_cursorIndexOfFeaturedImgUrl)) {
              _tmpFeaturedImgUrl = null;
            } else {
              _tmpFeaturedImgUrl = _cursor.getString(_cursorIndexOfFeaturedImgUrl);
            }
            final String _tmpGuest;
            if (_cursor.isNull(_cursorIndexOfGuest)) {
              _tmpGuest = null;
            } else {
              _tmpGuest = _cursor.getString(_cursorIndexOfGuest);
            }
            final String _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getString(_cursorIndexOfHost);
            }
            final String _tmpHostUrl;
            if (_cursor.isNull(_cursorIndexOfHostUrl)) {
              _tmpHostUrl = null;
            } else {
              _tmpHostUrl = _cursor.getString(_cursorIndexOfHostUrl);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpIsFeatured;
            if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
              _tmpIsFeatured = null;
            } else {
              _tmpIsFeatured = _cursor.getInt(_cursorIndexOfIsFeatured);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpMovieId;
            if (_cursor.isNull(_cursorIndexOfMovieId)) {
              _tmpMovieId = null;
            } else {
              _tmpMovieId = _cursor.getString(_cursorIndexOfMovieId);
            }
            final String _tmpOrganizer;
            if (_cursor.isNull(_cursorIndexOfOrganizer)) {
              _tmpOrganizer = null;
            } else {
              _tmpOrganizer = _cursor.getString(_cursorIndexOfOrganizer);
            }
            final String _tmpOrganizerUrl;
            if (_cursor.isNull(_cursorIndexOfOrganizerUrl)) {
              _tmpOrganizerUrl = null;
            } else {
              _tmpOrganizerUrl = _cursor.getString(_cursorIndexOfOrganizerUrl);
            }
            final String _tmpPortraitImgUrl;
            if (_cursor.isNull(_cursorIndexOfPortraitImgUrl)) {
              _tmpPortraitImgUrl = null;
            } else {
              _tmpPortraitImgUrl = _cursor.getString(_cursorIndexOfPortraitImgUrl);
            }
            final String _tmpPromoEndDate;
            if (_cursor.isNull(_cursorIndexOfPromoEndDate)) {
              _tmpPromoEndDate = null;
            } else {
              _tmpPromoEndDate = _cursor.getString(_cursorIndexOfPromoEndDate);
            }
            final String _tmpPromoStartDate;
            if (_cursor.isNull(_cursorIndexOfPromoStartDate)) {
              _tmpPromoStartDate = null;
            } else {
              _tmpPromoStartDate = _cursor.getString(_cursorIndexOfPromoStartDate);
            }
            final String _tmpSpecialProgramId;
            if (_cursor.isNull(_cursorIndexOfSpecialProgramId)) {
              _tmpSpecialProgramId = null;
            } else {
              _tmpSpecialProgramId = _cursor.getString(_cursorIndexOfSpecialProgramId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final Integer _tmpRegistrable;
            if (_cursor.isNull(_cursorIndexOfRegistrable)) {
              _tmpRegistrable = null;
            } else {
              _tmpRegistrable = _cursor.getInt(_cursorIndexOfRegistrable);
            }
            final Integer _tmpIsReserved;
            if (_cursor.isNull(_cursorIndexOfIsReserved)) {
              _tmpIsReserved = null;
            } else {
              _tmpIsReserved = _cursor.getInt(_cursorIndexOfIsReserved);
            }
            final Integer _tmpIsBookmarked;
            if (_cursor.isNull(_cursorIndexOfIsBookmarked)) {
              _tmpIsBookmarked = null;
            } else {
              _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
            }
            _item = new Event(_tmpContent,_tmpEventEndDate,_tmpEventStartDate,_tmpEventTime,_tmpFeaturedBannerUrl,_tmpFeaturedImgUrl,_tmpGuest,_tmpHost,_tmpHostUrl,_tmpId,_tmpIsFeatured,_tmpLanguage,_tmpLatitude,_tmpLongitude,_tmpMovieId,_tmpOrganizer,_tmpOrganizerUrl,_tmpPortraitImgUrl,_tmpPromoEndDate,_tmpPromoStartDate,_tmpSpecialProgramId,_tmpTitle,_tmpVenue,_tmpRegistrable,_tmpIsReserved,_tmpIsBookmarked);
            final boolean _tmp;
            // Read without a NULL check, unlike the boxed columns: a nonzero value becomes true
            // and 0 becomes false, then setChecked applies it because the constructor does not
            // take it.
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
            _item.setChecked(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor first and then releasing the query returns both resources after
          // every call, including when mapping throws partway.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM event WHERE id IN(");
        final int _inputSize = ids.size();
        // Adds one comma-separated placeholder per id; for three ids the text becomes "DELETE FROM
        // event WHERE id IN(?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the SQL text varies with the list size; unlike the
        // shared delete statement, it is not acquired or released.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Bind indices start at 1, so the nth id in iteration order fills the nth placeholder; for
        // ids ["a","b"] "a" goes to index 1 and "b" to index 2.
        int _argIndex = 1;
        for (String _item : ids) {
          // A null element binds NULL, which matches no row under IN, so it removes nothing while
          // the other ids still apply.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The delete runs in its own transaction; if executeUpdateDelete throws, endTransaction
        // runs without the success mark and rolls the delete back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column is read and written directly as a String, Integer
   * or boolean, so no type converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
