/*
 * Runs the cash withdrawal screen. It shows the balance passed in at start, fetches the user's
 * bank cards 300 ms after init to preselect one, and lets the user pick another card; a picked
 * card arrives as an EventBus MessageEvent. The fields balance and bankCardId are shared by these
 * paths and by withdraw, which validates the input before handing the request to WithdrawCashUtil.
 * A bankCardId of -1 means no card is known yet.
 */
package com.xp.mzm.ui.two.act;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xp.api.constant.MessageEvent;
import com.xp.api.util.IntentUtil;
import com.xp.core.common.tools.utils.DoubleUtil;
import com.xp.core.common.tools.utils.NullUtil;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;
import com.xp.mzm.bean.BankCardBean;
import com.xp.mzm.bean.BankCardRoot;
import com.xp.mzm.ui.four.util.XPBankCardUtil;
import com.xp.mzm.ui.two.util.WithdrawCashUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 提现
 */

public class WithdrawCashAct extends MyTitleBarActivity {

    /**
     * Written by actionStart and read by initData; both must use this same key, or balance falls
     * back to 0.
     */
    private static final String BALANCE_KEY = "balance";

    /**
     * Withdrawable amount from the start bundle, 0 when absent; withdraw rejects any entered
     * amount above it.
     */
    private double balance;
    private WithdrawCashUtil cashUtil;

    @BindView(R.id.tv_money_can_cash)
    TextView tvMoneyCanCash;
    @BindView(R.id.ed_cash_money)
    EditText edCashMoney;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.tv_choose_bank)
    TextView tvChooseBank;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    /**
     * Selected card id, -1 while none is known. Both the card-list response and onSetBankCard
     * write it, so whichever runs last decides the card used.
     */
    private int bankCardId;


    @Override
    protected int layoutResID() {
        return R.layout.activity_with_draw_cash;
    }

    @Override
    protected void initTitle() {
        // The right-hand title button shows the details text, and its click handler opens
        // CashRecordAct.
        setTitle(true, getString(R.string.withdraw_cash), getString(R.string.details));
        setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CashRecordAct.actionStart(act);
            }
        });
    }

    @Override
    protected void init() {
        cashUtil = new WithdrawCashUtil(this);
        // Uses Double's default string form, so a balance of 100 shows as "可提现：100.0".
        tvMoneyCanCash.setText("可提现：" + balance);
        // Starts at -1 so withdraw refuses to send until a card has been set.
        bankCardId = -1;
        requestBankCard();
    }

    private void requestBankCard() {
        // new Handler() posts to the calling thread's Looper; the list request starts 300 ms later
        // and its callback writes the views directly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cashUtil.requestBankCardList(new XPBankCardUtil.RequestBankCardListCallBack() {
                    @Override
                    public void success(BankCardRoot cardRoot) {
                        List<BankCardBean> bankCardBeans = cardRoot.getList();
                        // A null list and an empty list both show the choose-card prompt instead
                        // of the card row.
                        if (null == bankCardBeans) {
                            showBankCard(false);
                        } else {
                            int size = bankCardBeans.size();
                            if (0 == size) {
                                showBankCard(false);
                            } else {
                                // Only the first card with isChoice == 1 is used. If none matches,
                                // neither showBankCard branch runs, bankCardId stays -1 and the
                                // views keep their layout visibility.
                                for (int i = 0; i < size; i++) {
                                    if (1 == bankCardBeans.get(i).getIsChoice()) {
                                        tvBankName.setText(bankCardBeans.get(i).getBank().getName());
                                        tvCardNumber.setText(bankCardBeans.get(i).getNumber());
                                        bankCardId = bankCardBeans.get(i).getId();
                                        showBankCard(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void success(JSONObject obj) {

                    }
                });
            }
        }, 300);
    }

    /**
     * Exactly one of the card row and the choose-bank prompt is visible after each call.
     */
    private void showBankCard(boolean bankVisible) {
        if (bankVisible) {
            llBank.setVisibility(View.VISIBLE);
            tvChooseBank.setVisibility(View.GONE);
        } else {
            llBank.setVisibility(View.GONE);
            tvChooseBank.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Reset first, so a missing bundle or key leaves 0, and then any positive amount fails the
        // balance check in withdraw.
        balance = 0;
        if (null != bundle) {
            balance = bundle.getDouble(BALANCE_KEY, 0);
        }
    }

    /**
     * Entry point for other screens; the balance travels in the bundle under BALANCE_KEY.
     */
    public static void actionStart(Context context, double balance) {
        Bundle bundle = new Bundle();
        bundle.putDouble(BALANCE_KEY, balance);
        IntentUtil.intentToActivity(context, WithdrawCashAct.class, bundle);
    }

    @OnClick({R.id.tv_cash, R.id.rl_choose_bankcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cash:
                withdraw();
                break;
            case R.id.rl_choose_bankcard:
                // No result is read back here; onSetBankCard is this screen's handler for a card
                // chosen elsewhere.
                ChooseBankCardAct.actionStart(this);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order: empty input, not a number, amount above balance, no card. Only when
     * all pass is the request sent, with the amount formatted by DoubleUtil.
     */
    private void withdraw() {
        if (NullUtil.checkEditNull(edCashMoney)) {
            showToast("请输入提现金额");
        } else {
            double cashMoney;
            try {
                // Input is trimmed before parsing, so " 50.5 " becomes 50.5.
                cashMoney = Double.valueOf(edCashMoney.getText().toString().trim());
            } catch (NumberFormatException e) {
                showToast("请输入正确的提现金额");
                return;
            }
            // An amount equal to the balance passes. With a balance of 100, an input of 100 is
            // sent, but 100.01 is rejected.
            if (balance < cashMoney) {
                showToast("不可超出可提现的金额，请重新输入提现金额");
            } else {
                if (-1 == bankCardId) {
                    showToast("请选择银行卡");
                } else {
                    // The session id here comes from the activity's getSessionId, while the
                    // card-list request reads it from UserData.
                    cashUtil.requestWithDraw(getSessionId(), bankCardId, DoubleUtil.toFormatString(cashMoney));
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件
        EventBus.getDefault().register(this);
    }

    /**
     * Undoes the registration made in onCreate, so this activity gets no more events once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        // 反注册事件
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Runs on the main thread, so the view updates below happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetBankCard(MessageEvent event) {
        // Events with any other id are ignored.
        if (MessageEvent.CHOOSE_BANK_CARD_SUCCESS == event.getId()) {
            // The first element of the message array is cast to BankCardBean; the card row is then
            // filled in the same way as in the list response.
            BankCardBean bean = (BankCardBean) event.getMessage()[0];
            tvBankName.setText(bean.getBank().getName());
            tvCardNumber.setText(bean.getNumber());
            bankCardId = bean.getId();
            showBankCard(true);
        }
    }
}
