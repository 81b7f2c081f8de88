package com.xp.mzm.ui.four.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

public class MyBankCardAct extends MyTitleOnlyActivity {

    public MyBankCardAct() {
        super("我的银行卡");
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, MyBankCardAct.class, null);
    }
}
