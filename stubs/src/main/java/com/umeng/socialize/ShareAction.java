// Stand-in for the Umeng share SDK (ShareAction): a share board (a plain list dialog) and the share itself,
// handed to the target's app by intent; when that app is absent the listener gets onError.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {

    private final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener listener;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list == null ? new SHARE_MEDIA[0] : list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    /** Shows the share board: one row a target; a pick goes to the board callback, else shares to it. */
    public void open() {
        if (activity == null || activity.isFinishing()) return;
        final SHARE_MEDIA[] targets = displayList.clone();
        String[] labels = new String[targets.length];
        for (int i = 0; i < targets.length; i++) {
            labels[i] = label(targets[i]);
        }
        final String[] words = labels;
        board = new AlertDialog.Builder(activity)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SHARE_MEDIA picked = targets[which];
                        if (boardListener != null) {
                            boardListener.onclick(new SnsPlatform(picked, words[which]), picked);
                        } else {
                            setPlatform(picked).share();
                        }
                    }
                })
                .create();
        board.show();
    }

    public void close() {
        if (board != null && board.isShowing()) {
            board.dismiss();
        }
        board = null;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener l = listener;
        // Only text goes out, so an image's bytes, bitmap, resource or thumbnail never reach the
        // target app, unlike Umeng, which sends the media object itself.
        final String text = media == null ? "" : media.toShareText();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    if (l != null) l.onError(null, new IllegalStateException("no share platform set"));
                    return;
                }
                if (l != null) l.onStart(target);
                if (activity == null || !UMShareAPI.get(activity).isInstall(activity, target)) {
                    if (l != null) l.onError(target, new Throwable("2008 " + label(target) + " is not installed"));
                    return;
                }
                Intent intent = UMShareAPI.targetIntent(target, text);
                try {
                    activity.startActivity(target == SHARE_MEDIA.MORE ? Intent.createChooser(intent, null) : intent);
                } catch (ActivityNotFoundException e) {
                    if (l != null) l.onError(target, e);
                    return;
                }
                // Unlike Umeng, which reports what the platform answers, onResult fires here as
                // soon as the target activity starts, so it only means the intent was handed over;
                // onCancel is never called.
                if (l != null) l.onResult(target);
            }
        });
    }

    private static String label(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN: return "微信";
            case WEIXIN_CIRCLE: return "朋友圈";
            case WEIXIN_FAVORITE: return "微信收藏";
            case SMS: return "短信";
            case EMAIL: return "邮件";
            case MORE: return "更多";
            default: return media.name();
        }
    }
}
