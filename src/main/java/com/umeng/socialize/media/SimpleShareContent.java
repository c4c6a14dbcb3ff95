/*
 * Copies the text and image references at construction, so later reassigning the original's fields
 * doesn't reach this object; the getters return them as copied, possibly null.
 */
package com.umeng.socialize.media;

import com.umeng.socialize.ShareContent;

/**
 * Takes over the text and image of the content that the app hands in.
 */
public class SimpleShareContent extends ShareContent {

    public SimpleShareContent(ShareContent shareContent) {
        mText = shareContent.mText;
        mImage = shareContent.mImage;
    }

    public String getText() {
        return mText;
    }

    public UMImage getImage() {
        return mImage;
    }
}
