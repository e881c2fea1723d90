/*
 * Reports a native crash from the tombstone file at logPath. reportCrash reads the saved hardware
 * info, parses the tombstone and fills the inherited maptosign with signed fields, the URL-encoded
 * stack and backtrace, and device figures; doAction then passes that map to doNet. reportCallback
 * retries reportCrash on error while the count it gets stays above one after being lowered, and
 * deletes the tombstone on success.
 */
package com.renreria.crash.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renreria.crash.Logger;
import com.renreria.crash.ZDCrash;
import com.renreria.crash.model.CrashMsgBean;
import com.renreria.crash.util.FileIODriver;
import com.renreria.crash.util.FileIOUtils;
import com.renreria.crash.util.JsonUtils;

import java.net.URLEncoder;
import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONObject;

import xcrash.TombstoneManager;
import xcrash.TombstoneParser;

public class XReportTask extends ReportTask {

    private String logPath;

    public XReportTask(String logPath) {
        this.logPath = logPath;
    }


    public XReportTask(int repeatTime, String logPath) {
        super(repeatTime);
        this.logPath = logPath;
    }

    @Override
    public void doAction() {
        // Without a ZDCrash context nothing is read or sent.
        if (ZDCrash.getInstance().getContext() == null) return;
        reportCrash(ZDCrash.getInstance().getContext(), repeatTime, reportCallback);
        // maptosign stays null when reportCrash returned early, for example when there is no
        // hardware info or no backtrace, so no network call is made.
        if (maptosign == null) return;
        doNet(maptosign, context, repeatTime, reportCallback);
    }

    ReportTask.IReportCallback reportCallback = new ReportTask.IReportCallback() {
        @Override
        public void onError(int repeatTime) {
            // The decrement changes only the parameter: a count of 3 leads to one retry with 2. A
            // count of 1 drops to 0 and stops without a retry.
            repeatTime--;
            if (repeatTime == 0) {
                return;
            }
            reportCrash(ZDCrash.getInstance().getContext(), repeatTime, reportCallback);
        }

        @Override
        public void onSuccess() {
            // Deleting the tombstone after a successful report stops the same crash file from
            // being reported again.
            TombstoneManager.deleteTombstone(logPath);
        }
    };


    @Override
    public void reportCrash(Context context, int repeatTime, IReportCallback iReportCallback) {
        FileIODriver fileIODriver = new FileIODriver.Builder()
                .setFileName("crashhardwaremsg.ini")
                .build();
        // The hardware info comes from crashhardwaremsg.ini and is read as JSON; if it is missing
        // or cannot be parsed into CrashMsgBean, the report is dropped.
        String crashHardwareMsg = FileIOUtils.getInstance().read(context, fileIODriver);
        CrashMsgBean crashMsgBean = JsonUtils.fromJson(crashHardwareMsg, CrashMsgBean.class);
        if (crashMsgBean == null) {
            return;
        }
        try {
            Map<String, String> mapMsg = TombstoneParser.parse(logPath, null);
            JSONObject jsonObject = new JSONObject(mapMsg);
            String back = jsonObject.optString("backtrace");
            String stack = jsonObject.optString("stack");
            String hint = jsonObject.optString("Abort message");
            if (TextUtils.isEmpty(back)) {
                return;
            }
            // A 3500-character stack keeps its first 2000 characters, followed by a new line and
            // "......".
            if (stack.length() > 2000) {
                stack = stack.substring(0, 2000);
                stack += "\n......";
            }
            // The stack comes first, then four line breaks and the backtrace, and the whole text
            // is URL-encoded as UTF-8.
            back = stack + "\n\n\n\n" + back;
            back = URLEncoder.encode(back, "utf-8");
            hint = URLEncoder.encode(hint, "utf-8");
            maptosign = generateSignMap(context, crashMsgBean);
            // The sign is computed from the map that generateSignMap built, before the crash
            // fields below are added.
            String sign = getSign(maptosign);
            maptosign.put("sign", sign);
            // The abort message is used for both exceptionname and explain.
            maptosign.put("exceptionname", hint);
            maptosign.put("explain", hint);
            maptosign.put("stack", crashMsgBean.getStack());
            maptosign.put("content", back);
            maptosign.put("thread", crashMsgBean.getThreadName());
            maptosign.put("platform_id", "" + ZDCrash.getInstance().getPlatform());
            maptosign.put("memoryavailable", crashMsgBean.getMemoryAvailable());
            maptosign.put("storageavailable", crashMsgBean.getStorageAvailable());
            maptosign.put("sdavailable", crashMsgBean.getSdAvailable());
            Log.d(Logger.TAG, maptosign.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds on the base sign map and adds exceptiontype "2" before the sign is computed from it.
     */
    protected IdentityHashMap<String, String> generateSignMap(Context context, CrashMsgBean crashMsgBean) {
        IdentityHashMap<String, String> hashMap = super.generateSignMap(context, crashMsgBean);
        hashMap.put("exceptiontype", "2");
        return hashMap;
    }
}
