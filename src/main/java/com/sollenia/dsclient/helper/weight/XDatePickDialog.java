package com.sollenia.dsclient.helper.weight;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * A date picker dialog whose selectable range the callers bound: a minimum date, today as the
 * minimum, a maximum some calendar units ahead, or both ends at once.
 */
public class XDatePickDialog extends DatePickerDialog {

    public XDatePickDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    /** The earliest selectable date, in milliseconds. */
    public void setMinDate(long minDate) {
        getDatePicker().setMinDate(minDate);
    }

    /** Today (now, less a second so that today itself stays selectable) as the earliest date. */
    public void setminDateToday() {
        getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    /** The latest selectable date: now plus {@code amount} of the Calendar {@code field}. */
    public void setmaxDate(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        getDatePicker().setMaxDate(calendar.getTimeInMillis());
    }

    /** Both ends of the selectable range, in milliseconds. */
    public void setDateDistance(long minDate, long maxDate) {
        getDatePicker().setMinDate(minDate);
        getDatePicker().setMaxDate(maxDate);
    }
}
