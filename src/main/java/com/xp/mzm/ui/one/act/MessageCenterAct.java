package com.xp.mzm.ui.one.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.base.MyTitleOnlyActivity;

public class MessageCenterAct extends MyTitleOnlyActivity {

    public MessageCenterAct() {
        super("消息中心");
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, MessageCenterAct.class, null);
    }
}
