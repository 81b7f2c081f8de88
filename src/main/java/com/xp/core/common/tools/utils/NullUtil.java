/*
 * Null and emptiness checks for strings and EditText input.
 */
package com.xp.core.common.tools.utils;

import android.text.TextUtils;
import android.widget.EditText;

// 空值处理
public class NullUtil {

    // null 转为空字符串
    public static String checkNull(String str) {
        return null == str ? "" : str;
    }

    // 任意一个为空返回 true
    public static boolean checkNull(String... strs) {
        // TextUtils.isEmpty treats both null and "" as empty. An empty argument list returns
        // false.
        for (String str : strs) {
            if (TextUtils.isEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    // 任意一个输入框（去掉首尾空格后）为空返回 true
    public static boolean checkEditNull(EditText... editTexts) {
        for (EditText editText : editTexts) {
            // Trimming first means input made only of spaces counts as empty.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                return true;
            }
        }
        return false;
    }
}
