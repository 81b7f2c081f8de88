/*
 * Tests the red packet tab for a logged-in member and for a store account. The balance, name, role
 * and invitation code come from the server. The share dialog refuses targets whose app is missing,
 * sends a text intent once the package is installed, copies the link to the clipboard and then
 * closes. The withdraw, upgrade, commission and member entries start their screens, and the
 * withdraw screen receives the balance as an extra; a store account gets no upgrade entry.
 */
package com.xp.mzm.ui.main.fgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.xp.mzm.R;
import com.xp.mzm.ShopTestBase;
import com.xp.mzm.ui.main.act.MainAct;
import com.xp.mzm.ui.two.act.CommissionsAct;
import com.xp.mzm.ui.two.act.MembershipUpgradeAct;
import com.xp.mzm.ui.two.act.MyMemberAct;
import com.xp.mzm.ui.two.act.WithdrawCashAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RedPacketFgmTest extends ShopTestBase {
    /**
     * The share text and clipboard checks both expect exactly this link.
     */
    private static final String LINK = "http://www.share-site.example/app/api/user/share";

    @Test
    public void showsUserAndBalanceSharesAndOpensEntries() throws Exception {
        login("13800000001");
        MainAct main = launch();
        click(main, R.id.tv_tab_red_packet);
        final View page = tab(main, RedPacketFgm.class);
        waitUntil("the balance", () -> "520.50".equals(text(page, R.id.tv_balance)));
        waitUntil("the user", () -> "小美".equals(text(page, R.id.tv_nick_name)));
        assertEquals("会员", text(page, R.id.tv_role));
        assertEquals("MZM0001", text(page, R.id.tv_invitation_code));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_upgrade).getVisibility());

        click(page, R.id.tv_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View share = dialog.getWindow().getDecorView();
        click(share, R.id.rl_wechat);
        assertEquals("请先安装微信!", toast());
        click(share, R.id.rl_sina);
        assertEquals("请先安装微博!", toast());
        // Registering the package with the shadow PackageManager makes the installed check pass
        // for it. The moments share then goes out as an intent aimed at that package.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(main.getPackageManager()).installPackage(wechat);
        click(share, R.id.rl_wechat_moments);
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text is a greeting line, a newline, then the link.
        assertEquals("欢迎加入美姿满大家庭\n" + LINK, sent.getStringExtra(Intent.EXTRA_TEXT));
        click(share, R.id.rl_link);
        assertEquals(LINK, ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        click(share, R.id.img_close);
        assertFalse(dialog.isShowing());

        click(page, R.id.tv_withdraw);
        // The 520.50 shown on the page arrives as the double 520.5 in the extra and is compared
        // with zero tolerance.
        assertEquals(520.5, started(main, WithdrawCashAct.class).getDoubleExtra("balance", 0), 0);
        click(page, R.id.tv_upgrade);
        started(main, MembershipUpgradeAct.class);
        click(page, R.id.tv_commissions);
        started(main, CommissionsAct.class);
        click(page, R.id.tv_my_member);
        started(main, MyMemberAct.class);
    }

    @Test
    public void storeHasNoUpgradeEntry() throws Exception {
        login("13800000003");
        final View page = tab(launch(), RedPacketFgm.class);
        waitUntil("the role", () -> "店铺".equals(text(page, R.id.tv_role)));
        assertEquals(View.GONE, page.findViewById(R.id.tv_upgrade).getVisibility());
    }
}
