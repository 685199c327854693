// Stand-in for Huawei HMS (ResolvableApiException): a failure the user can fix on a screen that the intent opens.
package com.huawei.hms.common;

import android.app.Activity;
import android.content.Intent;

public class ResolvableApiException extends ApiException {

    private final Intent resolution;

    public ResolvableApiException(int statusCode, String message, Intent resolution) {
        super(statusCode, message);
        this.resolution = resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
        if (resolution != null) {
            activity.startActivityForResult(resolution, requestCode);
        }
    }
}
