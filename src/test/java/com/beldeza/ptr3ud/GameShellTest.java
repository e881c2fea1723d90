/*
 * Covers the launch through FirstActivity and the calls MainActivity offers the game, all under
 * Robolectric. Most checks read the text Harness.out collects, such as StubServer request lines
 * and UnitySendMessage lines. The version file is served from stubs/www unless a test points
 * stub.www at a folder built by www; tearDown clears that property. setUp resets ConfigInfo's
 * static fields, which outlive each test's activities. count tallies how often a string occurs in
 * the collected output.
 */
package com.beldeza.ptr3ud;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mu.update.ConfigInfo;
import com.renreria.crash.ZDCrash;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Game shell (com.mu) jobs through FirstActivity and MainActivity as the program joins them. */
@RunWith(RobolectricTestRunner.class)
public class GameShellTest {
    /**
     * Both name the same version file: FILE is its path under the served folder, and URL is what
     * GetHotUpdateConfigUrl must report.
     */
    private static final String URL = "https://update.example/Android/fgrx_wz_2605/Version_wz_2605.json";
    private static final String FILE = "Android/fgrx_wz_2605/Version_wz_2605.json";
    /**
     * The line sent to the game when the quit window is to open.
     */
    private static final String QUIT = "UnitySendMessage SDKManager OnOpenQuitWnd";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // a new process: nothing inited, no resource version in memory
        ConfigInfo.isSDKInit = false;
        ConfigInfo.CurAPKVersion = ConfigInfo.ApkResVersion = "";
        Harness.clearOut();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.www");
    }

    /**
     * With null the folder stays empty, so the version request gets a 404; otherwise the text is
     * written at FILE inside it.
     */
    private String www(String versionFile) throws Exception {
        File dir = tmp.newFolder();
        if (versionFile != null) {
            File f = new File(dir, FILE);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), versionFile.getBytes(StandardCharsets.UTF_8));
        }
        return dir.getAbsolutePath();
    }

    private static int count(String text) {
        // The limit -1 keeps trailing empty parts, so pieces minus one is the count: "a x b x"
        // split on x gives 3 pieces and 2 matches. Quoting makes regex characters in text match
        // literally.
        return Harness.out().split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void launchChecksVersionFillsConfigStartsGameAndInitsIt() throws Exception {
        FirstActivity first = Harness.startFirst().get();
        // The start is awaited, then read with peek, which leaves it queued for
        // Harness.startedMain.
        assertTrue(Harness.await(() -> shadowOf(first).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(first).peekNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertTrue(Harness.out().contains("StubServer /" + FILE + " 200"));
        MainActivity main = Harness.startedMain(first);

        // GetVersionConfig must return the served file's exact text.
        String text = new String(Files.readAllBytes(Paths.get("stubs/www", FILE)), StandardCharsets.UTF_8);
        assertEquals("wz", main.GetChannelID());
        assertEquals("2605", main.GetPid());
        assertEquals("160", ConfigInfo.SDKGameID);
        assertEquals(text, main.GetVersionConfig());
        assertEquals(URL, main.GetHotUpdateConfigUrl());
        assertEquals("1.0.0.5", main.GetInstallResVersion());

        // SDK init: the game hears of the init, crash reporting runs on this app with the pid
        Harness.awaitOut("UnitySendMessage SDKManager OnInitCallback ");
        assertTrue(ConfigInfo.isSDKInit);
        assertSame(RuntimeEnvironment.getApplication(), ZDCrash.getInstance().getContext());
        assertEquals("2605", ZDCrash.getInstance().getPlatform());
    }

    @Test
    public void failedFetchShowsErrorWhoseButtonRetries() throws Exception {
        // An empty folder makes the version fetch return 404, which shows the network error alert
        // and starts nothing.
        System.setProperty("stub.www", www(null));
        FirstActivity first = Harness.startFirst().get();
        assertTrue(Harness.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络连接失败，请检查网络后重试", shadowOf(error).getMessage().toString());
        assertTrue(Harness.out().contains("StubServer /" + FILE + " 404"));
        assertNull(shadowOf(first).peekNextStartedActivity());

        // Clearing the property first makes the retry fetch the served file, so MainActivity
        // starts after two requests in total.
        System.clearProperty("stub.www");
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Harness.await(() -> shadowOf(first).peekNextStartedActivity() != null));
        assertEquals(2, count("StubServer /" + FILE));
    }

    @Test
    public void newerApkShowsUpdatePromptBeforeTheGame() throws Exception {
        // This file describes a newer APK; its UpdateTip must become the text of the prompt.
        String file = "{\"versionCode\":4,\"versionName\":\"1.0.1\",\"packageCount\":6,\"UpdateTip\":\"新版本 tip-4\","
                + "\"UpdateType\":\"1\",\"downloadPath\":\"https://update.example/a.apk\",\"downloadType\":\"1\"}";
        System.setProperty("stub.www", www(file));
        FirstActivity first = Harness.startFirst().get();
        assertTrue(Harness.await(() -> Harness.dialogView("fendatro_tv_version_upgrade") != null));
        assertEquals("新版本 tip-4", ((TextView) Harness.dialogView("fendatro_tv_version_upgrade")).getText().toString());
        // The settle shows that the game is not started while the prompt is showing.
        Harness.settle(200);
        assertNull(shadowOf(first).peekNextStartedActivity());
        assertEquals(file, ConfigInfo.versionConfig);

        Harness.click("fendatro_iv_close_dia");
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
    }

    @Test
    public void backKeyAndBackPressTellTheChannelOpenQuitWindowOnceAndKeepTheGame() {
        MainActivity main = Harness.launch();
        Harness.awaitOut("OnInitCallback");
        Harness.clearOut();
        // A down and up pair through dispatchKeyEvent, and separately onBackPressed, each reach
        // the back handler and open the quit window once, without finishing the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Harness.settle(100);
        assertEquals(1, count(QUIT));
        assertEquals(1, count("BstSDKManager.onBackPressed"));

        Harness.clearOut();
        main.onBackPressed();
        Harness.settle(100);
        assertEquals(1, count(QUIT));
        assertEquals(1, count("BstSDKManager.onBackPressed"));
        assertFalse(main.isFinishing());

        // 退出被取消：不打开退出窗口
        Harness.clearOut();
        com.fendatro.SDK.getInstance().onExitResult(false);
        Harness.settle(100);
        assertEquals(0, count(QUIT));
    }

    @Test
    public void stringQueries() {
        MainActivity main = Harness.launch();
        // ExecuteString takes name#argument: a missing meta-data key gives null, and
        // CheckAppInstalled answers 1 or 0.
        assertEquals("1001", main.ExecuteString("GetMetaDataConfig#app_id"));
        assertNull(main.ExecuteString("GetMetaDataConfig#no_such_key"));
        assertEquals("1", main.ExecuteString("CheckAppInstalled#" + main.getPackageName()));
        assertEquals("0", main.ExecuteString("CheckAppInstalled#com.example.not.installed"));
        assertEquals("0", main.ExecuteString("IsShowAgreement"));
        assertEquals("1", main.ExecuteString("IsNewResConfigRule"));
    }

    @Test
    public void checkServerConfigAndAlertButtons() {
        MainActivity main = Harness.launch();
        main.ExecuteVoid("CheckServerConfig");
        Harness.awaitOut("UnitySendMessage FirstScene OnServerConfigCheckFinish 0");

        // FGShowAlert arguments are title#message#confirm#cancel. Confirm calls back through
        // OnCommonCallback with code 1, and cancel with code 0.
        String callback = "UnitySendMessage SDKManager OnCommonCallback {\"funName\":\"FGShowAlertCallBack\",\"code\":";
        main.ExecuteVoid("FGShowAlert#标题#内容#好#不");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("标题", shadowOf(alert).getTitle().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the posted callback before counting.
        ShadowLooper.idleMainLooper();
        assertEquals(1, count(callback + "1}"));

        main.ExecuteVoid("FGShowAlert#标题#内容#好#不");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, count(callback + "0}"));

        // no labels: the confirm string, no cancel button; back sends nothing
        main.ExecuteVoid("FGShowAlert#标题#内容");
        alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertNotEquals(View.VISIBLE, alert.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        alert.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(alert.isShowing());
        // The two callbacks came from the clicked buttons; dismissing with back added none.
        assertEquals(2, count("OnCommonCallback"));
    }

    @Test
    public void dataPointsCarryDeviceInfoImeiAfterInitAndStoredResVersion() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        String md5 = "22c14f311a60486b36f79f3bc962be66"; // md5("a1b2c3d4")
        String device = " model=" + android.os.Build.MODEL + " brand=" + android.os.Build.BRAND
                + " osVersion=" + android.os.Build.VERSION.RELEASE + " language=" + java.util.Locale.getDefault().getLanguage();
        MainActivity main = Harness.launch();
        // Point 1000 goes out before init with an empty imei. Point 1032 goes out after init and
        // carries the MD5 of the Android ID as imei.
        Harness.awaitOut("StubServer /point id=1000 name=First_Create channel=wz pid=2605 apkVersion=" + device + " imei= ->");
        Harness.awaitOut("StubServer /point id=1031 name=MainActivity_onCreate channel=wz pid=2605");
        Harness.awaitOut("id=1032 name=sdk_initFinish channel=wz pid=2605 apkVersion=" + device + " imei=" + md5 + " ->");

        // The stored resource version is read back by the next launch and carried by the points
        main.ResUpdateSuccess("1.0.0.9");
        assertEquals("1.0.0.9", ConfigInfo.ApkResVersion);
        ConfigInfo.CurAPKVersion = ConfigInfo.ApkResVersion = "";
        Harness.clearOut();
        Harness.launch();
        assertEquals("1.0.0.9", ConfigInfo.CurAPKVersion);
        assertEquals("1.0.0.9", ConfigInfo.ApkResVersion);
        Harness.awaitOut("id=1031 name=MainActivity_onCreate channel=wz pid=2605 apkVersion=1.0.0.9 ");
    }

    @Test
    public void malformedPayOrGameDataSendsNothingToTheChannel() {
        MainActivity main = Harness.launch();
        Harness.awaitOut("OnInitCallback");
        Harness.clearOut();
        // Both JSON strings stop mid-object, so nothing may reach the channel SDK or the pay-sign
        // request.
        main.pay("{\"amount\":\"6\",\"product_Id\":");
        main.submitExtendData("{\"dataType\":1,\"roleID\":");
        Harness.settle(500);
        assertFalse(Harness.out(), Harness.out().contains("BstSDKManager.Sdk"));
        assertFalse(Harness.out(), Harness.out().contains("getLyPaySign"));
    }
}
