/*
 * Decides where a push leads from four parsed fields. type picks the message kind, jtype picks
 * order or back order, accountType picks corp or agent for payments, and an empty or non-empty jid
 * picks list or detail. For example, an order type with jtype 1 and jid "9001" makes only
 * isToOrderDetail true. The feedback and notice checks look at type alone.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;
import com.elnora.ydh.agents.utils.simple.StringUtil;

/**
 * A push's custom content: who it is for, its message type, and where it leads (jtype 1 order,
 * 2 back order; jid the target's id, empty for a list).
 */
public class PushCustomContentVo {

    private static final int JTYPE_ORDER = 1;
    private static final int JTYPE_BACK_ORDER = 2;

    private Integer accountType;
    private Integer type;
    private Integer jtype;
    private String jid;

    public boolean isAgent() {
        return AccountType.isAgent(accountType);
    }

    /**
     * Both parts must hold; a null jtype, or any jtype other than the one asked for, gives false
     * whatever jid is.
     */
    private boolean isOrder(int jumpType) {
        return MessageType.isMessageOrderMessage(type) && SimpleUtils.isEqual(jtype, jumpType);
    }

    /**
     * Null and "" both count as no target, so both route to a list.
     */
    private boolean hasTarget() {
        return !StringUtil.isEmpty(jid);
    }

    public boolean isToOrderList() {
        return isOrder(JTYPE_ORDER) && !hasTarget();
    }

    public boolean isToOrderDetail() {
        return isOrder(JTYPE_ORDER) && hasTarget();
    }

    public boolean isToBackOrderList() {
        return isOrder(JTYPE_BACK_ORDER) && !hasTarget();
    }

    public boolean isToBackOrderDetail() {
        return isOrder(JTYPE_BACK_ORDER) && hasTarget();
    }

    /**
     * Payment routing ignores jtype; a null or unknown accountType matches neither side.
     */
    private boolean isPaymentTo(boolean agent) {
        return MessageType.isMessagePaymentMessage(type)
                && (agent ? AccountType.isAgent(accountType) : AccountType.isCorp(accountType));
    }

    public boolean isCorpTofundsOk() {
        return isPaymentTo(false) && hasTarget();
    }

    public boolean isCorpToFundsAccount() {
        return isPaymentTo(false) && !hasTarget();
    }

    public boolean isAgentToFundsDetail() {
        return isPaymentTo(true) && hasTarget();
    }

    public boolean isAgentToFunds() {
        return isPaymentTo(true) && !hasTarget();
    }

    public boolean isCorpToFeedbackAnswer() {
        return MessageType.isMessageCorpFeedbackReply(type);
    }

    public boolean isToFeedback() {
        return MessageType.isMessageFeedbackReply(type);
    }

    public boolean isSystemToFeedback() {
        return MessageType.isMessageRetailerFeedback(type);
    }

    public boolean isToNotice() {
        return MessageType.isMessageNotice(type);
    }

    public boolean isSystemNotice() {
        return MessageType.isMessageSystemNotice(type);
    }
}
