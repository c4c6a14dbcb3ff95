package com.umeng.socialize;

/**
 * 全局设置
 */
public class Config {
    // Toasts for install prompts and refused content; the app may turn them off.
    public static boolean IsToastTip = true;
}
