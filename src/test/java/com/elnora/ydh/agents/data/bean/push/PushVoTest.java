/*
 * Parses pushes through SimpleUtils.fromJson into PushVo and checks three things: each push lands
 * on exactly one of thirteen destinations, a push without custom content lands on none, and the
 * AccountType and MessageType checks match only their own codes.
 */
package com.elnora.ydh.agents.data.bean.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PushVoTest {

    private static PushVo push(String customContent) {
        // custom_content is sent as a string, so the inner JSON's quotes are escaped: {"jid":"9"}
        // becomes "{\"jid\":\"9\"}". With null, the field is left out entirely.
        String json = customContent == null ? "{\"title\":\"t\"}"
                : "{\"title\":\"t\",\"custom_content\":\"" + customContent.replace("\"", "\\\"") + "\"}";
        return SimpleUtils.fromJson(json, PushVo.class);
    }

    private static List<String> destinations(PushVo push) {
        List<String> found = new ArrayList<>();
        // The checks and names arrays are parallel; they must keep the same length and order, or a
        // match gets the wrong name.
        boolean[] checks = {push.isToOrderList(), push.isToOrderDetail(), push.isToBackOrderList(),
                push.isToBackOrderDetail(), push.isCorpTofundsOk(), push.isCorpToFundsAccount(),
                push.isAgentToFundsDetail(), push.isAgentToFunds(), push.isCorpToFeedbackAnswer(),
                push.isToFeedback(), push.isSystemToFeedback(), push.isToNotice(), push.isSystemNotice()};
        String[] names = {"orderList", "orderDetail", "backOrderList", "backOrderDetail", "corpFundsOk",
                "corpFundsAccount", "agentFundsDetail", "agentFunds", "corpFeedbackAnswer", "feedback",
                "systemFeedback", "notice", "systemNotice"};
        for (int i = 0; i < checks.length; i++) {
            if (checks[i]) {
                found.add(names[i]);
            }
        }
        return found;
    }

    @Test
    public void eachPushRoutesToExactlyOneDestination() {
        PushVo orderDetail = push("{\"accountType\":2,\"type\":1,\"jtype\":1,\"jid\":\"9001\"}");
        assertEquals(Arrays.asList("orderDetail"), destinations(orderDetail));
        assertTrue(orderDetail.isAgent());

        PushVo backOrderList = push("{\"accountType\":1,\"type\":1,\"jtype\":2,\"jid\":\"\"}");
        assertEquals(Arrays.asList("backOrderList"), destinations(backOrderList));
        assertFalse(backOrderList.isAgent());

        // Payment pushes route without regard to jtype; jtype 0 with jid 55 still gives the agent
        // detail.
        assertEquals(Arrays.asList("agentFundsDetail"),
                destinations(push("{\"accountType\":2,\"type\":7,\"jtype\":0,\"jid\":\"55\"}")));
        // A missing jid counts as no target, giving the corp account destination.
        assertEquals(Arrays.asList("corpFundsAccount"),
                destinations(push("{\"accountType\":1,\"type\":7}")));
        assertEquals(Arrays.asList("notice"), destinations(push("{\"accountType\":2,\"type\":2}")));
    }

    @Test
    public void pushWithoutCustomContentRoutesNowhere() {
        PushVo push = push(null);
        assertEquals(new ArrayList<String>(), destinations(push));
        // Covers the case where fromJson still returns an object but custom_content was never set.
        assertFalse(push.isAgent());
    }

    @Test
    public void typeChecksMatchOnlyTheirOwnCode() {
        assertFalse(AccountType.isCorp(null));
        assertFalse(AccountType.isAgent(AccountType.CORP));
        // The codes seen here: 2 is the agent account type, and 6 is the retailer feedback message
        // type.
        assertTrue(AccountType.isAgent(2));
        assertFalse(MessageType.isMessageNotice(null));
        assertFalse(MessageType.isMessageRetailerFeedback(MessageType.CORP_FEEDBACK_REPLY));
        assertFalse(MessageType.isMessageCorpFeedbackReply(MessageType.RETAILER_FEEDBACK_REPLY));
        assertTrue(MessageType.isMessageRetailerFeedback(6));
    }
}
