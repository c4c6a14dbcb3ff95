/*
 * Keeps the platform config handed in through setConfig; getConfig returns null until that call,
 * so a handler must be configured before use. Each platform subclass answers isInstall for the
 * given Context on its own.
 */
package com.umeng.socialize.handler;

import android.content.Context;

import com.umeng.socialize.PlatformConfig;

/**
 * Base of the platform handlers; the app hands each its platform config after creating it.
 */
public abstract class UMSSOHandler {
    private PlatformConfig.Platform mConfig;

    public void setConfig(PlatformConfig.Platform config) {
        mConfig = config;
    }

    public PlatformConfig.Platform getConfig() {
        return mConfig;
    }

    public abstract boolean isInstall(Context context);
}
