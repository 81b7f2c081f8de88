package com.xp.mzm.ui.four.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

public class UserInfoAct extends MyTitleOnlyActivity {

    public UserInfoAct() {
        super("个人信息");
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, UserInfoAct.class, null);
    }
}
