/*
 * Lists the session's bank cards page by page so one can be picked. requestPage asks
 * XPBankCardUtil for a page and passes the JSON on to refreshLoadUtil. Tapping a row posts the
 * card on the default EventBus and closes this screen, so the caller learns the choice through its
 * event subscriber rather than through an activity result.
 */
package com.xp.mzm.ui.two.act;

import android.content.Context;
import android.view.View;

import com.xp.api.constant.MessageEvent;
import com.xp.api.util.IntentUtil;
import com.xp.core.common.widget.adapter.viewholder.ViewHolder;
import com.xp.mzm.R;
import com.xp.mzm.base.MyRefreshListActivity;
import com.xp.mzm.bean.BankCardBean;
import com.xp.mzm.bean.BankCardRoot;
import com.xp.mzm.ui.four.util.XPBankCardUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 选择银行卡：点击后发送 CHOOSE_BANK_CARD_SUCCESS 并关闭
 */
public class ChooseBankCardAct extends MyRefreshListActivity<BankCardBean> {

    @Override
    protected void initTitle() {
        setTitle(true, "选择银行卡");
    }

    @Override
    protected void convertItem(ViewHolder holder, final BankCardBean bean) {
        holder.setText(R.id.tv_name, bean.getBank().getName());
        holder.setText(R.id.tv_desc, bean.getNumber());
        // The listener is set again on every bind, so a recycled row view always posts the bean it
        // currently shows; bean is final so the anonymous listener can capture it.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHOOSE_BANK_CARD_SUCCESS, bean));
                finish();
            }
        });
    }

    @Override
    protected void requestPage(int currentPage, int pageSize) {
        new XPBankCardUtil(this).requestBankCardList(getSessionId(), currentPage, pageSize, new XPBankCardUtil.RequestBankCardListCallBack() {
            @Override
            public void success(BankCardRoot root) {
            }

            @Override
            public void success(JSONObject obj) {
                // The whole response goes to refreshListData, which reads pageNumber, list and
                // lastPage at this object's top level; without them it treats the page as page 1
                // and turns loading more off.
                refreshLoadUtil.refreshListData(obj, BankCardBean.class);
            }
        });
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ChooseBankCardAct.class, null);
    }
}
