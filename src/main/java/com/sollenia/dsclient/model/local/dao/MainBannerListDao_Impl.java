/*
 * Stores and reads rows of the mainBannerEntity table through a RoomDatabase, and reads and
 * deletes are filtered on the phone column. The constructor creates an insertion adapter that
 * binds 18 banner properties to an INSERT OR REPLACE, plus a shared DELETE statement, and both are
 * reused for the life of the object. insertAll writes a whole list in one transaction, deleteAll
 * clears one phone's rows in its own transaction, and getAll rebuilds MainBannerEntity objects
 * from the matching rows.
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

import com.sollenia.dsclient.model.local.entity.MainBannerEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainBannerListDao_Impl implements MainBannerListDao {
  // Database that supplies the transactions and connections for all three methods.
  private final RoomDatabase __db;

  // Built once; it turns each MainBannerEntity into one execution of the INSERT below.
  private final EntityInsertionAdapter<MainBannerEntity> __insertionAdapterOfMainBannerEntity;

  // Reused DELETE statement; every deleteAll call acquires it and releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MainBannerListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainBannerEntity = new EntityInsertionAdapter<MainBannerEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list, from uid at 1 through visiableTimeEnd at
        // 18, and bind must use the same numbering. OR REPLACE overwrites a row that clashes with
        // an existing unique key rather than failing.
        return "INSERT OR REPLACE INTO `mainBannerEntity` (`uid`,`phone`,`id`,`appnum`,`chartName`,`coverUrl`,`h5Address`,`jumpType`,`kind`,`miniAddress`,`miniAppid`,`miniOrgid`,`orderNum`,`projectIds`,`showPage`,`visiableIdentity`,`visiableTimeBegin`,`visiableTimeEnd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MainBannerEntity value) {
        // Nullable strings are bound as SQL NULL when absent, because bindString cannot take null;
        // every string column below follows this pattern.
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
        // id is bound as a number with no null branch, so its column always gets a value; orderNum
        // at position 13 is handled the same way.
        stmt.bindLong(3, value.getId());
        if (value.getAppnum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppnum());
        }
        if (value.getChartName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChartName());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverUrl());
        }
        if (value.getH5Address() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getH5Address());
        }
        if (value.getJumpType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getJumpType());
        }
        if (value.getKind() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKind());
        }
        if (value.getMiniAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMiniAddress());
        }
        if (value.getMiniAppid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMiniAppid());
        }
        if (value.getMiniOrgid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMiniOrgid());
        }
        stmt.bindLong(13, value.getOrderNum());
        if (value.getProjectIds() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProjectIds());
        }
        if (value.getShowPage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShowPage());
        }
        if (value.getVisiableIdentity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVisiableIdentity());
        }
        if (value.getVisiableTimeBegin() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVisiableTimeBegin());
        }
        if (value.getVisiableTimeEnd() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVisiableTimeEnd());
        }
      }
    };
    // Filters on phone alone, so one call clears every banner stored under that phone.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mainBannerEntity WHERE phone = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<MainBannerEntity> entities) {
    __db.assertNotSuspendingTransaction();
    // All rows share one transaction, so a failure part way through leaves the table unchanged,
    // because setTransactionSuccessful is never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMainBannerEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(String phone) {
    __db.assertNotSuspendingTransaction();
    // The statement is handed back in finally, after endTransaction, so it is released on failure
    // too and is free for the next call to rebind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // With a null phone the DELETE compares phone = NULL, which SQL never treats as true, so no
    // rows are removed.
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MainBannerEntity> getAll(String phone) {
    final String _sql = "SELECT * FROM mainBannerEntity WHERE phone = ?";
    // Pooled query with one argument slot, returned to the pool in the finally block; it must not
    // be touched after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name before the loop, so a table missing any of these
      // columns fails fast with an exception.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppnum = CursorUtil.getColumnIndexOrThrow(_cursor, "appnum");
      final int _cursorIndexOfChartName = CursorUtil.getColumnIndexOrThrow(_cursor, "chartName");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfH5Address = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Address");
      final int _cursorIndexOfJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpType");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfMiniAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "miniAddress");
      final int _cursorIndexOfMiniAppid = CursorUtil.getColumnIndexOrThrow(_cursor, "miniAppid");
      final int _cursorIndexOfMiniOrgid = CursorUtil.getColumnIndexOrThrow(_cursor, "miniOrgid");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfProjectIds = CursorUtil.getColumnIndexOrThrow(_cursor, "projectIds");
      final int _cursorIndexOfShowPage = CursorUtil.getColumnIndexOrThrow(_cursor, "showPage");
      final int _cursorIndexOfVisiableIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "visiableIdentity");
      final int _cursorIndexOfVisiableTimeBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "visiableTimeBegin");
      final int _cursorIndexOfVisiableTimeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "visiableTimeEnd");
      // Presized to the row count; a null phone or an unknown phone gives an empty list, not null.
      final List<MainBannerEntity> _result = new ArrayList<MainBannerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MainBannerEntity _item;
        _item = new MainBannerEntity();
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final int _tmpId;
        // id and orderNum are read with getInt, which matches how bind stored them as numbers.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAppnum;
        _tmpAppnum = _cursor.getString(_cursorIndexOfAppnum);
        _item.setAppnum(_tmpAppnum);
        final String _tmpChartName;
        _tmpChartName = _cursor.getString(_cursorIndexOfChartName);
        _item.setChartName(_tmpChartName);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
        final String _tmpH5Address;
        _tmpH5Address = _cursor.getString(_cursorIndexOfH5Address);
        _item.setH5Address(_tmpH5Address);
        final String _tmpJumpType;
        _tmpJumpType = _cursor.getString(_cursorIndexOfJumpType);
        _item.setJumpType(_tmpJumpType);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpMiniAddress;
        _tmpMiniAddress = _cursor.getString(_cursorIndexOfMiniAddress);
        _item.setMiniAddress(_tmpMiniAddress);
        final String _tmpMiniAppid;
        _tmpMiniAppid = _cursor.getString(_cursorIndexOfMiniAppid);
        _item.setMiniAppid(_tmpMiniAppid);
        final String _tmpMiniOrgid;
        _tmpMiniOrgid = _cursor.getString(_cursorIndexOfMiniOrgid);
        _item.setMiniOrgid(_tmpMiniOrgid);
        final int _tmpOrderNum;
        _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        _item.setOrderNum(_tmpOrderNum);
        final String _tmpProjectIds;
        _tmpProjectIds = _cursor.getString(_cursorIndexOfProjectIds);
        _item.setProjectIds(_tmpProjectIds);
        final String _tmpShowPage;
        _tmpShowPage = _cursor.getString(_cursorIndexOfShowPage);
        _item.setShowPage(_tmpShowPage);
        final String _tmpVisiableIdentity;
        _tmpVisiableIdentity = _cursor.getString(_cursorIndexOfVisiableIdentity);
        _item.setVisiableIdentity(_tmpVisiableIdentity);
        final String _tmpVisiableTimeBegin;
        _tmpVisiableTimeBegin = _cursor.getString(_cursorIndexOfVisiableTimeBegin);
        _item.setVisiableTimeBegin(_tmpVisiableTimeBegin);
        final String _tmpVisiableTimeEnd;
        _tmpVisiableTimeEnd = _cursor.getString(_cursorIndexOfVisiableTimeEnd);
        _item.setVisiableTimeEnd(_tmpVisiableTimeEnd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a setter throws, so on every path the cursor is closed and the pooled query
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
