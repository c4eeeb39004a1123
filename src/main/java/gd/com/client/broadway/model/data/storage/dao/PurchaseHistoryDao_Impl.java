/*
 * Stores purchase records in the local `Purchase` table and reads them back as pages for a paged
 * list. Writes go through one `INSERT OR REPLACE` statement. Its bind step flattens a `Purchase`
 * and its three nested objects (basic show info, payment init data and QR ticket info) into 35
 * columns, turning names, lists and ticket objects into text with the shared `AllTypeConverters`
 * instance. Reads come from two paging factories, one filtered by member id and one not. Each
 * factory hands a reused query to `LimitOffsetDataSource`, whose `convertRows` rebuilds `Purchase`
 * objects from the same 35 columns. The column list, the bind indexes and the read-side column
 * names must stay in step, because the write path and both read paths describe the same row layout
 * independently.
 */
package gd.com.client.broadway.model.data.storage.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import gd.com.client.broadway.entity.membership.Names;
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo;
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase;
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRCodeInfo;
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRTicketInfo;
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.AmountByMethods;
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitBody;
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo;
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat;
import gd.com.client.broadway.model.data.storage.AllTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All three fields are final and set once in the constructor, so the only state the insert and
 * every paging source share is the database handle, the insertion adapter and the converter
 * instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseHistoryDao_Impl implements PurchaseHistoryDao {
  // The database that owns every statement here. It is passed to the insertion adapter, used for
  // the coroutine transaction in insert, and handed to each paging source so that source can run
  // its queries and watch the table.
  private final RoomDatabase db;

  // Holds the INSERT text from createQuery and the per-row bind logic. It is built once in the
  // constructor and reused by every call to insert, so the statement is not rebuilt per purchase.
  private final EntityInsertionAdapter<Purchase> insertionAdapterOfPurchase;

  // One converter instance is used by both directions: bind turns names, lists and ticket objects
  // into single text columns, and both convertRows methods turn those texts back. The pairs must
  // round-trip, for example namesListToString with stringToNamesList, or stored rows come back
  // different from what was written.
  private final AllTypeConverters allTypeConverters = new AllTypeConverters();

  // The constructor only wires up the adapter. No query runs until insert is called or a paging
  // factory's create is used.
  public PurchaseHistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The adapter receives the same database so its statement is compiled against, and executed
    // on, the connection that insert's transaction opens.
    this.insertionAdapterOfPurchase = new EntityInsertionAdapter<Purchase>(__db) {
      @Override
      public String createQuery() {
        // Each of the 35 placeholders is filled by position in bind, so the column order here is
        // the contract for indexes 1 to 35. INSERT OR REPLACE overwrites an existing row that
        // collides on a key instead of failing. `nullif(?, 0)` turns an id of 0 into NULL, which
        // lets SQLite assign the row id when `id` is the table's integer primary key. For example,
        // a new Purchase with id 0 gets a fresh id, while one with id 42 replaces row 42.
        return "INSERT OR REPLACE INTO `Purchase` (`showId`,`payType`,`id`,`mId`,`completeOrderId`,`purchaseDatetime`,`isEGiftCard`,`movieName`,`movieAttrs`,`cinemaName`,`houseName`,`categoryName`,`showTime`,`ticketPrice`,`serviceCharge`,`offerInfo`,`couponNames`,`promoCode`,`promoCodeId`,`cinemaId`,`insightSeatRemain`,`orderId`,`mpsTransId`,`visaCheckoutCallID`,`email`,`emailPromotion`,`purchaser`,`fee`,`couponIds`,`promocodes`,`seat`,`cards`,`deductAmountByMethods`,`concessionTicket`,`adultTicket`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Purchase value) {
        // This null-or-value pattern repeats for every nullable scalar. A null field becomes SQL
        // NULL rather than an empty string, and the read side maps SQL NULL back to null.
        if (value.getShowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShowId());
        }
        if (value.getPayType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPayType());
        }
        // The id is a primitive long, so it needs no null check. A value of 0 still reaches the
        // table as NULL through the nullif in the query text.
        stmt.bindLong(3, value.getId());
        if (value.getMId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMId());
        }
        if (value.getCompleteOrderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompleteOrderId());
        }
        if (value.getPurchaseDatetime() == null) {
          stmt.bindNull(6);
        } else {
          // The purchase time is a boxed Long. It is unboxed only after the null check, so a
          // purchase without a time stores NULL instead of throwing.
          stmt.bindLong(6, value.getPurchaseDatetime());
        }
        if (value.isEGiftCard() == null) {
          stmt.bindNull(7);
        } else {
          // isEGiftCard is a String, not a boolean, so it is stored as text and read back with
          // getString. Whatever spelling the caller uses is kept as is.
          stmt.bindString(7, value.isEGiftCard());
        }
        // The nested basic-info object is spread over columns 8 to 21. When it is null, every one
        // of those columns must be NULL, because the read side decides whether to rebuild the
        // object only by checking whether all 14 are NULL.
        final BasicPurchaseInfo _tmpBasicPurchaseInfo = value.getBasicPurchaseInfo();
        if (_tmpBasicPurchaseInfo != null) {
          // The movie name is a Names object and has no column type of its own. The converter
          // turns it into one string, and a null result from the converter is bound as NULL.
          final String _tmp = allTypeConverters.nameToString(_tmpBasicPurchaseInfo.getMovieName());
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp);
          }
          if (_tmpBasicPurchaseInfo.getMovieAttrs() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpBasicPurchaseInfo.getMovieAttrs());
          }
          final String _tmp_1 = allTypeConverters.nameToString(_tmpBasicPurchaseInfo.getCinemaName());
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_1);
          }
          final String _tmp_2 = allTypeConverters.nameToString(_tmpBasicPurchaseInfo.getHouseName());
          if (_tmp_2 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_2);
          }
          if (_tmpBasicPurchaseInfo.getCategoryName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpBasicPurchaseInfo.getCategoryName());
          }
          if (_tmpBasicPurchaseInfo.getShowTime() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBasicPurchaseInfo.getShowTime());
          }
          if (_tmpBasicPurchaseInfo.getTicketPrice() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBasicPurchaseInfo.getTicketPrice());
          }
          if (_tmpBasicPurchaseInfo.getServiceCharge() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBasicPurchaseInfo.getServiceCharge());
          }
          // The offer list and, below, the coupon names list each collapse into one text column.
          // The reverse converters in convertRows must understand the same format.
          final String _tmp_3 = allTypeConverters.stringListToString(_tmpBasicPurchaseInfo.getOfferInfo());
          if (_tmp_3 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_3);
          }
          final String _tmp_4 = allTypeConverters.namesListToString(_tmpBasicPurchaseInfo.getCouponNames());
          if (_tmp_4 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_4);
          }
          if (_tmpBasicPurchaseInfo.getPromoCode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBasicPurchaseInfo.getPromoCode());
          }
          if (_tmpBasicPurchaseInfo.getPromoCodeId() == null) {
            stmt.bindNull(19);
          } else {
            // promoCodeId is an Integer that is widened to long for binding. On read it is taken
            // back with getInt, so values beyond the int range would not survive the round trip.
            stmt.bindLong(19, _tmpBasicPurchaseInfo.getPromoCodeId());
          }
          if (_tmpBasicPurchaseInfo.getCinemaId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpBasicPurchaseInfo.getCinemaId());
          }
          if (_tmpBasicPurchaseInfo.getInsightSeatRemain() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBasicPurchaseInfo.getInsightSeatRemain());
          }
        } else {
          // Binding all 14 basic-info columns to NULL is what makes a missing object read back as
          // null rather than as an object full of null fields.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The payment init object covers columns 22 to 33 with the same all-or-nothing rule as
        // basic info.
        final PaymentInitBody _tmpPaymentInitBody = value.getPaymentInitBody();
        if (_tmpPaymentInitBody != null) {
          if (_tmpPaymentInitBody.getOrderId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPaymentInitBody.getOrderId());
          }
          if (_tmpPaymentInitBody.getMpsTransId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPaymentInitBody.getMpsTransId());
          }
          if (_tmpPaymentInitBody.getVisaCheckoutCallID() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpPaymentInitBody.getVisaCheckoutCallID());
          }
          if (_tmpPaymentInitBody.getEmail() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPaymentInitBody.getEmail());
          }
          if (_tmpPaymentInitBody.getEmailPromotion() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpPaymentInitBody.getEmailPromotion());
          }
          if (_tmpPaymentInitBody.getPurchaser() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpPaymentInitBody.getPurchaser());
          }
          // fee is a primitive int and is always written when the payment object exists. The read
          // side relies on this and takes fee with getInt without a null check.
          stmt.bindLong(28, _tmpPaymentInitBody.getFee());
          final String _tmp_5 = allTypeConverters.intListToString(_tmpPaymentInitBody.getCouponIds());
          if (_tmp_5 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_5);
          }
          final String _tmp_6 = allTypeConverters.stringListToString(_tmpPaymentInitBody.getPromocodes());
          if (_tmp_6 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_6);
          }
          // Seats, cards and deduction amounts are lists of objects stored as single text values.
          // A converter returning null leaves the column NULL, which on read is passed back to the
          // reverse converter as a null string.
          final String _tmp_7 = allTypeConverters.orderListToString(_tmpPaymentInitBody.getSeat());
          if (_tmp_7 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_7);
          }
          final String _tmp_8 = allTypeConverters.cardListToString(_tmpPaymentInitBody.getCards());
          if (_tmp_8 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_8);
          }
          final String _tmp_9 = allTypeConverters.amountByMethodsListToString(_tmpPaymentInitBody.getDeductAmountByMethods());
          if (_tmp_9 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_9);
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          // This is the only path that leaves fee NULL. On read it happens only together with the
          // other eleven payment columns being NULL, so the payment object is then null and fee is
          // never read.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // The QR info keeps its two tickets in columns 34 and 35, and both go through the same
        // ticket converter.
        final QRCodeInfo _tmpQrCodeInfo = value.getQrCodeInfo();
        if (_tmpQrCodeInfo != null) {
          final String _tmp_10 = allTypeConverters.qrTicketInfoToString(_tmpQrCodeInfo.getConcessionTicket());
          if (_tmp_10 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_10);
          }
          final String _tmp_11 = allTypeConverters.qrTicketInfoToString(_tmpQrCodeInfo.getAdultTicket());
          if (_tmp_11 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_11);
          }
        } else {
          // Nulling both ticket columns makes the read side return a null QRCodeInfo for this row.
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
      }
    };
  }

  @Override
  public Object insert(final Purchase item, Continuation<? super Unit> continuation) {
    // The `true` flag asks CoroutinesRoom.execute to run the callable inside a transaction, on a
    // database executor rather than the caller's thread.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The callable also opens its own transaction, which nests inside the one execute
        // provides. The write is committed only if every level is marked successful.
        db.beginTransaction();
        try {
          insertionAdapterOfPurchase.insert(item);
          // Marking success comes after the insert and before returning. If
          // insertionAdapterOfPurchase.insert throws, this line is skipped, and the finally block
          // ends the transaction without success so the partial write is rolled back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on both success and failure, so the transaction is always closed
          // and the connection is not left holding it.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Purchase> dataSource(final String memberId) {
    // Highest id first. For example, stored ids 3, 7 and 5 for the member come back as 7, 5, 3.
    // Because SELECT * is used, new columns in the table are picked up automatically, but
    // convertRows reads them only by the names it looks up.
    final String _sql = "SELECT * FROM purchase WHERE mId=? ORDER BY id DESC";
    // The query is acquired and bound once, here, and the same statement object is captured by
    // every data source the factory creates.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null memberId binds NULL, and in SQL `mId = NULL` is never true. So a null member yields
    // an empty history, not every purchase and not the rows with a NULL mId.
    if (memberId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, memberId);
    }
    // Each call to create gives a new LimitOffsetDataSource. All of them share the bound statement
    // from above, so the member filter stays the same across invalidations.
    return new DataSource.Factory<Integer, Purchase>() {
      @Override
      public LimitOffsetDataSource<Purchase> create() {
        // The paging source counts the matching rows and loads windows of them with LIMIT and
        // OFFSET added to the query. It watches the `purchase` table, so an insert there
        // invalidates the current source and paging asks the factory for a new one. `false` means
        // pages are not read inside a transaction.
        return new LimitOffsetDataSource<Purchase>(db, statement, false, true, "purchase") {
          @Override
          protected List<Purchase> convertRows(Cursor cursor) {
            // Column positions are found by name once per page, so the mapping does not depend on
            // the physical column order of SELECT *. A missing column makes getColumnIndexOrThrow
            // throw instead of reading the wrong data.
            final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
            final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(cursor, "payType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
            final int _cursorIndexOfCompleteOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "completeOrderId");
            final int _cursorIndexOfPurchaseDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseDatetime");
            final int _cursorIndexOfIsEGiftCard = CursorUtil.getColumnIndexOrThrow(cursor, "isEGiftCard");
            final int _cursorIndexOfMovieName = CursorUtil.getColumnIndexOrThrow(cursor, "movieName");
            final int _cursorIndexOfMovieAttrs = CursorUtil.getColumnIndexOrThrow(cursor, "movieAttrs");
            final int _cursorIndexOfCinemaName = CursorUtil.getColumnIndexOrThrow(cursor, "cinemaName");
            final int _cursorIndexOfHouseName = CursorUtil.getColumnIndexOrThrow(cursor, "houseName");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(cursor, "showTime");
            final int _cursorIndexOfTicketPrice = CursorUtil.getColumnIndexOrThrow(cursor, "ticketPrice");
            final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(cursor, "serviceCharge");
            final int _cursorIndexOfOfferInfo = CursorUtil.getColumnIndexOrThrow(cursor, "offerInfo");
            final int _cursorIndexOfCouponNames = CursorUtil.getColumnIndexOrThrow(cursor, "couponNames");
            final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(cursor, "promoCode");
            final int _cursorIndexOfPromoCodeId = CursorUtil.getColumnIndexOrThrow(cursor, "promoCodeId");
            final int _cursorIndexOfCinemaId = CursorUtil.getColumnIndexOrThrow(cursor, "cinemaId");
            final int _cursorIndexOfInsightSeatRemain = CursorUtil.getColumnIndexOrThrow(cursor, "insightSeatRemain");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            final int _cursorIndexOfMpsTransId = CursorUtil.getColumnIndexOrThrow(cursor, "mpsTransId");
            final int _cursorIndexOfVisaCheckoutCallID = CursorUtil.getColumnIndexOrThrow(cursor, "visaCheckoutCallID");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfEmailPromotion = CursorUtil.getColumnIndexOrThrow(cursor, "emailPromotion");
            final int _cursorIndexOfPurchaser = CursorUtil.getColumnIndexOrThrow(cursor, "purchaser");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(cursor, "fee");
            final int _cursorIndexOfCouponIds = CursorUtil.getColumnIndexOrThrow(cursor, "couponIds");
            final int _cursorIndexOfPromocodes = CursorUtil.getColumnIndexOrThrow(cursor, "promocodes");
            final int _cursorIndexOfSeat = CursorUtil.getColumnIndexOrThrow(cursor, "seat");
            final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(cursor, "cards");
            final int _cursorIndexOfDeductAmountByMethods = CursorUtil.getColumnIndexOrThrow(cursor, "deductAmountByMethods");
            final int _cursorIndexOfConcessionTicket = CursorUtil.getColumnIndexOrThrow(cursor, "concessionTicket");
            final int _cursorIndexOfAdultTicket = CursorUtil.getColumnIndexOrThrow(cursor, "adultTicket");
            // The list is presized to the page's row count, since every row becomes exactly one
            // Purchase.
            final List<Purchase> _result = new ArrayList<Purchase>(cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row of the page once
            // and an empty page returns an empty list.
            while(cursor.moveToNext()) {
              final Purchase _item;
              final String _tmpShowId;
              if (cursor.isNull(_cursorIndexOfShowId)) {
                _tmpShowId = null;
              } else {
                _tmpShowId = cursor.getString(_cursorIndexOfShowId);
              }
              final String _tmpPayType;
              if (cursor.isNull(_cursorIndexOfPayType)) {
                _tmpPayType = null;
              } else {
                _tmpPayType = cursor.getString(_cursorIndexOfPayType);
              }
              final long _tmpId;
              // id is read without a null check. The insert always supplies an id or lets the
              // database assign one, so the column holds a value.
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpMId;
              if (cursor.isNull(_cursorIndexOfMId)) {
                _tmpMId = null;
              } else {
                _tmpMId = cursor.getString(_cursorIndexOfMId);
              }
              final String _tmpCompleteOrderId;
              if (cursor.isNull(_cursorIndexOfCompleteOrderId)) {
                _tmpCompleteOrderId = null;
              } else {
                _tmpCompleteOrderId = cursor.getString(_cursorIndexOfCompleteOrderId);
              }
              // A boxed Long keeps a missing purchase time as null instead of turning it into 0.
              final Long _tmpPurchaseDatetime;
              if (cursor.isNull(_cursorIndexOfPurchaseDatetime)) {
                _tmpPurchaseDatetime = null;
              } else {
                _tmpPurchaseDatetime = cursor.getLong(_cursorIndexOfPurchaseDatetime);
              }
              final String _tmpIsEGiftCard;
              if (cursor.isNull(_cursorIndexOfIsEGiftCard)) {
                _tmpIsEGiftCard = null;
              } else {
                _tmpIsEGiftCard = cursor.getString(_cursorIndexOfIsEGiftCard);
              }
              final BasicPurchaseInfo _tmpBasicPurchaseInfo;
              // The basic-info object is rebuilt if any of its 14 columns is non-null. For
              // example, a row with only movieName set gives an object whose other 13 fields are
              // null. A row with all 14 NULL gives null, and this also happens when a non-null
              // object whose fields were all null was stored.
              if (!(cursor.isNull(_cursorIndexOfMovieName) && cursor.isNull(_cursorIndexOfMovieAttrs) && cursor.isNull(_cursorIndexOfCinemaName) && cursor.isNull(_cursorIndexOfHouseName) && cursor.isNull(_cursorIndexOfCategoryName) && cursor.isNull(_cursorIndexOfShowTime) && cursor.isNull(_cursorIndexOfTicketPrice) && cursor.isNull(_cursorIndexOfServiceCharge) && cursor.isNull(_cursorIndexOfOfferInfo) && cursor.isNull(_cursorIndexOfCouponNames) && cursor.isNull(_cursorIndexOfPromoCode) && cursor.isNull(_cursorIndexOfPromoCodeId) && cursor.isNull(_cursorIndexOfCinemaId) && cursor.isNull(_cursorIndexOfInsightSeatRemain))) {
                final Names _tmpMovieName;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfMovieName)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getString(_cursorIndexOfMovieName);
                }
                // The converter receives null when the column is NULL. What it returns in that
                // case decides whether movieName is null or an empty Names.
                _tmpMovieName = allTypeConverters.stringToName(_tmp);
                final String _tmpMovieAttrs;
                if (cursor.isNull(_cursorIndexOfMovieAttrs)) {
                  _tmpMovieAttrs = null;
                } else {
                  _tmpMovieAttrs = cursor.getString(_cursorIndexOfMovieAttrs);
                }
                final Names _tmpCinemaName;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfCinemaName)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfCinemaName);
                }
                _tmpCinemaName = allTypeConverters.stringToName(_tmp_1);
                final Names _tmpHouseName;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfHouseName)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfHouseName);
                }
                _tmpHouseName = allTypeConverters.stringToName(_tmp_2);
                final String _tmpCategoryName;
                if (cursor.isNull(_cursorIndexOfCategoryName)) {
                  _tmpCategoryName = null;
                } else {
                  _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpShowTime;
                if (cursor.isNull(_cursorIndexOfShowTime)) {
                  _tmpShowTime = null;
                } else {
                  _tmpShowTime = cursor.getString(_cursorIndexOfShowTime);
                }
                final String _tmpTicketPrice;
                if (cursor.isNull(_cursorIndexOfTicketPrice)) {
                  _tmpTicketPrice = null;
                } else {
                  _tmpTicketPrice = cursor.getString(_cursorIndexOfTicketPrice);
                }
                final String _tmpServiceCharge;
                if (cursor.isNull(_cursorIndexOfServiceCharge)) {
                  _tmpServiceCharge = null;
                } else {
                  _tmpServiceCharge = cursor.getString(_cursorIndexOfServiceCharge);
                }
                final List<String> _tmpOfferInfo;
                final String _tmp_3;
                if (cursor.isNull(_cursorIndexOfOfferInfo)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = cursor.getString(_cursorIndexOfOfferInfo);
                }
                _tmpOfferInfo = allTypeConverters.stringToStringList(_tmp_3);
                final List<Names> _tmpCouponNames;
                final String _tmp_4;
                if (cursor.isNull(_cursorIndexOfCouponNames)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = cursor.getString(_cursorIndexOfCouponNames);
                }
                _tmpCouponNames = allTypeConverters.stringToNamesList(_tmp_4);
                final String _tmpPromoCode;
                if (cursor.isNull(_cursorIndexOfPromoCode)) {
                  _tmpPromoCode = null;
                } else {
                  _tmpPromoCode = cursor.getString(_cursorIndexOfPromoCode);
                }
                final Integer _tmpPromoCodeId;
                if (cursor.isNull(_cursorIndexOfPromoCodeId)) {
                  _tmpPromoCodeId = null;
                } else {
                  // promoCodeId is read with getInt into an Integer, matching the Integer that was
                  // widened to long on write.
                  _tmpPromoCodeId = cursor.getInt(_cursorIndexOfPromoCodeId);
                }
                final String _tmpCinemaId;
                if (cursor.isNull(_cursorIndexOfCinemaId)) {
                  _tmpCinemaId = null;
                } else {
                  _tmpCinemaId = cursor.getString(_cursorIndexOfCinemaId);
                }
                final String _tmpInsightSeatRemain;
                if (cursor.isNull(_cursorIndexOfInsightSeatRemain)) {
                  _tmpInsightSeatRemain = null;
                } else {
                  _tmpInsightSeatRemain = cursor.getString(_cursorIndexOfInsightSeatRemain);
                }
                // The arguments follow the basic-info constructor's own order, which happens to
                // match the column order 8 to 21. A change to that constructor must be matched
                // here and in the second data source.
                _tmpBasicPurchaseInfo = new BasicPurchaseInfo(_tmpMovieName,_tmpMovieAttrs,_tmpCinemaName,_tmpHouseName,_tmpCategoryName,_tmpShowTime,_tmpTicketPrice,_tmpServiceCharge,_tmpOfferInfo,_tmpCouponNames,_tmpPromoCode,_tmpPromoCodeId,_tmpCinemaId,_tmpInsightSeatRemain);
              }  else  {
                _tmpBasicPurchaseInfo = null;
              }
              final PaymentInitBody _tmpPaymentInitBody;
              // The same any-non-null rule applies to the 12 payment columns, fee included. A
              // stored object with every nullable field null still comes back because its fee
              // column was written.
              if (!(cursor.isNull(_cursorIndexOfOrderId) && cursor.isNull(_cursorIndexOfMpsTransId) && cursor.isNull(_cursorIndexOfVisaCheckoutCallID) && cursor.isNull(_cursorIndexOfEmail) && cursor.isNull(_cursorIndexOfEmailPromotion) && cursor.isNull(_cursorIndexOfPurchaser) && cursor.isNull(_cursorIndexOfFee) && cursor.isNull(_cursorIndexOfCouponIds) && cursor.isNull(_cursorIndexOfPromocodes) && cursor.isNull(_cursorIndexOfSeat) && cursor.isNull(_cursorIndexOfCards) && cursor.isNull(_cursorIndexOfDeductAmountByMethods))) {
                final String _tmpOrderId;
                if (cursor.isNull(_cursorIndexOfOrderId)) {
                  _tmpOrderId = null;
                } else {
                  _tmpOrderId = cursor.getString(_cursorIndexOfOrderId);
                }
                final String _tmpMpsTransId;
                if (cursor.isNull(_cursorIndexOfMpsTransId)) {
                  _tmpMpsTransId = null;
                } else {
                  _tmpMpsTransId = cursor.getString(_cursorIndexOfMpsTransId);
                }
                final String _tmpVisaCheckoutCallID;
                if (cursor.isNull(_cursorIndexOfVisaCheckoutCallID)) {
                  _tmpVisaCheckoutCallID = null;
                } else {
                  _tmpVisaCheckoutCallID = cursor.getString(_cursorIndexOfVisaCheckoutCallID);
                }
                final String _tmpEmail;
                if (cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpEmailPromotion;
                if (cursor.isNull(_cursorIndexOfEmailPromotion)) {
                  _tmpEmailPromotion = null;
                } else {
                  _tmpEmailPromotion = cursor.getString(_cursorIndexOfEmailPromotion);
                }
                final String _tmpPurchaser;
                if (cursor.isNull(_cursorIndexOfPurchaser)) {
                  _tmpPurchaser = null;
                } else {
                  _tmpPurchaser = cursor.getString(_cursorIndexOfPurchaser);
                }
                final int _tmpFee;
                // fee is read with no null check. Within this branch at least one payment column
                // is non-null, which from this class's insert means the object existed and fee was
                // written.
                _tmpFee = cursor.getInt(_cursorIndexOfFee);
                final List<Integer> _tmpCouponIds;
                final String _tmp_5;
                if (cursor.isNull(_cursorIndexOfCouponIds)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = cursor.getString(_cursorIndexOfCouponIds);
                }
                _tmpCouponIds = allTypeConverters.stringToIntList(_tmp_5);
                final List<String> _tmpPromocodes;
                final String _tmp_6;
                if (cursor.isNull(_cursorIndexOfPromocodes)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = cursor.getString(_cursorIndexOfPromocodes);
                }
                _tmpPromocodes = allTypeConverters.stringToStringList(_tmp_6);
                final List<OrderSeat> _tmpSeat;
                final String _tmp_7;
                if (cursor.isNull(_cursorIndexOfSeat)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = cursor.getString(_cursorIndexOfSeat);
                }
                // Seats, cards and deduction amounts each come back through the converter paired
                // with the one used in bind. A NULL column passes a null string to that converter.
                _tmpSeat = allTypeConverters.stringToOrderList(_tmp_7);
                final List<CardInfo> _tmpCards;
                final String _tmp_8;
                if (cursor.isNull(_cursorIndexOfCards)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = cursor.getString(_cursorIndexOfCards);
                }
                _tmpCards = allTypeConverters.stringToCardList(_tmp_8);
                final List<AmountByMethods> _tmpDeductAmountByMethods;
                final String _tmp_9;
                if (cursor.isNull(_cursorIndexOfDeductAmountByMethods)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = cursor.getString(_cursorIndexOfDeductAmountByMethods);
                }
                _tmpDeductAmountByMethods = allTypeConverters.stringToAmountByMethodsList(_tmp_9);
                _tmpPaymentInitBody = new PaymentInitBody(_tmpOrderId,_tmpMpsTransId,_tmpVisaCheckoutCallID,_tmpEmail,_tmpEmailPromotion,_tmpPurchaser,_tmpFee,_tmpCouponIds,_tmpPromocodes,_tmpSeat,_tmpCards,_tmpDeductAmountByMethods);
              }  else  {
                _tmpPaymentInitBody = null;
              }
              final QRCodeInfo _tmpQrCodeInfo;
              // The QR object is rebuilt if either ticket column is non-null. For example, only an
              // adult ticket gives a QRCodeInfo with a null concession ticket.
              if (!(cursor.isNull(_cursorIndexOfConcessionTicket) && cursor.isNull(_cursorIndexOfAdultTicket))) {
                final QRTicketInfo _tmpConcessionTicket;
                final String _tmp_10;
                if (cursor.isNull(_cursorIndexOfConcessionTicket)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = cursor.getString(_cursorIndexOfConcessionTicket);
                }
                _tmpConcessionTicket = allTypeConverters.stringToQRTicketInfo(_tmp_10);
                final QRTicketInfo _tmpAdultTicket;
                final String _tmp_11;
                if (cursor.isNull(_cursorIndexOfAdultTicket)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = cursor.getString(_cursorIndexOfAdultTicket);
                }
                _tmpAdultTicket = allTypeConverters.stringToQRTicketInfo(_tmp_11);
                // The concession ticket comes first in the constructor, matching the column order
                // 34 then 35.
                _tmpQrCodeInfo = new QRCodeInfo(_tmpConcessionTicket,_tmpAdultTicket);
              }  else  {
                _tmpQrCodeInfo = null;
              }
              // The Purchase constructor takes its fields in a different order than the columns:
              // basic info, showId, payType, payment body, id, mId, completeOrderId,
              // purchaseDatetime, isEGiftCard, QR info. Swapping two of the String arguments would
              // compile but store values in the wrong fields.
              _item = new Purchase(_tmpBasicPurchaseInfo,_tmpShowId,_tmpPayType,_tmpPaymentInitBody,_tmpId,_tmpMId,_tmpCompleteOrderId,_tmpPurchaseDatetime,_tmpIsEGiftCard,_tmpQrCodeInfo);
              _result.add(_item);
            }
            // The page list goes back to the paging source, which hands it to the paged list in
            // the id-descending order of the query.
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Purchase> dataSource() {
    // Ordering by id descending keeps this list consistent with the per-member list, so one
    // member's entries appear in the same relative order in both.
    final String _sql = "SELECT * FROM purchase ORDER BY id DESC";
    // Zero arguments are declared because the query has no placeholders. The statement is still
    // created once and shared by every source this factory creates.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Purchase>() {
      @Override
      public LimitOffsetDataSource<Purchase> create() {
        // Each new source re-runs the count and page queries against the `purchase` table and is
        // invalidated by any change to it, such as an insert made through this class.
        return new LimitOffsetDataSource<Purchase>(db, statement, false, true, "purchase") {
          @Override
          protected List<Purchase> convertRows(Cursor cursor) {
            final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
            final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(cursor, "payType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
            final int _cursorIndexOfCompleteOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "completeOrderId");
            final int _cursorIndexOfPurchaseDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseDatetime");
            final int _cursorIndexOfIsEGiftCard = CursorUtil.getColumnIndexOrThrow(cursor, "isEGiftCard");
            final int _cursorIndexOfMovieName = CursorUtil.getColumnIndexOrThrow(cursor, "movieName");
            final int _cursorIndexOfMovieAttrs = CursorUtil.getColumnIndexOrThrow(cursor, "movieAttrs");
            final int _cursorIndexOfCinemaName = CursorUtil.getColumnIndexOrThrow(cursor, "cinemaName");
            final int _cursorIndexOfHouseName = CursorUtil.getColumnIndexOrThrow(cursor, "houseName");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(cursor, "showTime");
            final int _cursorIndexOfTicketPrice = CursorUtil.getColumnIndexOrThrow(cursor, "ticketPrice");
            final int _cursorIndexOfServiceCharge = CursorUtil.getColumnIndexOrThrow(cursor, "serviceCharge");
            final int _cursorIndexOfOfferInfo = CursorUtil.getColumnIndexOrThrow(cursor, "offerInfo");
            final int _cursorIndexOfCouponNames = CursorUtil.getColumnIndexOrThrow(cursor, "couponNames");
            final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(cursor, "promoCode");
            final int _cursorIndexOfPromoCodeId = CursorUtil.getColumnIndexOrThrow(cursor, "promoCodeId");
            final int _cursorIndexOfCinemaId = CursorUtil.getColumnIndexOrThrow(cursor, "cinemaId");
            final int _cursorIndexOfInsightSeatRemain = CursorUtil.getColumnIndexOrThrow(cursor, "insightSeatRemain");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
            final int _cursorIndexOfMpsTransId = CursorUtil.getColumnIndexOrThrow(cursor, "mpsTransId");
            final int _cursorIndexOfVisaCheckoutCallID = CursorUtil.getColumnIndexOrThrow(cursor, "visaCheckoutCallID");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfEmailPromotion = CursorUtil.getColumnIndexOrThrow(cursor, "emailPromotion");
            final int _cursorIndexOfPurchaser = CursorUtil.getColumnIndexOrThrow(cursor, "purchaser");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(cursor, "fee");
            final int _cursorIndexOfCouponIds = CursorUtil.getColumnIndexOrThrow(cursor, "couponIds");
            final int _cursorIndexOfPromocodes = CursorUtil.getColumnIndexOrThrow(cursor, "promocodes");
            final int _cursorIndexOfSeat = CursorUtil.getColumnIndexOrThrow(cursor, "seat");
            final int _cursorIndexOfCards = CursorUtil.getColumnIndexOrThrow(cursor, "cards");
            final int _cursorIndexOfDeductAmountByMethods = CursorUtil.getColumnIndexOrThrow(cursor, "deductAmountByMethods");
            final int _cursorIndexOfConcessionTicket = CursorUtil.getColumnIndexOrThrow(cursor, "concessionTicket");
            final int _cursorIndexOfAdultTicket = CursorUtil.getColumnIndexOrThrow(cursor, "adultTicket");
            // Presized to the page's row count; a page with no rows yields an empty list.
            final List<Purchase> _result = new ArrayList<Purchase>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Purchase _item;
              final String _tmpShowId;
              if (cursor.isNull(_cursorIndexOfShowId)) {
                _tmpShowId = null;
              } else {
                _tmpShowId = cursor.getString(_cursorIndexOfShowId);
              }
              final String _tmpPayType;
              if (cursor.isNull(_cursorIndexOfPayType)) {
                _tmpPayType = null;
              } else {
                _tmpPayType = cursor.getString(_cursorIndexOfPayType);
              }
              final long _tmpId;
              // As in the other source, id is read as a primitive without a null check.
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpMId;
              if (cursor.isNull(_cursorIndexOfMId)) {
                _tmpMId = null;
              } else {
                _tmpMId = cursor.getString(_cursorIndexOfMId);
              }
              final String _tmpCompleteOrderId;
              if (cursor.isNull(_cursorIndexOfCompleteOrderId)) {
                _tmpCompleteOrderId = null;
              } else {
                _tmpCompleteOrderId = cursor.getString(_cursorIndexOfCompleteOrderId);
              }
              final Long _tmpPurchaseDatetime;
              if (cursor.isNull(_cursorIndexOfPurchaseDatetime)) {
                _tmpPurchaseDatetime = null;
              } else {
                _tmpPurchaseDatetime = cursor.getLong(_cursorIndexOfPurchaseDatetime);
              }
              final String _tmpIsEGiftCard;
              if (cursor.isNull(_cursorIndexOfIsEGiftCard)) {
                _tmpIsEGiftCard = null;
              } else {
                _tmpIsEGiftCard = cursor.getString(_cursorIndexOfIsEGiftCard);
              }
              final BasicPurchaseInfo _tmpBasicPurchaseInfo;
              // Same rule as before: the basic info is null only when all 14 of its columns are
              // NULL.
              if (!(cursor.isNull(_cursorIndexOfMovieName) && cursor.isNull(_cursorIndexOfMovieAttrs) && cursor.isNull(_cursorIndexOfCinemaName) && cursor.isNull(_cursorIndexOfHouseName) && cursor.isNull(_cursorIndexOfCategoryName) && cursor.isNull(_cursorIndexOfShowTime) && cursor.isNull(_cursorIndexOfTicketPrice) && cursor.isNull(_cursorIndexOfServiceCharge) && cursor.isNull(_cursorIndexOfOfferInfo) && cursor.isNull(_cursorIndexOfCouponNames) && cursor.isNull(_cursorIndexOfPromoCode) && cursor.isNull(_cursorIndexOfPromoCodeId) && cursor.isNull(_cursorIndexOfCinemaId) && cursor.isNull(_cursorIndexOfInsightSeatRemain))) {
                final Names _tmpMovieName;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfMovieName)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getString(_cursorIndexOfMovieName);
                }
                _tmpMovieName = allTypeConverters.stringToName(_tmp);
                final String _tmpMovieAttrs;
                if (cursor.isNull(_cursorIndexOfMovieAttrs)) {
                  _tmpMovieAttrs = null;
                } else {
                  _tmpMovieAttrs = cursor.getString(_cursorIndexOfMovieAttrs);
                }
                final Names _tmpCinemaName;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfCinemaName)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfCinemaName);
                }
                _tmpCinemaName = allTypeConverters.stringToName(_tmp_1);
                final Names _tmpHouseName;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfHouseName)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfHouseName);
                }
                _tmpHouseName = allTypeConverters.stringToName(_tmp_2);
                final String _tmpCategoryName;
                if (cursor.isNull(_cursorIndexOfCategoryName)) {
                  _tmpCategoryName = null;
                } else {
                  _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
                }
                final String _tmpShowTime;
                if (cursor.isNull(_cursorIndexOfShowTime)) {
                  _tmpShowTime = null;
                } else {
                  _tmpShowTime = cursor.getString(_cursorIndexOfShowTime);
                }
                final String _tmpTicketPrice;
                if (cursor.isNull(_cursorIndexOfTicketPrice)) {
                  _tmpTicketPrice = null;
                } else {
                  _tmpTicketPrice = cursor.getString(_cursorIndexOfTicketPrice);
                }
                final String _tmpServiceCharge;
                if (cursor.isNull(_cursorIndexOfServiceCharge)) {
                  _tmpServiceCharge = null;
                } else {
                  _tmpServiceCharge = cursor.getString(_cursorIndexOfServiceCharge);
                }
                final List<String> _tmpOfferInfo;
                final String _tmp_3;
                if (cursor.isNull(_cursorIndexOfOfferInfo)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = cursor.getString(_cursorIndexOfOfferInfo);
                }
                _tmpOfferInfo = allTypeConverters.stringToStringList(_tmp_3);
                final List<Names> _tmpCouponNames;
                final String _tmp_4;
                if (cursor.isNull(_cursorIndexOfCouponNames)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = cursor.getString(_cursorIndexOfCouponNames);
                }
                _tmpCouponNames = allTypeConverters.stringToNamesList(_tmp_4);
                final String _tmpPromoCode;
                if (cursor.isNull(_cursorIndexOfPromoCode)) {
                  _tmpPromoCode = null;
                } else {
                  _tmpPromoCode = cursor.getString(_cursorIndexOfPromoCode);
                }
                final Integer _tmpPromoCodeId;
                if (cursor.isNull(_cursorIndexOfPromoCodeId)) {
                  _tmpPromoCodeId = null;
                } else {
                  _tmpPromoCodeId = cursor.getInt(_cursorIndexOfPromoCodeId);
                }
                final String _tmpCinemaId;
                if (cursor.isNull(_cursorIndexOfCinemaId)) {
                  _tmpCinemaId = null;
                } else {
                  _tmpCinemaId = cursor.getString(_cursorIndexOfCinemaId);
                }
                final String _tmpInsightSeatRemain;
                if (cursor.isNull(_cursorIndexOfInsightSeatRemain)) {
                  _tmpInsightSeatRemain = null;
                } else {
                  _tmpInsightSeatRemain = cursor.getString(_cursorIndexOfInsightSeatRemain);
                }
                _tmpBasicPurchaseInfo = new BasicPurchaseInfo(_tmpMovieName,_tmpMovieAttrs,_tmpCinemaName,_tmpHouseName,_tmpCategoryName,_tmpShowTime,_tmpTicketPrice,_tmpServiceCharge,_tmpOfferInfo,_tmpCouponNames,_tmpPromoCode,_tmpPromoCodeId,_tmpCinemaId,_tmpInsightSeatRemain);
              }  else  {
                _tmpBasicPurchaseInfo = null;
              }
              final PaymentInitBody _tmpPaymentInitBody;
              // Same 12-column check for the payment object, fee included.
              if (!(cursor.isNull(_cursorIndexOfOrderId) && cursor.isNull(_cursorIndexOfMpsTransId) && cursor.isNull(_cursorIndexOfVisaCheckoutCallID) && cursor.isNull(_cursorIndexOfEmail) && cursor.isNull(_cursorIndexOfEmailPromotion) && cursor.isNull(_cursorIndexOfPurchaser) && cursor.isNull(_cursorIndexOfFee) && cursor.isNull(_cursorIndexOfCouponIds) && cursor.isNull(_cursorIndexOfPromocodes) && cursor.isNull(_cursorIndexOfSeat) && cursor.isNull(_cursorIndexOfCards) && cursor.isNull(_cursorIndexOfDeductAmountByMethods))) {
                final String _tmpOrderId;
                if (cursor.isNull(_cursorIndexOfOrderId)) {
                  _tmpOrderId = null;
                } else {
                  _tmpOrderId = cursor.getString(_cursorIndexOfOrderId);
                }
                final String _tmpMpsTransId;
                if (cursor.isNull(_cursorIndexOfMpsTransId)) {
                  _tmpMpsTransId = null;
                } else {
                  _tmpMpsTransId = cursor.getString(_cursorIndexOfMpsTransId);
                }
                final String _tmpVisaCheckoutCallID;
                if (cursor.isNull(_cursorIndexOfVisaCheckoutCallID)) {
                  _tmpVisaCheckoutCallID = null;
                } else {
                  _tmpVisaCheckoutCallID = cursor.getString(_cursorIndexOfVisaCheckoutCallID);
                }
                final String _tmpEmail;
                if (cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpEmailPromotion;
                if (cursor.isNull(_cursorIndexOfEmailPromotion)) {
                  _tmpEmailPromotion = null;
                } else {
                  _tmpEmailPromotion = cursor.getString(_cursorIndexOfEmailPromotion);
                }
                final String _tmpPurchaser;
                if (cursor.isNull(_cursorIndexOfPurchaser)) {
                  _tmpPurchaser = null;
                } else {
                  _tmpPurchaser = cursor.getString(_cursorIndexOfPurchaser);
                }
                final int _tmpFee;
                // fee is taken with getInt, as the bind side always writes it alongside a non-null
                // payment object.
                _tmpFee = cursor.getInt(_cursorIndexOfFee);
                final List<Integer> _tmpCouponIds;
                final String _tmp_5;
                if (cursor.isNull(_cursorIndexOfCouponIds)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = cursor.getString(_cursorIndexOfCouponIds);
                }
                _tmpCouponIds = allTypeConverters.stringToIntList(_tmp_5);
                final List<String> _tmpPromocodes;
                final String _tmp_6;
                if (cursor.isNull(_cursorIndexOfPromocodes)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = cursor.getString(_cursorIndexOfPromocodes);
                }
                _tmpPromocodes = allTypeConverters.stringToStringList(_tmp_6);
                final List<OrderSeat> _tmpSeat;
                final String _tmp_7;
                if (cursor.isNull(_cursorIndexOfSeat)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = cursor.getString(_cursorIndexOfSeat);
                }
                _tmpSeat = allTypeConverters.stringToOrderList(_tmp_7);
                final List<CardInfo> _tmpCards;
                final String _tmp_8;
                if (cursor.isNull(_cursorIndexOfCards)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = cursor.getString(_cursorIndexOfCards);
                }
                _tmpCards = allTypeConverters.stringToCardList(_tmp_8);
                final List<AmountByMethods> _tmpDeductAmountByMethods;
                final String _tmp_9;
                if (cursor.isNull(_cursorIndexOfDeductAmountByMethods)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = cursor.getString(_cursorIndexOfDeductAmountByMethods);
                }
                _tmpDeductAmountByMethods = allTypeConverters.stringToAmountByMethodsList(_tmp_9);
                _tmpPaymentInitBody = new PaymentInitBody(_tmpOrderId,_tmpMpsTransId,_tmpVisaCheckoutCallID,_tmpEmail,_tmpEmailPromotion,_tmpPurchaser,_tmpFee,_tmpCouponIds,_tmpPromocodes,_tmpSeat,_tmpCards,_tmpDeductAmountByMethods);
              }  else  {
                _tmpPaymentInitBody = null;
              }
              final QRCodeInfo _tmpQrCodeInfo;
              // Either ticket column being non-null is enough to build the QR object.
              if (!(cursor.isNull(_cursorIndexOfConcessionTicket) && cursor.isNull(_cursorIndexOfAdultTicket))) {
                final QRTicketInfo _tmpConcessionTicket;
                final String _tmp_10;
                if (cursor.isNull(_cursorIndexOfConcessionTicket)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = cursor.getString(_cursorIndexOfConcessionTicket);
                }
                _tmpConcessionTicket = allTypeConverters.stringToQRTicketInfo(_tmp_10);
                final QRTicketInfo _tmpAdultTicket;
                final String _tmp_11;
                if (cursor.isNull(_cursorIndexOfAdultTicket)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = cursor.getString(_cursorIndexOfAdultTicket);
                }
                _tmpAdultTicket = allTypeConverters.stringToQRTicketInfo(_tmp_11);
                _tmpQrCodeInfo = new QRCodeInfo(_tmpConcessionTicket,_tmpAdultTicket);
              }  else  {
                _tmpQrCodeInfo = null;
              }
              // Same constructor order as in the member-filtered source: nested objects and
              // scalars interleaved, not in column order.
              _item = new Purchase(_tmpBasicPurchaseInfo,_tmpShowId,_tmpPayType,_tmpPaymentInitBody,_tmpId,_tmpMId,_tmpCompleteOrderId,_tmpPurchaseDatetime,_tmpIsEGiftCard,_tmpQrCodeInfo);
              _result.add(_item);
            }
            // Returns one Purchase per row in the page, in query order.
            return _result;
          }
        };
      }
    };
  }

  // Returns an empty list: the converter object is built inside this class with new, so the
  // database needs no externally supplied converter instances for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
