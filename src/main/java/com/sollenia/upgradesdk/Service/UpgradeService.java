/*
 * Drives the install side of an upgrade once a check result arrives. checkUpgradeResult prompts
 * the user when the result's type is nonzero; confirming starts a Downloader thread that reports
 * progress to the internal handler, which updates a progress dialog. At 100 percent the downloaded
 * archive is unpacked into the target folder and deleted, then the new version is saved and
 * completion is announced through the caller's Handler or an ACTION_FINISH broadcast. An unpack
 * error just closes the dialog.
 */
package com.sollenia.upgradesdk.Service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.sollenia.sdk.net.AsyncHttpClient;
import com.sollenia.upgradesdk.Config;
import com.sollenia.upgradesdk.dialog.DialogProgressHelper;
import com.sollenia.upgradesdk.dialog.DialogSingleHelper;
import com.sollenia.upgradesdk.response.CheckResult;
import com.sollenia.upgradesdk.utils.Downloader;
import com.sollenia.upgradesdk.utils.FileUtil;
import com.sollenia.upgradesdk.utils.SharedPreferenceUtil;
import com.sollenia.upgradesdk.utils.Template;
import com.sollenia.upgradesdk.utils.ZipUtil;

import java.io.File;

public class UpgradeService{
    /**
     * Starts at the default and takes the result's version when an update is offered; it is stored
     * only after a successful unpack, so later checks send it.
     */
    private String version = Config.DEFAULT_VERSION;
    private AsyncHttpClient client;
    private DialogProgressHelper waitDialog;
    private SharedPreferenceUtil sp;
    private Context mContext;
    private Handler mHandler;
    private CheckResult result;

    /**
     * The handler field is built during construction with the current thread's Looper, so create
     * this on a thread that has one, such as the main thread.
     */
    public UpgradeService(Context context, CheckResult checkResult) {
        this.mContext = context;
        sp = new SharedPreferenceUtil(mContext);
        result = checkResult;
    }

    public void setHandler(Handler h){
        mHandler = h;
    }

    public void checkUpgradeResult() {
        // A type of 0 shows nothing and starts no download.
        if (result.type != 0) {
            version = result.version;
            DialogSingleHelper dialog = new DialogSingleHelper(mContext);
            dialog.setSureTxt("确定");
            dialog.setMsgTxt("有新版本更新");
            DialogSingleHelper.DialogSureOnclickListener sureListener = new DialogSingleHelper.DialogSureOnclickListener() {
                @Override
                public void sureOnclick() {
                    startDownload(result.link);
                }
            };
            dialog.setSureOnclickListener(sureListener);
            dialog.show();
        }
    }

    // Downloader.DOWNING: download progress (arg1 = percent), Downloader.DOWN_FAILED: download stopped
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Downloader.DOWNING:
                    int percent = msg.arg1;
                    waitDialog.setMessage("更新资源" + percent + "%");
                    if (percent >= 100) {
                        waitDialog.setMessage("开始解压");
                        unZip(msg);
                    }
                    break;
                case Downloader.DOWN_FAILED:
                    waitDialog.dismiss();
                    break;
            }
            // Returning false also lets the Handler's own handleMessage run, which does nothing
            // here.
            return false;
        }
    });

    private void startDownload(String link) {
        // The progress dialog is made once and reused on later downloads.
        if (waitDialog == null) {
            waitDialog = DialogProgressHelper.show(mContext, "更新资源0%", true, false, false, null);
        }
        waitDialog.show();
        // A saved path overrides the Template default folder.
        String dir = sp.getString(Config.KEY_PATH, Template.getDestPath(mContext));
        Downloader downloader = new Downloader(dir, link, handler);
        downloader.start();
    }

    private void unZip(Message msg){
        Bundle bundle = msg.getData();
        String dir = bundle.getString("dir");
        String url = bundle.getString("url");
        if(dir != null){
            String filePath = dir + "/" + url.substring(url.lastIndexOf("/") + 1);
            try {
                ZipUtil.unZip(filePath, dir + "/");
                FileUtil.forceDelete(new File(filePath));
            }catch (Exception e){
                e.printStackTrace();
                waitDialog.dismiss();
                return;
            }
            waitDialog.dismiss();
            sp.save(Config.KEY_VERSION, version);
            if (mHandler != null){
                mHandler.sendEmptyMessage(Config.HANDLER_FINISH_UPGRADE);
            }else {
                Intent mIntent = new Intent();
                mIntent.setAction(Config.ACTION_FINISH);
                mContext.sendBroadcast(mIntent);
            }
        }
    }
}
