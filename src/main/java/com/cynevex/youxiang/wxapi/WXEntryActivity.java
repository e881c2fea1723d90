/*
 * Entry activity for the IWXAPI. It builds the API with the app id from OauthApi and lets
 * handleIntent pass each incoming intent, whether from creation or a later new intent, to onReq or
 * onResp. Only login (SendAuth) responses are forwarded, as a Bundle, to OauthApi; after any
 * response the activity closes itself.
 */
package com.cynevex.youxiang.wxapi;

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
    private static final String TAG="WXEntryActivity";

    private IWXAPI iwxapi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, this+"WXEntryActivity onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // The third argument, false, turns off signature checking. iwxapi is only assigned here,
        // so onNewIntent relies on onCreate having run first.
        iwxapi = WXAPIFactory.createWXAPI(this, OauthApi.getInstance().getWXAppId(), false);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, this+"WXEntryActivity onNewIntent() called with: intent = [" + intent + "]");
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Bundle bundle=new Bundle();
        Log.i(TAG,"WxEntryActivity....");
        baseResp.toBundle(bundle);
        // Other response types are not forwarded, but the activity still finishes below.
        if(baseResp.getType()== ConstantsAPI.COMMAND_SENDAUTH){
            SendAuth.Resp authResp=(SendAuth.Resp)baseResp;
            bundle=new Bundle();
            authResp.toBundle(bundle);
            OauthApi.getInstance().onWXResp(bundle);

        }
        // Finishing after every response, including ones that are not forwarded, keeps this
        // activity from staying on screen.
        finish();
    }
}
