/*
 * Adapts a generic ShareContent into the Foursquare-specific type by passing it to
 * SimpleShareContent's constructor.
 */
package com.umeng.socialize.media;

import com.umeng.socialize.ShareContent;

/**
 * Foursquare 分享内容
 */
public class FourSquareShareContent extends SimpleShareContent {

    public FourSquareShareContent(ShareContent shareContent) {
        super(shareContent);
    }

}
