package com.xp.mzm.ui.one.act;

import android.content.Context;
import android.os.Bundle;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;

/**
 * 商品详情（本页功能不在此代码中：只显示标题并保存传入的数据）
 */
public class GoodsDetailAct extends MyTitleBarActivity {
    private static final String ID_KEY = "goodsId";
    private static final String TYPE_KEY = "goodsType";
    private int id;
    private int type;

    @Override
    protected int layoutResID() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "商品详情");
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        if (null != bundle) {
            id = bundle.getInt(ID_KEY);
            type = bundle.getInt(TYPE_KEY);
        }
    }

    public static void actionStartChoose(Context context, int id, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, id);
        bundle.putInt(TYPE_KEY, type);
        IntentUtil.intentToActivity(context, GoodsDetailAct.class, bundle);
    }
}
