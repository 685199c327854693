/*
 * Room DAO for notice rows, where calling deleteAll before insertAll replaces one phone's stored
 * notices without touching others.
 */
package com.sollenia.dsclient.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollenia.dsclient.model.local.entity.NoticeEntity

@Dao
interface NoticeListDao {

    /**
     * A uid clash overwrites the stored row rather than throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<NoticeEntity>)

    @Query("DELETE FROM NoticeEntity WHERE phone= :userPhone")
    fun deleteAll(userPhone: String)

    @Query("SELECT * FROM NoticeEntity WHERE phone= :userPhone")
    fun getAll(userPhone: String): List<NoticeEntity>

}
