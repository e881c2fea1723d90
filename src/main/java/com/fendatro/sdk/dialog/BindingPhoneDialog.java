/*
 * Dialog that collects a phone number and posts it, with the logged-in user's id, to the server's
 * bindPhone action. On ret 0 the listener hears onSuccess once and the dialog dismisses itself. On
 * each server or network error it hears onFail while the dialog stays open, and it hears onFail
 * again when the close icon is tapped. setCancelable(false) blocks back and outside taps, so the
 * close icon and a successful bind are the only exits.
 */
package com.fendatro.sdk.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendatro.SDK;
import com.fendatro.sdk.model.BaseData;
import com.fendatro.sdk.model.SDKUser;
import com.fendatro.sdk.net.http.Callback;
import com.fendatro.sdk.statistics.util.ToastUtils;
import com.fendatro.sdk.utils.HttpUtils;
import com.fendatro.sdk.utils.RUtils;

/**
 * Asks for a phone number and binds it to the logged-in user through the SDK server. The listener
 * hears onSuccess once the server accepts, onFail on a server error or when the close icon is used.
 */
public class BindingPhoneDialog extends BaseDialogFragment {

    private EditText fendatro_input_phone;
    private TextView fendatro_btn_bind_phone;
    private ImageView fendatro_iv_close_dia;

    /**
     * This may stay null. Every call site checks it, so a dialog shown without a listener still
     * works but reports nothing.
     */
    private BindPhoneListener mBindPhoneListener;

    public interface BindPhoneListener {
        void onSuccess();

        void onFail();
    }

    @Override
    public String getLayoutId() {
        return "fendatro_dialog_binding_phone";
    }

    @Override
    public void initView(View view) {
        // 只能通过关闭按钮或绑定成功关闭，保证监听一定收到结果
        setCancelable(false);

        fendatro_input_phone = view.findViewById(RUtils.addRInfo("id", "fendatro_input_phone"));
        fendatro_btn_bind_phone = view.findViewById(RUtils.addRInfo("id", "fendatro_btn_bind_phone"));
        fendatro_btn_bind_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to empty and is rejected locally, without a request.
                String phone = fendatro_input_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.toastShow(mContext, "请输入手机号");
                    return;
                }
                bindPhone(phone);
            }
        });

        fendatro_iv_close_dia = view.findViewById(RUtils.addRInfo("id", "fendatro_iv_close_dia"));
        fendatro_iv_close_dia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBindPhoneListener != null) {
                    mBindPhoneListener.onFail();
                }
                BindingPhoneDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    private void bindPhone(String phone) {
        // 未登录时uid为空，由服务器返回错误
        SDKUser user = SDK.getInstance().getUser();
        // A null user and a null id both become the empty string sent as uid.
        String uid = (user == null || user.getUserID() == null) ? "" : user.getUserID();
        HttpUtils.getInstance().postBASE_URL()
                .addDo("bindPhone")
                .addParams("uid", uid)
                .addParams("phone", phone)
                .build()
                .execute(new Callback<BaseData>(BaseData.class) {
                    @Override
                    protected void onNext(BaseData data) {
                        if (mBindPhoneListener != null) {
                            mBindPhoneListener.onSuccess();
                        }
                        // The response arrives asynchronously and may come after the host Activity
                        // has saved its state. dismissAllowingStateLoss avoids the exception a
                        // plain dismiss would throw in that case.
                        BindingPhoneDialog.this.dismissAllowingStateLoss();
                    }

                    @Override
                    protected void onError(int ret, String msg, String requestId) {
                        // 失败时对话框保留，可修改后重试
                        ToastUtils.toastShow(mContext, msg);
                        if (mBindPhoneListener != null) {
                            // onFail can fire several times in one dialog, once per failed attempt
                            // plus once on close, so a listener should tolerate repeats.
                            mBindPhoneListener.onFail();
                        }
                    }
                });
    }

    /**
     * The field is read only when a result comes in, so a listener set after show still hears
     * later results.
     */
    public void setBindPhoneListener(BindPhoneListener listener) {
        this.mBindPhoneListener = listener;
    }
}
