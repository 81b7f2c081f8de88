package com.xp.mzm.ui.four.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

public class MyAddressAct extends MyTitleOnlyActivity {

    public MyAddressAct() {
        super("收货地址");
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, MyAddressAct.class, null);
    }
}
