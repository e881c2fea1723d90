/*
 * Holds the server version file's fields; Parse reads each by its JSON key and leaves a missing
 * key at its default of 0 or an empty string.
 */
package com.mu.update;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本文件内容
 */
public class ApkVersion {
    public int versionCode = 0;
    public String versionName = "";
    public int packageCount = 0;
    public String UpdateTip = "";
    public String UpdateType = "";
    public String downloadPath = "";
    public String downloadType = "";

    // 解析版本文件，不是 JSON 对象时抛出 JSONException
    public static ApkVersion Parse(String _text) throws JSONException {
        // Only text that is not a JSON object throws; wrong value types still parse, e.g.
        // {"versionCode":"x"} gives versionCode 0 while {"versionCode":"12"} gives 12.
        JSONObject json = new JSONObject(_text);
        ApkVersion version = new ApkVersion();
        version.versionCode = json.optInt("versionCode", 0);
        version.versionName = json.optString("versionName", "");
        version.packageCount = json.optInt("packageCount", 0);
        version.UpdateTip = json.optString("UpdateTip", "");
        version.UpdateType = json.optString("UpdateType", "");
        version.downloadPath = json.optString("downloadPath", "");
        version.downloadType = json.optString("downloadType", "");
        return version;
    }
}
