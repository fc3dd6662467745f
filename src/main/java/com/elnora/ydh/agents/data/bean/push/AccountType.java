/*
 * Defines the two push account types, supplier side and sales side, as int codes, with one static
 * check per type that compares a boxed Integer against its code.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.SimpleUtils;

/**
 * 推送账号类型
 */
public class AccountType {

    /**
     * 供货商端
     */
    public static final int CORP = 1;

    /**
     * 销售端
     */
    public static final int AGENT = 2;

    public static boolean isCorp(Integer type) {
        return SimpleUtils.isEqual(type, CORP);
    }

    public static boolean isAgent(Integer type) {
        return SimpleUtils.isEqual(type, AGENT);
    }
}
