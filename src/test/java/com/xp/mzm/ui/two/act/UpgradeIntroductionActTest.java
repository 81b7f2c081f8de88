/*
 * Robolectric tests for upgrading to the partner package. They log in with a test mobile, open the
 * package list and tap the partner entry to reach the introduction screen. Then they exercise the
 * submit checks. The first account ends with its role shown on the red packet tab. The second
 * account is refused because it has no address. Each test builds its own activities, so both tests
 * depend on whatever account data the given mobile number yields.
 */
package com.xp.mzm.ui.two.act;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.xp.mzm.R;
import com.xp.mzm.ShopTestBase;
import com.xp.mzm.ui.common.act.ChooseAddressAct;
import com.xp.mzm.ui.main.act.MainAct;
import com.xp.mzm.ui.main.fgm.RedPacketFgm;
import com.xp.mzm.ui.one.act.GoodsDetailAct;
import com.xp.mzm.ui.three.ConfirmOrderAct;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UpgradeIntroductionActTest extends ShopTestBase {

    /** Logs in, opens the packages and buys the partner package. */
    private static UpgradeIntroductionAct partnerIntroduction(String mobile) throws Exception {
        login(mobile);
        MembershipUpgradeAct packages = Robolectric.buildActivity(MembershipUpgradeAct.class).setup().get();
        RecyclerView list = list(root(packages), R.id.recyclerview, 3);
        View partner = item(list, 1);
        assertEquals("合伙人礼包", text(partner, R.id.tv_desc));
        assertEquals("赠送套装十套推广佣金翻倍", text(partner, R.id.tv_gift));
        // The first package's buy button goes straight to order confirmation, and tapping the
        // third row opens goods detail for goods 103. Only the partner button, tapped last, leads
        // to the introduction screen that is followed and returned.
        click(item(list, 0), R.id.tv_buy);
        started(packages, ConfirmOrderAct.class);
        click(item(list, 2), R.id.ll_upgrade_item);
        assertEquals(103, started(packages, GoodsDetailAct.class).getIntExtra("goodsId", 0));
        click(partner, R.id.tv_buy);
        UpgradeIntroductionAct intro = follow(packages, UpgradeIntroductionAct.class);
        assertEquals("升级为合伙人", text(intro, R.id.title_text));
        return intro;
    }

    @Test
    public void upgradesWithChosenAddress() throws Exception {
        final UpgradeIntroductionAct intro = partnerIntroduction("13800000001");
        // This account is expected to load a default address, so the test waits for it before
        // anything else.
        waitUntil("the default address", () -> "广东省广州市天河区体育西路1号".equals(text(intro, R.id.tv_address)));
        click(intro, R.id.tv_submit);
        // Submitting while name and phone are still empty must be rejected before the address is
        // considered.
        assertEquals("请完善信息", toast());
        ((EditText) intro.findViewById(R.id.ed_name)).setText("王小美");
        ((EditText) intro.findViewById(R.id.ed_phone)).setText("13800000001");
        click(intro, R.id.rl_address);
        ChooseAddressAct choose = follow(intro, ChooseAddressAct.class);
        // Choosing the second address in the chooser must write it back into the introduction
        // screen.
        item(list(root(choose), R.id.recyclerView, 2), 1).performClick();
        assertEquals("浙江省杭州市西湖区文三路99号", text(intro, R.id.tv_address));
        click(intro, R.id.tv_submit);
        // The success toast is read only after the screen finishes, because finishing marks the
        // end of the upgrade request.
        waitUntil("the upgrade", intro::isFinishing);
        assertEquals("申请成功", toast());

        // A fresh main screen is launched so the red packet tab reloads and shows the upgraded
        // role.
        MainAct main = launch();
        click(main, R.id.tv_tab_red_packet);
        final View page = tab(main, RedPacketFgm.class);
        waitUntil("the new role", () -> "合伙人".equals(text(page, R.id.tv_role)));
    }

    @Test
    public void refusesWithoutAddress() throws Exception {
        UpgradeIntroductionAct intro = partnerIntroduction("13800000002");
        // Settling first lets the address lookup finish, so the visibility check sees its final
        // state and not the initial layout.
        settle();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.rl_choose_address).getVisibility());
        ((EditText) intro.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) intro.findViewById(R.id.ed_phone)).setText("13800000002");
        click(intro, R.id.tv_submit);
        assertEquals("请选择收货地址", toast());
    }
}
