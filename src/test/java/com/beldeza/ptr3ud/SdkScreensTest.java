package com.beldeza.ptr3ud;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fendatro.sdk.versionupdates.VersionUpdateDialog;
import com.fendatro.sdk.versionupdates.service.DownLoadService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ExecuteVoid's WZBindPhone / WZReward / WZOpenPrivateField and the update prompt shown by the launch. */
@RunWith(RobolectricTestRunner.class)
public class SdkScreensTest {
    /**
     * The version file's downloadPath is DIR + APK, so VIEW_APK is how started() renders the view
     * intent for that URL.
     */
    private static final String DIR = "https://update.example/Android/fgrx_wz_2605/";
    private static final String APK = "ptr3ud_1.0.1.apk";
    private static final String VIEW_APK = Intent.ACTION_VIEW + " " + DIR + APK;
    private static final String TIP = "新版本 1.0.1";
    /**
     * Served as the package file and compared byte for byte with the downloaded copy.
     */
    private static final byte[] APK_BYTES = "apk-bytes-1.0.1".getBytes(StandardCharsets.UTF_8);
    /**
     * Order matters: assertArrayEquals checks the requested names in this order.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Rule
    public TemporaryFolder www = new TemporaryFolder();

    @After
    public void clearSettings() {
        System.clearProperty("bst.account");
        System.clearProperty("stub.www");
    }

    /**
     * Waits for the login callback naming this account, so later steps see a logged-in user.
     */
    private static MainActivity launchAndLogin(String account) {
        MainActivity main = Harness.launch();
        System.setProperty("bst.account", account);
        main.login();
        Harness.awaitOut("OnLoginCallback {\"userid\":\"" + account + "\"");
        return main;
    }

    private static String bindCallback(int code) {
        return "UnitySendMessage SDKManager OnCommonCallback {\"funName\":\"WZBindPhoneCallback\",\"code\":" + code + "}";
    }

    /**
     * Looks only at the most recent dialog.
     */
    private static boolean showing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * Polls, because the toast can follow a server answer.
     */
    private static boolean toasted(String text) {
        return Harness.await(() -> ShadowToast.showedToast(text));
    }

    @Test
    public void bindPhone_emptyStays_serverAnswerAndCloseGiveCode() {
        String uid = "bind" + System.nanoTime();
        MainActivity main = launchAndLogin(uid);
        main.ExecuteVoid("WZBindPhone");
        // Waits until the dialog is showing and its input view exists.
        assertTrue(Harness.await(() -> showing() && Harness.dialogView("fendatro_input_phone") != null));
        Harness.clearOut();
        Harness.click("fendatro_btn_bind_phone");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The pause gives any request time to appear in the output, so the absence check is
        // meaningful.
        Harness.settle(200);
        assertTrue(showing());
        assertFalse(Harness.out().contains("bindPhone"));

        // A valid number is posted with the uid, answered with code 1, and closes the dialog.
        Harness.type("fendatro_input_phone", "13800138000");
        Harness.click("fendatro_btn_bind_phone");
        Harness.awaitOut(bindCallback(1));
        assertTrue(Harness.out().contains("StubServer /api bindPhone uid=" + uid + " phone=13800138000"));
        assertTrue(Harness.await(() -> !showing()));

        // 服务器拒绝：code 0，对话框留着可重试；关闭图标：code 0，对话框关闭
        Dialog first = ShadowDialog.getLatestDialog();
        // The next dialog must be a new instance, not the closed one.
        main.ExecuteVoid("WZBindPhone");
        assertTrue(Harness.await(() -> ShadowDialog.getLatestDialog() != first && showing()));
        Harness.clearOut();
        // The stub rejects "12345": code 0 and a toast are expected, and the dialog stays open for
        // a retry.
        Harness.type("fendatro_input_phone", "12345");
        Harness.click("fendatro_btn_bind_phone");
        Harness.awaitOut(bindCallback(0));
        assertTrue(toasted("手机号格式错误"));
        assertTrue(showing());
        Harness.clearOut();
        // The close icon also reports code 0, and the dialog goes away.
        Harness.click("fendatro_iv_close_dia");
        Harness.awaitOut(bindCallback(0));
        assertFalse(showing());
    }

    @Test
    public void reward_claimedForTheLoggedInUser_notLoggedInAsksToLogIn() {
        String uid = "reward" + System.nanoTime();
        MainActivity main = launchAndLogin(uid);
        main.ExecuteVoid("WZReward");
        Harness.awaitOut("StubServer /api getReward uid=" + uid);
        assertTrue(toasted("领取成功"));
        // The same uid claims again, and the stub's answer is expected to yield the other toast.
        main.ExecuteVoid("WZReward");
        assertTrue(toasted("奖励已领取"));

        main.logoutAccount();
        Harness.awaitOut("OnLogoutCallback");
        Harness.clearOut();
        // Logged out: the check happens before any request, so no getReward line is expected
        // within 300 ms.
        main.ExecuteVoid("WZReward");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Harness.settle(300);
        assertFalse(Harness.out().contains("getReward"));
    }

    @Test
    public void accountInfo_showsTheLoggedInId_notLoggedInAsksToLogIn() {
        String uid = "info" + System.nanoTime();
        MainActivity main = launchAndLogin(uid);
        main.ExecuteVoid("WZOpenPrivateField");
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(info.isShowing());
        assertTrue(shadowOf(info).getMessage().toString().contains(uid));
        info.dismiss();

        main.logoutAccount();
        Harness.awaitOut("OnLogoutCallback");
        main.ExecuteVoid("WZOpenPrivateField");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The same instance means no new alert dialog was opened after logout.
        assertSame(info, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The version file names versionCode 4 (installed: 3) and the update package lies beside it. */
    private void serveUpdate(String updateType, String downloadType) throws Exception {
        // Mirrors DIR's path under the folder that stub.www points to.
        File dir = new File(www.getRoot(), "Android/fgrx_wz_2605");
        dir.mkdirs();
        String json = "{\"versionCode\":4,\"versionName\":\"1.0.1\",\"packageCount\":6,\"UpdateTip\":\"" + TIP
                + "\",\"UpdateType\":\"" + updateType + "\",\"downloadPath\":\"" + DIR + APK
                + "\",\"downloadType\":\"" + downloadType + "\"}";
        Files.write(new File(dir, "Version_wz_2605.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, APK).toPath(), APK_BYTES);
        // Set last, once both files exist.
        System.setProperty("stub.www", www.getRoot().getPath());
    }

    /** The launch up to the update prompt, which shows the file's tip. */
    private static FirstActivity prompt() {
        // Remembered so that the wait requires a newly shown dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        FirstActivity first = Harness.startFirst().get();
        assertTrue("no update prompt", Harness.await(() -> ShadowDialog.getLatestDialog() != before && showing()));
        assertEquals(TIP, ((TextView) Harness.dialogView("fendatro_tv_version_upgrade")).getText().toString());
        return first;
    }

    /** What was started since the last call, oldest first (Robolectric hands out the newest first). */
    private static List<String> started(Activity activity) {
        List<String> list = new ArrayList<>();
        // Drains the queue newest first and prepends each entry, so the list ends up oldest first;
        // intents without a component are rendered as "action data", matching VIEW_APK.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            list.add(0, i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getDataString());
        }
        return list;
    }

    @Test
    public void updatePrompt_outerDownloadOpensUrlAndGoesOn_type3Stays() throws Exception {
        // UpdateType 1 with downloadType 1: the close icon shows, and confirm opens the URL and
        // then goes on to MainActivity.
        serveUpdate("1", "1");
        FirstActivity first = prompt();
        assertEquals(View.VISIBLE, Harness.dialogView("fendatro_iv_close_dia").getVisibility());
        Harness.click("fendatro_tv_confirm");
        assertEquals(Arrays.asList(VIEW_APK, MainActivity.class.getName()), started(first));
        assertTrue(first.isFinishing());
        assertFalse(showing());

        // 强制更新：没有关闭图标，打开下载地址后仍停在更新框
        serveUpdate("3", "1");
        first = prompt();
        // With type 3 there is no close icon, and only the view intent is expected; no
        // MainActivity.
        assertEquals(View.GONE, Harness.dialogView("fendatro_iv_close_dia").getVisibility());
        Harness.click("fendatro_tv_confirm");
        Harness.settle(200);
        assertEquals(Arrays.asList(VIEW_APK), started(first));
        assertTrue(showing());
        assertFalse(first.isFinishing());
    }

    @Test
    public void updatePrompt_withoutArgumentsCloses_unopenablePathStays() {
        // A plain host activity; a dialog with no arguments is expected to close itself and notify
        // its listener.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] closed = {false};
        VersionUpdateDialog empty = new VersionUpdateDialog();
        empty.setDialogListener(() -> closed[0] = true);
        empty.show(host.getFragmentManager(), "empty");
        assertTrue(Harness.await(() -> closed[0] && !showing()));

        // 外部下载但没有下载地址：更新框留着，不算关闭
        closed[0] = false;
        Bundle args = new Bundle();
        args.putString(VersionUpdateDialog.UPDATETYPE, "1");
        args.putString(VersionUpdateDialog.DOWNLOADTYPE, "1");
        VersionUpdateDialog noPath = new VersionUpdateDialog();
        noPath.setArguments(args);
        noPath.setDialogListener(() -> closed[0] = true);
        noPath.show(host.getFragmentManager(), "noPath");
        // Waits for the confirm view so the click below hits this dialog.
        assertTrue(Harness.await(() -> Harness.dialogView("fendatro_tv_confirm") != null));
        Harness.click("fendatro_tv_confirm");
        Harness.settle(100);
        assertTrue(showing());
        assertFalse(closed[0]);
    }

    /** Answers the storage request that the permission fragment made. */
    private static void answer(FirstActivity first, int result) {
        // The fragment is added with this tag; waiting for it ensures the request has been made.
        assertTrue("no permission request", Harness.await(
                () -> first.getFragmentManager().findFragmentByTag("NbxPermissionFragment") != null));
        // Robolectric records a permission request as a started activity carrying
        // ACTION_REQUEST_PERMISSIONS.
        Intent request = shadowOf(first).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertArrayEquals(STORAGE, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        Fragment fragment = first.getFragmentManager().findFragmentByTag("NbxPermissionFragment");
        // The fragment's result method is called directly with one result per permission, both the
        // same.
        fragment.onRequestPermissionsResult(0x4e42, STORAGE, new int[]{result, result});
        Harness.settle(100);
    }

    @Test
    public void updatePrompt_innerDownloadAsksStorage_downloadsAndOpensInstaller() throws Exception {
        serveUpdate("1", "2");
        FirstActivity first = prompt();
        View confirm = Harness.dialogView("fendatro_tv_confirm");
        Harness.click("fendatro_tv_confirm");
        // A denial is expected to toast and start no download service.
        answer(first, PackageManager.PERMISSION_DENIED);
        assertTrue(toasted("请同意储存权限后重试"));
        assertNull(shadowOf(first).getNextStartedService());

        // 按钮仍可用：再次申请，这次同意
        Harness.click("fendatro_tv_confirm");
        // Granted at application level first, so any check the fragment makes after the answer
        // sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        answer(first, PackageManager.PERMISSION_GRANTED);
        assertTrue(Harness.await(() -> Harness.dialogView("fendatro_tv_download_tips") != null));
        assertEquals(TIP, ((TextView) Harness.dialogView("fendatro_tv_download_tips")).getText().toString());
        // The service start intent is kept so the service can be run by hand below.
        Intent start = shadowOf(first).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), start.getComponent().getClassName());
        // 再点一次：下载已在进行，不再开下载
        confirm.performClick();
        Harness.settle(100);
        assertNull(shadowOf(first).getNextStartedService());

        // Running startCommand downloads the package and is expected to open the installer.
        Service service = Robolectric.buildService(DownLoadService.class, start).create().startCommand(0, 1).get();
        assertTrue("no installer", Harness.await(() -> shadowOf(service).peekNextStartedActivity() != null));
        Intent install = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        Context app = RuntimeEnvironment.getApplication();
        // The downloaded file must sit in the app's external files dir or its internal files dir.
        assertTrue(apk + " not in app storage",
                Arrays.asList(app.getExternalFilesDir(null), app.getFilesDir()).contains(apk.getParentFile()));
        assertArrayEquals(APK_BYTES, Files.readAllBytes(apk.toPath()));

        // A path the stub does not serve is expected to end in the failure toast.
        Intent missing = new Intent(start).putExtra("downloadTaskId", DIR + "missing.apk");
        Robolectric.buildService(DownLoadService.class, missing).create().startCommand(0, 2);
        assertTrue(toasted("下载失败"));
    }
}
