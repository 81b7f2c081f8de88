package com.xp.mzm.ui.four.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

/**
 * 个人信息（本页功能不在此代码中）
 */
public class UserInfoAct extends MyTitleOnlyActivity {

    public UserInfoAct() {
        super("个人信息");
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, UserInfoAct.class, null);
    }
}
