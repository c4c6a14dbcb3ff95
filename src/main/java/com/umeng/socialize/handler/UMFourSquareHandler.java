package com.umeng.socialize.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.ResContainer;
import com.umeng.socialize.media.FourSquareShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.DeviceConfig;
import com.umeng.socialize.utils.Dummy;
import com.umeng.socialize.utils.Log;

import java.util.Iterator;
import java.util.List;

/**
 * Foursquare 分享，通过客户端的 SEND 意图完成
 */
public class UMFourSquareHandler extends UMSSOHandler {

    private static final String TAG = UMFourSquareHandler.class.getSimpleName();
    private static final String PACKAGE_NAME = "com.joelapenna.foursquared";


    public boolean share(Activity activity, ShareContent content,UMShareListener listener) {
        listener = Dummy.get(UMShareListener.class ,listener);
        if (isInstall(activity , getConfig())){
            return shareTo(activity, new FourSquareShareContent(content), listener);
        }else {
            // A missing client is reported to the listener as well as through the false return, so
            // callers learn of it either way.
            listener.onError(getConfig().getName() , new Throwable("no client"));
            return false;
        }

    }
    
    /**
     * 判断 Foursquare 客户端是否安装，未安装时提示
     */
	private boolean isInstall(Context mContext, PlatformConfig.Platform platform){
		if(!DeviceConfig.isAppInstalled(PACKAGE_NAME, mContext)){
			StringBuilder message = new StringBuilder();
			message.append("请安装");
			// The hint names the platform using its display-word string resource, so the message
			// follows the app's localisation.
			message.append(ResContainer.getString(mContext, platform.getName().toSnsPlatform().mShowWord));
			message.append("客户端");
			Log.v(message.toString());
			if(Config.IsToastTip){
				Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
			}
			return false;
		}
		return true;
	}
	
	public boolean isInstall(Context mContext){
		return isInstall(mContext, getConfig());
	}
	

	public boolean shareTo(Activity activity, FourSquareShareContent shareContent, UMShareListener listener) {
        if (!checkData(activity, shareContent)) {
            return false;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        UMImage img = shareContent.getImage();
        
        List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(intent, 0);
        if (resInfo != null) {
            Iterator<ResolveInfo> it = resInfo.iterator();
            boolean hasFind = false;
            while (it.hasNext()) {
                ResolveInfo info = it.next();
                // The match is a substring test on the lowercased package or activity class name,
                // and the first matching handler wins.
                if (info.activityInfo.packageName.toLowerCase().contains(PACKAGE_NAME) || info.activityInfo.name.toLowerCase().contains(PACKAGE_NAME)) {
                    if (img != null) {
                        // The image is attached only after a match, as a file Uri built from the
                        // image's file form.
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(img.asFileImage()));
                    }
                    intent.setPackage(info.activityInfo.packageName);
                    hasFind = true;
                    break;
                }
            }
            // With no matching handler the method returns false without calling the listener.
            if(!hasFind){
                return false;
            }
            intent = Intent.createChooser(intent, "choose foursquare app");
            // NEW_TASK lets the chooser start as its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
                // Success is reported once the activity starts, not when the post is actually
                // published.
                listener.onResult(SHARE_MEDIA.FOURSQUARE);
            }catch (Exception e){
                listener.onError(SHARE_MEDIA.FOURSQUARE , e);
            }
            // Returns true even if starting failed, since that failure already went to onError.
            return true;
        }
        Log.w(TAG, "don't scan package name...");
        return false;
	}

    // 仅在有图片且没有文字时可以分享
    private boolean checkData(Context mContext, FourSquareShareContent shareContent) {
        if (shareContent.getImage() != null && TextUtils.isEmpty(shareContent.getText())) {
            return true;
        }

        // Rejected content, such as an image with a caption, shows the foursquare_content string
        // as a toast when tips are enabled.
        String showText = ResContainer.getString(mContext, "foursquare_content");

        if (Config.IsToastTip) {
            Toast.makeText(mContext, showText, Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
