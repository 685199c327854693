/*
 * Collects app-wide helpers on one singleton object. They launch system screens, read the package
 * version, load, rotate, compress and save bitmaps, and build the query strings appended to in-app
 * web page URLs. They also derive activity filter parameters from cached house data and run one
 * shared countdown timer. The URL builders read PrefsUtils, PrefsNewUtils and MemCache at call
 * time, so their output follows whatever login, location and house data was cached last. The photo
 * flows decode and compress on an RxJava IO thread, upload through upImage, and report to a
 * SmartTakePhotoInterface. The timer functions share mutable fields, so startCountDownTimer and
 * clearTimer work as a pair over one process-wide countdown.
 */
package com.sollenia.dsclient.helper.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hx.commlibrary.utilslibrary.utils.oss.AliOssUtil
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.model.data.CommonBeanDTO
import com.sollenia.dsclient.model.data.ResponeUniteUserAccessTokenBean
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean
import com.sollenia.dsclient.model.data.SplashUniteBean
import com.sollenia.dsclient.pushchanel.ChannelEnvUtils
import com.sollenia.dsclient.utils.AppBitmapUtils
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.util.TextUtils as ViewTextUtils
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.regex.Pattern
import java.lang.reflect.Field

import org.json.JSONObject

/**
 * As a Kotlin object, every field below exists once per process, so the timer state is shared by
 * every caller of startCountDownTimer.
 */
object Utils {


    /**
     * Picks the settings screen by channel. When ChannelEnvUtils reports one specific channel
     * constant, it opens a vendor permission screen through an explicit component. Otherwise it
     * opens the standard application details page for this package. Any failure, such as a missing
     * activity, is printed and swallowed.
     */
    fun startAppSettings() {
        try {
            if (TextUtils.equals(ChannelEnvUtils.getChennelEnvForPhone(), ChannelEnvUtils.TYPE_HUA_WEI)) {

                // The string passed here becomes the Intent action, but the explicit component set
                // below decides which activity opens.
                var intent = Intent(WanApp.instance().packageName);
                // Needed because the start comes from the application instance rather than an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                var comp = ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity")//华为权限管理
                intent.component = comp;
                WanApp.instance().startActivity(intent);
            } else {

                // Only the fallback branch has its own catch; a failure in the first branch is
                // caught by the outer try instead.
                try {
                    var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                    intent.data = Uri.parse("package:" + WanApp.instance().packageName);
                    WanApp.instance().startActivity(intent);
                } catch (e: Exception) {
                    e.printStackTrace();

                }

            }
        } catch (e: Exception) {

            e.printStackTrace();

        }
    }

    /**
     * Reads versionCode for this package and returns 0 when the package lookup throws.
     * getBuriedPointCommeParams and the keeper URL builders send this value as appEvVer.
     */
    fun getLocalVersion(ctx: Context): Int {
        var localVersion = 0;
        try {
            val packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * Same lookup as getLocalVersion, but returns versionName, or "" on NameNotFoundException; the
     * URL builders send it as appProVer.
     */
    fun getLocalVersionName(ctx: Context): String {
        var localVersion = ""
        try {
            val packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * Countdown state shared by startCountDownTimer, TimerCe and clearTimer. timerCount is
     * decremented on the Timer thread and read on the main thread.
     */
    var timerTaskLis: TimerTaskInterface? = null
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    var timerCount = 0


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. NEW_TASK
     * lets a non-Activity context start it.
     */
    fun call(ctx: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ctx.startActivity(intent)
    }

    /** Opens the dialer with [phone] filled in; [name] says which number it is, for the log. */
    fun goDial(ctx: Context, phone: String, name: String) {
        android.util.Log.i("goDial", "$name: $phone")
        call(ctx, phone)
    }

    /**
     * toggleSoftInput flips the current state, so calling this while the keyboard is already
     * showing hides it.
     */
    fun openSoftkeyboard(ctx: Context) {
        val manager = ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.toggleSoftInput(0,
                InputMethodManager.SHOW_FORCED)
    }

    /**
     * Hides the keyboard using a window token.
     */
    fun hideSoftkeyboard(ctx: Context) {
        val manager = ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Prefers the focused view's token and falls back to the decor view. Only an Activity
        // context yields either, so any other context reaches the toggle branch, which flips the
        // keyboard state.
        val view = (ctx as? Activity)?.currentFocus ?: (ctx as? Activity)?.window?.decorView
        if (view != null) {
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            manager.toggleSoftInput(0,
                    InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * Loads through Glide with the application instance, so the request is not bound to the
     * lifecycle of the view's Activity. Both branches centre-crop and cache every version on disk.
     * They differ only in placeholder and error image: a grey colour for ordinary images, the
     * default portrait drawable for avatars.
     */
    fun loadImg(uri: String?, imageView: ImageView, isAvatar: Boolean = false) {
        try {
            if (!isAvatar) {
                val options = RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.base_grey_nine)
                        .error(R.color.base_grey_nine)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(WanApp.instance()).load(uri).apply(options).into(imageView)
            } else {
                val options = RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.profile_portait_default)
                        .error(R.drawable.profile_portait_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(WanApp.instance()).load(uri).apply(options).into(imageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The "0.00" pattern always prints two decimals, for example 2.0 gives "2.00" and 3.456 gives
     * "3.46".
     */
    fun doubleToString(num: Double): String {
        //使用0.00不足位补0，#.##仅保留有效位
        return DecimalFormat("0.00").format(num)
    }

    /**
     * Hands the value to Format.format, which accepts Number types; any other type makes
     * DecimalFormat throw IllegalArgumentException.
     */
    fun doubleToString(num: Any): String {
        //使用0.00不足位补0，#.##仅保留有效位
        return DecimalFormat("0.00").format(num)
    }


    /**
     * 是否本应用自己的H5或商城地址：会话和用户id只带给它们
     */
    fun isAppHost(url: String?): Boolean {
        // A null url is parsed as "", whose host is null, so the result is false. Only hosts are
        // compared, so scheme, port and path never matter.
        val host = Uri.parse(url ?: "").host
        return host != null && (host == Uri.parse(Constants.WEB_HOST).host || host == Uri.parse(Constants.MO_FANG_URL_CURRENT).host)
    }

    /**
     *  用于返回H5页面去拼接 公用参数
     * @param url
     * @return
     */
    fun getH5QueryParam(url: String?): String {
        // Passes type "0", so the sceneCodeList step in the three-argument overload is skipped.
        return getH5QueryParam(url, "0", "")
    }

    /**
     *  用于返回H5页面去拼接 公用参数
     * @param url
     * @return
     */
    fun getH5QueryParam(url: String?, type: String?, sceneCodes: String?): String {
        // Starts from the url itself and appends parameters, each joined by a single '&'.
        val queryParam = StringBuffer()
        queryParam.append(url)
        // Parsed as (index ?: 0) < 0. A url without '?' gets '?', while a url that has one, or a
        // null url, gets '&'.
        if (url?.indexOf("?") ?: 0 < 0) {
            queryParam.append("?")
        } else {
            queryParam.append("&")
        }
        // Each conditional key is skipped when its name already appears anywhere in the string,
        // since this is a plain substring test. The first key needs no separator check because one
        // was just appended.
        if (!queryParam.contains("cloudSessionId")) {
            queryParam.append("cloudSessionId").append("=")
                    .append(PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString()))
        }
        if (!queryParam.contains("cloudUserId")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("cloudUserId").append("=")
                    .append(PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString()))
        }
        if (!queryParam.contains("codeType")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("codeType=App")
        }
        if (!queryParam.contains("sourceType")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("sourceType=").append(BuriedPointUtils.CONFIG_APPKEY)
        }
        if (!queryParam.contains("channelCode")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("channelCode").append("=").append("2")
        }
        if (!queryParam.contains("transactionId")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            // transactionId takes its value from the same "cloudUserId" preference as cloudUserId
            // above.
            queryParam.append("transactionId").append("=")
                    .append(PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString()))
        }
        if (!queryParam.contains("latitude")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("latitude").append("=")
                    .append(PrefsUtils.getInstance().getFloat("latitude"))
        }
        if (!queryParam.contains("longitude")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("longitude").append("=")
                    .append(PrefsUtils.getInstance().getFloat("longitude"))
        }
        // From here on the keys are appended without a contains check, so they are added even when
        // the url already carries them.
        if (!queryParam.endsWith("&")) queryParam.append("&")
        queryParam.append("source=app")
        if (!queryParam.endsWith("&")) queryParam.append("&")
        queryParam.append("btn=1")
        if (!queryParam.endsWith("&")) queryParam.append("&")
        // StringBuffer.append of a null value writes the text "null", so a missing cached token
        // yields "token=null".
        queryParam.append("token").append("=")
                .append(MemCache.userTokenInfo?.body?.access_token)


        // Converts the stored float to text. A reading of 0f becomes "0.0" and is replaced by the
        // default shop latitude; for example, 30.5f is sent as "30.5".
        val lat = PrefsUtils.getInstance().getFloat("latitude").toString()
        if (!queryParam.endsWith("&")) queryParam.append("&")
        queryParam.append("lat").append("=")
                .append(if (TextUtils.isEmpty(lat) || TextUtils.equals(lat, "0.0")) Constants.MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LAT else lat)

        if (!queryParam.endsWith("&")) queryParam.append("&")
        // appUid is "null" when no unified token or user is cached.
        queryParam.append("appUid=" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id)

        val lng = PrefsUtils.getInstance().getFloat("longitude").toString()
        if (!queryParam.endsWith("&")) queryParam.append("&")
        queryParam.append("lng").append("=")
                .append(if (TextUtils.isEmpty(lng) || TextUtils.equals(lng, "0.0")) Constants.MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LNG else lng)

        // The common parameters start with '&', so they join directly onto the last value.
        queryParam.append(Utils.getBuriedPointCommeParams())

        // Type "1" routes the finished string through getSceneCodeListParam, which adds the
        // sceneCodeList key.
        if (TextUtils.equals(type, "1")) {
            return getSceneCodeListParam(queryParam.toString(), sceneCodes)
        } else {
            return queryParam.toString()
        }
    }

    /**
     *  用于返回H5页面去拼接 公用参数
     * @param url
     * @return
     */
    fun getH5QueryParamTow(url: String?, type: String?, sceneCodes: String?): String {
        // Mirrors getH5QueryParam with three differences. source is communityService, and the
        // token is read from the saved refresh-token JSON in PrefsNewUtils rather than MemCache.
        // appUid is appended only at the end, and only when type is not "1".
        val queryParam = StringBuffer()
        queryParam.append(url)
        if (url?.indexOf("?") ?: 0 < 0) {
            queryParam.append("?")
        } else {
            queryParam.append("&")
        }
        if (!queryParam.contains("cloudSessionId")) {
            queryParam.append("cloudSessionId").append("=")
                    .append(PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString()))
        }
        if (!queryParam.contains("cloudUserId")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("cloudUserId").append("=")
                    .append(PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString()))
        }
        if (!queryParam.contains("codeType")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("codeType=App")
        }
        if (!queryParam.contains("sourceType")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("sourceType=").append(BuriedPointUtils.CONFIG_APPKEY)
        }
        if (!queryParam.contains("channelCode")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("channelCode").append("=").append("2")
        }
        if (!queryParam.contains("transactionId")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("transactionId").append("=")
                    .append(PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString()))
        }
        if (!queryParam.contains("latitude")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("latitude").append("=")
                    .append(PrefsUtils.getInstance().getFloat("latitude"))
        }
        if (!queryParam.contains("longitude")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("longitude").append("=")
                    .append(PrefsUtils.getInstance().getFloat("longitude"))
        }
        if (!queryParam.endsWith("&")) queryParam.append("&")
        queryParam.append("source=communityService")
        if (!queryParam.endsWith("&")) queryParam.append("&")
        queryParam.append("btn=1")
        if (!queryParam.endsWith("&")) queryParam.append("&")
        queryParam.append("token").append("=")
        // An empty saved value leaves "token=" with no value. Malformed JSON makes Gson throw, and
        // nothing here catches it.
        val tokenJson = PrefsNewUtils.getInstance().get("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO", "")
        if (!ViewTextUtils.isEmpty2(tokenJson)) {
            val tokenBean = Gson().fromJson(tokenJson, ResponeUniteUserAccessTokenBean::class.java)
            if (tokenBean != null) {
                queryParam.append(tokenBean.accessToken)
            }
        }

        val lat = PrefsUtils.getInstance().getFloat("latitude").toString()
        if (!queryParam.endsWith("&")) queryParam.append("&")
        queryParam.append("lat").append("=")
                .append(if (TextUtils.isEmpty(lat) || TextUtils.equals(lat, "0.0")) Constants.MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LAT else lat)


        val lng = PrefsUtils.getInstance().getFloat("longitude").toString()
        if (!queryParam.endsWith("&")) queryParam.append("&")
        queryParam.append("lng").append("=")
                .append(if (TextUtils.isEmpty(lng) || TextUtils.equals(lng, "0.0")) Constants.MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LNG else lng)

        queryParam.append(Utils.getBuriedPointCommeParams())

        // In this branch appUid is never added, unlike the other path.
        if (TextUtils.equals(type, "1")) {
            return getSceneCodeListParam(queryParam.toString(), sceneCodes)
        } else {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("appUid=" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id)

            return queryParam.toString()
        }
    }

    /**
     * The builders pass a url that already holds '?', so '&' is appended and the endsWith test
     * stops a second one. For sceneCodes "a,b" the result ends "&sceneCodeList=[a,b]" with the
     * value unencoded, and null sceneCodes gives "[null]".
     */
    fun getSceneCodeListParam(url: String?, sceneCodes: String?): String {
        val queryParam = StringBuffer()
        queryParam.append(url)
        if (url?.indexOf("?") ?: 0 < 0) {
            queryParam.append("?")
        } else {
            queryParam.append("&")
        }
        if (!queryParam.contains("sceneCodeList")) {
            if (!queryParam.endsWith("&")) queryParam.append("&")
            queryParam.append("sceneCodeList").append("=")
                    .append("[" + sceneCodes + "]")
        }
        return queryParam.toString()
    }


    /**
     * @param newWidth  您要设定的宽度
     * @param newHeight 您要设定的高度
     * @return 压缩后覆盖保存的图片路径，失败返回空字符串
     */
    fun checkScaleBitmap(file: File, newWidth: Int, newHeight: Int): String {
        var filePath = ""
        try {
            val opts: BitmapFactory.Options = BitmapFactory.Options()
            // With bounds-only decoding off, the full image is decoded and outWidth and outHeight
            // then hold its real size.
            opts.inJustDecodeBounds = false
            var bm: Bitmap? = null
            bm = BitmapFactory.decodeFile(file.getAbsolutePath(), opts)
            val w: Int = opts.outWidth
            val h: Int = opts.outHeight
            // Uses the smaller of the two ratios so the image fits inside the box with its aspect
            // ratio kept. For example, 3000x2000 into 1000x1000 gives 0.333 and 0.5, so the result
            // is 1000x667. A small image is enlarged: 500x400 gives a scale of 2, so it becomes
            // 1000x800.
            var scale: Float = newWidth.toFloat() / w
            val heightScale: Float = newHeight.toFloat() / h
            if (heightScale <= scale) {
                scale = heightScale
            }
            val matrix = Matrix()
            matrix.preScale(scale, scale)
            // If decoding returned null, this call throws, and the outer catch makes the function
            // return "".
            val newBM: Bitmap = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, false)
            filePath = file.getAbsolutePath()
            try {
                // The scaled image overwrites the source file in place, so the returned path
                // equals the input path.
                val newfile: File = File(filePath)
                if (newfile.exists()) {
                    newfile.delete()
                }
                val fOut = FileOutputStream(filePath)
                // PNG is lossless and ignores the quality argument, so 50 has no effect here.
                newBM.compress(Bitmap.CompressFormat.PNG, 50, fOut)
                fOut.flush()
                fOut.close()
                recycleBitmap(bm)
                recycleBitmap(newBM)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Errors in the inner write are printed only, so the path is returned whenever
            // decoding and scaling succeeded.
            return filePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * Loads the file through MediaStore, turns it upright using its EXIF angle, and JPEG-encodes
     * it into memory. It then writes the bytes to a new file and returns that file.
     */
    fun compressImage(imgUrl: String, mContext: Context): File? {
        var bitmap: Bitmap? = MediaStore.Images.Media.getBitmap(mContext.contentResolver, Uri.fromFile(File(imgUrl)))
        val degree = readPictureDegree(imgUrl)
        // rotateBitmap recycles the original, so from here only the rotated bitmap is valid.
        if (degree != 0) {
            bitmap = rotateBitmap(bitmap, degree)
        }
        val baos = ByteArrayOutputStream()
        if (bitmap != null) {
            // The first encode is at quality 50; the loop below re-encodes only while the output
            // exceeds 400 KB.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        }
        var options = 100
        // Each pass lowers options by 10 and encodes again, trying 90, 80 and so on down to 0. The
        // loop stops once the output is at most 400 KB or options reaches 0. If the quality-50
        // output is 300 KB, no pass runs.
        while (baos.toByteArray().size / 1024 > 400 && options > 0) {
            baos.reset()
            options -= 10
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            }
        }
        val fileName: String = SimpleDateFormat("yyyyMMddHHmmss").format(Date(System.currentTimeMillis()))
        val file_path = File(getBasePath(mContext) + File.separator + "brirenoPic")
        if (!file_path.exists()) {
            file_path.mkdir()
            Log.i("wpy", "创建成功：" + file_path)
        }
        // createTempFile without a directory puts the file in the default temporary-file
        // directory, using the timestamp as a prefix with a random part added.
        val file: File = File.createTempFile(fileName, ".png")
        Log.i("wpy", "创建成功：" + file)
        try {
            val fos = FileOutputStream(file)
            try {
                fos.write(baos.toByteArray())
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
                fos.flush()
                fos.close()
            }
        } catch (e: java.lang.Exception) {
        }
        // The bytes already sit in baos and the file, so the bitmap can be freed before returning.
        recycleBitmap(bitmap)
        return file
    }


    /**
     * Calls with exactly one argument resolve to this overload rather than the vararg one. A null
     * bitmap is a no-op.
     */
    fun recycleBitmap(bitmaps: Bitmap?) {
        if (bitmaps == null) {
            return
        }
        bitmaps.recycle()
    }

    /**
     * Skips null entries and bitmaps that are already recycled.
     */
    fun recycleBitmap(vararg bitmaps: Bitmap?) {
        bitmaps?.let {
            for (bitmap in it) {
                bitmap?.let {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            }
        }
    }


    fun getBitMBitmap(urlpath: String): Bitmap? {
        var map: Bitmap? = null
        try {
            val url = URL("file:///$urlpath")
            val conn: URLConnection = url.openConnection()
            conn.connect()
            val `in` = conn.getInputStream()
            map = BitmapFactory.decodeStream(`in`)
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        return map
    }


    /**
     * Encodes the whole bitmap as PNG into memory; the quality of 100 is ignored because PNG is
     * lossless.
     */
    fun Bitmap2Bytes(bm: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }


    /**
     * Writes a PNG named imgName into the "MyImg" folder under the external storage root, creating
     * the folder when missing. An existing file of that name is overwritten. Returns false for a
     * null bitmap or any exception, and the finally block closes the stream in every case.
     */
    fun saveBitmap(bitmap: Bitmap?, imgName: String): Boolean {
        if (bitmap == null) {
            return false
        }
        var fos: FileOutputStream? = null
        try {
            val path: String = Environment.getExternalStorageDirectory().getCanonicalPath() + "/MyImg"
            val file = java.io.File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            val picPath = "$path/$imgName"
            fos = FileOutputStream(picPath)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return true
    }




    /**
     * Makes each tab exactly as wide as its text with 10dp margins on both sides. It works by
     * reading private TabLayout fields by name. When a field is absent, NoSuchFieldException is
     * caught and the tabs stay as they were.
     */
    fun reflex(tabLayout: TabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(Runnable {
            try {
                //拿到tabLayout的mTabStrip属性
                val mTabStripField: Field = tabLayout.javaClass.getDeclaredField("mTabStrip")
                mTabStripField.setAccessible(true)
                val mTabStrip: LinearLayout
                try {
                    mTabStrip = mTabStripField.get(tabLayout) as LinearLayout
                    val dp10 = dip2px(tabLayout.context, 10f)
                    for (i in 0 until mTabStrip.childCount) {
                        val tabView: View = mTabStrip.getChildAt(i)
                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        val mTextViewField: Field = tabView.javaClass.getDeclaredField("mTextView")
                        mTextViewField.setAccessible(true)
                        val mTextView: TextView = mTextViewField.get(tabView) as TextView
                        tabView.setPadding(0, 0, 0, 0)
                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        var width: Int = mTextView.getWidth()
                        // A width of 0 means layout has not run yet. measure(0, 0) passes
                        // UNSPECIFIED specs, which yields the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0)
                            width = mTextView.getMeasuredWidth()
                        }
                        //设置tab左右间距 注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        val params: LinearLayout.LayoutParams = tabView.getLayoutParams() as LinearLayout.LayoutParams
                        params.width = width
                        params.leftMargin = dp10
                        params.rightMargin = dp10
                        tabView.setLayoutParams(params)
                        tabView.invalidate()
                    }
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for positive values; 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    fun dip2px(context: Context, dipValue: Float): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * Keeps the same +0.5 offset but does not truncate, so 10dp at density 2.0 returns 20.5f.
     */
    fun dip2pxFloat(context: Context, dipValue: Float): Float {
        val scale: Float = context.getResources().getDisplayMetrics().density
        return (dipValue * scale + 0.5f)
    }

    /**
     * Inverse of dip2px with the same rounding; 28px at density 2.75 gives 10.18 + 0.5, which
     * truncates to 10.
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * Banners load through Picasso with memory and network caches both bypassed, so each call
     * fetches again. The current drawable is the placeholder, so the old banner stays visible
     * until the new one arrives. Avatars use Glide with fitCenter and the default portrait
     * drawable.
     */
    fun loadbannerImg(uri: String?, imageView: ImageView, isAvatar: Boolean = false) {
        if (!isAvatar) {
            Log.d("hyqTest", "加载图片uri" + uri)
            Picasso.get().load(uri)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(imageView.drawable)
                    .into(imageView)
        } else {
            val options = RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.profile_portait_default)
                    .error(R.drawable.profile_portait_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            try {
                Glide.with(WanApp.instance()).load(uri).apply(options).into(imageView)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun getYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    fun getMonth(): Int {
        // Calendar.MONTH counts from 0, so the +1 gives 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1
    }

    fun getDay(): Int {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    }

    fun getHour(): Int {
        // With HOUR, 15:20 returns 3, and both noon and midnight return 0.
        return Calendar.getInstance().get(Calendar.HOUR) //24小时制用HOUR_OF_DAY，12小时用HOUR
    }

    fun getMinute(): Int {
        return Calendar.getInstance().get(Calendar.MINUTE)
    }


    /**
     * Parses jsonStr as JSON, so malformed text throws JSONException to the caller, while a
     * missing "url" key returns silently. The url then opens in BrowerActivity. Hosts accepted by
     * isAppHost first get the common parameters from getH5QueryParam; any other host is opened
     * unchanged.
     */
    fun toParkPayH5(ctx: Context, jsonStr: String) {
        Log.d("hyqtest", jsonStr)
        val content = JSONObject(jsonStr)
        if (!content.has("url")) {
            return
        }
        val path = content.getString("url")
        if (path != null) {
            navigateToWebActivityWithListener(ctx, BrowerActivity::class.java, "", if (isAppHost(path)) Utils.getH5QueryParam(path) else path, "2", "我的账单", "1")
        }
    }

    /**
     * Opens the url exactly as given, with no common parameters added.
     */
    fun toChoosePayWay(context: Context, url: String) {
        navigateToWebActivity(context, BrowerActivity::class.java, "", url)
    }

    /**
     * Sets each tab's width to its text width, with caller-given pixel margins. Unlike reflex it
     * runs at once rather than posted. It picks private field names by SDK level: 28 and above
     * reads "slidingTabIndicator" and "textView", lower levels read "mTabStrip" and "mTextView". A
     * missing field is caught and printed, leaving the tabs unchanged.
     */
    fun setTabLayoutWidth(
            left: Int,
            right: Int,
            tabLayout: TabLayout,
            activity: Activity
    ) {
        try {
            val tabStrip: Field = if (Build.VERSION.SDK_INT >= 28) {
                tabLayout.javaClass.getDeclaredField("slidingTabIndicator")
            } else {
                tabLayout.javaClass.getDeclaredField("mTabStrip")
            }
            tabStrip.isAccessible = true
            val llTab = tabStrip[tabLayout] as LinearLayout
            for (i in 0 until llTab.childCount) {

                val child: View = llTab.getChildAt(i)
                val textView = if (Build.VERSION.SDK_INT >= 28) {
                    child.javaClass.getDeclaredField("textView")
                } else {
                    child.javaClass.getDeclaredField("mTextView")
                }
                textView.isAccessible = true
                val mTextView: TextView = textView[child] as TextView
                child.setPadding(0, 0, 0, 0)
                var width: Int = mTextView.width
                // Same fallback as in reflex: an unmeasured view is measured with UNSPECIFIED
                // specs to get its natural width.
                if (width == 0) {
                    mTextView.measure(0, 0);
                    width = mTextView.measuredWidth
                }

                val params: LinearLayout.LayoutParams = child.layoutParams as LinearLayout.LayoutParams
                params.width = width
                params.leftMargin = left
                params.rightMargin = right
                child.layoutParams = params
                child.invalidate()
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }


    /**
     * 验证手机格式
     */
    fun checkPhone(phone: String): Boolean {
        var flag = false
        // matches() must cover the whole string. The pattern allows an optional prefix of 0, 86 or
        // +86, then an 11-digit number starting with 1 whose second digit is 3 to 9.
        // "+8613812345678" passes, while "12812345678" and the 10-digit "1381234567" fail, as does
        // any text with spaces or dashes.
        val p = Pattern.compile("(?:0|86|\\+86)?1[3-9]\\d{9}")
        val m = p.matcher(phone)
        flag = m.matches()
        return flag
    }




    /**
     * Puts msg on the clipboard as plain text under the fixed label "Label", then shows a long
     * toast with the copy_success string.
     */
    fun copyContentToClipboard(content: Context, msg: String) {
        val clip = content
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clip.setPrimaryClip(ClipData.newPlainText(
                "Label", msg))
        Toast.makeText(content,
                content.resources
                        .getString(R.string.copy_success), Toast.LENGTH_LONG)
                .show()
    }


    /**
     * 获取图片保存的根路径
     *
     * @param mContext
     * @return
     */
    private fun getBasePath(mContext: Context): String {
        // Above SDK 29 this returns the app-specific external files directory, or "" when that
        // call fails or returns null; the null case is thrown by !! and caught. At 29 and below it
        // returns the shared external storage root.
        val file: String
        val version: Int = Build.VERSION.SDK_INT
        if (version > 29) {
            file = try {
                mContext.getExternalFilesDir(null)!!.absolutePath
            } catch (e: Exception) {
                ""
            }
        } else {
            file = Environment.getExternalStorageDirectory().absolutePath
        }
        return file
    }


    /**
     * 保存拍摄的人像照片，旋转、压缩后上传
     *
     * @param data
     */
    fun saveTakePhotoImageFace(data: ByteArray, cameraType: Int, lis: SmartTakePhotoInterface, mContext: Context) {
        // The random UUID name keeps concurrent captures from overwriting each other's file.
        val uuid: String = UUID.randomUUID().toString() + ".png"
        //保存图像
        val localImagePath: String = getBasePath(mContext) + File.separator + uuid
        // Runs on an IO thread via subscribeOn, and results arrive on the main thread. It decodes
        // the camera bytes and rotates them by camera type: 270 degrees when cameraType is 1,
        // otherwise 90. It then writes a PNG, and checkScaleBitmap rewrites that same file to fit
        // 1000x1000. The resulting path is emitted to onNext for upload.
        Observable.create<String> { emitter ->
            try {
                LogUtils.e("saveTakePhotoImageFace", "开始旋转图片")
                val observerBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                var bitmap: Bitmap?
                if (cameraType == 1) {
                    //前置旋转270度 后置相机旋转90度
                    bitmap = AppBitmapUtils.rotaingImageView(270F, observerBitmap)
                } else {
                    //前置旋转270度 后置相机旋转90度
                    bitmap = AppBitmapUtils.rotaingImageView(90F, observerBitmap)
                }
                LogUtils.e("saveTakePhotoImageFace", "开始bitmap.compress 图片")
                val bmPng = FileOutputStream(File(localImagePath))
                // A null rotation result throws here and lands in the catch below.
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 50, bmPng)
                bmPng.flush()
                bmPng.close()
                bitmap.recycle() // 重要，防止内存微泄露

                //宽高比压缩 图片
                LogUtils.e("saveTakePhotoImageFace", "开始 宽高比压缩 图片")

                // An empty result from checkScaleBitmap is still emitted and handed to upImage.
                val scaleFileImagePath: String = checkScaleBitmap(File(localImagePath), 1000, 1000)
                if (!emitter.isDisposed) {
                    emitter.onNext(scaleFileImagePath)
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions are caught inside create, so they never reach onError. Failure is
                // reported by posting to the main thread instead, and the stream then simply ends
                // without completing.
                HandlerUtils.getInstance().post(Runnable {
                    lis.fail("人像校验失败")
                    deleteLocalImagePath(localImagePath)
                })
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<String> {

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(scaleFileImagePath: String) {

                // Uploads the scaled file. On either outcome it reports to the caller, deletes the
                // local file, and sends the face-auth event. On success the event carries the
                // remote URL; on failure it carries the error message. upImage deletes the file on
                // failure too; the exists check in deleteLocalImagePath makes the second delete
                // harmless.
                upImage(scaleFileImagePath, object : SmartTakePhotoInterface {
                    override fun fail(errMsg: String) {
                        lis.fail(errMsg)
                        deleteLocalImagePath(localImagePath)
                        saveTakePhotoImageFaceSendWgt(eventKey = UniappSmartDoorUtils.SSTAG_FACE_AUTH_START_TO_FACE, errorMsg = errMsg, yunImageUrl = "");
                    }

                    override fun success(bean: UniappSmartDoorUtils.CheckFaceImageBean?) {


                        // Success is posted to the main thread, while fail is passed straight on
                        // from the upload callback's thread.
                        HandlerUtils.getInstance().post(Runnable {
                            lis.success(bean)
                        })
                        saveTakePhotoImageFaceSendWgt(
                                eventKey = UniappSmartDoorUtils.SSTAG_FACE_AUTH_START_TO_FACE,
                                errorMsg = "",
                                yunImageUrl = bean?.remoteUrl ?: ""
                        )
                        deleteLocalImagePath(localImagePath)
                    }
                })
            }

            // Reached only by errors thrown outside the try block in create, since those inside it
            // are caught there.
            override fun onError(e: Throwable) {
                lis.fail("人像校验失败")
                deleteLocalImagePath(localImagePath)
            }

            override fun onComplete() {
            }
        })
    }


    /**
     * 保存选择的相册照片，压缩后上传
     *
     * @param imgUrl
     */
    fun saveTakePhotoImageFaceCompressImageSelectPhoto(imgUrl: String, lis: SmartTakePhotoInterface) {
        // Like saveTakePhotoImageFace, but the source is an existing gallery file with no rotation
        // applied. The copy is written to the external storage root rather than getBasePath.
        val uuid: String = UUID.randomUUID().toString() + ".png"
        //保存图像
        val localImagePath: String = Environment.getExternalStorageDirectory().toString() + File.separator + uuid
        Observable.create<String> { emitter ->
            try {

                val bitmap: Bitmap? = MediaStore.Images.Media.getBitmap(WanApp.instance().contentResolver,
                        Uri.fromFile(File(imgUrl)))
                val bmPng = FileOutputStream(File(localImagePath))
                // A null bitmap leaves an empty file; checkScaleBitmap then fails to decode it and
                // returns "".
                bitmap?.compress(Bitmap.CompressFormat.PNG, 50, bmPng)
                bmPng.flush()
                bmPng.close()
                Utils.recycleBitmap(bitmap) // 重要，防止内存微泄露


                //宽高比压缩 图片
                LogUtils.e("saveTakePhotoImageFace", "开始 宽高比压缩 图片")

                val scaleFileImagePath: String = checkScaleBitmap(File(localImagePath), 1000, 1000)
                if (!emitter.isDisposed) {
                    emitter.onNext(scaleFileImagePath)
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                HandlerUtils.getInstance().post(Runnable {
                    lis.fail("人像校验失败")
                    deleteLocalImagePath(localImagePath)
                })
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<String> {

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(scaleFileImagePath: String) {

                upImage(scaleFileImagePath, object : SmartTakePhotoInterface {
                    override fun fail(errMsg: String) {
                        lis.fail(errMsg)
                        deleteLocalImagePath(localImagePath)
                    }

                    // Unlike the camera flow, success here neither sends the event nor deletes the
                    // local file.
                    override fun success(bean: UniappSmartDoorUtils.CheckFaceImageBean?) {


                        HandlerUtils.getInstance().post(Runnable {
                            lis.success(bean)
                        })
                    }
                })
            }

            override fun onError(e: Throwable) {
                lis.fail("人像校验失败")
                deleteLocalImagePath(localImagePath)
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Uploads the file through the asynchronous upload helper. On success the listener gets a
     * CheckFaceImageBean holding the local path, remote URL and object key. On failure the
     * listener gets the message, and the local file is deleted.
     */
    fun upImage(scaleFileImagePath: String, lis: SmartTakePhotoInterface) {
        //上传阿里云oss 获取图片url  调用智能门禁创建 身份数据
        AliOssUtil.asyncPutImage(scaleFileImagePath, object : AliOssUtil.IUploadInterface {
            override fun success(remoteUrl: String, objectKey: String) {
                lis.success(UniappSmartDoorUtils.CheckFaceImageBean().also { it.localImageUrl = scaleFileImagePath; it.remoteUrl = remoteUrl; it.objectKey = objectKey })
            }

            override fun fail(msg: String) {
                lis.fail(msg)
                deleteLocalImagePath(scaleFileImagePath)
            }
        })
    }

    /**
     * Builds {"eventKey": key, "data": {"errorMsg": ..., "imgUrl": ...}} and sends it through
     * setMessageToWgt, with eventKey also used as the tag.
     */
    fun saveTakePhotoImageFaceSendWgt(eventKey: String, errorMsg: String, yunImageUrl: String) {

        //发射智能门禁 到 uniapp
        val uniApptTag: String = eventKey

        //处理json数据 到 uniapp
        val jsonObject = JSONObject()
        val dataObject = JSONObject()

        dataObject.put("errorMsg", errorMsg)
        dataObject.put("imgUrl", yunImageUrl)

        jsonObject.put("eventKey", uniApptTag)
        jsonObject.put("data", dataObject)

        UniappSmartDoorUtils.getInstance(WanApp.instance()).setMessageToWgt(uniApptTag, jsonObject.toString())


    }

    /**
     * The exists check makes a repeat delete a no-op; the result of delete is ignored.
     */
    fun deleteLocalImagePath(localImagePath: String) {
        val imageFile = File(localImagePath)
        if (imageFile.exists()) {
            imageFile.delete()
        }
    }

    /**
     * 获取活动参数
     * 按照projectId 分摊 Role  没有就去Role 为 0 的需求
     * @param houseStatus 房间状态
     */
    fun getActivitiesIdentfiyFiltersParams(houseStatus: String): List<CommonBeanDTO.ActivitiesSearchParamsBean> {

        // Maps each projectId to the roles of cached houses with the given status. For example,
        // houses (p1, "1"), (p1, "2") and (p2, "1") give p1 → ["1","2"] and p2 → ["1"].
        val myHouseVisiableIdentitysMap = HashMap<String, MutableList<String>>()
        //处理指定status的房子
        MemCache.newMineFragmentMyHouseData?.forEach {
            if (it.status == houseStatus) {
                val projectId: String = it.projectId.toString()
                val savedIdentitys: MutableList<String>? = myHouseVisiableIdentitysMap.get(projectId)
                if (savedIdentitys == null) {
                    val visiableIdentitys = ArrayList<String>()
                    visiableIdentitys.add(it.role.toString())
                    myHouseVisiableIdentitysMap[projectId] = visiableIdentitys
                } else {
                    if (!savedIdentitys.contains(it.role)) {
                        savedIdentitys.add(it.role.toString())
                        myHouseVisiableIdentitysMap[projectId] = savedIdentitys
                    }
                }

            }
        }

        val activitiesSearchParamsBeanList = ArrayList<CommonBeanDTO.ActivitiesSearchParamsBean>()

        // Builds one bean per project. HashMap iteration order is unspecified, so the list order
        // is not stable between calls.
        myHouseVisiableIdentitysMap.iterator().forEach {
            val activitiesSearchParamsBean = CommonBeanDTO.ActivitiesSearchParamsBean()
            activitiesSearchParamsBean.projectId = it.key
            activitiesSearchParamsBean.visiableIdentitys = it.value
            activitiesSearchParamsBeanList.add(activitiesSearchParamsBean)
        }

        //没有 添加一个0 类型的用户
        if (activitiesSearchParamsBeanList.size == 0) {
            val activitiesSearchParamsBean = CommonBeanDTO.ActivitiesSearchParamsBean()
            val visiableIdentitys = ArrayList<String>()
            visiableIdentitys.add("0")
            activitiesSearchParamsBean.projectId = ""
            activitiesSearchParamsBean.visiableIdentitys = visiableIdentitys
            activitiesSearchParamsBeanList.add(activitiesSearchParamsBean)
        }

        return activitiesSearchParamsBeanList
    }


    /**
     * 获取游客模式工作台的活动参数 只取默认房子 按照projectId 分摊 Role
     * 没有就取保存的默认项目ID 且 Role 为 0
     * @param houseStatus 房间状态
     */
    fun getTouristActivitiesIdentfiyFiltersParams(houseStatus: String): List<CommonBeanDTO.ActivitiesSearchParamsBean> {

        val myHouseVisiableIdentitysMap = HashMap<String, MutableList<String>>()
        //处理指定status的默认房子
        MemCache.newMineFragmentMyHouseData?.forEach {
            // Only default houses (isDefault "Y") with the given status count here.
            if (it.status == houseStatus && it.isDefault == "Y") {
                val projectId: String = it.projectId.toString()
                val savedIdentitys: MutableList<String>? = myHouseVisiableIdentitysMap.get(projectId)
                if (savedIdentitys == null) {
                    val visiableIdentitys = ArrayList<String>()
                    visiableIdentitys.add(it.role.toString())
                    myHouseVisiableIdentitysMap[projectId] = visiableIdentitys
                } else {
                    if (!savedIdentitys.contains(it.role)) {
                        savedIdentitys.add(it.role.toString())
                        myHouseVisiableIdentitysMap[projectId] = savedIdentitys
                    }
                }

            }
        }

        val activitiesSearchParamsBeanList = ArrayList<CommonBeanDTO.ActivitiesSearchParamsBean>()

        myHouseVisiableIdentitysMap.iterator().forEach {
            val activitiesSearchParamsBean = CommonBeanDTO.ActivitiesSearchParamsBean()
            activitiesSearchParamsBean.projectId = it.key
            activitiesSearchParamsBean.visiableIdentitys = it.value
            activitiesSearchParamsBeanList.add(activitiesSearchParamsBean)
        }

        //没有 添加一个0 类型的用户
        if (activitiesSearchParamsBeanList.size == 0) {
            val activitiesSearchParamsBean = CommonBeanDTO.ActivitiesSearchParamsBean()
            // The fallback project comes from the saved PROJECT_DEFAULT_ID preference, which may
            // be "", paired with role "0".
            val projectId = PrefsUtils.getInstance().getString("PROJECT_DEFAULT_ID", "")
            activitiesSearchParamsBean.projectId = projectId
            activitiesSearchParamsBean.visiableIdentitys = mutableListOf("0")
            activitiesSearchParamsBeanList.add(activitiesSearchParamsBean)
        }

        return activitiesSearchParamsBeanList
    }


    /**
     * 获取活动参数
     * 只 按照 projectId 分摊 Role  没有就去Role 为 0 的需求
     * 同时按照 projectId 收集 楼幢参数 buildingIds
     * @param houseStatus 房间状态
     */
    fun getActivitiesIdentfiyFiltersParamsTow(houseStatus: String): List<CommonBeanDTO.ActivitiesSearchParamsBeanTow> {

        // Same grouping as getActivitiesIdentfiyFiltersParams, plus a second map from projectId to
        // the building ids seen for that project.
        val myHouseVisiableIdentitysMap = HashMap<String, MutableList<String>>()
        val myHouseVisiableIdentitysBuildingIdsMap = HashMap<String, MutableList<String>>()
        //处理指定status的房子
        MemCache.newMineFragmentMyHouseData?.forEach {
            if (it.status == houseStatus) {
                val projectId: String = it.projectId.toString()
                val savedIdentitys: MutableList<String>? = myHouseVisiableIdentitysMap.get(projectId)
                // The first house of a project starts both lists, one for roles and one for
                // buildings.
                if (savedIdentitys == null) {
                    val visiableIdentitys = ArrayList<String>()
                    visiableIdentitys.add(it.role.toString())

                    val buildingIds = mutableListOf(it.buildingId.toString())

                    myHouseVisiableIdentitysBuildingIdsMap[projectId] = buildingIds
                    myHouseVisiableIdentitysMap[projectId] = visiableIdentitys
                } else {
                    // A new role for a known project adds the role, and also adds the building
                    // when its id is not yet listed.
                    if (!savedIdentitys.contains(it.role)) {
                        savedIdentitys.add(it.role.toString())

                        val buildingIds = myHouseVisiableIdentitysBuildingIdsMap[projectId] ?: mutableListOf()
                        if (!buildingIds.contains(it.buildingId.toString())) buildingIds.add(it.buildingId.toString())

                        myHouseVisiableIdentitysBuildingIdsMap[projectId] = buildingIds
                        myHouseVisiableIdentitysMap[projectId] = savedIdentitys
                    } else {
                        // When the role is already known, only the building id may be added.
                        val buildingIds = myHouseVisiableIdentitysBuildingIdsMap[projectId]
                        if (buildingIds != null && !buildingIds.contains(it.buildingId)) {
                            buildingIds.add(it.buildingId.toString())
                            myHouseVisiableIdentitysBuildingIdsMap[projectId] = buildingIds
                            myHouseVisiableIdentitysMap[projectId] = savedIdentitys
                        }
                    }
                }

            }
        }

        val activitiesSearchParamsBeanList = ArrayList<CommonBeanDTO.ActivitiesSearchParamsBeanTow>()

        myHouseVisiableIdentitysMap.iterator().forEach {
            val activitiesSearchParamsBean = CommonBeanDTO.ActivitiesSearchParamsBeanTow()
            val buildlist = myHouseVisiableIdentitysBuildingIdsMap[it.key]
            buildlist?.let {
                activitiesSearchParamsBean.buildingIds = it
            }
            // This if/else overwrites what the let above assigned, so the final value is the map's
            // list or an empty list.
            if (myHouseVisiableIdentitysBuildingIdsMap[it.key] == null) {
                activitiesSearchParamsBean.buildingIds = arrayListOf()
            } else {
                activitiesSearchParamsBean.buildingIds = myHouseVisiableIdentitysBuildingIdsMap[it.key]
            }
            activitiesSearchParamsBean.projectId = it.key
            activitiesSearchParamsBean.visiableIdentitys = it.value
            activitiesSearchParamsBeanList.add(activitiesSearchParamsBean)
        }

        //没有 添加一个0 类型的用户
        if (activitiesSearchParamsBeanList.size == 0) {
            val activitiesSearchParamsBean = CommonBeanDTO.ActivitiesSearchParamsBeanTow()
            val visiableIdentitys = ArrayList<String>()
            visiableIdentitys.add("0")

            // The fallback bean carries an empty buildingIds list next to projectId "" and role
            // "0".
            val buildingIds = arrayListOf<String>()
            activitiesSearchParamsBean.buildingIds = buildingIds
            activitiesSearchParamsBean.projectId = ""
            activitiesSearchParamsBean.visiableIdentitys = visiableIdentitys
            activitiesSearchParamsBeanList.add(activitiesSearchParamsBean)
        }

        return activitiesSearchParamsBeanList
    }

    /**
     *  保存 自定义启动页 图片信息
     */
    fun saveSplashImages(listSplashDatas: List<SplashUniteBean>?) {
        // Null or empty input stores "", which getSplashImages reads back as no data.
        if (listSplashDatas == null || listSplashDatas.size == 0) {
            PrefsUtils.getInstance().putString("SPLASH_PAGE_SAVE_ADVANCE_IMAGES_DATA", "")
        } else {
            //先按照 排序 指定好 顺序
            Collections.sort(listSplashDatas, SplashUniteBean())
            val splashImagesJson = Gson().toJson(listSplashDatas)
            PrefsUtils.getInstance().putString("SPLASH_PAGE_SAVE_ADVANCE_IMAGES_DATA", splashImagesJson)
        }
    }


    /**
     * 获取闪屏广告页数据
     */
    fun getSplashImages(): MutableList<SplashUniteBean>? {
        // Returns null for an empty stored value. The TypeToken supplies the generic list type
        // that Gson needs at runtime because of type erasure; malformed JSON makes Gson throw to
        // the caller.
        val splashImagesJson = PrefsUtils.getInstance().getString("SPLASH_PAGE_SAVE_ADVANCE_IMAGES_DATA", "")
        if (ViewTextUtils.isEmpty2(splashImagesJson)) {
            return null
        } else {
            val listType = object : TypeToken<MutableList<SplashUniteBean>>() {}.type
            return Gson().fromJson(splashImagesJson, listType)
        }
    }


    /**
     * 通过minsh接口直接取新的Token
     */
    fun loadAppForUniteToken() {
        val userTokenInfo = MemCache.userUniteTokenInfo
        // Requests a token only when no unified token is cached or its accessToken is empty. Both
        // callbacks are empty, so from here the call is fire-and-forget.
        if (TextUtils.isEmpty(userTokenInfo?.accessToken)) {
            OtherHttpService.mshToUnite(object : OnDataResultListener<UniteUserAccessTokenBean> {
                override fun onSuccess(data: UniteUserAccessTokenBean?) {
                }

                override fun onFail(msg: String?) {
                }
            })
        }
    }

    /**
     * 跳转到门管家月度账单
     */
    fun goKeeperManagerMonthH5(context: Context) {


        // With no cached bean, every value taken from kmb is written as "null". The values are
        // concatenated without URL encoding.
        val kmb = MemCache.keeperManagerMonthBean


        val goH5UrlStrbBuffer = StringBuilder().append(Constants.KEEPER_MANAGER_MONTH_URL)
                .append("?channelCode=" + kmb?.channelCode)
                .append("&cloudUserId=" + kmb?.cloudUserId)
                .append("&cloudSessionId=" + kmb?.cloudSessionId)
                .append("&roomName=" + kmb?.roomName)
                .append("&staffId=" + kmb?.staffId)
                .append("&userId=" + kmb?.userId)
                .append("&qwUserId=" + kmb?.qwUserId)
                .append("&projectName=" + kmb?.projectName)
                .append("&projectId=" + kmb?.projectId)
                .append("&houseId=" + kmb?.houseId)
                .append("&appOs=" + SystemUtil.getOs())
                .append("&appOsVers=" + SystemUtil.getOsVersion())
                .append("&appModel=" + SystemUtil.getDeviceBrand())
                .append("&appSource=" + "1")
                .append("&appLg=" + PrefsUtils.getInstance().getFloat("longitude", 0f))
                .append("&appLa=" + PrefsUtils.getInstance().getFloat("latitude", 0f))
                .append("&appNetTp=" + SystemUtil.getNetWorkType().getName())
                .append("&appProVer=" + Utils.getLocalVersionName(WanApp.instance()))
                .append("&appEvVer=" + Utils.getLocalVersion(WanApp.instance()))
                .append("&appkey=" + BuriedPointUtils.CONFIG_APPKEY_APP)
                .append("&propsSourceType=" + BuriedPointUtils.CONFIG_APPKEY)
                .append("&appUid=" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id)
        var streamUrl = goH5UrlStrbBuffer.toString()
        // Logs only the base constant, not the built streamUrl.
        LogUtils.i("keeperManagerMonthBeanUrl", Constants.KEEPER_MANAGER_MONTH_URL)
        navigateToWebActivity(context, BrowerActivity::class.java, "", streamUrl)
    }


    /**
     * Builds the same URL as goKeeperManagerMonthH5, append for append, but returns the builder so
     * the caller can extend it.
     */
    fun getH5BuryingPoint(): StringBuilder {
        val kmb = MemCache.keeperManagerMonthBean


        val goH5UrlStrbBuffer = StringBuilder().append(Constants.KEEPER_MANAGER_MONTH_URL)
                .append("?channelCode=" + kmb?.channelCode)
                .append("&cloudUserId=" + kmb?.cloudUserId)
                .append("&cloudSessionId=" + kmb?.cloudSessionId)
                .append("&roomName=" + kmb?.roomName)
                .append("&staffId=" + kmb?.staffId)
                .append("&userId=" + kmb?.userId)
                .append("&qwUserId=" + kmb?.qwUserId)
                .append("&projectName=" + kmb?.projectName)
                .append("&projectId=" + kmb?.projectId)
                .append("&houseId=" + kmb?.houseId)
                .append("&appOs=" + SystemUtil.getOs())
                .append("&appOsVers=" + SystemUtil.getOsVersion())
                .append("&appModel=" + SystemUtil.getDeviceBrand())
                .append("&appSource=" + "1")
                .append("&appLg=" + PrefsUtils.getInstance().getFloat("longitude", 0f))
                .append("&appLa=" + PrefsUtils.getInstance().getFloat("latitude", 0f))
                .append("&appNetTp=" + SystemUtil.getNetWorkType().getName())
                .append("&appProVer=" + Utils.getLocalVersionName(WanApp.instance()))
                .append("&appEvVer=" + Utils.getLocalVersion(WanApp.instance()))
                .append("&appkey=" + BuriedPointUtils.CONFIG_APPKEY_APP)
                .append("&propsSourceType=" + BuriedPointUtils.CONFIG_APPKEY)
                .append("&appUid=" + MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.id)
        return goH5UrlStrbBuffer
    }


    /**
     * 判断用户当天一个身份一个房间是否显示弹窗
     */
    fun checkUserPhoneIsPopIdentifyAndHouse(key: String): Boolean {
        var day = ""
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val i = calendar[Calendar.DAY_OF_MONTH]
        // Concatenates year, zero-based month and day with no separators. The stored key is key +
        // "_" + phone, which becomes "_null" when no user is cached. Returns true when the saved
        // text equals today's text, that is, when the popup was already recorded today.
        day = "" + calendar[Calendar.YEAR] + calendar[Calendar.MONTH] + i
        val dayOfYearWithOutDot = PrefsNewUtils.getInstance().get(key + '_' + MemCache.userInfo?.body?.phone, "")
        return dayOfYearWithOutDot == day
    }

    /**
     * 保存 用户当天一个身份一个房间是否显示弹窗 日期
     */
    fun checkUserPhoneIsPopIdentifyAndHouseForSave(key: String) {
        var day = ""
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val i = calendar[Calendar.DAY_OF_MONTH]
        // Writes today's text in the same format that checkUserPhoneIsPopIdentifyAndHouse compares
        // against.
        day = "" + calendar[Calendar.YEAR] + calendar[Calendar.MONTH] + i
        PrefsNewUtils.getInstance().put(key + '_' + MemCache.userInfo?.body?.phone, day)
    }


    //打开工单评论页面
    fun gotoGdH5PUrlAndParams(isSaveGdPoint: Boolean, isGoH5: Boolean) {

        // Flattens every key of the cached infoStr JSON into "&key=value" pairs. A parse failure
        // resets param to "", so the page still opens without those pairs.
        if (isGoH5) {
            var param = ""
            try {
                if (!TextUtils.isEmpty(MemCache.workTicketUniteNewBean?.infoStr)) {
                    val tempObj = JSONObject(MemCache.workTicketUniteNewBean?.infoStr)
                    val ite = tempObj.keys()                 //返回的是所有的key值的迭代器
                    while (ite.hasNext()) {                 //循环拼接参数
                        val key = ite.next()
                        param = param + "&" + key + "=" + tempObj.get(key)
                    }
                }
            } catch (ex: Exception) {
                param = ""
            }
            val goH5Url = Constants.BSBX_GD_PJ_MAIN_POP_WINDOWN_H5_URL + "/workOrderUser/redirectPage?toPage=satisfiedComment" +
                    param +
                    "&cloudSessionId=" + PrefsUtils.getInstance().getString("cloudSessionId", UUID.randomUUID().toString()) +
                    "&cloudUserId=" + PrefsUtils.getInstance().getString("cloudUserId", UUID.randomUUID().toString()) +
                    getBuriedPointCommeParams()
            navigateToWebActivity(WanApp.instance(), BrowerActivity::class.java, "", goH5Url)
        }

        // Cleared on every call, whichever flags are passed.
        MemCache.allAppShowPopType = ""
        if (isSaveGdPoint) {
            // Sends the work-ticket score event built from the cached keeper and user data. A null
            // source gives "null" through toString, except houseName and userName, which fall back
            // to "". The callbacks are empty.
            val params = HashMap<String, String>()
            params["faceId"] = "workTicketScore"
            params["houseId"] = MemCache.keeperManagerMonthBean?.houseId.toString()
            params["houseName"] = if (ViewTextUtils.isEmpty2(MemCache.keeperManagerMonthBean?.roomName)) "" else MemCache.keeperManagerMonthBean?.roomName.toString()
            params["staffId"] = MemCache.keeperManagerMonthBean?.staffId.toString()
            params["type"] = 4.toString()
            params["userId"] = MemCache.userInfo?.body?.userId.toString()
            params["userName"] = if (ViewTextUtils.isEmpty2(MemCache.userInfo?.body?.realName)) "" else MemCache.userInfo?.body?.realName.toString()
            params["phone"] = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone.toString()
            OtherHttpServiceEncapsulation.houseKeeperBuriedPointSaveEncapsulation(params, object : OnDataResultListener2<String> {
                override fun onSuccess(data: String?, code: Int) {
                }

                override fun onFail(msg: String?, code: Int?) {
                }
            })
        }
        //不需要重复使用，释放掉
        MemCache.workTicketUniteNewBean = null
    }


    /**
     * Callback for the photo flows. success carries the upload result, and fail carries a message.
     */
    interface SmartTakePhotoInterface {
        fun success(bean: UniappSmartDoorUtils.CheckFaceImageBean?)
        fun fail(msg: String)
    }

    /**
     * timerIntervar receives the remaining count after each tick; timerFinished fires when it
     * reaches zero or on clearTimer.
     */
    interface TimerTaskInterface {
        fun timerFinished()
        fun timerIntervar(intervarValue: Int)
    }

    //埋点公用辅助参数
    fun getBuriedPointCommeParams(): String {

        // Reads the stored coordinates with 0f as the default.
        val faceLat = PrefsUtils.getInstance().getFloat("latitude", 0f)
        val faceLon = PrefsUtils.getInstance().getFloat("longitude", 0f)


        var lat = faceLat.toString()
        var lon = faceLon.toString()
        // Any value at or below 0, negative coordinates included, is sent as "-1"; for example,
        // 30.6f is sent as "30.6" and 0f as "-1".
        if (faceLat <= 0f) {
            lat = "-1"
        }
        if (faceLon <= 0f) {
            lon = "-1"
        }

        var city = PrefsUtils.getInstance().getString(
            "city", "")

        // A missing city falls back to a fixed default city name.
        if (ViewTextUtils.isEmpty2(city)) {
            city = "成都"
        }

        var appUid = MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.phone



        // Starts with '&', so callers append it to a URL that already has a query. loginUserPhone
        // is "null" when no unified user is cached.
        return "&loginUserPhone=" + appUid +
                "&appNetTp=" + SystemUtil.getNetWorkType().getName() +
                "&appLa=" + lat +
                "&appLg=" + lon +
                "&appModel=" + SystemUtil.getDeviceBrand() +
                "&appOs=" + SystemUtil.getOs() +
                "&appOsVers=" + SystemUtil.getOsVersion() +
                "&appEvVer=" + Utils.getLocalVersion(WanApp.instance()) +
                "&appProVer=" + Utils.getLocalVersionName(WanApp.instance()) +
                "&appkey=" + BuriedPointUtils.CONFIG_APPKEY_APP +
                "&propsSourceType=" + BuriedPointUtils.CONFIG_APPKEY +
                "&appSource=" + "1" +
                "&evaluateEvent=" + "2" +
                "&appCityName=" + city
    }

    /**
     * 所有项目刷新Token
     */
    fun refreshAppAllToken() {
        // Fire-and-forget: both callbacks are empty.
        OtherHttpService.uniteRefreshToken(object : OnDataResultListener<UniteUserAccessTokenBean> {
            override fun onSuccess(data: UniteUserAccessTokenBean?) {
            }

            override fun onFail(msg: String?) {
            }
        })
    }


    /**
     * 调起系统短信，带入短信内容
     */
    fun shareSms(msg: String) {

        // Passes an empty recipient so the user chooses one in the messaging app; the text goes in
        // the "sms_body" extra.
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + ""))

        smsIntent.putExtra("sms_body", msg)
        // NEW_TASK is needed because the start comes from the application instance.
        smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        WanApp.instance().startActivity(smsIntent)
    }


    fun hideView(v: View) {
        // GONE also removes the view from layout, unlike INVISIBLE.
        v.visibility = View.GONE
    }


    /**
     * Runs on the Timer's background thread once per second, and posts listener calls to the main
     * thread. With a count of 3, the ticks give timerIntervar(2), then timerIntervar(1), then
     * timerFinished followed by clearTimer once the count hits 0.
     */
    private class TimerCe : TimerTask() {
        override fun run() {
            timerCount--
            //在主线程中更新UI
            HandlerUtils.getInstance().post(Runnable {
                if (timerTaskLis != null) {
                    if (timerCount <= 0) {
                        timerTaskLis?.timerFinished()
                        clearTimer()
                    } else {
                        timerTaskLis?.timerIntervar(timerCount)
                    }
                } else {
                    // A tick with no listener stops the timer.
                    clearTimer()
                }
            })
        }
    }


    /**
     * Cancels and resets all timer state at once. The listener notification is posted, so it reads
     * timerTaskLis when it runs, not when clearTimer was called, and then drops it.
     */
    fun clearTimer() {
        if (null != timer) {
            timer?.cancel()
        }
        if (null != timerTask) {
            timerTask?.cancel()
        }
        timer = null
        timerTask = null
        timerCount = 0;
        HandlerUtils.getInstance().post {
            timerTaskLis?.timerFinished()
            timerTaskLis = null
        }

    }


    /**
     * Always sets the count and the listener. A new Timer is created only when none is running, so
     * a call during a countdown just resets the count and swaps the listener on the existing
     * schedule. The first tick comes after 1 second, then every second after that.
     */
    fun startCountDownTimer(count: Int, lis: Utils.TimerTaskInterface) {
        timerCount = count
        this.timerTaskLis = lis
        if (null == timer && null == timerTask) {
            timer = Timer()
            val task = TimerCe()
            timerTask = task
            timer?.let {
                it.schedule(task, 1000, 1000)
            }
        }


    }





    /**
     * Rotates about the centre with filtering on and recycles the input, so callers must use only
     * the returned bitmap. A zero angle or a null bitmap returns the input unchanged.
     */
    fun rotateBitmap(bitmap: Bitmap?, degrees: Int): Bitmap? {
        if (degrees == 0 || null == bitmap) {
            return bitmap
        }
        val matrix = Matrix()
        matrix.setRotate(degrees.toFloat(), (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat())
        val bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        bitmap.recycle()
        return bmp
    }

    /**
     * Maps the EXIF orientation to 90, 180 or 270 degrees. A missing tag, mirrored orientations
     * and read errors give 0. A null path throws NullPointerException, which the IOException catch
     * does not handle.
     */
    fun readPictureDegree(path: String?): Int {
        var degree = 0
        try {
            val exifInterface = ExifInterface(path!!)
            val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }


    /**
     * 判断Token 是否过期
     */
    fun checkTokenIsOverTime(code: Int): Boolean {
        // Only these three codes count as an expired token; every other code returns false.
        if (code == 401 || code == -4 || code == -2) {
            return true
        }
        return false
    }


}
