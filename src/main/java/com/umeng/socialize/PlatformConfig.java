/*
 * Platform wraps one SHARE_MEDIA value, fixed at construction; UMSSOHandler.setConfig stores it
 * and getName returns it unchanged.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 平台配置
 */
public class PlatformConfig {

    public static class Platform {
        private final SHARE_MEDIA mMedia;

        public Platform(SHARE_MEDIA media) {
            mMedia = media;
        }

        public SHARE_MEDIA getName() {
            return mMedia;
        }
    }
}
