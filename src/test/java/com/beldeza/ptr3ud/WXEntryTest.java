/*
 * Runs under Robolectric and checks both WXEntryActivity classes: each is created with an intent
 * built by Harness.fromWeChat from a WeChat response. A SendAuth response must produce an
 * OauthApi.onWXResp line carrying the auth code, and the activity must finish. Any other response
 * type must finish without that line. Harness output is cleared at the start of each loop pass, so
 * one entry's output cannot satisfy the next entry's check.
 */
package com.beldeza.ptr3ud;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** WeChat opens an entry activity with its response; SendAuth reaches OauthApi, the activity finishes. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    /**
     * Both tests loop over this list, so an entry class added here is checked by both.
     */
    private static final List<Class<? extends Activity>> ENTRIES = Arrays.asList(
            com.beldeza.ptr3ud.wxapi.WXEntryActivity.class,
            com.cynevex.youxiang.wxapi.WXEntryActivity.class);

    @Test
    public void authResponseReachesOauthApiAndEntryFinishes() throws Exception {
        for (Class<? extends Activity> entry : ENTRIES) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = "abc";
            Harness.clearOut();
            // Only create() is driven, so the response handling and the finish() call must both
            // happen during onCreate for the assertions below to pass.
            Activity activity = Robolectric.buildActivity(entry, Harness.fromWeChat(resp)).create().get();
            // (?s) lets .* span lines. The match needs one line holding "OauthApi.onWXResp", then
            // any key, then "=abc" followed by a space or newline, so a code such as "abcd" fails.
            assertTrue(entry + " " + Harness.out(), Harness.out().matches("(?s).*OauthApi\\.onWXResp [^\\n]*=abc( |\\n).*"));
            assertTrue(entry + " not finishing", activity.isFinishing());
        }
    }

    @Test
    public void otherResponseFinishesWithoutOauthApi() throws Exception {
        for (Class<? extends Activity> entry : ENTRIES) {
            Harness.clearOut();
            Activity activity = Robolectric.buildActivity(entry, Harness.fromWeChat(new SendMessageToWX.Resp())).create().get();
            assertTrue(entry + " not finishing", activity.isFinishing());
            // This runs after the finish check and would catch an onWXResp line printed for a
            // non-auth response.
            assertFalse(entry + " " + Harness.out(), Harness.out().contains("OauthApi.onWXResp"));
        }
    }
}
