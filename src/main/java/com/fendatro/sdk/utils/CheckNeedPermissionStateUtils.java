/*
 * Tells whether write-external-storage still has to be requested. It returns true while the
 * permission is denied to the caller or this app, and false once it is granted.
 */
package com.fendatro.sdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class CheckNeedPermissionStateUtils {

    /**
     * @return true 表示还没有储存权限，需要申请
     */
    public static boolean checkNeedStoragePermissionState(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
    }
}
