package com.xp.mzm.ui.three;

import android.content.Context;
import android.os.Bundle;

import com.xp.api.util.IntentUtil;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;
import com.xp.mzm.bean.GoodsBean;

/**
 * 确认订单（本页功能不在此代码中：只显示标题并保存传入的数据）
 */
public class ConfirmOrderAct extends MyTitleBarActivity {
    private static final String GOODS_BEAN_KEY = "goodsBean";
    private static final String COUNT_KEY = "count";
    private static final String ORDER_TYPE_KEY = "orderType";
    private GoodsBean goodsBean;
    private int count;
    private int orderType;

    @Override
    protected int layoutResID() {
        return R.layout.activity_title_only;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "确认订单");
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        if (null != bundle) {
            goodsBean = bundle.getParcelable(GOODS_BEAN_KEY);
            count = bundle.getInt(COUNT_KEY);
            orderType = bundle.getInt(ORDER_TYPE_KEY);
        }
    }

    public static void actionStart(Context context, GoodsBean goodsBean, int count, int orderType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(GOODS_BEAN_KEY, goodsBean);
        bundle.putInt(COUNT_KEY, count);
        bundle.putInt(ORDER_TYPE_KEY, orderType);
        IntentUtil.intentToActivity(context, ConfirmOrderAct.class, bundle);
    }
}
