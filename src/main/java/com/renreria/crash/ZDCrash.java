/*
 * Sets up native crash capture through xCrash and uploads crashes from earlier runs. init keeps
 * the application context and platform and starts xCrash with Java and ANR handling off. It then
 * runs an XReportTask for each stored native tombstone on one background thread. On a native
 * crash, nativeCallback writes the device state as JSON to crashhardwaremsg.ini for a later
 * report. ReportTask takes its context from this instance when constructed, so init has to run
 * before any task is made.
 */
package com.renreria.crash;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.renreria.crash.model.CrashMsgBean;
import com.renreria.crash.task.XReportTask;
import com.renreria.crash.util.FileIODriver;
import com.renreria.crash.util.FileIOUtils;
import com.renreria.crash.util.JsonUtils;

import java.io.File;
import java.util.Map;

import xcrash.ICrashCallback;
import xcrash.TombstoneManager;
import xcrash.TombstoneParser;
import xcrash.XCrash;

public class ZDCrash {

    /**
     * Created eagerly, so getInstance never returns null, but context and platform stay null until
     * init.
     */
    private static final ZDCrash instance = new ZDCrash();

    private Context context;
    private String platform;

    public static ZDCrash getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Starts xCrash (native crashes only), then reports the native tombstones left by earlier runs
     * on one background thread.
     */
    public void init(Context context, String platform) {
        if (context == null) return;
        // Keeps the application context so this singleton does not hold an activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.platform = platform;
        // The result is only logged; the tombstone scan below runs whatever it is.
        int ret = XCrash.init(this.context, new XCrash.InitParameters()
                .setLogDir(new File(this.context.getFilesDir(), "xcrash").getAbsolutePath())
                .disableJavaCrashHandler()
                .disableAnrCrashHandler()
                .setNativeCallback(nativeCallback));
        Log.d(Logger.TAG, "xcrash init " + ret);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File[] files = TombstoneManager.getNativeTombstones();
                if (files == null) return;
                // Tombstones are handled one after another on this single thread.
                for (File file : files) {
                    new XReportTask(file.getAbsolutePath()).doAction();
                }
            }
        }).start();
    }

    // Keeps the device state of the crash for the report made on the next start.
    private final ICrashCallback nativeCallback = new ICrashCallback() {
        @Override
        public void onCrash(String logPath, String emergency) throws Exception {
            // Runs inside the crashing process; if getPackageInfo throws, the exception leaves
            // through the throws clause and no file is written.
            CrashMsgBean bean = new CrashMsgBean();
            bean.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            bean.deviceModel = Build.MODEL;
            bean.osVersion = Build.VERSION.RELEASE;
            bean.crashTime = String.valueOf(System.currentTimeMillis());
            try {
                // A parse failure leaves threadName and stack null but still records the device
                // fields below.
                Map<String, String> map = TombstoneParser.parse(logPath, emergency);
                bean.threadName = map.get(TombstoneParser.keyThreadName);
                bean.stack = map.get(TombstoneParser.keyJavaStacktrace);
            } catch (Exception e) {
                Log.e(Logger.TAG, "parse " + logPath, e);
            }
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
            bean.memoryAvailable = String.valueOf(memoryInfo.availMem);
            bean.storageAvailable = String.valueOf(new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes());
            // Without mounted external storage sdAvailable is "0" rather than null.
            bean.sdAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    ? String.valueOf(new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes())
                    : "0";
            FileIODriver fileIODriver = new FileIODriver.Builder()
                    .setFileName("crashhardwaremsg.ini")
                    .build();
            FileIOUtils.getInstance().write(context, fileIODriver, JsonUtils.toJson(bean));
        }
    };
}
