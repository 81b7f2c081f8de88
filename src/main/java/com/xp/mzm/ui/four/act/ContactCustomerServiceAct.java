package com.xp.mzm.ui.four.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

public class ContactCustomerServiceAct extends MyTitleOnlyActivity {

    public ContactCustomerServiceAct() {
        super("联系客服");
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ContactCustomerServiceAct.class, null);
    }
}
