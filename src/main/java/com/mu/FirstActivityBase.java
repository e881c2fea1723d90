package com.mu;

import android.app.Activity;

/**
 * 启动界面基类（Unity 工程的启动 Activity）
 */
public class FirstActivityBase extends Activity {
}
