/*
 * Pins the exact URLs that UrlBuilder produces. Template and print URLs take the access token from
 * AccountStore at call time, each builder puts its arguments under the stated query keys in order,
 * and a dbid from the channel map yields a register URL.
 */
package com.elnora.ydh.agents.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elnora.ydh.agents.app.AppApplication;
import com.elnora.ydh.agents.data.bean.RegisterUrlVo;
import com.elnora.ydh.agents.utils.account.AccountStore;
import com.elnora.ydh.hybrid.util.UmengChannels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UrlBuilderTest {

    @Test
    public void templateAndPrintUrlsCarryTheStoredToken() {
        AccountStore store = AccountStore.getInstance(AppApplication.getInstance());
        // Changing the token between calls shows it is read on every build, not cached: the second
        // URL carries tok2.
        store.setAccessToken("tok1");
        assertEquals("https://file.service.example/app/template/list?access_token=tok1&category=2&client=1",
                UrlBuilder.getTemplateListUrl("2", "1"));

        store.setAccessToken("tok2");
        // A null templateId is written out as the text null; category, client, isPrintView, order
        // and orderBy are fixed values.
        assertEquals("https://file.service.example/app/corp/order/appPrint?access_token=tok2&templateId=null"
                        + "&orderNum=N7&category=1&client=1&isPrintView=true&order=asc&orderBy=1",
                UrlBuilder.getAppPrintUrl(null, "N7"));
        assertTrue(UrlBuilder.getTemplateListUrl("2", "1").contains("access_token=tok2&"));
    }

    @Test
    public void buildersPutEachArgumentInItsPlace() {
        assertEquals("https://api.service.example/jiaxin/user?access_token=a", UrlBuilder.getUserUrl("a"));
        assertEquals("https://api.service.example/user/user_logout.json?access_token=a&identifyId=i",
                UrlBuilder.getLogoutUrl("a", "i"));
        // The nine arguments map one to one, in order, to the nine query keys after the path.
        assertEquals("https://api.service.example/push/create_identify.json?access_token=1&identifyId=2&channelId=3"
                        + "&createTime=4&expiresIn=5&isTest=6&type=7&deviceType=8&appType=9",
                UrlBuilder.getCreateIdentifyUrl("1", "2", "3", "4", "5", "6", "7", "8", "9"));
        assertEquals("https://api.service.example/public/customer/getRegisterPrivacyProtocol?dbid=d",
                UrlBuilder.getPrivacyProtocolUrl("d"));
        assertEquals("https://oss.service.example/termOfService/x", UrlBuilder.getTermOfServiceUrl("x"));
        // The group register URL carries the fixed platform, action and id keys plus the group
        // arguments, and ends with a fragment after the query.
        assertEquals("https://corp.service.example/alert/customer/customer?platform=Android&action=registerByDefDevice"
                        + "&id=39&dbid=d&groupDbid=d&groupAccount=g&subDbid=s&groupType=2&themeColor=c#!p=registerForm",
                UrlBuilder.getGroupRegisterUrl("d", "g", "s", "c"));
        assertEquals("https://corp.service.example/public/queryAppLoginPageSetting?dbid=d",
                UrlBuilder.getLoginPageSettingUrl("d"));
        assertEquals("https://sso.service.example/app/accountList?jwt=j&groupDbid=g&groupType=t&groupAccount=a"
                        + "&limitClient=1&dbid=d", UrlBuilder.getAccountListUrl("j", "g", "t", "a", "d"));
        // The digits after t are matched by pattern rather than fixed, so only the shape is
        // checked.
        assertTrue(UrlBuilder.getVerifyCodeUrl().matches("https://sso\\.service\\.example/verifyCode\\?t\\d+"));
    }

    @Test
    public void channelMapGivesEachChannelItsRegisterUrl() {
        Map<String, RegisterUrlVo> channels = UmengChannels.getChannels();
        // The same map instance comes back on each call, so it is built once.
        assertSame(channels, UmengChannels.getChannels());
        assertEquals(18, channels.size());
        RegisterUrlVo huawei = channels.get("UMENG_HUAWEI_CHANNEL");
        assertEquals("612100100010100001", huawei.getDbid());
        assertEquals("huaweisc", huawei.getName());
        // With only a dbid and a color, dbid and groupDbid both get that same value and the
        // group-only keys are left out.
        assertEquals("https://corp.service.example/alert/customer/customer?platform=Android&action=registerByDefDevice"
                        + "&id=39&dbid=612100100010100001&groupDbid=612100100010100001&themeColor=blue#!p=registerForm",
                UrlBuilder.getRegisterUrl(huawei.getDbid(), "blue"));
    }
}
