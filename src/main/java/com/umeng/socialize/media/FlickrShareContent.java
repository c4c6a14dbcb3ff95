/*
 * Share content for the Flickr handler, which refuses to share without an image.
 */
package com.umeng.socialize.media;

import com.umeng.socialize.ShareContent;

/**
 * 分享纯图片.
 */
public class FlickrShareContent extends SimpleShareContent {
    public FlickrShareContent(ShareContent shareContent) {
        super(shareContent);
    }
}
