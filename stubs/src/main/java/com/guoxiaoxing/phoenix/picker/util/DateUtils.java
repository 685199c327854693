// Stand-in for the Phoenix picker's DateUtils: compares two "yyyy-MM-dd" dates (1: first later, -1: earlier, 0: same).
package com.guoxiaoxing.phoenix.picker.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static int compareDate(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date a = format.parse(first);
            Date b = format.parse(second);
            return Integer.signum(a.compareTo(b));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
