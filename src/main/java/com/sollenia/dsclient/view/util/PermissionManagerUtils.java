/*
 * Collects an activity, a reason text, permission names and a request code through chained
 * setters, then builder checks each permission with ContextCompat. If none is missing, the
 * listener hears true at once; this includes an empty list. Otherwise, on a FragmentActivity,
 * builder adds a RequestFragment with no view. The fragment asks for the permissions in onResume,
 * passes the system's answer to the listener and removes itself. On any other activity the
 * listener hears false and nothing is requested.
 */
package com.sollenia.dsclient.view.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Asks for runtime permissions and reports the answer to a listener:
 * add(activity).setMesssages(why).setPermissions(...).setRequestCode(code).builder(listener).
 * Permissions already granted are reported at once; others are requested through a headless
 * fragment that receives the result.
 */
public class PermissionManagerUtils {

    /** granted: every permission asked for was given; permissions: the names asked for, comma separated. */
    public interface PermissionListener {
        void permission(boolean granted, String permissions);
    }

    private final Activity activity;
    private String messages;
    /**
     * Empty by default, so builder without setPermissions finds nothing missing and reports true
     * with the names "".
     */
    private String[] permissions = new String[0];
    /**
     * Default request code; it is also the suffix of the fragment tag, so this default gives the
     * tag "PermissionManagerUtils100".
     */
    private int requestCode = 100;

    private PermissionManagerUtils(Activity activity) {
        this.activity = activity;
    }

    public static PermissionManagerUtils add(Activity activity) {
        return new PermissionManagerUtils(activity);
    }

    /** Why the permissions are needed (shown by the screens before asking). */
    public PermissionManagerUtils setMesssages(String messages) {
        this.messages = messages;
        return this;
    }

    public PermissionManagerUtils setPermissions(String... permissions) {
        // A null array from a Java caller becomes an empty one, so the join and the loop in
        // builder never see null.
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    public PermissionManagerUtils setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void builder(PermissionListener listener) {
        // Without an activity there is nothing to check against, and without a listener there is
        // nobody to tell, so nothing happens.
        if (activity == null || listener == null) {
            return;
        }
        // Joined once so every outcome reports the same text, e.g. {CAMERA, RECORD_AUDIO} gives
        // "android.permission.CAMERA,android.permission.RECORD_AUDIO".
        String names = TextUtils.join(",", permissions);
        boolean granted = true;
        // Stops at the first permission not yet granted, since one missing one is enough to need a
        // request.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            listener.permission(true, names);
            return;
        }
        // The headless fragment needs a support FragmentManager; without one no request can be
        // made, so the result is false.
        if (!(activity instanceof FragmentActivity)) {
            listener.permission(false, names);
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.setRequest(permissions, requestCode, listener);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        manager.beginTransaction().add(fragment, "PermissionManagerUtils" + requestCode).commitAllowingStateLoss();
    }

    /** Holds one request and hands its result to the listener, then removes itself. */
    public static class RequestFragment extends Fragment {
        /**
         * Filled once by setRequest before the fragment is added; a fragment built any other way
         * keeps nulls and never asks.
         */
        private String[] permissions;
        private int requestCode;
        private PermissionListener listener;

        void setRequest(String[] permissions, int requestCode, PermissionListener listener) {
            this.permissions = permissions;
            this.requestCode = requestCode;
            this.listener = listener;
        }

        @Override
        public void onResume() {
            super.onResume();
            // After a result has been delivered the listener is null, so a later resume does not
            // ask again.
            if (permissions != null && listener != null) {
                requestPermissions(permissions, requestCode);
            }
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] names, @NonNull int[] results) {
            // A result for another code belongs to a different request; a null listener means this
            // fragment has already reported.
            if (code != requestCode || listener == null) {
                return;
            }
            // An empty results array counts as refused; otherwise a single denial makes the whole
            // answer false.
            boolean granted = results.length > 0;
            for (int result : results) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            // The listener is cleared before the call, so a second delivery for the same code hits
            // the null check and returns.
            PermissionListener l = listener;
            listener = null;
            l.permission(granted, TextUtils.join(",", names));
            // The fragment leaves once it has reported, again tolerating a saved state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
