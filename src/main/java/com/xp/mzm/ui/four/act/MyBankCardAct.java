package com.xp.mzm.ui.four.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

/**
 * 我的银行卡（本页功能不在此代码中）
 */
public class MyBankCardAct extends MyTitleOnlyActivity {

    public MyBankCardAct() {
        super("我的银行卡");
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, MyBankCardAct.class, null);
    }
}
