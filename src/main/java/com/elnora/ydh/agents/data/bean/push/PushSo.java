/*
 * Carries a push's custom content as one unparsed JSON string; the field is null when the parsed
 * push has none.
 */
package com.elnora.ydh.agents.data.bean.push;

import java.io.Serializable;

/**
 * A push as it arrives; custom_content is the JSON that PushCustomContentVo is parsed from.
 */
public class PushSo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String custom_content;

    public String getCustom_content() {
        return custom_content;
    }
}
