/*
 * Room DAO for app icon rows, where the phone argument limits deletes and reads to one phone's
 * rows.
 */
package com.sollenia.dsclient.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollenia.dsclient.model.local.entity.NewAppIconEntity

@Dao
interface AppIconListDao {

    /**
     * With REPLACE, a row whose uid already exists is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<NewAppIconEntity>)

    @Query("DELETE FROM AppIconEntity WHERE phone= :userPhone")
    fun deleteAll(userPhone: String)

    @Query("SELECT * FROM AppIconEntity WHERE phone= :userPhone")
    fun getAll(userPhone: String): List<NewAppIconEntity>

}
