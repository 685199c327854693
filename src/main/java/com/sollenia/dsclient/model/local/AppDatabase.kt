/*
 * Declares the Room database that stores app icon, main banner and notice entities, and hands out
 * one shared instance that is built the first time it is asked for. Callers reach the tables only
 * through the three abstract DAO accessors, which Room implements.
 */
package com.sollenia.dsclient.model.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.model.local.dao.AppIconListDao
import com.sollenia.dsclient.model.local.dao.MainBannerListDao
import com.sollenia.dsclient.model.local.dao.NoticeListDao
import com.sollenia.dsclient.model.local.entity.MainBannerEntity
import com.sollenia.dsclient.model.local.entity.NewAppIconEntity
import com.sollenia.dsclient.model.local.entity.NoticeEntity

@Database(entities = [NewAppIconEntity::class, MainBannerEntity::class, NoticeEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    var isOpenDbData : Boolean = true
    abstract fun applistDao(): AppIconListDao
    abstract fun mainBannerlistDao(): MainBannerListDao
    abstract fun noticelistDao(): NoticeListDao

    companion object {
        /**
         * Volatile makes an instance written by one thread visible to another thread's unlocked
         * null check.
         */
        @Volatile
        private var dbInstance: AppDatabase? = null
        /**
         * Double-checked locking: once the instance is built, the first read skips the lock. The
         * second read inside synchronized stops two threads that both saw null from each building
         * a database.
         */
        fun getInstance(): AppDatabase =
            dbInstance ?: synchronized(this) {
                dbInstance ?: buildDatabase(WanApp.instance()).also { dbInstance = it }
            }


        /**
         * The file is named after the shared constant plus ".db", and is declared as version 1
         * with no migrations added. Using applicationContext ties the singleton to the process
         * lifetime rather than to any one component.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext,
                AppDatabase::class.java, Constants.LOCAL_SAVE_APP_DATA_DB_NAME+".db")
                .build()


    }


}
