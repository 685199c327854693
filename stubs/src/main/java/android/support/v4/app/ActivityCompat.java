// Stand-in for the support library's ActivityCompat (com.android.support, not on Maven Central) as arouter-api 1.5.2 calls it un-jetified: its two activity starts, done by androidx.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    protected ActivityCompat() {
    }

    /** Starts the activity from any context (ARouter's navigation without a request code). */
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    /** Starts the activity for a result (ARouter's navigation with a request code). */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
