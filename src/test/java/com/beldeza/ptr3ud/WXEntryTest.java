package com.beldeza.ptr3ud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J12: WeChat opens an entry activity with its response; SendAuth reaches OauthApi, the activity finishes. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    private static final List<Class<? extends Activity>> ENTRIES = Arrays.asList(
            com.beldeza.ptr3ud.wxapi.WXEntryActivity.class,
            com.cynevex.youxiang.wxapi.WXEntryActivity.class);

    @Test
    public void authResponseReachesOauthApiAndEntryFinishes() throws Exception {
        for (Class<? extends Activity> entry : ENTRIES) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = "abc";
            Harness.clearOut();
            Activity activity = Robolectric.buildActivity(entry, fromWeChat(resp)).create().get();
            assertTrue(entry + " " + Harness.out(), Harness.out().matches("(?s).*OauthApi\\.onWXResp [^\\n]*=abc( |\\n).*"));
            assertTrue(entry + " not finishing", activity.isFinishing());
        }
    }

    @Test
    public void otherResponseFinishesWithoutOauthApi() throws Exception {
        for (Class<? extends Activity> entry : ENTRIES) {
            Harness.clearOut();
            Activity activity = Robolectric.buildActivity(entry, fromWeChat(new SendMessageToWX.Resp())).create().get();
            assertTrue(entry + " not finishing", activity.isFinishing());
            assertFalse(entry + " " + Harness.out(), Harness.out().contains("OauthApi.onWXResp"));
        }
    }

    /** The intent WeChat sends back: its token, message and checksum extras plus the response. */
    private static Intent fromWeChat(BaseResp resp) throws Exception {
        String content = "weixin://response";
        int sdkVersion = 638058496;
        String appPackage = "com.tencent.mm";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent();
        intent.putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", appPackage);
        String signed = (content + sdkVersion + appPackage + "mMcShCsTr").substring(1, 9);
        byte[] digest = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
        intent.putExtra("_mmessage_checksum", String.format("%032x", new BigInteger(1, digest)).getBytes(StandardCharsets.UTF_8));
        return intent;
    }
}
