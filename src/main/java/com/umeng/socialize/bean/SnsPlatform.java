/*
 * Built by SHARE_MEDIA.toSnsPlatform, so mShowWord holds a resource name that still needs looking
 * up.
 */
package com.umeng.socialize.bean;

/**
 * What a platform shows to the user.
 */
public class SnsPlatform {
    public String mShowWord;

    public SnsPlatform(String showWord) {
        mShowWord = showWord;
    }
}
