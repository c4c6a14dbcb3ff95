package com.umeng.socialize.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.media.FlickrShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.DeviceConfig;
import com.umeng.socialize.utils.Dummy;
import com.umeng.socialize.utils.Log;

import java.util.List;

public class UMFlickrHandler extends UMSSOHandler {
    private static final String TAG = UMFlickrHandler.class.getSimpleName();
    private static final String PACKAGE_NAME = "com.yahoo.mobile.client.android.flickr";

    public boolean share(Activity activity, ShareContent shareContent, UMShareListener callback) {
        UMShareListener listener = Dummy.get(UMShareListener.class, callback);
        // A missing client is reported through onError with a "no client" throwable before any
        // content is examined, and share returns false.
        if (!isInstall(activity, getConfig())) {
            listener.onError(getConfig().getName(), new Throwable("no client"));
            return false;
        }
        return shareTo(activity, new FlickrShareContent(shareContent), listener);
    }
    /**
     * Returns false when the Flickr package is absent, after logging an install prompt built from
     * the platform's display word and, if Config.IsToastTip is set, showing it as a long toast.
     */
    private boolean isInstall(Context mContext ,PlatformConfig.Platform platform) {
        if (!DeviceConfig.isAppInstalled(PACKAGE_NAME, mContext)) {
            StringBuilder message = new StringBuilder();
            message.append("请安装")
                    .append(ResContainer.getString(mContext, platform.getName().toSnsPlatform().mShowWord))
                    .append("客户端");
            Log.v(message.toString());
            if (Config.IsToastTip) {
                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
            }
            return false;
        }
        return true;
    }
    @Override
    public boolean isInstall(Context mContext) {
        return isInstall(mContext,getConfig());
    }


    private boolean shareTo(Activity activity , FlickrShareContent shareContent, UMShareListener callback) {
        ///检查所需内容
        if (!checkData(activity, shareContent)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        boolean hasFind = false;
        //拼装内容
        UMImage img = shareContent.getImage();
        List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(intent, 0 /* no flags */);
        if (resInfo != null) {
            for (ResolveInfo info : resInfo) {
                // The first activity whose lowercased package or class name contains the Flickr
                // package name is chosen.
                if (info.activityInfo.packageName.toLowerCase().contains(PACKAGE_NAME) ||
                        info.activityInfo.name.toLowerCase().contains(PACKAGE_NAME)) {
                    if (img != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(img.asFileImage()));
                    }
                    intent.setPackage(info.activityInfo.packageName);
                    hasFind = true;
                    break;
                }
            }
            // When no Flickr activity accepts image sends, false is returned without a callback.
            if (!hasFind) {
                return false;
            }
        } else {
            Log.w(TAG, "don't scan package name...");
            return false;
        }

        intent = Intent.createChooser(intent, "choose flickr app");
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                Intent.FLAG_ACTIVITY_NEW_TASK);

        // onResult fires as soon as the activity starts. A launch failure goes to onError, but the
        // method still returns true.
        try {
            activity.startActivity(intent);
            callback.onResult(SHARE_MEDIA.FLICKR);
        } catch (Exception e) {
            callback.onError(SHARE_MEDIA.FLICKR, e);
        }
        return true;
    }
    /**
     * Passes only when an image is present; otherwise the "flickr_content" string is shown as a
     * short toast when toasts are enabled.
     */
    private boolean checkData(Context mContext, FlickrShareContent shareContent) {
        if (shareContent.getImage() != null) {
            return true;
        }
        String showText = ResContainer.getString(mContext, "flickr_content");
        if (Config.IsToastTip) {
            Toast.makeText(mContext, showText, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

}
