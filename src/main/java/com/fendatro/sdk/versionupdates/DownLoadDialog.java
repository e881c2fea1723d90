package com.fendatro.sdk.versionupdates;

import android.view.View;
import android.widget.TextView;

import com.fendatro.sdk.dialog.BaseDialogFragment;
import com.fendatro.sdk.utils.RUtils;

/**
 * Shown while DownLoadService fetches the update package. It cannot be cancelled; the installer
 * that opens after the download takes over the screen.
 */
public class DownLoadDialog extends BaseDialogFragment {

    private TextView fendatro_tv_download_tips;
    private String mTextHint;

    @Override
    public String getLayoutId() {
        return "fendatro_dialog_download";
    }

    @Override
    public void initView(View view) {
        setCancelable(false);
        fendatro_tv_download_tips = view.findViewById(RUtils.addRInfo("id", "fendatro_tv_download_tips"));
        if (mTextHint != null) {
            fendatro_tv_download_tips.setText(mTextHint);
        }
    }

    /**
     * 设置提示文字，可在显示前调用
     */
    public void setTextHint(String textHint) {
        mTextHint = textHint;
        if (fendatro_tv_download_tips != null) {
            fendatro_tv_download_tips.setText(textHint);
        }
    }
}
