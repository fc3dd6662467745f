/*
 * Immutable pair of a register dbid and a display name; UmengChannels maps channel keys to these,
 * and the dbid goes into UrlBuilder.getRegisterUrl.
 */
package com.elnora.ydh.agents.data.bean;

/**
 * A channel's register id (the dbid that UrlBuilder.getRegisterUrl takes) and its name.
 */
public class RegisterUrlVo {

    private final String dbid;
    private final String name;

    public RegisterUrlVo(String dbid, String name) {
        this.dbid = dbid;
        this.name = name;
    }

    public String getDbid() {
        return dbid;
    }

    public String getName() {
        return name;
    }
}
