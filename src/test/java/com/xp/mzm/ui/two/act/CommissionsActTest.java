/*
 * Tests the commission list. It checks the first page of 10 rows and its total, and a date range
 * that narrows the list to 5 rows with a new total. It also checks that a start date after the end
 * date is refused with a toast, and that the picker opens on today when no date has been chosen.
 */
package com.xp.mzm.ui.two.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.xp.mzm.R;
import com.xp.mzm.ShopTestBase;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CommissionsActTest extends ShopTestBase {

    /**
     * Opens the picker behind the given view, sets the date on the dialog and confirms it. The
     * month is 0-based as in DatePicker, so 10 means November.
     */
    private static void pick(CommissionsAct act, int id, int year, int month, int day) {
        click(act, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper lets the confirm click's callback update the date text before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTotalFiltersByRangeAndRefusesStartAfterEnd() throws Exception {
        login("13800000001");
        final CommissionsAct act = Robolectric.buildActivity(CommissionsAct.class).setup().get();
        RecyclerView list = list(root(act), R.id.recyclerView, 10);
        assertEquals("总计：¥191.00", text(act, R.id.tv_total_money));
        assertEquals("2026-12-10 10:11:00", text(item(list, 0), R.id.tv_time));
        assertEquals("佣金：- ¥5.00", text(item(list, 8), R.id.tv_consume_commissions));

        pick(act, R.id.tv_start_time, 2026, 10, 1);
        pick(act, R.id.tv_end_time, 2026, 10, 30);
        assertEquals("2026-11-01", text(act, R.id.tv_start_time));
        click(act, R.id.tv_search);
        waitUntil("the November total", () -> "总计：¥80.10".equals(text(act, R.id.tv_total_money)));
        list(root(act), R.id.recyclerView, 5);

        // Month 11, day 5 is 2026-12-05, which is after the chosen end date 2026-11-30, so the
        // search is refused.
        pick(act, R.id.tv_start_time, 2026, 11, 5);
        click(act, R.id.tv_search);
        assertEquals("开始时间不能大于结束时间，请重新选择", toast());
    }

    @Test
    public void pickerOpensAtTodayWhenNoDateIsShown() {
        CommissionsAct act = Robolectric.buildActivity(CommissionsAct.class).setup().get();
        click(act, R.id.tv_end_time);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.MONTH), picker.getDatePicker().getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDatePicker().getDayOfMonth());
    }
}
