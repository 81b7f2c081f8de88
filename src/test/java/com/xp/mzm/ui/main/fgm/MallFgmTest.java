/*
 * Tests the mall tab against the sample data. There are two banners with two matching dots; the
 * first banner opens its link in a view intent, and after auto-scroll the next banner toasts an
 * invalid link. The goods list pages from 10 to 12 rows, and tapping the last row passes goods id
 * 12. The two header buttons open the message center and sign-in screens, and the unread dot is
 * hidden when logged out and shown after login.
 */
package com.xp.mzm.ui.main.fgm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.xp.mzm.R;
import com.xp.mzm.ShopTestBase;
import com.xp.mzm.ui.main.act.MainAct;
import com.xp.mzm.ui.one.act.MessageCenterAct;
import com.xp.mzm.ui.one.act.SignInAct;

import org.junit.Test;

public class MallFgmTest extends ShopTestBase {

    /**
     * A ViewPager keeps several pages as children side by side, and the page on screen is the one
     * whose left edge equals the current scroll offset. Laying out again first puts the pages
     * where the latest scroll left them.
     */
    private static View currentBanner(ViewPager pager) {
        relayout(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no banner page at " + pager.getScrollX());
    }

    @Test
    public void bannerGoodsPagingAndTaps() throws Exception {
        MainAct main = launch();
        final View mall = tab(main, MallFgm.class);
        final ViewPager pager = mall.findViewById(R.id.viewpager_advertisement);
        waitUntil("the banner", () -> pager.getAdapter() != null);
        assertEquals(2, ((LinearLayout) mall.findViewById(R.id.ll_dots)).getChildCount());

        currentBanner(pager).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.example.com/spring-sale", browser.getDataString());
        int first = pager.getCurrentItem();
        waitUntil("auto-scroll", () -> pager.getCurrentItem() == first + 1);
        settle();
        pager.computeScroll(); // a drawn frame moves the scroll on; none is drawn here
        currentBanner(pager).performClick();
        assertEquals("无效链接", toast());

        RecyclerView goods = list(mall, R.id.recyclerView, 10);
        assertEquals("已售37件", text(item(goods, 1), R.id.tv_goods_saled));
        // Scrolling far past the tenth row reaches the end of the list, which triggers the
        // load-more request that brings the count to 12.
        goods.scrollBy(0, 5000);
        list(mall, R.id.recyclerView, 12);
        item(goods, 11).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(12, detail.getIntExtra("goodsId", 0));
        assertEquals(View.GONE, mall.findViewById(R.id.img_notification_dot).getVisibility());
        click(mall, R.id.left_layout);
        follow(main, MessageCenterAct.class);
        click(mall, R.id.right_layout);
        follow(main, SignInAct.class);
    }

    @Test
    public void unreadDotShowsForLoggedInUser() throws Exception {
        login("13800000001");
        final View dot = tab(launch(), MallFgm.class).findViewById(R.id.img_notification_dot);
        waitUntil("the unread dot", () -> dot.getVisibility() == View.VISIBLE);
    }
}
