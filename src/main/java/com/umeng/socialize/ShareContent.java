/*
 * A plain holder with public fields; either may be null, as the tests show.
 */
package com.umeng.socialize;

import com.umeng.socialize.media.UMImage;

/**
 * 分享内容，由应用填写后交给 share(...)
 */
public class ShareContent {
    public String mText;
    public UMImage mImage;
}
