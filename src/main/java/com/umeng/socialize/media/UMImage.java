/*
 * Wraps a File fixed at construction; asFileImage returns it as given, without checking it exists.
 */
package com.umeng.socialize.media;

import java.io.File;

/**
 * 分享的图片，来自本地文件
 */
public class UMImage {
    private final File mFile;

    public UMImage(File file) {
        mFile = file;
    }

    public File asFileImage() {
        return mFile;
    }
}
