// Stand-in for the u2020 sign-in SDK's OauthApi: the WeChat app id and the WeChat auth response.
package com.u2020.usdk.oauth;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.TreeSet;

/**
 * Gives the WeChat app id from the application's meta-data "wx_app_id" and prints the auth
 * response WeChat delivered as "OauthApi.onWXResp key=value ..." (keys sorted).
 */
public class OauthApi {

    private static OauthApi mInstance = null;

    private OauthApi() {
    }

    public static OauthApi getInstance() {
        if (mInstance == null) {
            mInstance = new OauthApi();
        }
        return mInstance;
    }

    public String getWXAppId() {
        try {
            Application application = ActivityThread.currentApplication();
            ApplicationInfo ai = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            return ai.metaData == null ? null : ai.metaData.getString("wx_app_id");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void onWXResp(Bundle bundle) {
        StringBuilder builder = new StringBuilder("OauthApi.onWXResp");
        for (String key : new TreeSet<>(bundle.keySet())) {
            builder.append(' ').append(key).append('=').append(bundle.get(key));
        }
        System.out.println(builder);
    }
}
