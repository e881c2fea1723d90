/*
 * Receives WeChat Open SDK callbacks. On creation and on each new intent, an IWXAPI built with the
 * app id from OauthApi dispatches the intent to onReq or onResp. onResp hands sign-in responses to
 * OauthApi as a Bundle and closes the activity after any response.
 */
package com.beldeza.ptr3ud.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.u2020.usdk.oauth.OauthApi;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    private static final String TAG = "WXEntryActivity";

    private IWXAPI iwxapi; //第三方app和微信通信的openapi接口


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, this + "WXEntryActivity onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // The API object is created in onCreate; onNewIntent reuses it, so it relies on onCreate
        // having run first.
        iwxapi = WXAPIFactory.createWXAPI(this, OauthApi.getInstance().getWXAppId(), false);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, this + "WXEntryActivity onNewIntent() called with: intent = [" + intent + "]");
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Bundle data = new Bundle();
        Log.i(TAG, "WxEntryActivity....");
        baseResp.toBundle(data);
        // Only sign-in responses are forwarded. Data is rebuilt from the cast SendAuth.Resp, which
        // replaces the bundle filled above.
        if(baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            data = new Bundle();
            resp.toBundle(data);
            OauthApi.getInstance().onWXResp(data);
        }
        // Closes the activity after every response, whether or not it was a sign-in.
        finish();
    }
}
