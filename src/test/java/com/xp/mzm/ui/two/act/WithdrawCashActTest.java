/*
 * Robolectric tests for the withdrawal screen, opened with a balance passed as an intent extra
 * after logging in. The first test walks the amount checks in order (empty, unparsable, over
 * balance) and switches the bank card through the chooser. It then submits and confirms the result
 * both in the cash records and in the red packet tab's balance. The second test shows that an
 * account without a card is refused.
 */
package com.xp.mzm.ui.two.act;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.xp.mzm.R;
import com.xp.mzm.ShopTestBase;
import com.xp.mzm.ui.main.act.MainAct;
import com.xp.mzm.ui.main.fgm.RedPacketFgm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WithdrawCashActTest extends ShopTestBase {

    private static WithdrawCashAct open(String mobile, double balance) throws Exception {
        login(mobile);
        // The balance extra sets the limit shown and checked on screen; 520.5 is displayed as
        // "520.5", without padding.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawCashAct.class).putExtra("balance", balance);
        return Robolectric.buildActivity(WithdrawCashAct.class, intent).setup().get();
    }

    private static void withdraw(WithdrawCashAct act, String money) {
        ((EditText) act.findViewById(R.id.ed_cash_money)).setText(money);
        click(act, R.id.tv_cash);
    }

    @Test
    public void withdrawsToChosenCardAndRecordsIt() throws Exception {
        final WithdrawCashAct act = open("13800000001", 520.5);
        assertEquals("可提现：520.5", text(act, R.id.tv_money_can_cash));
        waitUntil("the default card", () -> "农业银行".equals(text(act, R.id.tv_bank_name)));
        withdraw(act, "");
        assertEquals("请输入提现金额", toast());
        withdraw(act, ".");
        assertEquals("请输入正确的提现金额", toast());
        // 520.51 exceeds the 520.5 balance by one cent, the smallest amount that must be refused.
        withdraw(act, "520.51");
        assertEquals("不可超出可提现的金额，请重新输入提现金额", toast());
        click(act, R.id.rl_choose_bankcard);
        ChooseBankCardAct choose = follow(act, ChooseBankCardAct.class);
        // Tapping the first card in the chooser replaces the default card shown on the withdrawal
        // screen.
        item(list(root(choose), R.id.recyclerView, 2), 0).performClick();
        assertEquals("工商银行", text(act, R.id.tv_bank_name));
        withdraw(act, "20.5");
        waitUntil("the withdrawal", () -> "提现申请已提交".equals(toast()));

        click(act, R.id.title_right);
        CashRecordAct records = follow(act, CashRecordAct.class);
        View newest = item(list(root(records), R.id.recyclerView, 2), 0);
        // The newest record lists the 20.5 withdrawal with two decimals as ¥20.50, and the card
        // number is masked except for its last four digits.
        assertEquals("提现：¥20.50", text(newest, R.id.tv_name));
        assertEquals("工商银行 6222 **** **** 1234", text(newest, R.id.tv_desc));

        MainAct main = launch();
        final View page = tab(main, RedPacketFgm.class);
        // 520.5 minus 20.5 gives the expected 500.00, formatted with two decimals.
        waitUntil("the lower balance", () -> "500.00".equals(text(page, R.id.tv_balance)));
    }

    @Test
    public void refusesWithoutCard() throws Exception {
        WithdrawCashAct act = open("13800000002", 100);
        // Settling lets the card lookup finish before checking that the choose-card prompt stays
        // visible.
        settle();
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_choose_bank).getVisibility());
        withdraw(act, "10");
        assertEquals("请选择银行卡", toast());
    }
}
