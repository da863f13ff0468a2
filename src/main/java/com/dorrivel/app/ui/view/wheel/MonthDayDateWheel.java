/*
 * Lets the user pick a year, month and day on scrolling wheels built in init, and shows or returns
 * the chosen date. The year wheel offers yearSize years around the current one. Changing the year
 * rebuilds the month wheel, and a month change rebuilds the day wheel whenever the month length
 * differs, clamping the day so it stays valid. The getters return wheel indices, with month and
 * day 0-based, and fall back to today's values while a wheel is still null. Without the submit bar
 * the result TextView follows every scroll; with it, only the submit button writes the text.
 */
package com.dorrivel.app.ui.view.wheel;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ui.view.wheel.base.Wheel;
import com.dorrivel.app.ui.view.wheel.base.WheelView;
import com.dorrivel.core.utils.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MonthDayDateWheel extends Wheel implements View.OnClickListener {

	private WheelView yearWv; // 年选择区域
	private WheelView monthWv; // 月选择区域
	private WheelView dayWv; // 天选择区域

	private View monthWvView;
	private View dayWvView;

	private boolean isShowSubmitBar;
	/**
	 * Count of years on the year wheel. Index yearSize / 2 - 1 (99) is the current year, so the
	 * range runs from 99 years back to 100 ahead.
	 */
	private int yearSize = 200;
	private RelativeLayout submitRl;
	// 底部栏
	private Button cancelBt; // 取消
	private Button submitBt; // 提交
	private TextView birthTv;

    /**
     * @param wheelLayout 选择器rl
	 * @param birthTv 结果显示TV
     * @param isShowSubmitBar 是否显示提交按钮栏
     */
	public MonthDayDateWheel(RelativeLayout wheelLayout, TextView birthTv, 
			boolean isShowSubmitBar) {
		super(wheelLayout);

		this.birthTv = birthTv;
		this.isShowSubmitBar = isShowSubmitBar;
		submitRl = (RelativeLayout) wheelLayout.findViewById(R.id.submitRl);
        submitRl.setVisibility(isShowSubmitBar ? View.VISIBLE : View.GONE);
		if (isShowSubmitBar) {
			cancelBt = (Button) submitRl.findViewById(R.id.cancelBt);
			cancelBt.setOnClickListener(this);
			submitBt = (Button) submitRl.findViewById(R.id.submitBt);
			submitBt.setOnClickListener(this);
		}
		dayWvView = wheelLayout.findViewById(R.id.monthWv);
		monthWvView = wheelLayout.findViewById(R.id.yearWv);
	}

	/**
	 * Replaces this class as the submit button's click listener, so onClick no longer writes the
	 * text or hides the wheel on submit.
	 */
	public void setOnSubmitListener(View.OnClickListener listener) {
		if (submitBt != null)
			submitBt.setOnClickListener(listener);
	}

	/**
	 * Maps the year wheel index back to a year. With current year Y, index 99 gives Y - 100 + 1 +
	 * 99 = Y, and index 0 gives Y - 99; setYear applies the inverse.
	 */
	public int getYearCurrentItem() {
		int year = getCurrentYear();
		if (yearWv != null)
			year = year - yearSize / 2 + 1 + yearWv.getCurrentIndex();
		return year;
	}

	/**
	 * Returns a 0-based month like Calendar.MONTH, so callers add 1 for display.
	 */
	public int getMonthCurrentItem() {
		int month = getCurrentMonth();
		if (monthWv != null)
			month = monthWv.getCurrentIndex();
		return month;
	}

	public int getDayCurrentItem() {
		// The day is kept 0-based to match the day wheel index, hence the - 1 on the calendar day.
		int day = getCurrentDay() - 1;
		if (dayWv != null)
			day = dayWv.getCurrentIndex();
		return day;
	}

	// 当前年
	private int getCurrentYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	// 当前月
	private int getCurrentMonth() {
		return Calendar.getInstance().get(Calendar.MONTH);
	}

	// 当前天
	private int getCurrentDay() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	private String yearArray[];
	private String monthArray[]; // 月选择数组
	protected String[] dayArray; // 天选择数组

	private String[] getYearArray() {
		int year = getCurrentYear();
		String[] years = new String[yearSize];
		for (int i = 0; i < years.length; i++) {
			// Uses the same offset as getYearCurrentItem, so label i and the year computed from
			// index i always agree.
			years[i] = year - yearSize / 2 + 1 + i + "年";
		}
		return years;
	}

	private String[] getMonthArray() {
		String[] months = new String[12];
		for (int i = 0; i < months.length; i++) {
			months[i] = (i + 1) + "月";
		}
		return months;
	}

	private String[] getDayArray(int year, int currentMonthIndex) {

		int dayLength = 0;

		switch (currentMonthIndex) {
		case 0:// 0代表一月
			dayLength = 31;
			break;
		case 2:// 2代表3月
			dayLength = 31;
			break;
		case 4:// 4代表5月
			dayLength = 31;
			break;
		case 6:// 6代表7月
			dayLength = 31;
			break;
		case 7:// 7代表8月
			dayLength = 31;
			break;
		case 9:// 9代表10月
			dayLength = 31;
			break;
		case 11:// 11代表12月
			dayLength = 31;
			break;
		case 1:// 1代表2月
			// Gregorian leap rule: a year divisible by 4 gives 29 days, unless it is divisible by
			// 100 but not by 400, which gives 28.
			if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
				dayLength = 29;
			else
				dayLength = 28;
			break;
		default: // 3 5 8 10
			dayLength = 30;
			break;
		}

		String[] days = new String[dayLength];
		for (int i = 0; i < days.length; i++) {
			days[i] = (i + 1) + "日";
		}
		return days;
	}

	protected void init() {
		super.init();
		yearArray = getYearArray();
		yearWv = new MyWheelView(monthWvView, false, showItemNum, itemHeight,
				yearArray, new WheelView.OnItemChangeListener() {

					public void onItemChange(int index, String value) {
						// 年改变时重建月选择区域
						int month = getMonthCurrentItem();
						monthArray = getMonthArray();
						monthWv = getMonthWheelView(monthArray);
						monthWv.setCurrent(month);
						try {
							updateStartTimeTvWhenWheelScroll();
						} catch (Exception e) {

						}
					}
				});
		// Index 99 of 200 is the current year (see getYearCurrentItem).
		yearWv.setCurrent(yearSize / 2 - 1);
		monthArray = getMonthArray();
		monthWv = getMonthWheelView(monthArray);
		monthWv.setCurrent(getCurrentMonth());
	}

	private MyWheelView getMonthWheelView(String[] months) {
		return new MyWheelView(monthWvView, true, showItemNum, itemHeight,
				months, new WheelView.OnItemChangeListener() {

					public void onItemChange(int index, String value) {
						try {
							// 月改变时更新天选择区域
							int month = getMonthCurrentItem();
							// The length is 0 before any day wheel exists, which forces the first
							// build.
							int currentLengh = dayArray == null?0:dayArray.length;
							// 按所选年月获取天数组
							dayArray = getDayArray(getYearCurrentItem(), month);
							 
							// Day labels depend only on the count, so the day wheel is rebuilt
							// only when the month length changes.
							if (currentLengh != dayArray.length) { 
								int day = getDayCurrentItem(); 
								int newDayCurrentItem = dayArray.length - 1;
								// Clamp example: day index 30 (the 31st) moving to a 28-day
								// February becomes 27, the 28th.
								if (day > newDayCurrentItem) {
									day = newDayCurrentItem;
								}
								dayWv = getDayWheelView(dayArray);
								dayWv.setCurrent(day);
							}	
							updateStartTimeTvWhenWheelScroll();
						} catch (Exception e) {

						}
					}
				});
	}

	private MyWheelView getDayWheelView(String[] days) {
		return new MyWheelView(dayWvView, true, showItemNum, itemHeight,
				days, new WheelView.OnItemChangeListener() {
					public void onItemChange(int index, String value) {
						try {
							updateStartTimeTvWhenWheelScroll();
						} catch (Exception e) {

						}
					}
				});
	}

	// 未显示提交按钮栏时，轮子滚动即更新日期
	private void updateStartTimeTvWhenWheelScroll() {
		// With the submit bar shown, scrolling leaves the text alone until submit is pressed.
		if (!isShowSubmitBar)
			updateStartTimeTv();
	}

	// 更新 日期
	private void updateStartTimeTv() {
		// Indices become 1-based for display, and the string ends with a space.
		updateStartTimeTv(getYearCurrentItem() + "年" + (getMonthCurrentItem() + 1) + "月"
				+ (getDayCurrentItem() + 1) + "日 ");
	}

	// 更新 date
	private void updateStartTimeTv(String date) {
		if (birthTv != null && TextUtils.isNotBlank(date))
			birthTv.setText(date);
	}

	/**
	 * 返回 日期 字符串 yyyy-MM-dd HH:mm:ss
	 */
	public String getDateStr() {

		// isInit comes from Wheel; before init there is no selection to report.
		if (!isInit)
			return null;

		int year = getYearCurrentItem();
		int month = getMonthCurrentItem();
		int day = getDayCurrentItem();
		try {
			// Indices become 1-based and unpadded, so month index 2 and day index 4 give "Y-3-5".
			// That then formats as "Y-03-05 00:00:00", since no time is chosen.
			Date date = new SimpleDateFormat("yyyy-M-d").parse(year + "-"
					+ (month + 1) + "-" + (day + 1));
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);

		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	public Date getDate() {

		if (!isInit)
			return null;

		int year = getYearCurrentItem();
		int month = getMonthCurrentItem();
		int day = getDayCurrentItem();
		try {
			// Uses the same parse as getDateStr, so the Date is midnight of the selected day.
			Date date = new SimpleDateFormat("yyyy-M-d").parse(year + "-"
					+ (month + 1) + "-" + (day + 1));
			return date;
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void onClick(View v) {
		int vid = v.getId();
		switch (vid) {
		case R.id.submitBt:
			// There is no break, so submit writes the text and then falls through to hide the
			// wheel, just like cancel.
			clickSubmit();
		case R.id.cancelBt:
			hiddenWheelView();
			break;
		}
	}

	// 点击确定按钮时
	private void clickSubmit() {
		updateStartTimeTv();
	}

	/**
	 *   设置 年
	 */
	public void setYear(int year)
	{
		// Inverse of getYearCurrentItem: one year before the current one maps to index 98.
		yearWv.setCurrent(year - getCurrentYear() + yearSize / 2 - 1);
	}

	/**
	 *   设置 月
	 */
	public void setMonth(int month)
	{
		// Takes a 0-based month index.
		monthWv.setCurrent(month);
	}

	/**
	 *   设置 天
	 */
	public void setDay(int day)
	{
		// Takes a 0-based day index. dayWv exists only once the month wheel listener has built it.
		dayWv.setCurrent(day);
	}
}
