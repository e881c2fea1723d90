/*
 * Launch activity: it stores itself in ConfigInfo.mContext, reports a creation event, and passes
 * create, new-intent and resume events to FendaTroManager's First_ hooks. It then starts the hot
 * update through HotUpdateMgr, with MainActivity as the target class.
 */
package com.beldeza.ptr3ud;

import android.content.Intent;
import android.os.Bundle;

import com.mu.FirstActivityBase;
import com.mu.update.ConfigInfo;
import com.mu.update.HotUpdateMgr;
import com.mu.utility.MuDebug;

public class FirstActivity extends FirstActivityBase {
    public void EnterGame() {
        // Gets this activity, the MainActivity class and the version JSON address. It is called
        // last in onCreate, so the context and the manager's First_OnCreate have already run.
        HotUpdateMgr.getInstance().Init(this, MainActivity.class,
                "https://update.example/Android/fgrx_wz_2605/Version_wz_2605.json");
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after super.onCreate and before the SDK and update calls, so the shared
        // context is in place when they run.
        ConfigInfo.mContext = this;

        MuDebug.SubmitDataToBack(1000, "First_Create");
        FendaTroManager.GetInst().First_OnCreate(this);

        EnterGame();
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        FendaTroManager.GetInst().First_OnNewIntent(intent);
    }

    protected void onResume() {
        super.onResume();
        FendaTroManager.GetInst().First_OnResume(this);
    }
}
