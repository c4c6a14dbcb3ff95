/*
 * Each constant keeps a string resource name, and toSnsPlatform builds a new SnsPlatform carrying
 * that name on every call, not the resolved display text.
 */
package com.umeng.socialize.bean;

/**
 * 分享平台
 */
public enum SHARE_MEDIA {
    FOURSQUARE("foursquare"),
    FLICKR("flickr");

    // Name of the string resource with the platform's display name.
    private final String mShowWord;

    SHARE_MEDIA(String showWord) {
        mShowWord = showWord;
    }

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(mShowWord);
    }
}
