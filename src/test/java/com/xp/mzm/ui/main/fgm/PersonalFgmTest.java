/*
 * Tests login and the personal tab. Empty fields and a wrong password are refused with toasts and
 * leave no session. After login, a direct refresh fills the profile, the avatar opens a full view
 * of the server image, and a posted nickname event updates the name at once. Finally, each menu
 * entry starts its own screen.
 */
package com.xp.mzm.ui.main.fgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.xp.api.bean.UserData;
import com.xp.api.constant.MessageEvent;
import com.xp.mzm.R;
import com.xp.mzm.ShopTestBase;
import com.xp.mzm.ui.four.act.LookAvatarAct;
import com.xp.mzm.ui.login.act.LoginAct;
import com.xp.mzm.ui.main.act.MainAct;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PersonalFgmTest extends ShopTestBase {

    @Test
    public void loginChecksAndServerRefusal() throws Exception {
        final LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        click(login, R.id.tv_login);
        assertEquals("请输入手机号和密码", toast());
        ((EditText) login.findViewById(R.id.ed_mobile)).setText("13800000001");
        ((EditText) login.findViewById(R.id.ed_password)).setText("wrong");
        click(login, R.id.tv_login);
        waitUntil("the refusal", () -> "手机号或密码错误".equals(toast()));
        // A refused login must not leave a session id behind.
        assertEquals(null, UserData.getInstance().getSessionId());
    }

    @Test
    public void loginThenRefreshShowsProfileAndMenuOpensScreens() throws Exception {
        MainAct main = launch();
        click(main, R.id.tv_tab_personal);
        final View page = tab(main, PersonalFgm.class);
        click(page, R.id.img_my_head);
        // Tapping the avatar while logged out must open the login screen; follow only checks and
        // starts it.
        follow(main, LoginAct.class);

        login("13800000001");
        // The personal fragment is the third in the manager's list, matching pager page 2.
        // onRefresh is called directly in place of a pull gesture, so the profile reloads with the
        // new session.
        PersonalFgm fgm = (PersonalFgm) main.getSupportFragmentManager().getFragments().get(2);
        fgm.onRefresh();
        waitUntil("the profile", () -> "小美".equals(text(page, R.id.tv_nick_name)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_certified).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_certify).getVisibility());
        assertEquals("V1", text(page, R.id.tv_v_grade));
        click(page, R.id.img_my_head);
        assertTrue(follow(main, LookAvatarAct.class).getIntent().getStringExtra("url").endsWith("/shopapp/upload/h.png"));

        // The name is checked right after the post with no waiting, so the page's subscriber must
        // update it during the post call.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_NICK_SUCCESS, "新昵称"));
        assertEquals("新昵称", text(page, R.id.tv_nick_name));

        int[] ids = {R.id.left_image, R.id.rl_my_order, R.id.tv_obligations, R.id.tv_pending_delivery, R.id.tv_goods_to_be_received,
                R.id.tv_customer_service, R.id.tv_user_info, R.id.tv_my_address, R.id.tv_my_bank_card, R.id.tv_contact_customer_service,
                R.id.tv_my_collection};
        String[] screens = {"SettingAct", "MyOrderAct", "MyOrderAct", "MyOrderAct", "MyOrderAct", "MyOrderAct", "UserInfoAct",
                "MyAddressAct", "MyBankCardAct", "ContactCustomerServiceAct", "MyCollectionAct"};
        for (int i = 0; i < ids.length; i++) {
            click(page, ids[i]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertTrue(intent.getComponent().getClassName().endsWith("." + screens[i]));
            // Entries 1 to 5 all open MyOrderAct with a tab extra one less than their index; for
            // example, index 3 (pending delivery) opens tab 2.
            if (i > 0 && i < 6) {
                assertEquals(i - 1, intent.getIntExtra("tab", -1));
            }
        }
    }
}
