package com.xp.mzm.ui.four.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

public class SettingAct extends MyTitleOnlyActivity {

    public SettingAct() {
        super("设置");
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, SettingAct.class, null);
    }
}
