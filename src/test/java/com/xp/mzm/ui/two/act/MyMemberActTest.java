/*
 * Logs in, opens the member screen and checks the three role counts and the fields of the third
 * row, including its masked phone number. Scrolling to the end then loads one more member, for 11
 * rows.
 */
package com.xp.mzm.ui.two.act;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.xp.mzm.R;
import com.xp.mzm.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyMemberActTest extends ShopTestBase {

    @Test
    public void countsAndPagedList() throws Exception {
        login("13800000001");
        MyMemberAct act = Robolectric.buildActivity(MyMemberAct.class).setup().get();
        RecyclerView list = list(root(act), R.id.recyclerview, 10);
        assertEquals("会员：5人", text(act, R.id.tv_member_num));
        assertEquals("VIP：3人", text(act, R.id.tv_vip_num));
        assertEquals("合伙人：2人", text(act, R.id.tv_partner_num));
        View vip = item(list, 2);
        assertEquals("丽丽", text(vip, R.id.tv_name));
        assertEquals("联系电话：139****0012", text(vip, R.id.tv_phone));
        assertEquals("VIP", text(vip, R.id.tv_role));
        assertEquals("推荐人：小美", text(vip, R.id.tv_referee));
        // A long scroll reaches the end of the list, which fetches the next page holding the last
        // member.
        list.scrollBy(0, 5000);
        list(root(act), R.id.recyclerview, 11);
    }
}
