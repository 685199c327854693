package com.sollenia.dsclient.helper.weight;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * 日期选择对话框：系统日期选择框，打开时定位到给定的年月日（月份从 0 开始）。
 */
public class XDatePickDialog extends DatePickerDialog {

    public XDatePickDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    /** 最小可选日期为今天。 */
    public void setminDateToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        getDatePicker().setMinDate(today.getTimeInMillis());
    }

    /** 最小可选日期（毫秒）。 */
    public void setMinDate(long minDate) {
        getDatePicker().setMinDate(minDate);
    }

    /** 可选日期范围（毫秒）。 */
    public void setDateDistance(long minDate, long maxDate) {
        getDatePicker().setMinDate(minDate);
        getDatePicker().setMaxDate(maxDate);
    }
}
