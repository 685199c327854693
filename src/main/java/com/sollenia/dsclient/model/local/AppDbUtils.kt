/*
 * Runs a caller-supplied database job on RxJava's io scheduler and hands its return value back to
 * the same caller on the Android main thread. Each entry point builds a one-shot Observable that
 * calls run() once, emits what it returns and completes; the observer then passes that value to
 * result(). The four entry points differ only in element type, and the three list readers also log
 * the list as JSON. Any error from run() is logged and then leads to localDbError, which deletes
 * the local database files, and result() is not called.
 */
package com.sollenia.dsclient.model.local

import android.os.Build
import com.google.gson.Gson
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.model.local.entity.MainBannerEntity
import com.sollenia.dsclient.model.local.entity.NewAppIconEntity
import com.sollenia.dsclient.model.local.entity.NoticeEntity
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

object AppDbUtils {

    /**
     * Because run() executes on an io thread, it may make blocking Room calls, while result() runs
     * on the main thread. A null returned from run() is turned by RxJava into an error, so it also
     * ends in localDbError.
     */
    fun appDataSave(lis: runRxJavaDoNextMethodInterface<Any>) {
        Observable.create(ObservableOnSubscribe<Any> { emitter ->
            if (!emitter.isDisposed) {
                emitter.onNext(lis.run())
                emitter.onComplete()
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Any) {
                    lis.result(t)
                }

                // The throwable itself is not logged. Any failure, whatever its cause, deletes the
                // database files.
                override fun onError(e: Throwable) {
                    LogUtils.e("AppDbUtils-appDataSave-onError", "")
                    localDbError()
                }

                override fun onComplete() {

                }
            })
    }

    fun appIconGetAll(lis: runRxJavaDoNextMethodInterface<List<NewAppIconEntity>>) {
        Observable.create(ObservableOnSubscribe<List<NewAppIconEntity>> { emitter ->
            if (!emitter.isDisposed) {
                emitter.onNext(lis.run())
                emitter.onComplete()
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<NewAppIconEntity>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: List<NewAppIconEntity>) {
                    // Gson serialises the whole list on the main thread on every read; an empty
                    // list is logged as "[]".
                    LogUtils.e("AppDbUtils-appIconGetAll", Gson().toJson(t))
                    lis.result(t)
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("AppDbUtils-appIconGetAll-onError", "")
                    localDbError()
                }

                override fun onComplete() {

                }
            })
    }

    fun mainBannerGetAll(lis: runRxJavaDoNextMethodInterface<List<MainBannerEntity>>) {
        Observable.create(ObservableOnSubscribe<List<MainBannerEntity>> { emitter ->
            if (!emitter.isDisposed) {
                emitter.onNext(lis.run())
                emitter.onComplete()
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<MainBannerEntity>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: List<MainBannerEntity>) {
                    LogUtils.e("AppDbUtils-mainBannerGetAll", Gson().toJson(t))
                    lis.result(t)
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("AppDbUtils-mainBannerGetAll-onError", "")
                    localDbError()
                }

                override fun onComplete() {

                }
            })
    }
    fun mainNoticeGetAll(lis: runRxJavaDoNextMethodInterface<List<NoticeEntity>>) {
        Observable.create(ObservableOnSubscribe<List<NoticeEntity>> { emitter ->
            if (!emitter.isDisposed) {
                emitter.onNext(lis.run())
                emitter.onComplete()
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<NoticeEntity>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: List<NoticeEntity>) {
                    LogUtils.e("AppDbUtils-mainNoticeGetAll", Gson().toJson(t))
                    lis.result(t)
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("AppDbUtils-mainNoticeGetAll-onError", "")
                    localDbError()
                }

                override fun onComplete() {

                }
            })
    }


    /**
     * Deletes every file in the app's database folder whose name contains the database name
     * constant. Side files therefore go as well: with a constant X, "X.db", "X.db-wal" and
     * "X.db-shm" all match. Each file's delete result is only logged.
     */
    fun localDbError(){
        // getDataDir exists only from API 24, so older versions locate the files through
        // databaseList and getDatabasePath instead.
        if(  Build.VERSION.SDK_INT >= 24){
            try {
                val file = File(WanApp.instance().getDataDir(), "databases")
                // If the folder is missing, listFiles() returns null; the loop then throws, the
                // catch below absorbs it, and nothing is deleted.
                val listFile = file.listFiles()
                for (af in listFile) {
                    val name = af.getName()
                    if (name.contains(Constants.LOCAL_SAVE_APP_DATA_DB_NAME)) {
                        LogUtils.e("AppDbUtils-localDbError delete", af.absolutePath+ "="+af.delete())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }else{
            try {
                //获取数据库的名字
                val datbases = WanApp.instance().databaseList()
                // databaseList gives the names of the app's private database files, and
                // getDatabasePath resolves each name to a full path.
                for (database in datbases) {
                    //名字包含本地数据库名时删除
                    if (database.contains(Constants.LOCAL_SAVE_APP_DATA_DB_NAME)) {
                        //获取路径
                        val file = WanApp.instance().getDatabasePath(database)
                        //文件存在时删除
                        if (null != file && file.exists()) {
                            LogUtils.e("AppDbUtils-localDbError delete", file.absolutePath+ "="+file.delete())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * run() is the work done off the main thread, and result() receives its return value on the
     * main thread. The type T ties the two together, so each entry point fixes what run() must
     * return.
     */
    interface runRxJavaDoNextMethodInterface<T> {
        fun run(): T

        fun result(t: T)     //回调

    }


}
