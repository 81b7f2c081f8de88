package com.xp.mzm.ui.four.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

/**
 * 收货地址（本页功能不在此代码中）
 */
public class MyAddressAct extends MyTitleOnlyActivity {

    public MyAddressAct() {
        super("收货地址");
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, MyAddressAct.class, null);
    }
}
