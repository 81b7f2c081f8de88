/*
 * The single test waits for the goods list to fill and settles the looper before capturing, so the
 * capture shows loaded data. It then checks tab switching: the mall tab is pager page 0 and
 * selected, and tapping the personal tab selects it, moves the pager to page 2 and shows the
 * logged-out name text.
 */
package com.xp.mzm.ui.main.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xp.mzm.R;
import com.xp.mzm.ShopTestBase;
import com.xp.mzm.ui.main.fgm.PersonalFgm;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Also the README's start: prints the texts the mall tab shows and writes target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActTest extends ShopTestBase {

    private static void printTexts(View view) {
        // Skips a view and its whole subtree unless it is shown and has some visible area, so
        // off-screen pager pages and scrolled-out rows are not printed.
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void startsOnMallTabAndSwitchesToPersonal() throws Exception {
        MainAct main = launch();
        final RecyclerView goods = main.findViewById(R.id.recyclerView);
        waitUntil("the goods", () -> goods.getAdapter().getItemCount() > 0);
        settle();
        View root = root(main);
        System.out.println("Screen texts:");
        printTexts(root);
        // The window must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");

        ViewPager pager = main.findViewById(R.id.main_viewpager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_tab_mall).isSelected());
        click(main, R.id.tv_tab_personal);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_tab_personal).isSelected());
        // The setup cleared the session, so the personal page shows its logged-out name text.
        assertEquals("请登录", text(tab(main, PersonalFgm.class), R.id.tv_nick_name));
    }
}
