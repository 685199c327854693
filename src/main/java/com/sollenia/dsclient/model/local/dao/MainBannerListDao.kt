/*
 * Room DAO for banner rows, where each query touches only rows whose phone column matches the
 * given value.
 */
package com.sollenia.dsclient.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sollenia.dsclient.model.local.entity.MainBannerEntity

@Dao
interface MainBannerListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<MainBannerEntity>)

    /**
     * Removes only this phone's banners, and other phones' rows stay.
     */
    @Query("DELETE FROM MainBannerEntity WHERE phone= :userPhone")
    fun deleteAll(userPhone: String)

    @Query("SELECT * FROM MainBannerEntity WHERE phone= :userPhone")
    fun getAll(userPhone: String): List<MainBannerEntity>
}
