package com.beldeza.ptr3ud;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests and AppHost: the stub server, what the app and its stand-ins print, waiting for
 * background work, and the launch from FirstActivity to MainActivity as the program joins them.
 */
final class Harness {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    static {
        final PrintStream original = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                original.write(b);
                synchronized (OUT) {
                    OUT.write(b);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                original.write(b, off, len);
                synchronized (OUT) {
                    OUT.write(b, off, len);
                }
            }
        }, true, StandardCharsets.UTF_8));
        StubServer.start();
    }

    private Harness() {
    }

    /** What was printed since the last clearOut. */
    static String out() {
        synchronized (OUT) {
            return OUT.toString(StandardCharsets.UTF_8);
        }
    }

    static void clearOut() {
        synchronized (OUT) {
            OUT.reset();
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    static void awaitOut(String text) {
        assertTrue("expected output: " + text + "\n--- got:\n" + out(), await(() -> out().contains(text)));
    }

    /** Runs the main looper for a while so that answers from the servers arrive. */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    static ActivityController<FirstActivity> startFirst() {
        return Robolectric.buildActivity(FirstActivity.class).setup();
    }

    /** The MainActivity that the launcher started, built; null while it hasn't started one. */
    static MainActivity startedMain(FirstActivity first) {
        Intent next = shadowOf(first).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The whole launch: FirstActivity fetches the version file, then MainActivity starts and inits the SDK. */
    static MainActivity launch() {
        FirstActivity first = startFirst().get();
        assertTrue("MainActivity not started", await(() -> shadowOf(first).peekNextStartedActivity() != null));
        return startedMain(first);
    }

    /** A view of the dialog shown last, by its id name in the app's package or in android's. */
    static View dialogView(String idName) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        int id = res.getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            id = res.getIdentifier(idName, "id", "android");
        }
        return dialog == null || id == 0 ? null : dialog.findViewById(id);
    }

    static void type(String idName, String text) {
        ((TextView) dialogView(idName)).setText(text);
    }

    static void click(String idName) {
        dialogView(idName).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The intent WeChat sends back: its token, message and checksum extras plus the response. */
    static Intent fromWeChat(BaseResp resp) throws Exception {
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
