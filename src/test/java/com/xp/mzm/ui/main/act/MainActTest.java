package com.xp.mzm.ui.main.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.xp.mzm.R;
import com.xp.mzm.ShopTestBase;
import com.xp.mzm.ui.main.fgm.PersonalFgm;

import org.junit.Test;

public class MainActTest extends ShopTestBase {

    @Test
    public void startsOnMallTabAndSwitchesToPersonal() throws Exception {
        MainAct main = launch();
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_tab_mall).isSelected());
        assertTrue(main.findViewById(R.id.viewpager_advertisement).isShown());

        click(main, R.id.tv_tab_personal);
        settle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_tab_personal).isSelected());
        assertEquals("请登录", text(tab(main, PersonalFgm.class), R.id.tv_nick_name));
    }
}
