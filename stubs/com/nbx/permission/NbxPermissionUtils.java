// Stands in for the NBX permission library (outside code): a small working replacement that asks
// the system for the permissions listed in an asset JSON file and calls back after the answer.
package com.nbx.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Requests runtime permissions. The asset names them as {"permissions":[...]}. A permission the
 * user refused is not asked again until cleanPermissionFlag forgets that refusal.
 */
public class NbxPermissionUtils {

    private static final String TAG = "NbxPermissionUtils";
    private static final String PREFS = "nbx_permission";
    private static final String FRAGMENT_TAG = "NbxPermissionFragment";
    private static final int REQUEST_CODE = 0x4e42;

    private static NbxPermissionUtils instance;

    public interface RequestPermissionCallback {
        void onRequestPermissionCallback();
    }

    public static NbxPermissionUtils getInstance() {
        if (instance == null) {
            instance = new NbxPermissionUtils();
        }
        return instance;
    }

    /**
     * 清除之前拒绝的记录，下次会重新申请
     */
    public void cleanPermissionFlag(Context context, String permission) {
        prefs(context).edit().remove(permission).apply();
    }

    /**
     * @param context   必须是Activity，否则直接回调
     * @param assetName assets中的权限列表文件
     * @param force     此替代实现不使用
     * @param style     此替代实现不显示说明界面
     * @param callback  申请结束（或无需申请）时回调
     */
    public void requestPermission(Context context, String assetName, boolean force, NbxStyle style,
                                  RequestPermissionCallback callback) {
        List<String> needed = new ArrayList<>();
        SharedPreferences prefs = prefs(context);
        for (String permission : readPermissions(context, assetName)) {
            boolean granted = context.checkPermission(permission, Process.myPid(), Process.myUid())
                    == PackageManager.PERMISSION_GRANTED;
            // 已授权或之前拒绝过的不再申请
            if (!granted && !prefs.getBoolean(permission, false)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            if (callback != null) {
                callback.onRequestPermissionCallback();
            }
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = needed.toArray(new String[0]);
        fragment.callback = callback;
        FragmentManager fm = ((Activity) context).getFragmentManager();
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static List<String> readPermissions(Context context, String assetName) {
        List<String> list = new ArrayList<>();
        try {
            InputStream in = context.getAssets().open(assetName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            } finally {
                in.close();
            }
            JSONArray array = new JSONObject(out.toString("UTF-8")).getJSONArray("permissions");
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (Exception e) {
            Log.e(TAG, "read " + assetName + " failed", e);
        }
        return list;
    }

    /**
     * Headless fragment that asks once, records refusals, removes itself and calls back.
     */
    public static class PermissionFragment extends Fragment {

        String[] permissions;
        RequestPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // 重建后没有待申请的权限，直接移除
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Activity activity = getActivity();
            if (activity != null) {
                SharedPreferences.Editor editor = prefs(activity).edit();
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        editor.putBoolean(permissions[i], true);
                    }
                }
                editor.apply();
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (callback != null) {
                callback.onRequestPermissionCallback();
            }
        }
    }
}
