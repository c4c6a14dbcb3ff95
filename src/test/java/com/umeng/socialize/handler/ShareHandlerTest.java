package com.umeng.socialize.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareHandlerTest {
    private static final String FOURSQUARE = "com.joelapenna.foursquared";
    private static final String FLICKR = "com.yahoo.mobile.client.android.flickr";
    private static final File IMAGE = new File("/sdcard/photo.png");

    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    /**
     * Ordered record of listener callbacks; an empty list proves the handler reported nothing at
     * all.
     */
    private final List<String> calls = new ArrayList<>();
    private final UMShareListener listener = new UMShareListener() {
        public void onResult(SHARE_MEDIA platform) {
            calls.add("result " + platform);
        }

        public void onError(SHARE_MEDIA platform, Throwable t) {
            calls.add("error " + platform);
        }
    };

    /**
     * Each handler gets the Platform config for its own SHARE_MEDIA before any test touches it.
     */
    private final UMFourSquareHandler foursquare = handler(new UMFourSquareHandler(), SHARE_MEDIA.FOURSQUARE);
    private final UMFlickrHandler flickr = handler(new UMFlickrHandler(), SHARE_MEDIA.FLICKR);

    /**
     * Generic so the configured handler comes back with its concrete type, which the fields need
     * to call share on the subclass.
     */
    private static <T extends UMSSOHandler> T handler(T handler, SHARE_MEDIA platform) {
        handler.setConfig(new PlatformConfig.Platform(platform));
        return handler;
    }

    private static ShareContent content(String text, File image) {
        ShareContent content = new ShareContent();
        content.mText = text;
        // A null file gives a null mImage, which is how a test asks for content without an image.
        content.mImage = image == null ? null : new UMImage(image);
        return content;
    }

    private void install(String packageName, boolean takesImages) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
        // Without this filter the package counts as installed, yet no activity in it resolves an
        // image ACTION_SEND, the state clientThatTakesNoImageGetsNoShare relies on.
        if (takesImages) {
            ComponentName share = new ComponentName(packageName, packageName + ".ShareActivity");
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(share);
            shadowOf(activity.getPackageManager())
                    .addIntentFilterForActivity(share, IntentFilter.create(Intent.ACTION_SEND, "image/*"));
        }
    }

    private void assertSharedTo(String packageName) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees the
        // next start, and it yields null when nothing started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(packageName, send.getPackage());
        // The image must arrive as a file Uri of the same path that content(...) wrapped.
        assertEquals(Uri.fromFile(IMAGE), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void sharesImageToFoursquare() {
        install(FOURSQUARE, true);
        assertTrue(foursquare.share(activity, content(null, IMAGE), listener));
        assertSharedTo(FOURSQUARE);
        assertEquals(Arrays.asList("result FOURSQUARE"), calls);
    }

    @Test
    public void sharesImageWithTextToFlickr() {
        install(FLICKR, true);
        assertTrue(flickr.share(activity, content("caption", IMAGE), listener));
        assertSharedTo(FLICKR);
        assertEquals(Arrays.asList("result FLICKR"), calls);
    }

    @Test
    public void tellsWhetherTheClientIsInstalled() {
        // isInstall needs only the package itself: install(..., false) adds no share activity, yet
        // it still turns the answer to true.
        assertFalse(foursquare.isInstall(activity));
        assertFalse(flickr.isInstall(activity));
        install(FOURSQUARE, false);
        install(FLICKR, false);
        assertTrue(foursquare.isInstall(activity));
        assertTrue(flickr.isInstall(activity));
    }

    @Test
    public void missingClientPromptsInstallAndReportsError() {
        // With nothing installed, share returns false, toasts an install prompt and reports
        // onError, unlike refused content, which reports nothing.
        assertFalse(foursquare.share(activity, content(null, IMAGE), listener));
        assertEquals("请安装Foursquare客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(flickr.share(activity, content(null, IMAGE), listener));
        assertEquals("请安装Flickr客户端", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("error FOURSQUARE", "error FLICKR"), calls);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedContentShowsThePlatformRule() {
        install(FOURSQUARE, true);
        install(FLICKR, true);
        // FOURSQUARE refuses text next to an image and FLICKR refuses a missing image; both only
        // toast the rule, so calls stays empty and no chooser starts.
        assertFalse(foursquare.share(activity, content("text", IMAGE), listener));
        assertEquals("Foursquare 只能分享图片，不能带文字", ShadowToast.getTextOfLatestToast());
        assertFalse(flickr.share(activity, content("text", null), listener));
        assertEquals("Flickr 分享需要一张图片", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void clientThatTakesNoImageGetsNoShare() {
        install(FOURSQUARE, false);
        install(FLICKR, false);
        // Installed clients with no image ACTION_SEND activity make share return false with no
        // callback, no chooser and no toast asserted.
        assertFalse(foursquare.share(activity, content(null, IMAGE), listener));
        assertFalse(flickr.share(activity, content(null, IMAGE), listener));
        assertTrue(calls.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nullListenerIsAllowed() {
        // FLICKR is not installed yet, so this covers the error path without a listener; the
        // FOURSQUARE share then covers the success path.
        assertFalse(flickr.share(activity, content(null, IMAGE), null));
        install(FOURSQUARE, true);
        assertTrue(foursquare.share(activity, content(null, IMAGE), null));
        assertSharedTo(FOURSQUARE);
    }
}
