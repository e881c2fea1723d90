/*
 * main runs the single test through JUnitCore, so Robolectric sets up the Android environment
 * before run() reads commands. After each command, run settles and prints any toast or alert that
 * is new since the command began. It then calls systemStarts, which handles what the app started;
 * that is how main gets set once the launcher starts MainActivity. The fields first, main and
 * permissionRequest are shared by run, systemStarts and answerPermission.
 */
package com.beldeza.ptr3ud;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app under Robolectric with the stub server, then reads game calls from
 * stdin as Unity makes them, one a line ("login", "pay {json}", "ExecuteString GetPid#x", ...), and
 * invokes them on MainActivity. "back" presses the back key; "type <id> <text>" and "click <id>" act
 * on the dialog shown last (ids by name, e.g. button1 for an alert's confirm); "wxauth <code>"
 * opens the WeChat entry with a sign-in answer as WeChat would; "permission allow|deny" answers
 * the last permission request; "quit" ends.
 * Toasts and alerts that a call shows, and what it starts, are printed too.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /**
     * Each failure's trace is printed first, including exceptions thrown out of run, and the exit
     * status is 0 only when the test passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * There are no assertions here. The test fails only when code outside the per-command try
     * throws, such as the app.files copy, reading stdin or systemStarts.
     */
    @Test
    public void run() throws Exception {
        // 设备的 Android ID（Robolectric 默认没有）
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // 上次运行留在应用存储里的文件（如崩溃记录），由设置 app.files 给出
        if (System.getProperty("app.files") != null) {
            // Every regular file under app.files is copied to the same relative path under the
            // files dir, creating parent folders: <app.files>/xcrash/t becomes files/xcrash/t.
            // Files.copy throws if the target already exists.
            Path from = Paths.get(System.getProperty("app.files"));
            Path to = RuntimeEnvironment.getApplication().getFilesDir().toPath();
            try (Stream<Path> files = Files.walk(from)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    if (Files.isRegularFile(file)) {
                        Files.createDirectories(to.resolve(from.relativize(file)).getParent());
                        Files.copy(file, to.resolve(from.relativize(file)));
                    }
                }
            }
        }
        // If main is still null after the settle and systemStarts, the launcher has not started
        // the game.
        first = Harness.startFirst().get();
        Harness.settle(2000);
        systemStarts();
        if (main == null) {
            System.out.println("> launcher waits (update prompt or error shown)");
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reading stops at end of input or at a line that is exactly quit after trimming; blank
        // lines are skipped without settling.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // Only the first space splits, so a JSON argument stays whole: pay {"a":1} gives call
            // = [pay, {"a":1}].
            String[] call = line.split(" ", 2);
            // The current toast and dialog are noted so that afterwards only ones this command
            // produced are printed.
            Toast toast = ShadowToast.getLatestToast();
            Dialog dialog = ShadowDialog.getLatestDialog();
            try {
                if (call[0].equals("type")) {
                    // type takes an id and the rest of the line as text, and an empty string when
                    // no text follows. A bare type or click throws an index error, which the catch
                    // prints.
                    String[] field = call[1].split(" ", 2);
                    Harness.type(field[0], field.length > 1 ? field[1] : "");
                } else if (call[0].equals("click")) {
                    Harness.click(call[1]);
                } else if (call[0].equals("wxauth")) {
                    SendAuth.Resp resp = new SendAuth.Resp();
                    resp.code = call[1];
                    Activity entry = Robolectric.buildActivity(com.beldeza.ptr3ud.wxapi.WXEntryActivity.class,
                            Harness.fromWeChat(resp)).create().get();
                    System.out.println("> WXEntryActivity finishing: " + entry.isFinishing());
                } else if (call[0].equals("permission")) {
                    answerPermission(call[1].equals("allow"));
                } else if (main == null) {
                    System.out.println("> MainActivity has not started yet");
                } else if (call[0].equals("back")) {
                    main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else {
                    // Any other word names a public MainActivity method taking one String when an
                    // argument follows, or none otherwise. For example, ExecuteString GetPid#x
                    // calls main.ExecuteString("GetPid#x"). A wrong name or signature surfaces as
                    // NoSuchMethodException, and the catch prints it.
                    Method method = call.length > 1
                            ? MainActivity.class.getMethod(call[0], String.class)
                            : MainActivity.class.getMethod(call[0]);
                    Object result = call.length > 1 ? method.invoke(main, call[1]) : method.invoke(main);
                    if (method.getReturnType() != void.class) {
                        System.out.println("> " + result);
                    }
                }
            } catch (Exception e) {
                System.out.println("> error: " + e);
            }
            Harness.settle(1500);
            if (ShadowToast.getLatestToast() != toast) {
                System.out.println("> toast: " + ShadowToast.getTextOfLatestToast());
            }
            // An alert is printed only when the newest dialog is new and is also the newest
            // AlertDialog, so a new dialog of another kind is not reported.
            if (ShadowDialog.getLatestDialog() != dialog && ShadowAlertDialog.getLatestAlertDialog() == ShadowDialog.getLatestDialog()) {
                ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
                System.out.println("> alert: " + alert.getTitle() + " " + alert.getMessage());
            }
            systemStarts();
        }
    }

    /**
     * first is set once at start. main is set by systemStarts on the first MainActivity start and
     * then kept. permissionRequest holds the last permission intent seen.
     */
    private FirstActivity first;
    private MainActivity main;
    private Intent permissionRequest;

    /** Does what Android does with what the app started: the game activity, services; prints the rest. */
    private void systemStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Only the first MainActivity start is built with setup(); a later one, with main
            // already set, falls to the last branch and is only printed.
            if (main == null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                System.out.println("> MainActivity started");
            } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                permissionRequest = next;
                System.out.println("> permission request " + Arrays.toString(
                        next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
            } else {
                System.out.println("> started " + next.getAction() + " " + next.getDataString() + " " + next.getType());
            }
        }
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("> service " + service.getComponent().getClassName() + " " + service.getExtras());
            // Each service is created by the class name in its intent, then given onCreate and one
            // onStartCommand with flags 0 and start id 1.
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class),
                    service).create().startCommand(0, 1);
        }
        Harness.settle(500);
    }

    /** The user's answer to the last permission request ("permission allow" / "permission deny"). */
    private void answerPermission(boolean allow) {
        // This needs a permission request seen earlier; otherwise permissionRequest is null and
        // run's catch prints the resulting exception.
        String[] names = permissionRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        // Every requested permission gets the same answer. On allow, the application shadow also
        // grants them, so later permission checks pass.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        // The result goes, with request code 0, to the fragment tagged NbxPermissionFragment in
        // MainActivity once that exists, otherwise in the launcher.
        Activity current = main != null ? main : first;
        current.getFragmentManager().findFragmentByTag("NbxPermissionFragment")
                .onRequestPermissionsResult(0, names, results);
    }
}
