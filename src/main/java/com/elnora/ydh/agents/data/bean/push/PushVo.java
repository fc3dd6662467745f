/*
 * Adds navigation queries to the push payload inherited from PushSo. Each query parses the
 * custom_content JSON string into a PushCustomContentVo and passes the question to it. The parsed
 * object is never cached, so every query deserializes the string again, and a caller checking
 * several flags parses the string once per check.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;

public class PushVo extends PushSo {

    private static final long serialVersionUID = 1L;

    public boolean isAgent() {
        return getCustomContentNotNull().isAgent();
    }

    /**
     * Converts getCustom_content() with SimpleUtils.fromJson on each call, so any change to
     * custom_content shows up in the next query.
     */
    public PushCustomContentVo getCustomContentNotNull() {
        return SimpleUtils.fromJson(getCustom_content(),
                PushCustomContentVo.class);
    }

    public boolean isToOrderList() {
        return getCustomContentNotNull().isToOrderList();
    }

    public boolean isToOrderDetail() {
        return getCustomContentNotNull().isToOrderDetail();
    }

    public boolean isToBackOrderList() {
        return getCustomContentNotNull().isToBackOrderList();
    }

    public boolean isToBackOrderDetail() {
        return getCustomContentNotNull().isToBackOrderDetail();
    }

    public boolean isCorpTofundsOk() {
        return getCustomContentNotNull().isCorpTofundsOk();
    }

    public boolean isCorpToFundsAccount() {
        return getCustomContentNotNull().isCorpToFundsAccount();
    }

    public boolean isAgentToFundsDetail() {
        return getCustomContentNotNull().isAgentToFundsDetail();
    }

    public boolean isAgentToFunds() {
        return getCustomContentNotNull().isAgentToFunds();
    }

    public boolean isCorpToFeedbackAnswer() {
        return getCustomContentNotNull().isCorpToFeedbackAnswer();
    }

    public boolean isToFeedback() {
        return getCustomContentNotNull().isToFeedback();
    }

    public boolean isSystemToFeedback() {
        return getCustomContentNotNull().isSystemToFeedback();
    }

    public boolean isToNotice() {
        return getCustomContentNotNull().isToNotice();
    }

    public boolean isSystemNotice() {
        return getCustomContentNotNull().isSystemNotice();
    }
}
