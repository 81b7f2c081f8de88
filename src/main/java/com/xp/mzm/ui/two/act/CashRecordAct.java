/*
 * Shows the session's cash withdrawal records page by page. The refresh-list base class calls
 * requestPage with a page number and size, and XPCashRecordUtil fetches that page. The callback
 * hands the response to refreshLoadUtil, which replaces or appends rows, and convertItem then
 * fills each row with amount, card and time.
 */
package com.xp.mzm.ui.two.act;

import android.content.Context;

import com.xp.api.util.IntentUtil;
import com.xp.core.common.tools.utils.DoubleUtil;
import com.xp.core.common.widget.adapter.viewholder.ViewHolder;
import com.xp.mzm.R;
import com.xp.mzm.base.MyRefreshListActivity;
import com.xp.mzm.bean.CashRecordBean;
import com.xp.mzm.bean.CashRecordRoot;
import com.xp.mzm.ui.two.util.XPCashRecordUtil;

import org.json.JSONObject;

/**
 * 提现记录
 */
public class CashRecordAct extends MyRefreshListActivity<CashRecordBean> {

    @Override
    protected void initTitle() {
        setTitle(true, "提现记录");
    }

    @Override
    protected void convertItem(ViewHolder holder, CashRecordBean bean) {
        holder.setText(R.id.tv_name, "提现：¥" + DoubleUtil.toFormatString(bean.getMoney()));
        holder.setText(R.id.tv_desc, bean.getBankName() + " " + bean.getNumber());
        holder.setText(R.id.tv_time, bean.getCreateTime());
    }

    @Override
    protected void requestPage(int currentPage, int pageSize) {
        new XPCashRecordUtil(this).requestCashRecordList(getSessionId(), currentPage, pageSize, new XPCashRecordUtil.RequestCashRecordCallback() {
            @Override
            public void success(JSONObject obj, CashRecordRoot root) {
                // Only the nested "data" object is passed, since refreshListData in
                // XPRefreshLoadUtil reads pageNumber, list and lastPage from the object it gets. A
                // response without "data" gives null here, which refreshListData ignores, so the
                // list stays as it was.
                refreshLoadUtil.refreshListData(obj.optJSONObject("data"), CashRecordBean.class);
            }
        });
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, CashRecordAct.class, null);
    }
}
