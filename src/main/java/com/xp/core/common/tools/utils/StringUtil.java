/*
 * Masks phone numbers for display.
 */
package com.xp.core.common.tools.utils;

/**
 * 字符串处理
 */
public class StringUtil {

    /**
     * 隐藏手机号中间部分，保留前 head 位与后 tail 位；过短的号码原样返回
     */
    public static String hideMobile(String mobile, int head, int tail) {
        // Also covers null, which comes back as "".
        if (null == mobile || mobile.length() <= head + tail) {
            return NullUtil.checkNull(mobile);
        }
        StringBuilder builder = new StringBuilder(mobile.substring(0, head));
        // Adds one '*' per hidden digit, length - head - tail of them: hideMobile("12345678901",
        // 3, 4) gives "123****8901".
        for (int i = head + tail; i < mobile.length(); i++) {
            builder.append('*');
        }
        return builder.append(mobile.substring(mobile.length() - tail)).toString();
    }
}
