/*
 * Builds service URLs by filling printf-style templates with String.format, joining a host with a
 * path and query. Most getters only insert the values the caller passes. getTemplateListUrl and
 * getAppPrintUrl instead read the current account's access token from AccountStore, so the
 * application instance must already be available. Values go in as given, with no URL encoding. The
 * public templates can also be formatted by callers directly.
 */
package com.elnora.ydh.agents.http;

import com.elnora.ydh.agents.app.AppApplication;
import com.elnora.ydh.agents.utils.account.AccountStore;

import java.util.Date;

/**
 * Url构建工具类
 */
public class UrlBuilder {

    private static final String CORP_HOST = "https://corp.service.example";
    private static final String AGENT_HOST = "https://agent.service.example";
    private static final String API_HOST = "https://api.service.example";
    private static final String FILE_HOST = "https://file.service.example";
    private static final String SSO_HOST = "https://sso.service.example";
    private static final String TERMS_OF_SERVICE_BASE_URL = "https://oss.service.example/termOfService/";
    /**
     * No separator follows the t, so getVerifyCodeUrl appends the millisecond time right after it:
     * time 1234 gives ...verifyCode?t1234.
     */
    private static final String VERIFY_CODE_URL_PREFIX = SSO_HOST + "/verifyCode?t";
    public static final String USER_URL_FORMAT = API_HOST + "/jiaxin/user?access_token=%s";

    private static final String REGISTER_URL_FORMAT = CORP_HOST + "/alert/customer/customer?platform=Android" +
            "&action=registerByDefDevice&id=39&dbid=%s&groupDbid=%s&themeColor=%s#!p=registerForm";

    /**
     * Placeholder order is dbid, groupDbid, groupAccount, subDbid, groupType, themeColor;
     * getGroupRegisterUrl repeats dbid for groupDbid and fixes groupType to 2.
     */
    private static final String GROUP_REGISTER_URL_FORMAT = CORP_HOST + "/alert/customer/customer?platform=Android" +
            "&action=registerByDefDevice&id=39&dbid=%s&groupDbid=%s&groupAccount=%s" +
            "&subDbid=%s&groupType=%s&themeColor=%s#!p=registerForm";

    public static final String UPGRADE_VERSION_URL_FORMAT = API_HOST + "/public/upgrade-version?platform=Android" +
            "&versionCode=%s&applicationType=%s&instanceId=%s";
    public static final String LOGOUT_URL_FORMAT = API_HOST + "/user/user_logout.json?access_token=%s&identifyId=%s";

    private static final String LOGIN_PAGE_SETTING_URL_FORMAT = CORP_HOST + "/public/queryAppLoginPageSetting?dbid=%s";

    private static final String ACCOUNT_LIST_URL_FORMAT = SSO_HOST + "/app/accountList?jwt=%s&groupDbid=%s&groupType=%s&groupAccount=%s&limitClient=1&dbid=%s";
    public static final String TOKEN_URL = SSO_HOST + "/v2/app/token";
    /**
     * Ends in an empty themeColor value, so callers append the colour straight onto this string.
     */
    public static final String FORGET_PASSWORD_URL = SSO_HOST + "/forgetpwd/index?themeColor=";


    /**
     * Nine placeholders; getCreateIdentifyUrl passes its parameters in exactly this order, so
     * reordering either side puts values under the wrong query keys.
     */
    private static final String CREATE_IDENTIFY_URL_FORMAT = API_HOST + "/push/create_identify.json?access_token=%s&" +
            "identifyId=%s&channelId=%s&createTime=%s&expiresIn=%s&isTest=%s&type=%s&deviceType=%s&appType=%s";


    public static final String PRIVACY_PROTOCOL_URL_FORMAT = API_HOST + "/public/customer/getRegisterPrivacyProtocol?dbid=%s";


    public static final String TEMPLATE_LIST_URL_FORMAT = FILE_HOST + "/app/template/list?access_token=%s&category=%s&client=%s";

    public static final String APP_PRINT_URL_FORMAT = FILE_HOST + "/app/corp/order/appPrint?access_token=%s&" +
            "templateId=%s&orderNum=%s&category=1&client=1&isPrintView=true&order=asc&orderBy=1";

    public static final String CORP_INDEX_URL = CORP_HOST + "/app/index.html";

    public static final String AGENT_INDEX_URL = AGENT_HOST + "/app/index.html";

    /**
     * 推送跳转地址格式
     */
    public static final String HOME_PAGE_FRAGMENT = "#!page=Home&source=pushMsg&jtype=%s&jid=%s";
    /**
     * Both fragments take jtype and then jid.
     */
    public static final String NOTICE_TRANSFER_FRAGMENT = "#/noticeTransfer?source=pushMsg&jtype=%s&jid=%s";


    public static String getUserUrl(String accessToken) {
        return String.format(USER_URL_FORMAT, accessToken);
    }

    public static String getLogoutUrl(String accessToken, String identifyId) {
        return String.format(LOGOUT_URL_FORMAT, accessToken, identifyId);
    }

    public static String getCreateIdentifyUrl(String accessToken, String identifyId, String channelId, String createTime, String expiresIn,
                                              String isTest, String type, String deviceType, String appType) {
        return String.format(CREATE_IDENTIFY_URL_FORMAT, accessToken, identifyId, channelId, createTime,
                expiresIn, isTest, type, deviceType, appType);
    }

    /**
     * The token comes from the stored account, not from a parameter; if getAccessToken returns
     * null, %s writes the text null into the query.
     */
    public static String getTemplateListUrl(String category, String client) {
        return String.format(TEMPLATE_LIST_URL_FORMAT, getCurrentAccessToken(), category, client);
    }

    /**
     * templateId is formatted with %s, so 42 becomes templateId=42; category, client and the sort
     * options are fixed in the template.
     */
    public static String getAppPrintUrl(Long templateId, String orderNum) {
        return String.format(APP_PRINT_URL_FORMAT, getCurrentAccessToken(), templateId, orderNum);
    }

    /**
     * 获取当前账号的access token
     *
     * @return access token
     */
    public static String getCurrentAccessToken() {
        // Looks up the store through the application singleton on every call, so the token is
        // whatever is stored at that moment.
        AccountStore accountStore = AccountStore.getInstance(AppApplication.getInstance());
        return accountStore.getAccessToken();
    }

    public static String getPrivacyProtocolUrl(String dbid) {
        return String.format(PRIVACY_PROTOCOL_URL_FORMAT, dbid);
    }

    public static String getTermOfServiceUrl(String id) {
        // Plain concatenation: id 5 yields the base URL followed directly by 5.
        return TERMS_OF_SERVICE_BASE_URL + id;
    }

    public static String getRegisterUrl(String dbid, String themeColor) {
        // dbid fills both the dbid and the groupDbid slots.
        return String.format(REGISTER_URL_FORMAT, dbid, dbid, themeColor);
    }

    public static String getGroupRegisterUrl(String dbid, String groupAccount, String subDbid, String themeColor) {
        return String.format(GROUP_REGISTER_URL_FORMAT, dbid, dbid, groupAccount, subDbid, "2", themeColor);
    }

    public static String getVerifyCodeUrl() {
        return VERIFY_CODE_URL_PREFIX + new Date().getTime();
    }

    public static String getLoginPageSettingUrl(String dbid) {
        return String.format(LOGIN_PAGE_SETTING_URL_FORMAT, dbid);
    }

    public static String getAccountListUrl(String jwt, String groupDbid, String groupType, String groupAccount, String dbid) {
        return String.format(ACCOUNT_LIST_URL_FORMAT, jwt, groupDbid, groupType, groupAccount, dbid);
    }

    public static final String APP_CHANNEL = "ydh-agent";

    public static final String APP_TYPE_2 = "2";

    public static final String APP_TYPE_3 = "3";
}
