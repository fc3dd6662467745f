/*
 * Gathers, as public constants, the string names used to identify hybrid commands, plus two
 * storage paths, so every caller matches on one spelling. The command strings are plain literals.
 * The two paths are worked out from the device's storage state once, when the class is first
 * loaded, and stay fixed from then on.
 */
package com.elnora.ydh.hybrid.util;

import android.os.Environment;

/**
 * Holds only static constants, so it is never meant to be instantiated; reading any field loads
 * the class, and that is when the two path fields are computed.
 */
public class HybridConstants {

    public static final String FREE_LOGIN="freeLogin";//免密登录
    public static final String UPDATE_TOKEN="updateToken";//更新token
    public static final String GESTURE_PASSWORD_STATUS="getGesturePasswordStatus"; //查询手势密码状态
    public static final String ATTACHMENT_LIST_STATUS="onAttachmentListStatus";//附件列表状态
    public static final String OPEN_BLUETOOTH_SETTING="openBluetoothSetting";//打开蓝牙设置
    public static final String SET_ACCOUNT_DATA="setAccountData";//设置账户数据
    public static final String ABC_PAY="ABCPay";//农行支付
    public static final String PAY="pay";//支付

    public static final String SET_STORE_INFO="setStoreInfo";//设置店铺信息
    public static final String OPEN_MAIN_ACTIVITY="openMainActivity";//跳转到app的首页
    public static final String LAUNCH_MINI_PROGRAM="launchMiniProgram";//启动微信的小程序
    public static final String CPCN_ALIPAY="CPCNAlipay";//CPCN支付宝支付
    public static final String UPLOAD_TAKE_PICTURE="uploadTakePicture";//上传拍摄的图片
    public static final String OPEN_SET_GESTURES_PASSWORD="openSetGesturesPassword"; //打开设置手势密码
    public static final String UPLOAD_IMAGES="uploadImages";//上传图片
    /**
     * Several getter-style constants drop the get prefix their values carry (UUID holds "getUuid",
     * STORE_INFO holds "getStoreInfo"), so incoming names must be matched against the value, not
     * the field name.
     */
    public static final String UUID="getUuid";//获取设备唯一标识
    public static final String COPY_TEXT="copyText";//复制文本
    public static final String LOGOUT_DATA="getLogoutData";//获取退出登录数据
    public static final String FINISH_PAGE="finishPage";//关闭页面
    public static final String UPLOAD_FILE="uploadFile";//上传文件
    public static final String OPEN_BROWSER="openBrowser";//调用浏览器
    public static final String CPCN_WEIXIN_PAY="CPCNWeiXinPay";//CPCN微信支付
    public static final String OPEN_LOGIN_ACTIVITY="openLoginActivity";//跳转到app的登录界面
    public static final String CMB_PAY="CMBPay";//招商银行支付
    public static final String SHARE_CONTENT="shareContent";//分享内容
    public static final String STORE_INFO="getStoreInfo";//获取店铺信息
    public static final String SET_GROWING_CS_DATA="setGrowingCSData";//设置GrowingCS数据
    public static final String CHANNEL_VALUE="getChannelValue";//获取渠道值
    public static final String ORDER_BLUETOOTH_PRINT="orderBluetoothPrint";//订单蓝牙打印
    public static final String OPEN_SERVICE="openService";//打开服务
    public static final String SEND_MESSAGE="sendMessage";//发送信息
    public static final String SCAN_CODE="scanCode";//扫码
    public static final String SAVE_IMAGE="saveImage";//保存图片
    public static final String APP_VERSION="getAppVersion";//获取版本号
    public static final String CHECK_UPGRADE="checkUpgrade";//检查升级
    public static final String EVOKE_KEYBOARD="evokeKeyboard";//唤起键盘
    public static final String OPEN_PAGE="openPage";//打开页面
    public static final String CALL="call";//拨打电话

    public static final String ACCOUNT_DATA="getAccountData";//获取账户数据
    public static final String NETWORK_TYPE="getNetworkType";//获取网络状态
    public static final String BRAND_DBID="getBrandDbid";//获取品牌id
    public static final String APP_MOLD="getAPPMold";//获取当前app的模式状态
    public static final String SET_ATTRIBUTES="setAttributes";//设置属性
    public static final String SHOW_TOAST="showToast";//弹出toast
    public static final String TO_DOWNLOAD_ATTACHMENT="toDownloadAttachment";//下载附件
    /**
     * Evaluated once at class load: mounted external storage gives its root path, anything else
     * gives the fixed "/mnt/sdcard". A later mount or unmount does not change the value for the
     * rest of the process.
     */
    public static final String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
    /**
     * Appends the camera folder to that root with no trailing separator, so with the fallback root
     * it is "/mnt/sdcard/DCIM/Camera".
     */
    public static final String CAMERA_PATH = EXTERNAL_STORAGE_PATH + "/DCIM/Camera";

}
