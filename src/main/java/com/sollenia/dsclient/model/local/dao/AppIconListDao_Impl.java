/*
 * Stores and reads rows of the newAppIconEntity table through a RoomDatabase, and every read and
 * delete is filtered on the phone column. The constructor builds two objects once and keeps them
 * in final fields for every later call: an insertion adapter, whose bind step copies 27 entity
 * properties into the INSERT's placeholders, and a shared DELETE statement. insertAll runs the
 * adapter over a list inside one transaction. deleteAll binds a phone and runs the shared DELETE
 * in its own transaction. getAll maps each matching cursor row back onto a new NewAppIconEntity
 * through its setters.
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

import com.sollenia.dsclient.model.local.entity.NewAppIconEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppIconListDao_Impl implements AppIconListDao {
  // Database handle that owns the transactions and connections every method here uses; it is
  // supplied by the caller and never replaced.
  private final RoomDatabase __db;

  // Built once in the constructor; it compiles the INSERT OR REPLACE and binds it for each entity
  // passed to insertAll.
  private final EntityInsertionAdapter<NewAppIconEntity> __insertionAdapterOfNewAppIconEntity;

  // Single DELETE statement reused across deleteAll calls; each call must acquire it and then
  // release it, so the next call can bind its own phone.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppIconListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewAppIconEntity = new EntityInsertionAdapter<NewAppIconEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions used in bind, from uid at 1 and
        // phone at 2 through hasReadPoint at 27. OR REPLACE means a row that clashes with an
        // existing unique key overwrites that row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `newAppIconEntity` (`uid`,`phone`,`appName`,`iconSrc`,`bigIconUrl`,`smallIconUrl`,`appCode`,`pageCode`,`url`,`hotline`,`hotlineBlankMsg`,`bindHouseFlag`,`isShowLine`,`remark`,`radiusType`,`fileName`,`fileUrl`,`describe`,`kind`,`linkUrl`,`orderNum`,`projectId`,`showPage`,`state`,`type`,`version`,`hasReadPoint`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewAppIconEntity value) {
        // Each string property is bound as SQL NULL when absent, because bindString cannot take a
        // null value; the same pattern repeats for every nullable column below.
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
        if (value.getAppName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppName());
        }
        if (value.getIconSrc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconSrc());
        }
        if (value.getBigIconUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBigIconUrl());
        }
        if (value.getSmallIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSmallIconUrl());
        }
        if (value.getAppCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppCode());
        }
        if (value.getPageCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPageCode());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getHotline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHotline());
        }
        if (value.getHotlineBlankMsg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHotlineBlankMsg());
        }
        if (value.getBindHouseFlag() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBindHouseFlag());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0, and getAll turns them
        // back with a non-zero test.
        final int _tmp;
        _tmp = value.isShowLine() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRemark());
        }
        if (value.getRadiusType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRadiusType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFileName());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFileUrl());
        }
        if (value.getDescribe() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDescribe());
        }
        if (value.getKind() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getKind());
        }
        if (value.getLinkUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLinkUrl());
        }
        // orderNum is bound as a number with no null check, so its column always receives a value.
        stmt.bindLong(21, value.getOrderNum());
        if (value.getProjectId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProjectId());
        }
        if (value.getShowPage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getShowPage());
        }
        if (value.getState() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getState());
        }
        if (value.getType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getType());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVersion());
        }
        // hasReadPoint uses the same 1/0 encoding as isShowLine and fills the last placeholder,
        // 27.
        final int _tmp_1;
        _tmp_1 = value.getHasReadPoint() ? 1 : 0;
        stmt.bindLong(27, _tmp_1);
      }
    };
    // Matches on phone only, so one call removes every icon row stored under that phone.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM newAppIconEntity WHERE phone = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<NewAppIconEntity> gIconItemEntities) {
    // Checks that the call is not made inside a suspending transaction before a blocking one is
    // opened.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful and none of the rows are kept. An empty list commits with no
    // change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewAppIconEntity.insert(gIconItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(String phone) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, which is released only in the finally block after the
    // transaction ends, so a failing delete still hands it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null phone binds NULL, and in SQL phone = NULL is never true, so nothing is deleted in
    // that case.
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
  public List<NewAppIconEntity> getAll(String phone) {
    // Uses the same phone filter as deleteAll; a null phone is bound as NULL and, because phone =
    // NULL never matches, yields an empty list.
    final String _sql = "SELECT * FROM newAppIconEntity WHERE phone = ?";
    // Borrows a pooled query with one argument slot; it goes back to the pool in the finally block
    // below and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor is read directly and closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the table's column order; a missing column throws here instead of filling a
      // wrong field.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfIconSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSrc");
      final int _cursorIndexOfBigIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigIconUrl");
      final int _cursorIndexOfSmallIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallIconUrl");
      final int _cursorIndexOfAppCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appCode");
      final int _cursorIndexOfPageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCode");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHotline = CursorUtil.getColumnIndexOrThrow(_cursor, "hotline");
      final int _cursorIndexOfHotlineBlankMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "hotlineBlankMsg");
      final int _cursorIndexOfBindHouseFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "bindHouseFlag");
      final int _cursorIndexOfIsShowLine = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowLine");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfRadiusType = CursorUtil.getColumnIndexOrThrow(_cursor, "radiusType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfShowPage = CursorUtil.getColumnIndexOrThrow(_cursor, "showPage");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfHasReadPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReadPoint");
      // Sized from the cursor's row count, because the loop adds exactly one entity per matching
      // row.
      final List<NewAppIconEntity> _result = new ArrayList<NewAppIconEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewAppIconEntity _item;
        // Each row gets a new entity filled through setters, so the entity needs a no-argument
        // constructor.
        _item = new NewAppIconEntity();
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpAppName;
        _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        _item.setAppName(_tmpAppName);
        final String _tmpIconSrc;
        _tmpIconSrc = _cursor.getString(_cursorIndexOfIconSrc);
        _item.setIconSrc(_tmpIconSrc);
        final String _tmpBigIconUrl;
        _tmpBigIconUrl = _cursor.getString(_cursorIndexOfBigIconUrl);
        _item.setBigIconUrl(_tmpBigIconUrl);
        final String _tmpSmallIconUrl;
        _tmpSmallIconUrl = _cursor.getString(_cursorIndexOfSmallIconUrl);
        _item.setSmallIconUrl(_tmpSmallIconUrl);
        final String _tmpAppCode;
        _tmpAppCode = _cursor.getString(_cursorIndexOfAppCode);
        _item.setAppCode(_tmpAppCode);
        final String _tmpPageCode;
        _tmpPageCode = _cursor.getString(_cursorIndexOfPageCode);
        _item.setPageCode(_tmpPageCode);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpHotline;
        _tmpHotline = _cursor.getString(_cursorIndexOfHotline);
        _item.setHotline(_tmpHotline);
        final String _tmpHotlineBlankMsg;
        _tmpHotlineBlankMsg = _cursor.getString(_cursorIndexOfHotlineBlankMsg);
        _item.setHotlineBlankMsg(_tmpHotlineBlankMsg);
        final String _tmpBindHouseFlag;
        _tmpBindHouseFlag = _cursor.getString(_cursorIndexOfBindHouseFlag);
        _item.setBindHouseFlag(_tmpBindHouseFlag);
        final boolean _tmpIsShowLine;
        final int _tmp;
        // Reverses the 1/0 encoding from bind: a stored 1 gives true, 0 gives false, and any other
        // non-zero value also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsShowLine);
        _tmpIsShowLine = _tmp != 0;
        _item.setShowLine(_tmpIsShowLine);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpRadiusType;
        _tmpRadiusType = _cursor.getString(_cursorIndexOfRadiusType);
        _item.setRadiusType(_tmpRadiusType);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        _item.setFileUrl(_tmpFileUrl);
        final String _tmpDescribe;
        _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
        _item.setDescribe(_tmpDescribe);
        final String _tmpKind;
        _tmpKind = _cursor.getString(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpLinkUrl;
        _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        _item.setLinkUrl(_tmpLinkUrl);
        final int _tmpOrderNum;
        // Read with getInt, which matches the numeric binding of orderNum at insert time.
        _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        _item.setOrderNum(_tmpOrderNum);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _item.setProjectId(_tmpProjectId);
        final String _tmpShowPage;
        _tmpShowPage = _cursor.getString(_cursorIndexOfShowPage);
        _item.setShowPage(_tmpShowPage);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final boolean _tmpHasReadPoint;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasReadPoint);
        _tmpHasReadPoint = _tmp_1 != 0;
        _item.setHasReadPoint(_tmpHasReadPoint);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws, so neither is
      // leaked.
      _cursor.close();
      _statement.release();
    }
  }
}
