// Stand-in for the Phoenix picker's PhoenixOption: the picker settings; start() opens the device's own picker
// (type 1) or shows the already picked images (type 3). The settings the system picker cannot honour (theme, grid,
// camera, compression, thumbnails, sounds, filters, crop) are kept as given.
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.content.Intent;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.guoxiaoxing.phoenix.picker.ui.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class PhoenixOption {
    public static final int THEME_DEFAULT = 0;
    public static final int TYPE_PICK_MEDIA = 1;
    public static final int TYPE_BROWSER_PICTURE = 3;

    private int theme = THEME_DEFAULT;
    private int fileType = MimeType.ALL;
    private int maxPickNumber = 9;
    private int minPickNumber = 0;
    private int spanCount = 4;
    private boolean enablePreview;
    private boolean enableCamera;
    private boolean enableAnimation;
    private boolean enableCompress;
    private int compressPictureFilterSize;
    private int compressVideoFilterSize;
    private int thumbnailHeight;
    private int thumbnailWidth;
    private boolean enableClickSound;
    private int videoFilterTime;
    private int mediaFilterSize;
    private boolean cropImage;
    private final List<MediaEntity> pickedMediaList = new ArrayList<>();

    public PhoenixOption theme(int theme) {
        this.theme = theme;
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption maxPickNumber(int maxPickNumber) {
        this.maxPickNumber = maxPickNumber;
        return this;
    }

    public PhoenixOption minPickNumber(int minPickNumber) {
        this.minPickNumber = minPickNumber;
        return this;
    }

    public PhoenixOption spanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public PhoenixOption enablePreview(boolean enablePreview) {
        this.enablePreview = enablePreview;
        return this;
    }

    public PhoenixOption enableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
        return this;
    }

    public PhoenixOption enableAnimation(boolean enableAnimation) {
        this.enableAnimation = enableAnimation;
        return this;
    }

    public PhoenixOption enableCompress(boolean enableCompress) {
        this.enableCompress = enableCompress;
        return this;
    }

    public PhoenixOption compressPictureFilterSize(int size) {
        this.compressPictureFilterSize = size;
        return this;
    }

    public PhoenixOption compressVideoFilterSize(int size) {
        this.compressVideoFilterSize = size;
        return this;
    }

    public PhoenixOption thumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
        return this;
    }

    public PhoenixOption thumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
        return this;
    }

    public PhoenixOption enableClickSound(boolean enableClickSound) {
        this.enableClickSound = enableClickSound;
        return this;
    }

    public PhoenixOption videoFilterTime(int videoFilterTime) {
        this.videoFilterTime = videoFilterTime;
        return this;
    }

    public PhoenixOption mediaFilterSize(int mediaFilterSize) {
        this.mediaFilterSize = mediaFilterSize;
        return this;
    }

    /** Already picked media: shown by type 3, and kept ahead of the new picks in Phoenix.result(). */
    public PhoenixOption pickedMediaList(List<MediaEntity> list) {
        pickedMediaList.clear();
        if (list != null) {
            pickedMediaList.addAll(list);
        }
        return this;
    }

    public PhoenixOption setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
        return this;
    }

    public List<MediaEntity> getPickedMediaList() {
        return pickedMediaList;
    }

    public int getMaxPickNumber() {
        return maxPickNumber;
    }

    /** type 1: pick with the device's picker, the answer comes to onActivityResult(requestCode); type 3: preview. */
    public void start(Activity activity, int type, int requestCode) {
        if (type == TYPE_BROWSER_PICTURE) {
            ArrayList<String> paths = new ArrayList<>();
            for (MediaEntity media : pickedMediaList) {
                paths.add(media.getFinalPath());
            }
            Intent intent = new Intent(activity, PreviewActivity.class);
            intent.putStringArrayListExtra(PreviewActivity.EXTRA_PATHS, paths);
            activity.startActivityForResult(intent, requestCode);
            return;
        }
        // The library hands the picks back in the result Intent; this stub instead parks this
        // option in Phoenix, so Phoenix.result() can put the earlier picks first and apply
        // maxPickNumber. A second start before that result is read replaces the first option.
        Phoenix.pending(activity, this);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(MimeType.intentType(fileType));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The library's own grid stops at maxPickNumber, but the system picker cannot be capped.
        // It allows multiple picks only while more than one slot is left (max 9 with 8 picked
        // gives a single pick), and Phoenix.result() drops any extras.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxPickNumber - pickedMediaList.size() > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
