package com.beldeza.ptr3ud;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;

import com.fendatro.SDK;
import com.fendatro.SDKCallBack;
import com.fendatro.sdk.model.BaseData;
import com.fendatro.sdk.model.SDKUser;
import com.fendatro.sdk.net.http.Callback;
import com.fendatro.sdk.utils.HttpUtils;
import com.mu.update.ConfigInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** SDK core: init, login, logout, pay, role report, exit and lifecycle through MainActivity/FendaTroManager, then SDK's result routing and HttpUtils/Callback's error paths. */
@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest {
    /**
     * amount is a JSON string "6" here, yet the test expects the posted extension to carry it as
     * the int 6.
     */
    private static final String PAY = "{\"amount\":\"6\",\"product_Id\":\"p6\",\"product_name\":\"60元宝\",\"product_desc\":\"\",\"roleLevel\":\"10\"}";

    /**
     * A concurrent list, so the proxy can append from whatever thread SDK calls it on while
     * Harness.await reads it on the test thread.
     */
    private final List<String> seen = new CopyOnWriteArrayList<>();
    /**
     * The real listener that spy replaces; it is restored after the test only when spied is set.
     */
    private SDKCallBack original;
    private boolean spied;

    @After
    public void tearDown() {
        System.clearProperty("bst.account");
        System.clearProperty("bst.init");
        // Puts the real listener back so later tests in the same JVM get the normal routing.
        if (spied) SDK.getInstance().setListener(original);
    }

    /** Records what SDK hands its listener ("onPayResult 33", "onLoginResult <userID>|null"), passing it on if asked. */
    private void spy(boolean passOn) throws Exception {
        // SDK has no getter for its listener, so reflection reads the private field to save it for
        // forwarding and restoring.
        Field field = SDK.class.getDeclaredField("listener");
        field.setAccessible(true);
        original = (SDKCallBack) field.get(SDK.getInstance());
        spied = true;
        SDK.getInstance().setListener((SDKCallBack) Proxy.newProxyInstance(SDKCallBack.class.getClassLoader(),
                new Class<?>[]{SDKCallBack.class}, (proxy, m, a) -> {
                    // Only the first argument is recorded: null args give "null", an SDKUser gives
                    // its userID, anything else is used as is. For example onPayResult(33) records
                    // "onPayResult 33", and onLoginResult(null) records "onLoginResult null".
                    Object arg = a == null ? null : a[0] instanceof SDKUser ? ((SDKUser) a[0]).getUserID() : a[0];
                    seen.add(m.getName() + " " + arg);
                    // With passOn the call still reaches the game's listener; otherwise it returns
                    // null, which suits the void callbacks.
                    return passOn && original != null ? m.invoke(original, a) : null;
                }));
    }

    /**
     * Keeps the captured lines that start with prefix, in the order they were printed.
     */
    private static List<String> lines(String prefix) {
        return Arrays.stream(Harness.out().split("\n")).filter(l -> l.startsWith(prefix)).collect(Collectors.toList());
    }

    @Test
    public void initSendsInitCallbackOnlyWhenTheChannelSucceeds() {
        // Both passes run in one JVM, so isSDKInit is reset before each launch; otherwise the
        // second pass could pass on the first pass's value.
        for (String init : new String[]{"ok", "fail"}) {
            System.setProperty("bst.init", init);
            ConfigInfo.isSDKInit = false;
            Harness.clearOut();
            Harness.launch();
            assertTrue(Harness.out().contains("BstSDKManager.init MainActivity"));
            boolean ok = init.equals("ok");
            // The init callback and the flag are expected exactly when bst.init is "ok".
            assertEquals(ok, Harness.out().contains("UnitySendMessage SDKManager OnInitCallback"));
            assertEquals(ok, ConfigInfo.isSDKInit);
        }
    }

    @Test
    public void loginSendsUserJsonOrToastsTheChannelFailure() throws Exception {
        MainActivity main = Harness.launch();
        // A fresh uid per run, so no state the stub server keeps from other tests can match it.
        String uid = "u" + System.nanoTime();
        System.setProperty("bst.account", uid);
        Harness.clearOut();
        main.login();
        // get(0) throws when no login callback was printed, which fails the test.
        String sent = lines("UnitySendMessage SDKManager OnLoginCallback ").get(0);
        // The JSON payload starts at the first '{' after the fixed prefix.
        JSONObject json = new JSONObject(sent.substring(sent.indexOf('{')));
        // Key/value pairs read two at a time by the loop below.
        String[] expected = {"userid", uid, "name", "", "type", "wz", "pid", "2605", "gid", "160", "gameId", "160", "channel", "wz"};
        for (int i = 0; i < expected.length; i += 2) assertEquals(expected[i], expected[i + 1], json.getString(expected[i]));
        // ext is itself a JSON string nested inside the payload, holding the same uid as userID.
        assertEquals(uid, new JSONObject(json.getString("ext")).getString("userID"));

        System.clearProperty("bst.account");
        Harness.clearOut();
        main.login();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("登录失败"));
        assertFalse(Harness.out().contains("OnLoginCallback"));
    }

    @Test
    public void logoutSendsLogoutCallbackAndForgetsTheUser() {
        MainActivity main = Harness.launch();
        System.setProperty("bst.account", "u" + System.nanoTime());
        main.login();
        assertNotNull(SDK.getInstance().getUser());
        Harness.clearOut();
        main.logoutAccount();
        assertTrue(Harness.out().contains("UnitySendMessage SDKManager OnLogoutCallback"));
        assertNull(SDK.getInstance().getUser());
    }

    @Test
    public void payShowsRechargeWithTheServerSignAndUnpaidGives33() throws Exception {
        MainActivity main = Harness.launch();
        String uid = "u" + System.nanoTime();
        System.setProperty("bst.account", uid);
        main.login();
        spy(true);
        String lastOrder = "";
        for (int i = 0; i < 2; i++) {
            Harness.clearOut();
            main.pay(PAY);
            Harness.awaitOut("BstSDKManager.SdkShowRecharge");
            // The stub server logs the posted extension between the first '=' and " -> ".
            String posted = lines("StubServer /api getLyPaySign extension=").get(0);
            String extension = posted.substring(posted.indexOf('=') + 1, posted.indexOf(" -> "));
            JSONObject ext = new JSONObject(extension);
            assertEquals(uid + " 6 1001", ext.getString("uid") + " " + ext.getInt("amount") + " " + ext.getString("app_id"));
            // recharge shown for the posted order and timestamp, with the server's sign (md5 of the extension)
            String order = ext.getString("cporder");
            // Exactly one recharge line is expected, carrying order, amount, timestamp and a sign
            // equal to the lowercase hex MD5 of the exact extension text.
            assertEquals(Arrays.asList("BstSDKManager.SdkShowRecharge " + order + " 6 " + ext.get("timestamp") + " " + md5(extension)),
                    lines("BstSDKManager.SdkShowRecharge"));
            assertFalse(order.isEmpty() || order.equals(lastOrder)); // a new order id each time
            lastOrder = order;
        }
        // Pay results arrive asynchronously, so this waits until both rounds have reported 33.
        assertTrue(Harness.await(() -> seen.equals(Arrays.asList("onPayResult 33", "onPayResult 33"))));
    }

    @Test
    public void payBeforeLoginFailsWith11AndBadJsonPostsNothing() throws Exception {
        MainActivity main = Harness.launch();
        main.logoutAccount(); // Tsdk forgets the uid: paying before a login
        spy(true);
        Harness.clearOut();
        // The bad JSON goes first; the assertions below expect it to cause neither a post nor a
        // listener call, so the single 11 comes from PAY.
        main.pay("not json");
        main.pay(PAY);
        assertTrue(Harness.await(() -> seen.contains("onPayResult 11")));
        List<String> posted = lines("StubServer /api getLyPaySign"); // the bad JSON posted nothing
        assertEquals(Harness.out(), 1, posted.size());
        assertTrue(posted.get(0).contains("\"ret\":1"));
        assertEquals(Arrays.asList("onPayResult 11"), seen);
    }

    @Test
    public void roleReportReachesTheChannelWithTsdkEventNames() {
        MainActivity main = Harness.launch();
        Harness.clearOut();
        // Types 0 to 7 are submitted in order so that the expected list below also checks the
        // order.
        for (int type = 0; type <= 7; type++) {
            main.submitExtendData("{\"dataType\":" + type + ",\"roleID\":\"r" + type + "\",\"gender\":\"1\"}");
        }
        // Tsdk's event names for types 1-5; 0 (unmapped), 6 and 7 (FendaTroManager keeps < 6) send nothing
        String up = "BstSDKManager.SdkUploadGameRoleInfo ";
        // The expected event names map type 1 to 0, 2 to 2, 3 to 1, 4 to 3 and 5 to 99.
        assertEquals(Arrays.asList(up + "0 r1", up + "2 r2", up + "1 r3", up + "3 r4", up + "99 r5"), lines(up));
    }

    @Test
    public void lifecycleReachesTheChannelAndOrientationIsPortrait() {
        FirstActivity first = Harness.startFirst().get();
        assertTrue(Harness.await(() -> shadowOf(first).peekNextStartedActivity() != null));
        Intent next = shadowOf(first).getNextStartedActivity();
        Harness.clearOut();
        // Output is cleared before the build so that onCreate's line is kept.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation()); // set in OnInit
        controller.windowFocusChanged(true).newIntent(new Intent("x")).pause().stop().restart().start().resume();
        // These callbacks are called on the activity directly, since the controller offers no step
        // for them.
        main.onActivityResult(7, 0, null);
        main.onConfigurationChanged(new Configuration());
        main.onRequestPermissionsResult(3, new String[]{"p"}, new int[]{0});
        controller.pause().stop().destroy();
        // Only the presence of each call is checked, not its order or count.
        for (String call : new String[]{"onCreate MainActivity", "onStart", "onResume", "onWindowFocusChanged true", "onNewIntent",
                "onPause", "onStop", "onRestart", "onActivityResult 7 0", "onActivityConfigurationChanged",
                "onRequestPermissionsResult 3 [p] [0]", "onDestroy"}) {
            assertTrue(call + "\n" + Harness.out(), Harness.out().contains("BstSDKManager." + call));
        }
    }

    @Test
    public void sdkRoutesResultCodesAndLoginResultsToTheListener() throws Exception {
        spy(false);
        // Seven codes yield six entries: 5 is expected to reach no listener method.
        for (int code : new int[]{1, 2, 8, 10, 11, 33, 5}) SDK.getInstance().onResult(code, "m");
        assertEquals(Arrays.asList("onInitResult 1", "onInitResult 2", "onLogoutResult 8", "onPayResult 10",
                "onPayResult 11", "onPayResult 33"), seen);

        seen.clear();
        // spy(false) holds back forwarding. A true flag with parseable JSON stores a user whose
        // extension is the raw text; unparseable JSON or a false flag leaves no user, and the
        // listener gets null.
        SDK.getInstance().onLoginResult("{\"userID\":\"u7\"}", true);
        assertEquals("{\"userID\":\"u7\"}", SDK.getInstance().getUser().getExtension());
        SDK.getInstance().onLoginResult("not json", true);
        assertNull(SDK.getInstance().getUser());
        SDK.getInstance().onLoginResult("{\"userID\":\"u8\"}", false);
        assertNull(SDK.getInstance().getUser());
        assertEquals(Arrays.asList("onLoginResult u7", "onLoginResult null", "onLoginResult null"), seen);
    }

    @Test
    public void httpCallbackReportsServerErrorsUnreadableAnswersAndFailedConnections() throws Exception {
        Harness.clearOut(); // Harness starts the stub server
        // For an unknown action the stub answers ret 9 with the message "unknown action" and a
        // request id.
        assertEquals("9 unknown action true", post());
        // A 200 answer with a body that is not JSON is expected to map to ret -2.
        assertTrue(withApi(ex -> {
            ex.sendResponseHeaders(200, 8);
            ex.getResponseBody().write("not json".getBytes(StandardCharsets.US_ASCII));
            ex.close();
        }).startsWith("-2 "));
        // Closing the exchange without any response is expected to map to ret -1.
        assertTrue(withApi(HttpExchange::close).startsWith("-1 ")); // no answer at all
    }

    /** Posts an unknown action; gives "ret msg requestIdGiven" from onError (on the main thread), or "next". */
    private static String post() {
        List<String> got = new CopyOnWriteArrayList<>();
        HttpUtils.getInstance().postBASE_URL().addDo("nothing").build().execute(new Callback<BaseData>(BaseData.class) {
            @Override
            protected void onNext(BaseData data) { got.add("next"); }

            @Override
            protected void onError(int ret, String msg, String requestId) {
                // Harness.await idles the main looper, which is where onError is expected to run.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                got.add(ret + " " + msg + " " + !requestId.isEmpty());
            }
        });
        // Waiting pumps the main looper so the posted callback can run.
        assertTrue(Harness.await(() -> !got.isEmpty()));
        return got.get(0);
    }

    /** post() with the SDK server's /api swapped for the handler, then restored. */
    private static String withApi(HttpHandler handler) throws Exception {
        // Looked up before the swap: the restored handler calls the stub's private static api by
        // reflection, because the stub's own handler object is not kept.
        Method api = StubServer.class.getDeclaredMethod("api", HttpExchange.class);
        api.setAccessible(true);
        // HttpServer.createContext throws when the path is already bound, so the old context has
        // to be removed first.
        StubServer.server.removeContext("/api");
        StubServer.server.createContext("/api", handler);
        try {
            return post();
        } finally { // the stub's own handler back
            StubServer.server.removeContext("/api");
            StubServer.server.createContext("/api", ex -> {
                // Reflective failures are wrapped in IOException, the only checked exception
                // HttpHandler.handle may throw.
                try { api.invoke(null, ex); } catch (ReflectiveOperationException e) { throw new IOException(e); }
            });
        }
    }

    /**
     * HexFormat gives lowercase hex, matching the sign the server prints.
     */
    private static String md5(String text) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
    }
}
