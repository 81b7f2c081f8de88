package com.xp.mzm.ui.one.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

public class SignInAct extends MyTitleOnlyActivity {

    public SignInAct() {
        super("签到");
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, SignInAct.class, null);
    }
}
