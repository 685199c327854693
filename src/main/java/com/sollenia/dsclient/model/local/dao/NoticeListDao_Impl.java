/*
 * Caches notices per phone in the noticeEntity table through Room. insertAll writes a whole list
 * with INSERT OR REPLACE inside one transaction; deleteAll removes the rows of one phone; getAll
 * reads them back and copies each column into a new NoticeEntity through its setters. The
 * constructor builds the reusable insert adapter and delete statement once, and every method first
 * runs Room's check against an active suspending transaction. A null phone binds SQL NULL, and
 * `phone = NULL` is never true in SQL, so deleteAll(null) deletes nothing and getAll(null) returns
 * an empty list.
 */
package com.sollenia.dsclient.model.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sollenia.dsclient.model.local.entity.NoticeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Notices cached per phone: reads and deletes are scoped by the phone column, like the banner and
 * icon tables beside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoticeListDao_Impl implements NoticeListDao {
  // The database the transactions begin and end on, and where the queries run.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insertAll; it runs the INSERT OR REPLACE
  // statement once per entity, so a row clashing with an existing key replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<NoticeEntity> __insertionAdapterOfNoticeEntity;

  // Compiled once and acquired for each deleteAll call; the release in finally lets the next call
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NoticeListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoticeEntity = new EntityInsertionAdapter<NoticeEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices: uid 1, phone 2, through visiableTime at 9.
        return "INSERT OR REPLACE INTO `noticeEntity` (`uid`,`phone`,`address`,`content`,`coverUrl`,`id`,`title`,`type`,`visiableTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoticeEntity value) {
        // Each of the nine fields follows the same rule: null binds SQL NULL, anything else binds
        // the string at that field's fixed index.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverUrl());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getVisiableTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVisiableTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The phone placeholder is bound fresh on each acquire, so one compiled statement serves
        // every phone.
        final String _query = "DELETE FROM noticeEntity WHERE phone = ?";
        return _query;
      }
    };
  }

  // One transaction for the whole list: a failing row rolls back the rows already written.
  @Override
  public void insertAll(List<NoticeEntity> list) {
    // Throws when called while a suspending transaction is active, because this blocking
    // transaction would not take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing, and the empty transaction still commits.
      __insertionAdapterOfNoticeEntity.insert(list);
      // Without this mark, endTransaction rolls back every row written above.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(String userPhone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // Null binds SQL NULL; `phone = NULL` matches no row, so a null phone deletes nothing.
    if (userPhone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userPhone);
    }
    // Binding happens before the transaction opens; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      // Executes the delete and returns the number of rows removed; deleteAll discards that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement comes back even when the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // No ORDER BY: rows come back in no guaranteed order; no match gives an empty list.
  @Override
  public List<NoticeEntity> getAll(String userPhone) {
    final String _sql = "SELECT * FROM noticeEntity WHERE phone = ?";
    // The 1 is the count of bind arguments the query holds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPhone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter; a missing column throws here.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVisiableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visiableTime");
      // The cursor's row count sizes the list up front; zero matching rows gives an empty list.
      final List<NoticeEntity> _result = new ArrayList<NoticeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NoticeEntity _item;
        _item = new NoticeEntity();
        final String _tmpUid;
        // A NULL column reads back as null, the mirror of the null binding on insert.
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpVisiableTime;
        _tmpVisiableTime = _cursor.getString(_cursorIndexOfVisiableTime);
        _item.setVisiableTime(_tmpVisiableTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned in finally, even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
