/*
 * Lists the push message kinds as int codes 1 to 7, and gives one static predicate per kind. Each
 * predicate compares a boxed Integer type with its code through SimpleUtils.isEqual.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;

public class MessageType {

    // 订单消息
    public static final int ORDER_MESSAGE = 1;

    // 公告
    public static final int NOTICE = 2;

    // 系统消息
    public static final int SYSTEM_NOTICE = 3;

    // 反馈回复
    public static final int FEEDBACK_REPLY = 4;

    // 供应商回复反馈
    public static final int CORP_FEEDBACK_REPLY = 5;

    // 零售商反馈回复
    public static final int RETAILER_FEEDBACK_REPLY = 6;

    // 资金通知
    public static final int PAYMENT_MESSAGE = 7;

    public static boolean isMessageNotice(Integer type) {
        return SimpleUtils.isEqual(type, NOTICE);
    }

    public static boolean isMessageOrderMessage(Integer type) {
        return SimpleUtils.isEqual(type, ORDER_MESSAGE);
    }

    public static boolean isMessageSystemNotice(Integer type) {
        return SimpleUtils.isEqual(type, SYSTEM_NOTICE);
    }

    /**
     * Matches only code 4; supplier and retailer feedback replies use codes 5 and 6 and are tested
     * by separate predicates.
     */
    public static boolean isMessageFeedbackReply(Integer type) {
        return SimpleUtils.isEqual(type, FEEDBACK_REPLY);
    }

    public static boolean isMessageRetailerFeedback(Integer type) {
        return SimpleUtils.isEqual(type, RETAILER_FEEDBACK_REPLY);
    }

    public static boolean isMessageCorpFeedbackReply(Integer type) {
        return SimpleUtils.isEqual(type, CORP_FEEDBACK_REPLY);
    }

    public static boolean isMessagePaymentMessage(Integer type) {
        return SimpleUtils.isEqual(type, PAYMENT_MESSAGE);
    }
}
