/*
 * The SerializedName annotations give the snake_case JSON keys Gson uses, such as app_version and
 * crash_time. Every value is a string, e.g. crash_time holds epoch milliseconds as text.
 */
package com.renreria.crash.model;

import com.google.gson.annotations.SerializedName;

/**
 * Device state at the time of a native crash, kept as crashhardwaremsg.ini until it is reported.
 */
public class CrashMsgBean {

    @SerializedName("app_version")
    public String appVersion;
    @SerializedName("device_model")
    public String deviceModel;
    @SerializedName("os_version")
    public String osVersion;
    @SerializedName("crash_time")
    public String crashTime;
    @SerializedName("stack")
    public String stack;
    @SerializedName("thread_name")
    public String threadName;
    @SerializedName("memory_available")
    public String memoryAvailable;
    @SerializedName("storage_available")
    public String storageAvailable;
    @SerializedName("sd_available")
    public String sdAvailable;

    /**
     * Getters cover only the crash-state fields; version, model, OS and crash time are read
     * directly as public fields, as generateSignMap does.
     */
    public String getStack() {
        return stack;
    }

    public String getThreadName() {
        return threadName;
    }

    public String getMemoryAvailable() {
        return memoryAvailable;
    }

    public String getStorageAvailable() {
        return storageAvailable;
    }

    public String getSdAvailable() {
        return sdAvailable;
    }
}
