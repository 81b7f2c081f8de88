/*
 * Serves the commissions screen in two ways. It drives a shared TimePickerUtil to pick dates, and
 * it requests a page of commissions filtered by a start and end time. Both selectTime overloads
 * replace the picker's single listener before showing it, so each pick goes to the caller of the
 * most recent selectTime. List responses are parsed from "data" into a CommissionsRoot and
 * delivered together with the nested "page" object.
 */
package com.xp.mzm.ui.two.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xp.api.http.HttpCenter;
import com.xp.core.common.tools.utils.GsonUtil;
import com.xp.mzm.bean.CommissionsRoot;
import com.xp.mzm.listener.LoadingErrorResultListener;
import com.xp.mzm.utils.TimePickerUtil;
import com.xp.mzm.utils.xp.XPBaseUtil;

import java.util.Date;

import org.json.JSONObject;

public class XPCommissionsUtil extends XPBaseUtil {

    /**
     * One picker is made in the constructor and shared by both selectTime overloads.
     */
    private TimePickerUtil pickerUtil;


    public XPCommissionsUtil(Context context) {
        super(context);
        pickerUtil = new TimePickerUtil(context);
    }


    public void selectTime(Date startDate, TimePickerUtil.TimePickerSelectListener selectListener) {
        // Replaces any earlier listener, so only this caller gets the next selection.
        pickerUtil.setTimePickerSelectListener(selectListener);
        pickerUtil.showTimePicker(startDate);
    }

    /**
     * Writes the picker's formatted strDate straight into the given TextView, with no callback to
     * the caller.
     */
    public void selectTime(Date defaultDate, final TextView textView) {
        pickerUtil.setTimePickerSelectListener(new TimePickerUtil.TimePickerSelectListener() {
            @Override
            public void onTimeSelect(Date date, String strDate, View v) {
                textView.setText(strDate);
            }
        });
        pickerUtil.showTimePicker(defaultDate);
    }

    /**
     * 请求佣金列表
     *
     * @param sessionId  用户凭证
     * @param pageNumber 页数
     * @param pageSize   每页记录数量
     * @param startTime  起始时间
     * @param endTime    结束时间
     */
    public void requestCommissionsList(String sessionId, int pageNumber, int pageSize, String startTime, String endTime, final RequestCommissionsListCallback callback) {
        // The start and end times are sent as the caller's strings, with no formatting or checks
        // here.
        HttpCenter.getInstance(context).getCommissionsHttpTool().httpCommissionsList(sessionId, pageNumber, pageSize, startTime, endTime, new LoadingErrorResultListener(context) {
            @Override
            public void normal(int id, JSONObject obj, Object data) {
                if (null != callback) {
                    JSONObject objData = obj.optJSONObject("data");
                    CommissionsRoot root = GsonUtil.gsonToBean(objData, CommissionsRoot.class);
                    // The paging info is the "page" object nested inside "data"; optJSONObject
                    // yields null when that key is missing.
                    callback.success(root, objData.optJSONObject("page"));
                }
            }
        });
    }

    public interface RequestCommissionsListCallback {
        void success(CommissionsRoot root, JSONObject pageObj);
    }


}
