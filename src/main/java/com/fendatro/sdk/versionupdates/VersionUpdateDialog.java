/*
 * Shows an update prompt built from fragment arguments. On confirm it either hands the download
 * path to an outside viewer or starts an in-app download with a progress dialog and a service.
 * initView reads UPDATETIP, DOWNLOADTYPE, UPDATETYPE and DOWNLOADPATH from the arguments. The
 * confirm button goes to startDownLoadOuter when the download type is "1", and otherwise to
 * startDownLoadInner, after a storage permission check on Android 6.0 and later. An update type of
 * "3" hides the close button and keeps the dialog open after an outside download, and the optional
 * DialogListener is told each time the dialog dismisses itself.
 */
package com.fendatro.sdk.versionupdates;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nbx.permission.NbxPermissionUtils;
import com.nbx.permission.NbxStyle;
import com.fendatro.sdk.dialog.BaseDialogFragment;
import com.fendatro.sdk.statistics.util.ToastUtils;
import com.fendatro.sdk.utils.CheckNeedPermissionStateUtils;
import com.fendatro.sdk.utils.RUtils;
import com.fendatro.sdk.versionupdates.service.DownLoadService;

public class VersionUpdateDialog extends BaseDialogFragment {

    private TextView fendatro_tv_version_upgrade;
    public static final String UPDATETIP = "UpdateTip";
    public static final String UPDATETYPE = "UpdateType";
    public static final String VERSIONNAME = "versionName";
    public static final String DOWNLOADPATH = "downloadPath";
    public static String DOWNLOADTYPE = "downloadType";//1:打开下载地址在外部下载、其他：应用内下载（显示DownLoadDialog）
    private ImageView fendatro_iv_close_dia;
    private TextView fendatro_tv_confirm;

    /**
     * Set through setDialogListener and allowed to stay null, so every place that notifies it
     * checks for null first.
     */
    private DialogListener mDialogListener;

    public interface DialogListener {
        void onClose();
    }

    @Override
    public String getLayoutId() {
        // The layout and the views below are named by string, and each view id is resolved by name
        // through RUtils.addRInfo rather than by a generated constant.
        return "fendatro_view_versionundate";
    }

    @Override
    public void initView(View view) {
        // Back presses and outside touches do not close the dialog, so the user leaves it only
        // through the buttons wired below.
        setCancelable(false);

        // With no arguments there is nothing to show, so the dialog is dismissed as soon as its
        // view is shown, the listener is told at once and no views are bound.
        if (getArguments() == null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    dismissAllowingStateLoss();
                }
            });
            if (mDialogListener != null) {
                mDialogListener.onClose();
            }
            return;
        }
        fendatro_tv_version_upgrade = view.findViewById(RUtils.addRInfo("id", "fendatro_tv_version_upgrade"));
        fendatro_tv_version_upgrade.setText(getArguments().getString(VersionUpdateDialog.UPDATETIP));

        fendatro_tv_confirm = view.findViewById(RUtils.addRInfo("id", "fendatro_tv_confirm"));
        fendatro_tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The download type is compared as a string: "1" opens the path outside the
                    // app and any other value downloads inside it. A missing type makes equals
                    // throw, and the catch at the end turns the tap into a no-op.
                    if (getArguments().getString(DOWNLOADTYPE).equals("1")) {
                        //应用外部下载，打不开下载地址时更新框留着
                        if (!startDownLoadOuter()) {
                            return;
                        }
                        // With update type "3" the dialog stays up after the outside download
                        // starts, matching its hidden close button. Any other type dismisses the
                        // dialog and notifies the listener.
                        if (getArguments().getString(VersionUpdateDialog.UPDATETYPE).equals("3")) {
                        } else {
                            VersionUpdateDialog.this.dismissAllowingStateLoss();
                            if (mDialogListener != null) {
                                mDialogListener.onClose();
                            }
                        }
                    } else {
                        //应用内部下载，需要储存权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // checkNeedStoragePermissionState is read as true while storage
                            // permission is still needed, so false means the in-app download can
                            // start at once.
                            if (!CheckNeedPermissionStateUtils.checkNeedStoragePermissionState(mContext)) {
                                startDownLoadInner();
                            } else {
                                NbxPermissionUtils.getInstance().cleanPermissionFlag(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                NbxPermissionUtils.getInstance().cleanPermissionFlag(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                                // The callback checks the permission state again instead of
                                // relying on how the request ended. If storage is still needed, a
                                // toast asks the user to grant it, and this dialog stays open for
                                // another try.
                                NbxPermissionUtils.getInstance().requestPermission(mContext, "fendatro_local_permission.json", true, NbxStyle.NoDesc, new NbxPermissionUtils.RequestPermissionCallback() {
                                    @Override
                                    public void onRequestPermissionCallback() {
                                        if (!CheckNeedPermissionStateUtils.checkNeedStoragePermissionState(mContext)) {
                                            startDownLoadInner();
                                        } else {
                                            ToastUtils.toastShow(mContext, "请同意储存权限后重试");
                                        }
                                    }
                                });
                            }
                        } else {
                            // Below Android 6.0 storage permission is granted at install time, so
                            // no runtime check is made before downloading.
                            startDownLoadInner();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        fendatro_iv_close_dia = view.findViewById(RUtils.addRInfo("id", "fendatro_iv_close_dia"));
        fendatro_iv_close_dia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VersionUpdateDialog.this.dismissAllowingStateLoss();
                if (mDialogListener != null) {
                    mDialogListener.onClose();
                }
            }
        });

        // Update type "3" removes the close button, leaving confirm as the only button on the
        // dialog.
        if (getArguments() != null && getArguments().getString(VersionUpdateDialog.UPDATETYPE).equals("3")) {
            fendatro_iv_close_dia.setVisibility(View.GONE);
        }
    }


    /**
     * @return false when the download path is missing or cannot be opened
     */
    public boolean startDownLoadOuter() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // A null download path makes parse throw, and the catch then skips both the view
            // intent and the toast and reports the failure.
            Uri content_url = Uri.parse(getArguments().getString(DOWNLOADPATH));
            intent.setData(content_url);
            // If no app can view the URI, startActivity throws ActivityNotFoundException and the
            // method returns false. The long toast is shown only after the activity has started.
            getActivity().startActivity(intent);
            ToastUtils.toastLongShow(getActivity(), "更新包正在下载中,可查看顶部任务栏");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void startDownLoadInner() {


        // A progress dialog already added by an earlier tap is found by its tag, so a download
        // that is under way is not started again.
        DownLoadDialog forceDownLoadDialog = (DownLoadDialog) getFragmentManager().findFragmentByTag("forceDownLoadDialog");
        if (forceDownLoadDialog == null) {
            forceDownLoadDialog = new DownLoadDialog();
        }
        // The hint is refreshed on a reused dialog too, before the add check decides whether
        // anything new is started.
        forceDownLoadDialog.setTextHint(getArguments().getString(VersionUpdateDialog.UPDATETIP));
        if (!forceDownLoadDialog.isAdded() && !forceDownLoadDialog.isVisible() && !forceDownLoadDialog.isRemoving()) {
            getFragmentManager().beginTransaction().add(forceDownLoadDialog, "forceDownLoadDialog").commitAllowingStateLoss();

            // The service gets the download path under downloadTaskId and the update type under
            // downloadTaskType. It is started together with the progress dialog.
            Intent intent = new Intent(mContext, DownLoadService.class);
            intent.putExtra("downloadTaskId", getArguments().getString(DOWNLOADPATH));
            intent.putExtra("downloadTaskType", getArguments().getString(UPDATETYPE));
            mContext.startService(intent);
        }
    }

    public void setDialogListener(DialogListener mDialogListener) {
        this.mDialogListener = mDialogListener;
    }

    public DialogListener getDialogListener() {
        return mDialogListener;
    }
}
