/*
 * Shows a paged, pull-to-refresh list of commission records limited to a date range, together with
 * a total sum taken from the server response. init creates the request helper and then the adapter
 * and the refresh helper. Whenever the refresh helper asks for a page, requestCommissionsData runs
 * with the current startTime and endTime fields. Those fields start at 1970-01-01 and today, and
 * the two date pickers replace them. The search button checks that they are in order before it
 * reloads the list.
 */
package com.xp.mzm.ui.two.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xp.api.util.IntentUtil;
import com.xp.core.common.tools.utils.DoubleUtil;
import com.xp.core.common.tools.utils.LayoutManagerTool;
import com.xp.core.common.tools.utils.NullUtil;
import com.xp.core.common.widget.adapter.listadapter.RecyclerAdapter;
import com.xp.core.common.widget.adapter.viewholder.ViewHolder;
import com.xp.mzm.R;
import com.xp.mzm.base.MyTitleBarActivity;
import com.xp.mzm.bean.CommissionsBean;
import com.xp.mzm.bean.CommissionsRoot;
import com.xp.mzm.ui.two.util.XPCommissionsUtil;
import com.xp.mzm.utils.TimePickerUtil;
import com.xp.mzm.utils.xp.XPRefreshLoadUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description:佣金明细
 */

public class CommissionsAct extends MyTitleBarActivity {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    /**
     * The adapter and the refresh helper both hold this exact list instance, so it has to be
     * changed in place and never reassigned.
     */
    private List<CommissionsBean> commissionsBeans = new ArrayList<>();
    private RecyclerAdapter<CommissionsBean> adapter;
    private XPCommissionsUtil commissionsUtil;
    private XPRefreshLoadUtil refreshLoadUtil;
    /**
     * Both hold day-only strings in year-month-day form with no time part; requestCommissionsData
     * adds the time of day when it sends them.
     */
    private String startTime, endTime;

    @Override
    protected int layoutResID() {
        return R.layout.activity_commissions;
    }

    @Override
    protected void initTitle() {
        setTitle(true, getString(R.string.commissions));
    }

    @Override
    protected void init() {
        commissionsUtil = new XPCommissionsUtil(this);
        initRecyclerviewDatas();
    }

    private void initRecyclerviewDatas() {
        Calendar calendar = Calendar.getInstance();
        // With the epoch date as start and today as end, the default range covers every record up
        // to today.
        startTime = "1970-01-01";
        // Calendar.MONTH counts from 0, hence the +1. The parts are not zero-padded, so the fifth
        // of March ends in "-3-5", which the numeric parsing in searchBaseOnTime and selectDate
        // still reads correctly.
        endTime = calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        LayoutManagerTool.linearLayoutMgr(this, recyclerView);
        adapter = new RecyclerAdapter<CommissionsBean>(this, R.layout.item_commissions, commissionsBeans) {
            @Override
            public void convert(ViewHolder holder, CommissionsBean commissionsBean, int position) {
                holder.setText(R.id.tv_time, commissionsBean.getCreateTime());
                double money = commissionsBean.getMoney();
                // The negative branch adds its own "- " and formats the amount without its sign.
                holder.setText(R.id.tv_consume_commissions, money >= 0 ?
                        "佣金：¥" + DoubleUtil.toFormatString(money) : "佣金：- ¥" + DoubleUtil.toFormatString(-money));
                holder.setText(R.id.tv_message, commissionsBean.getMessage());
            }
        };
        recyclerView.setAdapter(adapter);
        // The refresh helper owns paging: it calls httpListRecord with the page number and size it
        // tracks, and it is later handed the JSON of each response through refreshListData.
        refreshLoadUtil = new XPRefreshLoadUtil<CommissionsBean>(this, refreshLayout);
        refreshLoadUtil.setRefreshAdapter(commissionsBeans, adapter,
                new XPRefreshLoadUtil.RefreshLoadCallBack() {
                    @Override
                    public void httpListRecord(int currentPage, int pageSize) {
                        requestCommissionsData(currentPage, pageSize, startTime, endTime);
                        // stopRefreshLoad runs as soon as the request is issued, regardless of
                        // when or whether the success callback arrives.
                        refreshLoadUtil.stopRefreshLoad();
                    }
                });
    }

    /**
     * Appending 00:00:00 to the start and 23:59:59 to the end makes both days inclusive. Choosing
     * the same day for both therefore covers that whole day, from midnight to its last second.
     */
    private void requestCommissionsData(int currentPage, int pageSize, String startTime, String endTime) {
        commissionsUtil.requestCommissionsList(getSessionId(), currentPage, pageSize, startTime + " 00:00:00",
                endTime + " 23:59:59", new XPCommissionsUtil.RequestCommissionsListCallback() {
                    @Override
                    public void success(CommissionsRoot root, JSONObject obj) {
                        refreshLoadUtil.refreshListData(obj, CommissionsBean.class);
                        // The total is read from the response root rather than summed from the
                        // loaded rows.
                        tvTotalMoney.setText("总计：¥" + DoubleUtil.toFormatString(root.getSum()));
                    }
                });
    }

    public static void actionStart(Context context) {
        Bundle bundle = new Bundle();
        // The bundle is empty because the screen needs no launch arguments; its date range
        // defaults are set in initRecyclerviewDatas.
        IntentUtil.intentToActivity(context, CommissionsAct.class, bundle);
    }

    /**
     * The picker opens on the date currently shown in tvTime when that text splits into exactly
     * three dash-separated parts. A month of 3 in the text becomes Calendar.MONTH 2, because
     * Calendar counts months from 0. Each part must be numeric, or Integer.valueOf throws
     * NumberFormatException.
     */
    private void selectDate(final TextView tvTime, final TimePickerUtil.TimePickerSelectListener selectListener) {
        Calendar calendar = Calendar.getInstance();
        String[] date = tvTime.getText().toString().split("-");
        if (3 == date.length) {
            calendar.set(Calendar.YEAR, Integer.valueOf(date[0]));
            calendar.set(Calendar.MONTH, (Integer.valueOf(date[1]) - 1));
            calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(date[2]));
        } else {
            // Each field is set to its own current value, so the calendar stays at the current
            // moment and the picker opens on now.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_WEEK, calendar.get(Calendar.DAY_OF_WEEK));
        }
        commissionsUtil.selectTime(calendar.getTime(), selectListener);
    }

    /**
     * Each picker case updates both its label and its matching field. Only the fields feed
     * requests, while the labels are what selectDate reads to seed the next picker.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                selectDate(tvStartTime, new TimePickerUtil.TimePickerSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, String strDate, View v) {
                        tvStartTime.setText(strDate);
                        startTime = strDate;
                    }
                });
                break;
            case R.id.tv_end_time:
                selectDate(tvEndTime, new TimePickerUtil.TimePickerSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, String strDate, View v) {
                        tvEndTime.setText(strDate);
                        endTime = strDate;
                    }
                });
                break;
            case R.id.tv_search:
                searchBaseOnTime();
                break;
        }
    }

    /**
     * Dates are compared field by field as numbers, year first. A start in December and an end in
     * January of the following year passes at the year check even though 12 > 1, and "3" and "03"
     * compare as equal. Each string needs at least three dash-separated numeric parts to be parsed
     * here.
     */
    private void searchBaseOnTime() {
        if (NullUtil.checkNull(startTime, endTime)) {
            showToast("请选择开始时间或者结束时间再搜索");
        } else {
            String[] startStrs = startTime.split("-");
            String[] endStrs = endTime.split("-");
            int startYear = Integer.valueOf(startStrs[0]);
            int endYear = Integer.valueOf(endStrs[0]);
            int startMonth = Integer.valueOf(startStrs[1]);
            int endMonth = Integer.valueOf(endStrs[1]);
            int startDay = Integer.valueOf(startStrs[2]);
            int endDay = Integer.valueOf(endStrs[2]);
            if (startYear > endYear) {
                showToast("开始时间不能大于结束时间，请重新选择");
            } else if (startYear == endYear && startMonth > endMonth) {
                showToast("开始时间不能大于结束时间，请重新选择");
            } else if (startYear == endYear && startMonth == endMonth && startDay > endDay) {
                showToast("开始时间不能大于结束时间，请重新选择");
            } else {
                if (null != refreshLoadUtil) {
                    // The callback given to the refresh helper reads startTime and endTime when it
                    // runs, so a reload picks up the newly chosen range. When validation fails, no
                    // reload is requested.
                    refreshLoadUtil.reloadListData();
                }
            }
        }
    }
}
