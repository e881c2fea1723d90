/*
 * Lifecycle hooks that a channel implementation registers through SDK.setActivityCallback. API
 * forwards each game Activity event to whichever callback SDK holds at that moment. onCreate
 * reaches it from API.initSDK, after the adapter's init, and not from API.onCreate.
 */
package com.fendatro;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * 渠道接收游戏 Activity 生命周期的回调
 */
public interface MainActivityCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onCreate(Activity activity, Bundle savedInstanceState);

    void onStart(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onNewIntent(Intent intent);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onSaveInstanceState(Bundle outState);

    void onRestart(Activity activity);

    void onBackPressed();

    void onConfigurationChanged(Configuration newConfig);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onWindowFocusChanged(boolean hasFocus);
}
