/*
 * Opens a system date dialog preset to a given date and reports the chosen day to an optional
 * listener. The listener gets a Date at midnight and its yyyy-MM-dd text. The listener is read
 * when the user confirms, not when the dialog opens, so it may be set or replaced in between.
 */
package com.xp.mzm.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择：以 year-month-day 文本回传选中的日期
 */
public class TimePickerUtil {

    private Context context;
    private TimePickerSelectListener selectListener;

    public TimePickerUtil(Context context) {
        this.context = context;
    }

    public void setTimePickerSelectListener(TimePickerSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 打开选择框，初始为 date
     */
    public void showTimePicker(Date date) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.setTime throws on a null date, so callers must always pass one.
        calendar.setTime(date);
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar selected = Calendar.getInstance();
                // clear() zeroes the time fields, so the reported Date is midnight of the picked
                // day in the default time zone. The month stays 0-based: year 2026, month 10, day
                // 1 formats as 2026-11-01.
                selected.clear();
                selected.set(year, month, dayOfMonth);
                if (null != selectListener) {
                    selectListener.onTimeSelect(selected.getTime(),
                            new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(selected.getTime()), view);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface TimePickerSelectListener {
        void onTimeSelect(Date date, String strDate, View v);
    }
}
