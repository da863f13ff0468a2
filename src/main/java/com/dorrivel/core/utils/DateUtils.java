/*
 * Formats and compares dates given as separate year, month and day numbers, with months zero-based
 * as in java.util.Calendar. The formatters add one to the month before printing, and getDayEnd
 * takes the same numbering. The Calendar getters and setters each wrap a single field. The isPast
 * variants test whether a second date lies after a first, and the three-argument isPast uses today
 * as the second date.
 */
package com.dorrivel.core.utils;

import java.util.Calendar;

public class DateUtils {
    /**
     * A date-time pattern in SimpleDateFormat syntax that uses a 24-hour clock.
     */
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static int getDayOfMonth(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    public static void setHourOfDay(Calendar calendar, int hourOfDay){
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    }

    public static void setSecond(Calendar calendar, int second){
        calendar.set(Calendar.SECOND, second);
    }

    public static void setMinute(Calendar calendar, int minute){
        calendar.set(Calendar.MINUTE, minute);
    }

    public static void setMillisecond(Calendar calendar, int millisecond){
        calendar.set(Calendar.MILLISECOND, millisecond);
    }

    /**
     * True only when the given date is strictly before today; today itself gives false.
     */
    public static boolean isPast(int year1, int month1, int day1) {
        Calendar nowTime = Calendar.getInstance();
        int year2 = DateUtils.getYear(nowTime);
        int month2 = DateUtils.getMonth(nowTime);
        int day2 = DateUtils.getDayOfMonth(nowTime);
        return isPast(year1, month1, day1, year2, month2, day2);
    }

    /**
     * 将年、月、日结合到一起，因为月份是从0开始，所以要对month进行加1
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static String formatTime(int year, int month, int day) {
        StringBuilder t = new StringBuilder();
        // Month 0 is sent to getTwoNumStr as 1, while the day is passed unchanged.
        t.append(year).append("年").append(TextUtils.getTwoNumStr(month + 1)).append("月").append(TextUtils.getTwoNumStr(day)).append("日");
        return t.toString();
    }

    /**
     * 将年、月结合到一起
     *
     * @param value
     * @param pickerValue
     * @return
     */
	public static String YearsFormatTime(int value, int pickerValue) {
		StringBuilder t = new StringBuilder();
		t.append(value).append("-").append(TextUtils.getTwoNumStr(pickerValue + 1));
		return t.toString();
	}

	public static String YearsFormatTime2(int value, int pickerValue) {
		StringBuilder t = new StringBuilder();
		// value is the zero-based month and pickerValue the day, giving month 月 day 日 with no
		// year.
		t.append(TextUtils.getTwoNumStr(value + 1)).append("月").append(TextUtils.getTwoNumStr(pickerValue)).append("日");
		return t.toString();
	}
	
	public static String YearsFormatTime3(int year, int month, int day) {
		StringBuilder t = new StringBuilder();
		t.append(TextUtils.getTwoNumStr(year)).append("-").append(TextUtils.getTwoNumStr(month + 1)).append("-").append(TextUtils.getTwoNumStr(day));
		return t.toString();
	}
	
	public static String YearsFormatTime3(int year, int month) {
		StringBuilder t = new StringBuilder();
		t.append(TextUtils.getTwoNumStr(year)).append("-").append(TextUtils.getTwoNumStr(month + 1));
		return t.toString();
	}

	/**
	 * 计算这个月总共的天数
	 *
	 * @param year
	 * @param month
	 * @return
	 */
	public static int getDayEnd(int year, int month) {
		int mouthDayEnd;
		// Month 1 gets 29 whenever the year divides by 4, so year 2024 gives 29 and 2023 gives 28.
		switch (month) {
		case 1:
			mouthDayEnd = year % 4 == 0 ? 29 : 28;
			break;
		case 0:
		case 2:
		case 4:
		case 9:
		case 11:
		case 6:
		case 7:
			mouthDayEnd = 31;
			break;
		// Months 3, 5, 8 and 10 land here, as does any value outside 0 to 11.
		default:
			mouthDayEnd = 30;
		}
		return mouthDayEnd;
	}

    public static boolean isPast(int year1, int month1, int day1, int year2, int month2, int day2) {
        // True when date2 falls strictly after date1, comparing the year first, then the month,
        // then the day; equal dates give false.
        return year2 > year1 || (year2 == year1 && (month2 > month1 || (month2 == month1 && day2 > day1)));
    }

    /**
     * 当月或以前时间
     * @param year1
     * @param month1
     * @param year2
     * @param month2
     * @return
     */
    public static boolean isPast2(int year1, int month1, int year2, int month2) {
        // The final month2 == month1 makes the same month count too, so (2020, 5) against (2020,
        // 5) gives true.
        return year2 > year1 || (year2 == year1 && (month2 > month1 || (month2 == month1)));
    }

    /**
     * 严格意义以前时间，不包括当月
     * @param year1
     * @param month1
     * @param year2
     * @param month2
     * @return
     */
    public static boolean isPast3(int year1, int month1, int year2, int month2) {
        // The same month gives false here.
        return year2 > year1 || (year2 == year1 && month2 > month1);
    }
}
