/*
 * Wraps the social share library and the WeChat SDK for the app's share and mini-program features.
 * shareToPlatform sends a web link card straight to one given platform. shareWebContent builds the
 * same kind of card but opens the library's picker board, limited to a chosen set of platforms.
 * Both report progress through toasts. The install checks scan the installed package list for one
 * package name, and launchWeixinMiniProgram builds and sends a mini-program launch request; every
 * method is static and none keeps state.
 */
package com.elnora.ydh.hybrid.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.utils.simple.SdkSwitch;
import com.elnora.ydh.agents.utils.simple.StringUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ShareHelper {

    //分享内容
    public static void shareToPlatform(final Activity activity, boolean isWebShare, String title, String shareImage, String url, SHARE_MEDIA platform) {
        UMImage image;
        // The remote image is used only when shareImage is non-null and isWebShare is true; any
        // other combination falls back to the bundled drawable.
        if (shareImage != null && isWebShare) {
            image = new UMImage(activity, shareImage);
        } else {
            image = new UMImage(activity, R.drawable.the_picture);
        }
        UMWeb web = new UMWeb(url);
        web.骧輋寳禤謚騻饘捄鬍演魇(title);//标题
        // The description is always empty here, whereas shareWebContent passes its desc argument.
        web.呀祙偫蹱钃泇韻閠勂眅因("");//描述
        web.setThumb(image);//缩略图封面
        // share() sends straight to the given platform without showing a picker, and every
        // callback only shows a toast.
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享开始", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                }).share();
    }

    //直接分享
    public static void shareWebContent(final Activity activity, String title, String desc, String shareImage, String url, String appNames) {
        UMImage image;
        if (!StringUtil.isEmpty(shareImage)) {
            if (shareImage.startsWith("http://") || shareImage.startsWith("https://")) {
                image = new UMImage(activity, shareImage);
            } else {
                image = new UMImage(activity, "https:" + shareImage);
            }
        } else {
            image = new UMImage(activity, R.drawable.the_picture);
        }
        UMWeb web = new UMWeb(url);
        web.骧輋寳禤謚騻饘捄鬍演魇(title);//标题
        web.呀祙偫蹱钃泇韻閠勂眅因(desc);//描述
        web.setThumb(image);//缩略图封面
        ShareAction shareAction = new ShareAction(activity);
        // Only the exact string "4,5" narrows the board to the two WeChat targets; "5,4", "4, 5"
        // or any other value shows all four targets.
        if (!StringUtil.isEmpty(appNames) && appNames.equals("4,5")) {
            shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        } else {
            shareAction.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        // open() shows the picker board rather than sending directly; cancelling is silent, and
        // success goes through SdkSwitch.showTip instead of a toast.
        shareAction.withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        Toast.makeText(activity, "分享开始", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        SdkSwitch.showTip("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }
                }).open();
    }

    //判断是否安装微信
    public static boolean isWeixinInstalled(Context context) {
        boolean hasInstalled = false;
        // Reads the whole installed package list and compares exact names, stopping at the first
        // match; a null or empty list gives false.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.tencent.mm")) {
                    hasInstalled = true;
                    break;
                }
            }
        }
        return hasInstalled;
    }

    //判断是否安装qq
    public static boolean isQQInstalled(Context context) {
        boolean hasInstalled = false;
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.tencent.mobileqq")) {
                    hasInstalled = true;
                    break;
                }
            }
        }
        return hasInstalled;
    }

    /**
     * 判断是否安装微博客户端
     */
    public static boolean isWeiboInstalled(@NonNull Context ctx) {
        // Unlike the two checks above, this one goes through the application context and
        // lowercases each package name with the English locale before comparing.
        PackageManager pm = ctx.getApplicationContext().getPackageManager();
        if (pm != null) {
            Iterator<PackageInfo> iterator = pm.getInstalledPackages(0).iterator();
            while (iterator.hasNext()) {
                PackageInfo pi = iterator.next();
                if ("com.sina.weibo".equals(pi.packageName.toLowerCase(Locale.ENGLISH))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * userName and miniType are passed through unchecked, and path is set only when non-empty. The
     * result of sendReq is discarded, so the caller cannot tell whether the request was accepted.
     */
    public static void launchWeixinMiniProgram(@NonNull Context context, String userName, String path, int miniType) {
        //替换为从官方网站申请到的appId
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        if (!TextUtils.isEmpty(path)) {
            req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        req.miniprogramType = miniType;// 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req);
    }

}
