/*
 * Drives a three-column year, month and day picker on the Wheel base and reports the chosen date
 * as text, as a string or as a Date. Changing the year rebuilds the month column at the same
 * month. Changing the month works out the day count for that year and month, and rebuilds the day
 * column only when the count changes. Without a submit bar each change is written into birthTv at
 * once; with the bar, the text is written only on submit, and both buttons then hide the picker.
 * Positions are read from the wheels, or from today's calendar while a wheel does not exist yet.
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

public class DateWheel extends Wheel implements View.OnClickListener {

    private TextView birthTv;
    private Button cancelBt, submitBt;
    private RelativeLayout submitRl;
    /**
     * Number of entries in the year column, centered on the current year. getYearArray reads it in
     * init, and getYearCurrentItem uses it to map indexes to years. Set it before init and leave
     * it unchanged afterwards.
     */
    private int yearSize = 200;

    private WheelView yearWv;
    private WheelView monthWv;
    private WheelView dayWv;

    private String[] yearArray;
    private String[] monthArray;
    protected String[] dayArray;
    private View monthWvView;
    private View yearWvView;
    private View dayWvView;
    private boolean isShowSubmitBar;

    public DateWheel(RelativeLayout rl_date, TextView v, boolean isShowSubmitBar) {
        super(rl_date);
        this.birthTv = v;
        this.isShowSubmitBar = isShowSubmitBar;
        submitRl = rl_date.findViewById(R.id.submitRl);
        submitRl.setVisibility(isShowSubmitBar ? View.VISIBLE : View.GONE);
        if (isShowSubmitBar) {
            cancelBt = submitRl.findViewById(R.id.cancelBt);
            cancelBt.setOnClickListener(this);
            submitBt = submitRl.findViewById(R.id.submitBt);
            submitBt.setOnClickListener(this);
        }
        dayWvView = rl_date.findViewById(R.id.dayWv);
        yearWvView = rl_date.findViewById(R.id.yearWv);
        monthWvView = rl_date.findViewById(R.id.monthWv);
    }

    public void setYearSize(int size) {
        yearSize = size;
    }

    /**
     * Setting a new listener on the submit button removes this class's onClick from it. Submit
     * then neither updates the text nor hides the picker unless the new listener does so.
     */
    public void setOnSubmitListener(View.OnClickListener onClickListener) {
        if (submitBt != null) {
            submitBt.setOnClickListener(onClickListener);
        }
    }

    /**
     * 获取 当前年 滚轮的索引
     *
     * @return
     */
    public int getYearCurrentItem() {
        int year = getCurrentYear();
        if (yearWv != null) {
            // Despite the name, this returns the year itself. With yearSize 200 and current year
            // Y, index 0 maps to Y - 99 and index 99 to Y, matching getYearArray.
            return year - yearSize / 2 + 1 + yearWv.getCurrentIndex();
        }
        return year;

    }


    /**
     * 获取当前月 滚轮的索引
     *
     * @return
     */
    public int getMonthCurrentItem() {
        int i = -1;
        if (monthWv != null) {
            // Zero-based month index. The calendar fallback is zero-based too, so both branches
            // agree.
            i = monthWv.getCurrentIndex();
        } else i = getCurrentMonth();
        return i;
    }


    /**
     * 获取 当前日 滚轮的索引
     *
     * @return
     */
    public int getDayCurrentItem() {
        int day = -1;
        if (dayWv != null) {
            day = dayWv.getCurrentIndex();
        } else day = getCurrentDay() - 1;
        return day;
    }

    /**
     * 获取真实的年份
     *
     * @return
     */
    private int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取真实的月份 （一月起始0）
     *
     * @return
     */
    private int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH);
    }

    /**
     * 获取真实的日期 (一日起始1)
     *
     * @return
     */
    private int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DATE);
    }

    /**
     * 获取以当前年为中心、共 yearSize 年的年份
     *
     * @return
     */
    private String[] getYearArray() {
        int startYear = getCurrentYear();
        String[] yearArr = new String[yearSize];
        for (int i = 0; i < yearSize; i++) {
            // With yearSize 200 the entries run from Y - 99 to Y + 100, so index yearSize / 2 - 1
            // is the current year. An odd size such as 5 gives Y - 1 to Y + 3, with Y at index 1.
            yearArr[i] = startYear - yearSize / 2 + 1 + i + "年";
        }
        return yearArr;
    }

    /**
     * 获取年下的所有月份
     *
     * @return
     */
    private String[] getMonthArray() {
        String[] monthArr = new String[12];
        for (int i = 0; i < 12; i++) {
            monthArr[i] = (i + 1) + "月";
        }
        return monthArr;
    }

    /**
     * 获取某月下的天数
     *
     * @param year  年份
     * @param month 月份索引
     * @return
     */
    private String[] getDayArray(int year, int month) {
        // month is the zero-based index. February gets 29 days in Gregorian leap years,
        // otherwise 28. Indexes 3, 5, 8 and 10 get 30.
        int dayNum = 28;
        switch (month) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
                dayNum = 31;
                break;
            case 1:
                if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
                    dayNum = 29;
                }
                break;
            default:
                dayNum = 30;
                break;
        }
        String[] dayArr = new String[dayNum];
        for (int i = 0; i < dayNum; i++) {
            dayArr[i] = (i + 1) + "日";
        }
        return dayArr;
    }

    @Override
    protected void init() {
        super.init();
        //初始化年
        yearArray = getYearArray();
        yearWv = new MyWheelView(yearWvView, false, showItemNum, itemHeight, yearArray, new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String content) {
                // The month index is read from the old month wheel before it is replaced, so the
                // new column opens on the same month.
                int m = getMonthCurrentItem();
                //重置月数据
                monthArray = getMonthArray();
                monthWv = getMonthWheelView(monthArray);
                monthWv.setCurrent(m);

                try {
                    updateStartTimeTvWhenWheelScroll();
                } catch (Exception e) {

                }
            }
        });
        //初始化年索引
        yearWv.setCurrent(yearSize / 2 - 1);

        //初始化月份
        monthArray = getMonthArray();
        monthWv = getMonthWheelView(monthArray);
        //初始化月索引
        monthWv.setCurrent(getCurrentMonth());
    }

    /**
     * 获取月的Wheelview
     */
    private MyWheelView getMonthWheelView(String[] monthArray) {
        return new MyWheelView(monthWvView, true, showItemNum, itemHeight, monthArray, new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String content) {
                try {
                    int y = getYearCurrentItem();
                    int m = getMonthCurrentItem();

                    // This is zero before the first month change, so the day column is always
                    // built the first time a month is picked.
                    int oldDayNum = dayArray == null ? 0 : dayArray.length;

                    dayArray = getDayArray(y, m);
                    int newDayNum = dayArray.length;
                    if (oldDayNum != newDayNum) {
                        int d = getDayCurrentItem();
                        // Clamps the day to the new last index. Day index 30, the 31st, becomes 27
                        // when the new month has 28 days, and 29 when it has 30.
                        if (d > (--newDayNum)) {
                            d = newDayNum;
                        }

                        dayWv = getDayWheelView(dayArray);
                        dayWv.setCurrent(d);
                    }

                    updateStartTimeTvWhenWheelScroll();

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 获取天的Wheelview
     */
    private MyWheelView getDayWheelView(String[] dayArray) {
        return new MyWheelView(dayWvView, true, showItemNum, itemHeight, dayArray, new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String content) {
                try {
                    updateStartTimeTvWhenWheelScroll();

                } catch (Exception e) {
                }
            }
        });
    }

    private void updateStartTimeTvWhenWheelScroll() {
        // With a submit bar the text waits for clickSubmit. Without one, every scroll writes it.
        if (!isShowSubmitBar)
            updateStartTimeTv();
    }

    private void updateStartTimeTv() {
        // Month and day are kept zero-based, so one is added to each. The text ends with a
        // trailing space.
        updateStartTimeTv(getYearCurrentItem() + "年" + (getMonthCurrentItem() + 1) + "月" + (getDayCurrentItem() + 1) + "日 ");
    }

    private void updateStartTimeTv(String time) {
        if (birthTv != null && TextUtils.isNotBlank(time)) {
            birthTv.setText(time);
        }
    }

    /**
     * 根据滚轮显示的时间，获取时间字符串，格式为 yyyy-MM-dd HH:mm:ss
     *
     * @return
     */
    public String getDateStr() {
        // isInit comes from the Wheel base. Before init the wheels are absent and no date has been
        // picked.
        if (!isInit) {
            return null;
        }
        int year = getYearCurrentItem();
        int month = getMonthCurrentItem();
        int day = getDayCurrentItem();

        try {
            // The parsed string has no time part, so the time fields come out as midnight in the
            // formatted result. Both formats use the default locale and time zone.
            Date date = new SimpleDateFormat("yyyy-M-d").parse(year + "-" + (month + 1) + "-" + (day + 1));
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取滚轮上的时间
     *
     * @return
     */
    public Date getDate() {
        if (!isInit) {
            return null;
        }
        int year = getYearCurrentItem();
        int month = getMonthCurrentItem();
        int day = getDayCurrentItem();

        try {
            return new SimpleDateFormat("yyyy-M-d").parse(year + "-" + (month + 1) + "-" + (day + 1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitBt:
                // Submit falls through to the cancel branch, so after the text is written, either
                // button hides the picker.
                clickSubmit();
                // 提交后同样隐藏滚轮
            case R.id.cancelBt:
                hiddenWheelView();
                break;
            default:
                break;
        }
    }

    private void clickSubmit() {
        updateStartTimeTv();
    }

    public void setYear(int year) {
        // Takes a real year and reverses the mapping in getYearCurrentItem. With yearSize 200, the
        // year after the current one goes to index 100. The wheels must already exist, so call
        // this only after init.
        yearWv.setCurrent(year - getCurrentYear() + yearSize / 2 - 1);
    }

    public void setMonth(int month) {
        // month here, and day in setDay, are zero-based indexes, not calendar numbers.
        monthWv.setCurrent(month);
    }

    public void setDay(int day) {
        dayWv.setCurrent(day);
    }

}
