/*
 * Static helpers that convert between epoch milliseconds, Date, Calendar and formatted strings,
 * build weekday and date label lists, compare dates with today, test clock-time ranges and fill a
 * countdown bean. Most methods build their own SimpleDateFormat or Calendar in the default time
 * zone. Several store their formatter in the shared static sdf before using it, and none reads sdf
 * without assigning it first. Parsing helpers differ on failure: stringToDate returns null, the
 * getStringToDate-style parsers return the current time, getStringToDate4 returns an empty string,
 * and differentDays returns 0. Exceptions are mostly logged rather than thrown.
 */
package com.sollenia.dsclient.helper.utils;

import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import com.sollenia.dsclient.model.data.CommonBeanDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomDateUtils {

    /**
     * Shared slot that many methods overwrite just before formatting or parsing, so its pattern is
     * whatever was assigned last.
     */
    private static SimpleDateFormat sdf;
    public static final String yyyyMMdd = "yyyy-MM-dd";
    public static final String yyyyMMddHHMMSS = "yyyy-MM-dd HH:MM:SS";

    /**
     * 时间戳转换成时间 yyyy/MM/dd HH:mm:ss
     */
    public static String unixToTimes(long time) {

        // Uses the default time zone with the Chinese locale. Milliseconds are dropped from the
        // output, not rounded.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);

        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    public static String getStringByDate(Long millis, String format) {
        // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the boxed Long is
        // passed straight in and formatted with the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(millis);
    }


    public static String getCurrentDate(String dateFormat) {

        Date date = new Date();
        sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date);
    }

    public static String getDateToString(long time) {

        Date date = new Date(time);

        // hh is the 12-hour clock and the pattern has no AM/PM marker, so 13:05:09 and 01:05:09
        // both come out as 01:05:09.
        sdf = new SimpleDateFormat("hh:mm:ss");
        return sdf.format(date);

    }


    /**
     * Parses yyyy-MM-dd. If parsing fails, the calendar keeps the current time, so today's weekday
     * is returned.
     */
    public static String dateToWeek(String datetime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            datet = f.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weekDays
        // directly: 4 becomes index 3, 星期三.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;
        return weekDays[w];
    }


    /**
     * Same lookup from epoch milliseconds, with no parse fallback. A null argument fails when it
     * is unboxed.
     */
    public static String dateToWeek(Long timeMillis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = new Date(timeMillis);
        cal.setTime(datet);

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * Builds eight labels. Index 0 is the fixed 全部 entry, and indexes 1 to 7 are the seven days
     * after time, because the calendar is advanced before each format. Each label is the full
     * weekday name with 星期 replaced by 周, then a newline, then MM-dd, so 星期三 becomes 周三 over the
     * month and day. The replacement only has an effect when the default locale yields Chinese
     * names.
     */
    public static String[] getWeeks(Long time) {
        String week[] = new String[8];
        Date date = new Date(time);//当前日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        SimpleDateFormat format = new SimpleDateFormat("EEEE");
        week[0] = "全部";

        SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd");
        for (int i = 1; i < 8; i++) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
            String str = sdf1.format(cal.getTime());
            Log.i("111", "getWeek: i=" + str);
            week[i] = format.format(cal.getTime());
            Log.i("111", "getWeek: " + week[i]);
            week[i] = week[i].replaceAll("星期", "周").concat("\n").concat(str);
        }
        return week;
    }


    /**
     * Index 0 is the date seven days after time. The calendar then steps back to time, and indexes
     * 1 to 7 hold time plus one through plus seven days, so index 0 and index 7 are the same
     * string.
     */
    public static String[] getDates(Long time) {
        String data[] = new String[8];
        Date date = new Date(time);//当前日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_YEAR, +7);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        data[0] = sdf.format(cal.getTime());
        cal.add(Calendar.DAY_OF_YEAR, -7);
        for (int i = 1; i < 8; i++) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
            data[i] = sdf.format(cal.getTime());
        }

        return data;
    }

    public static String jugeAM_PM(Long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"上午", "下午"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = new Date(time);
        cal.setTime(datet);

        // AM_PM is 0 before noon and 1 from noon onward. Both results keep a leading space.
        int w = cal.get(Calendar.AM_PM); // 指示上午或下午。

        return (w == 0) ? " 上午" : " 下午";
    }

    /**
     * Returns null when strTime does not match formatType; the exception is only logged.
     */
    public static Date stringToDate(String strTime, String formatType) {

        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * date starts as the current time, so an unparseable string yields the current epoch
     * milliseconds instead of an error.
     */
    public static long getStringToDate(String time, String simpleDateFormat) {
        sdf = new SimpleDateFormat(simpleDateFormat,
                Locale.CHINA);
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    public static String getStringToDate2(long mSecond, String simpleDateFormat) {
        sdf = new SimpleDateFormat(simpleDateFormat,
                Locale.CHINA);
        // format(Object) takes the long as a Number of epoch milliseconds.
        return sdf.format(mSecond);
    }

    /**
     * 计算当前时间之后N天的时间戳
     */
    public static long getafterDate(int date) {
        // Adding to DAY_OF_MONTH carries into months and years, so adding 3 to the 30th of a
        // 31-day month lands on the 2nd of the next month. Negative values move back, and the time
        // of day is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, date);
        return calendar.getTimeInMillis();
    }

    public static long getStringToDate2(String time) {
        // Parses to local midnight of that day in milliseconds, and falls back to the current time
        // on failure.
        sdf = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String getStringToDate4(String time, String parseFormat) {
        String str = "";
        // Parsing and then formatting with the same pattern normalises the input through lenient
        // parsing. With HH:mm, 25:70 is read as 26 hours 10 minutes and comes back as 02:10. A
        // parse failure leaves the empty string.
        sdf = new SimpleDateFormat(parseFormat,
                Locale.CHINA);

        try {
            Date date = sdf.parse(time);
            str = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String getStringToDate5(String time) {
        try {
            // Cuts at the last colon and drops it and everything after it, so 12:30:45 becomes
            // 12:30. Text with no colon comes back unchanged, and a null argument throws inside
            // the try and returns the empty string.
            int index = time.lastIndexOf(":");
            if (index != -1) {
                return time.substring(0, index);
            } else {
                return time;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }



    public static long getStringToDate3(String time) {
        // yyyy-MM parses to the first day of that month at local midnight. Falls back to the
        // current time on failure.
        sdf = new SimpleDateFormat("yyyy-MM",
                Locale.CHINA);
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String formatTime(long milliseconds) {
        // formatTime and its numbered variants differ only in pattern: minutes without seconds,
        // the same with Chinese date characters, date only, and slashes with seconds. All use the
        // Chinese locale and replace sdf. judgeWhichDay uses formatTime as its fallback.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.CHINA);
        return sdf.format(milliseconds);
    }

    public static String formatTime4(long milliseconds) {
        sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm",
                Locale.CHINA);
        return sdf.format(milliseconds);
    }

    public static String formatTime2(long milliseconds) {
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(milliseconds);
    }

    public static String formatTime3(long milliseconds) {
        sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        return sdf.format(milliseconds);
    }

    /**
     * 时间戳转换成时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String unixToTime(long timestamps) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(timestamps));
    }

    /***
     * 没有年月日，只有时分
     */
    public static String unixToTimeNoYear(long timestamps) {

        // HH is the 24-hour clock, so an afternoon time shows as 13:00 to 23:59. judgeWhichDay
        // puts its prefixes in front of this result.
        return new SimpleDateFormat("HH:mm").format(new Date(timestamps));
    }

    public static String getCuTime(long timestamps) {
        // getCuTime and getYMDTime produce the same eight-digit yyyyMMdd text. judgeWhichDay and
        // is5min parse getYMDTime's result as an int.
        return new SimpleDateFormat("yyyyMMdd").format(new Date(timestamps));
    }

    public static String getYMDTime(long timestamps) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(timestamps));
    }

    public static String getDaiJinTime(long timestamps) {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date(timestamps));
    }

    public static String getClassManagerTime(long timestamps) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamps));
    }


    /**
     * 计算输入的日期距离今天多少天，yyyy-MM-dd格式的
     */
    public static int differentDays(String date) {
        // Returns today minus the given date in whole days, so past dates are positive and future
        // dates negative. Both dates are compared by day of year, and when the years differ, the
        // lengths of the years in between are summed. For example, day 360 of a 365-day year
        // against day 5 of the following year gives 365 + (5 - 360) = 10. Empty input or a parse
        // failure returns 0.
        int days = 0;
        if (TextUtils.isEmpty(date)) {
            return days;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = simpleDateFormat.parse(date);
            // Formatting and reparsing the current date gives today at midnight.
            Date date2 = simpleDateFormat.parse(simpleDateFormat.format(new Date()));

            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);


            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);

            int day1 = cal1.get(Calendar.DAY_OF_YEAR);
            int day2 = cal2.get(Calendar.DAY_OF_YEAR);

            int year1 = cal1.get(Calendar.YEAR);
            int year2 = cal2.get(Calendar.YEAR);
            if (year1 != year2) {
                int timeDistance = 0;
                for (int i = Math.min(year1, year2); i < Math.max(year1, year2); i++) {
                    // Gregorian leap-year rule: divisible by 4 and not by 100, or divisible by
                    // 400.
                    if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                        timeDistance += 366;
                    } else {
                        timeDistance += 365;
                    }
                }
                return (year1 < year2 ? timeDistance : -timeDistance) + (day2 - day1);
            } else {
                return day2 - day1;
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return days;
    }


    public static String getClassManagerTimeNoZero(long timestamps) {

        // M has no zero padding but dd does, so month 3, day 7 gives year-3-07.
        return new SimpleDateFormat("yyyy-M-dd").format(new Date(timestamps));
    }


    public static String getHomeTime(long millisecond) {

        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millisecond));
    }


    public static String getClassTime(long timestamps) {

        // Month and day are joined by a dot, and two spaces separate the date from the time.
        return new SimpleDateFormat("yyyy-MM.dd  HH:mm").format(new Date(timestamps));
    }


    //判断是否是今天、昨天、一周内
    public static String judgeWhichDay(long time) {
        // x is today's yyyyMMdd number minus the target's. A value of 0 shows only HH:mm, 1 adds
        // the 昨天 prefix, and 2 to 7 add 星期 with getWeek's character. Anything else, including a
        // future time with a negative x, gets the full yyyy-MM-dd HH:mm from formatTime.
        String targetDay = getYMDTime(time);
        String today = getYMDTime(System.currentTimeMillis());
        int x = Integer.valueOf(today) - Integer.valueOf(targetDay);
        if (x == 0) {
            return unixToTimeNoYear(time);
        } else if (1 == x) {
            return "昨天" + unixToTimeNoYear(time);
        } else if (x >= 2 && x <= 7) {
            return String.format("星期%s %s", getWeek(time), unixToTimeNoYear(time));
        } else {
            return formatTime(time);
        }
    }


    /**
     * 解析yyyy-MM-dd格式的年月日，无法解析时默认为2019-11-28
     */
    public static int[] getNextYearMonthDay(String yearMonthDay) {
        // Splits on dashes and replaces the built-in year, month and day defaults only for the
        // parts present, so a two-part input keeps the default day. Input without a dash keeps all
        // three defaults. A non-numeric part makes Integer.valueOf throw NumberFormatException,
        // which is not caught.
        int year = 2019;
        int month = 11;
        int day = 28;
        if (!TextUtils.isEmpty(yearMonthDay)) {
            String data = yearMonthDay.trim();
            if (data.contains("-")) {
                String[] spDatas = data.split("-");
                if (spDatas != null && spDatas.length > 0) {
                    year = Integer.valueOf(spDatas[0].trim());
                    if (spDatas.length > 1) {
                        month = Integer.valueOf(spDatas[1].trim());
                        if (spDatas.length > 2) {
                            day = Integer.valueOf(spDatas[2].trim());
                        }
                    }
                }
            }
        }
        return new int[]{year, month, day};
    }

    /**
     * 获取星期几（天、一 ... 六），输入格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getWeek(String timestamps) {
        // Returns one character: 天 for Sunday, or 一 to 六 for Monday to Saturday. DAY_OF_WEEK holds
        // one value from 1 to 7, so exactly one branch appends. An unparseable string leaves the
        // calendar at now, giving today's weekday.
        String week = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            datet = f.parse(timestamps);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "天";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "六";
        }
        return week;

    }

    public static String getWeek(long timestamps) {
        String week = "";

        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = new Date(timestamps);
        cal.setTime(datet);

        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "天";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "一";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "二";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "三";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "四";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "五";
        }
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "六";
        }
        return week;

    }

    /**
     * 判断当前时间是否处于指定时间段之内
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
        // startTime and endTime copy the current time and replace only hour and minute, so both
        // are on today's date and keep the current seconds.
        boolean result = false;
        final long aDayInMillis = 1000 * 60 * 60 * 24;
        final long currentTimeMillis = System.currentTimeMillis();

        Time now = new Time();
        now.set(currentTimeMillis);

        Time startTime = new Time();
        startTime.set(currentTimeMillis);
        startTime.hour = beginHour;
        startTime.minute = beginMin;

        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = endHour;
        endTime.minute = endMin;

        // A start that is not before the end is treated as spanning midnight. Start moves back a
        // day, and now matches if it lies between yesterday's start and today's end, or at or
        // after today's start. For 22:00 to 08:00, 07:00 passes the first test and 23:00 passes
        // the second, while 08:30 passes neither. Equal begin and end therefore cover the whole
        // day.
        if (!startTime.before(endTime)) {
            // 跨天的特殊情况（比如22:00-8:00）
            startTime.set(startTime.toMillis(true) - aDayInMillis);
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
            Time startTimeInThisDay = new Time();
            startTimeInThisDay.set(startTime.toMillis(true) + aDayInMillis);
            if (!now.before(startTimeInThisDay)) {
                result = true;
            }
        } else {
            // 普通情况(09:00-14:00)
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
        }
        return result;
    }

    public static boolean is5min(long timestamps, long currentTime, int minuteBound) {
        // True only when the target falls on the system clock's current day, has the same hour as
        // currentTime, and currentTime's minute minus the target's minute is at most minuteBound.
        // A target later in the same hour gives a negative difference and also passes. With
        // minuteBound 5, 10:52 against 10:57 gives 5 and returns true, while 10:58 against 11:01
        // differs in hour and returns false.
        Time now = new Time();
        now.set(currentTime);

        Time target = new Time();
        target.set(timestamps);

        String targetDay = getYMDTime(timestamps);
        String today = getYMDTime(System.currentTimeMillis());
        int x = Integer.valueOf(today) - Integer.valueOf(targetDay);
        if (x != 0) {
            return false;
        }
        if (target.hour != now.hour) {
            return false;
        }
        int minute = now.minute - target.minute;//得到两个分钟的差值
        if (minute > minuteBound) {
            return false;
        }
        return true;
    }


    /**
     * 根据用户生日计算年龄
     */
    public static int getAge(Date birthDay) throws Exception {
        // Age is the year difference, reduced by one when this year's birthday month and day are
        // still ahead. Calendar.MONTH is zero-based on both sides, so they compare directly. Now
        // in month index 4 on day 10 with a birth in month index 4 on day 12 gives the year
        // difference minus 1.
        Calendar cal = Calendar.getInstance();

        if (cal.before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                // monthNow==monthBirth
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                // monthNow<monthBirth
                age--;
            }
        }
        return age;
    }

    public static Date getNewDate(Date currentDate, int field, int amount) {
        // Works on a Calendar copy, so the Date passed in is not changed. amount may be negative.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * Gives the first day of the month after date, as year-M-01 00:00:00. MONTH is zero-based,
     * hence the +1, and the month is not zero-padded. A December date rolls to month 1 of the next
     * year.
     */
    public static String getQiPaDdate(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        StringBuilder s = new StringBuilder();
        s.append(year);
        s.append("-");
        s.append(month);
        s.append("-");
        s.append("01");
        s.append(" ");
        s.append("00:00:00");
        return s.toString();
    }

    public static String parseDate(Date currentDate, String format) {
        return new SimpleDateFormat(format).format(currentDate);
    }

    public static boolean isToday(Date target) {
        long currentTimeMillis = System.currentTimeMillis();
        Date currentTime = new Date(currentTimeMillis);
        String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(currentTime);
        String format = s.substring(0, 10);
        String start = format + " 00:00:00";
        String end = format + " 23:59:59";
        Date startData = null;
        Date endData = null;
        try {
            startData = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(start);
            endData = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both comparisons are strict, so a target exactly at today's 00:00:00, or at or after
        // 23:59:59.000, returns false.
        return target.after(startData) && target.before(endData);
    }

    public static String getTimeDay(long timestamps) {
        // On the first of a month, the day number is replaced by getTimeMouth's month label, such
        // as 05月. Otherwise the two-digit day is returned.
        String s = new SimpleDateFormat("dd").format(new Date(timestamps));
        if (s.equals("01")) {
            return getTimeMouth(timestamps);
        }
        return s;
    }

    public static String getTimeMouthDay(long timestamps) {

        // The pattern contains a newline, so the result spans two lines: MM/dd, then HH:mm.
        return new SimpleDateFormat("MM/dd\nHH:mm").format(new Date(timestamps));
    }

    public static String getTimeMouthDayHaveWord(long timestamps) {

        // Chinese characters and the colon are not pattern letters, so SimpleDateFormat copies
        // them as literal text.
        return new SimpleDateFormat("日期:MM月dd号").format(new Date(timestamps));
    }

    public static String getTimeMouth(long timestamps) {

        return new SimpleDateFormat("MM月").format(new Date(timestamps));
    }


    /**
     * 判断输入日期是否不晚于今天
     *
     * @param date like 2015-01-01
     */
    public static boolean moreThanToday(String date) {
        // True when the date is today or earlier. Both sides are at midnight, so the time of day
        // never matters. Any exception, such as a parse failure, returns false.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = simpleDateFormat.parse(date);
            Date date2 = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            if (date1.getTime() <= date2.getTime()) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    
    /**
     * Splits the time left until date into zero-padded day, hour, minute and second strings. Each
     * unit subtracts the larger units already taken, so 90,061,000 ms gives 1 day, 1 hour, 1
     * minute and 1 second, all shown as 01. A day count of 100 or more keeps three digits. A past
     * date, less than one second left, or an exception such as a null date returns the all-zero
     * expired bean.
     */
    public static CommonBeanDTO.MainBottomBsbxCardTimeBean getMainBsbxCardTimerData(Date date) {
        try {
            Date now = new Date();
            long l = date.getTime() - now.getTime();
            if (l <= 0) {
                return getMainBsbxCardTimerData00();
            }
            long day = l / (24 * 60 * 60 * 1000);
            long hour = (l / (60 * 60 * 1000) - day * 24);
            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            if (l <= 0) {
                return getMainBsbxCardTimerData00();
            }
            if (!(day > 0 || hour > 0 || min > 0 || s > 0)) {
                return getMainBsbxCardTimerData00();
            }

            CommonBeanDTO.MainBottomBsbxCardTimeBean bean = new CommonBeanDTO.MainBottomBsbxCardTimeBean();

            String spDay = day > 0 ? (day < 10 ? "0" + day : day + "") : "00";
            String spHours = hour < 10 ? "0" + hour : hour + "";
            String spMinutes = min < 10 ? "0" + min : min + "";
            String spSeconds = s < 10 ? "0" + s : s + "";
            bean.setDay(spDay);
            bean.setHours(spHours);
            bean.setMinutes(spMinutes);
            bean.setSeconds(spSeconds);
            if (spDay == "00" && spHours == "00" && spMinutes == "00" && spSeconds == "00") {
                bean.setOverTime(true);
            } else {
                bean.setOverTime(false);
            }
            return bean;
        } catch (Exception ex) {
            ex.printStackTrace();
            return getMainBsbxCardTimerData00();
        }

    }


    /**
     * All-zero bean with overTime set to true, returned for every expired or failed case above.
     */
    public static CommonBeanDTO.MainBottomBsbxCardTimeBean getMainBsbxCardTimerData00() {
        CommonBeanDTO.MainBottomBsbxCardTimeBean bean = new CommonBeanDTO.MainBottomBsbxCardTimeBean();
        bean.setDay("00");
        bean.setHours("00");
        bean.setMinutes("00");
        bean.setSeconds("00");
        bean.setOverTime(true);
        return bean;
    }

}
