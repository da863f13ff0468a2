/*
 * Bottom-sheet picker for a year and a month, built on Wheel. On the first show, init() creates a
 * non-looping year wheel and a looping wheel of the twelve months. The year wheel lists the
 * current year and the 99 years before it, newest first. The selected year is the current year
 * minus the year index, and the month is the zero-based wheel index, which matches Calendar.MONTH.
 * Without a submit bar, every wheel change is written straight into birthTv; with one, the text is
 * written only when submit is pressed. getDate and getDateStr turn the selection into the first
 * day of that month.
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

/**
 * 出生年月
 */
public class YearsDateWheel extends Wheel implements View.OnClickListener {
    private Button cancelBt, submitBt;
    private String[] monthArray;
    private String[] yearArray;
    protected String[] dayArray;
    private RelativeLayout submitRl;
    private TextView birthTv;
    private View yearWvView, monthWvView;
    private WheelView yearWv;
    private WheelView monthWv;
    /**
     * When true, birthTv changes only on submit; when false, it follows the wheels as they scroll.
     */
    private boolean isShowSubmitBar;
    /**
     * Number of years offered: index 0 is the current year and index yearSize - 1 is yearSize - 1
     * years earlier.
     */
    private int yearSize = 100;

    /**
     * Only looks up views here. The wheels are built when showWheelView triggers init(), so yearWv
     * and monthWv stay null until then. The cancel and submit buttons are looked up and wired only
     * when the bar is shown, and stay null otherwise.
     */
    public YearsDateWheel(RelativeLayout wheelRl, TextView birthTv, boolean isShowSubmitBar) {
        super(wheelRl);
        this.birthTv = birthTv;
        this.isShowSubmitBar = isShowSubmitBar;
        submitRl = (RelativeLayout) wheelRl.findViewById(R.id.submitRl);
        submitRl.setVisibility(isShowSubmitBar ? View.VISIBLE : View.GONE);
        if (isShowSubmitBar) {
            cancelBt = (Button) submitRl.findViewById(R.id.cancelBt);
            cancelBt.setOnClickListener(this);
            submitBt = (Button) submitRl.findViewById(R.id.submitBt);
            submitBt.setOnClickListener(this);
        }
        yearWvView = wheelRl.findViewById(R.id.yearWv);
        monthWvView = wheelRl.findViewById(R.id.monthWv);
    }

    /**
     * Replaces this object as the submit button's listener, so the built-in submit handling
     * (writing the text and hiding the sheet) no longer runs for that button. Does nothing when
     * the bar was hidden at construction.
     */
    public void setOnSubmitListener(View.OnClickListener listener) {
        if (submitBt != null) {
            submitBt.setOnClickListener(listener);
        }
    }

    /**
     * 获取选择的年份
     *
     * @return
     */
    public int getYearCurrentItem() {
        int resultYear;
        int currentYear = getCurrentYear();
        if (yearWv != null) {
            // The index counts backward from the current year, so index 3 gives the current year
            // minus 3. Before init, the current year itself is returned.
            int index = yearWv.getCurrentIndex();
            resultYear = currentYear - index;
        } else {
            resultYear = currentYear;
        }
        return resultYear;
    }

    /**
     * 获取选择的月份
     *
     * @return
     */
    public int getMonthCurrentItem() {
        // Index 0 is January. Before init, this falls back to the current Calendar month, which is
        // also zero-based.
        return monthWv != null ? monthWv.getCurrentIndex() : getCurrentMonth();
    }

    private int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    private int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    private int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DATE);
    }

    /**
     * 获取年列表
     *
     * @return
     */
    private String[] getYearArray() {
        int currentYear = getCurrentYear();
        String[] yearArray = new String[yearSize];
        for (int i = 0; i < yearSize; i++) {
            int year = currentYear - i;
            yearArray[i] = year + "年";
        }
        return yearArray;
    }

    /**
     * 获取某个年的月列表
     *
     * @return
     */
    private String[] getMonthArray() {
        String[] monthArray = new String[12];
        for (int i = 0; i < 12; i++) {
            monthArray[i] = (i + 1) + "月";
        }
        return monthArray;
    }

    /**
     * 获取某个年的某个月的列表
     *
     * @param year  2011,2012...
     * @param month 0,1,2
     * @return
     */
    private String[] getDayArray(int year, int month) {
        // The month is zero-based. Indexes 0, 2, 4, 6, 7, 9 and 11 get 31 days. Index 1 gets 29
        // when the year is divisible by 4 and 28 otherwise. All other months get 30. Labels run
        // from 1 to count.
        int count;
        switch (month) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
            case 11:
                count = 31;
                break;
            case 1:
                count = year % 4 == 0 ? 29 : 28;
                break;
            default:
                count = 30;
                break;
        }

        String[] dayArray = new String[count];
        for (int i = 0; i < count; i++) {
            dayArray[i] = (i + 1) + "日";
        }
        return dayArray;
    }

    @Override
    protected void init() {
        super.init();

        // ========================================
        yearArray = getYearArray();
        // WheelView's constructor already fires this listener once, before yearWv is assigned, so
        // getYearCurrentItem falls back to the current year during that first call.
        yearWv = new MyWheelView(yearWvView, false, showItemNum, itemHeight, yearArray
                , new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String item) {
                // The month wheel is rebuilt from scratch on each year change. Reading its index
                // first and restoring it afterwards keeps the chosen month; while monthWv is still
                // null, the current month is used.
                int tempMonthIndex = getMonthCurrentItem();
                monthArray = getMonthArray();
                monthWv = getMonthWheelView(monthArray);
                monthWv.setCurrent(tempMonthIndex);

                try {
                    updateStartTimeTvWhenWheelScroll();
                } catch (Exception e) {
                }
            }
        });
        // Selects the current year. setCurrent fires the listener again, which rebuilds the month
        // wheel.
        yearWv.setCurrent(0);

        // ========================================
        monthArray = getMonthArray();
        monthWv = getMonthWheelView(monthArray);
        // The month wheel is rebuilt once more here and placed on the current month, replacing the
        // month kept by the year listener.
        monthWv.setCurrent(getCurrentMonth());

    }

    private MyWheelView getMonthWheelView(String[] itemArray) {
        // Looping wheel over the month labels. Each change recomputes dayArray for the selected
        // year and month and, without a submit bar, updates the text.
        return new MyWheelView(monthWvView, true, showItemNum, itemHeight, itemArray
                , new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String item) {
                try {
                    int year = getYearCurrentItem();
                    int month = getMonthCurrentItem();
                    int curDayArraySize = 0;
                    if (dayArray != null) {
                        curDayArraySize = dayArray.length;
                    }

                    dayArray = getDayArray(year, month);
                    int dayCount = dayArray.length;
                    updateStartTimeTvWhenWheelScroll();
                } catch (Exception ex) {

                }
            }
        });
    }

    /**
     * 轮子滚动时，更新时间
     */
    private void updateStartTimeTvWhenWheelScroll() {
        // With a submit bar, the text is left alone while scrolling and is written only by
        // clickSubmit.
        if (!isShowSubmitBar) {
            updateStartTimeTv();
        }
    }

    private void updateStartTimeTv() {
        int year = getYearCurrentItem();
        int month = getMonthCurrentItem();
        // The month index is zero-based, so index 0 is shown as 1月.
        String dateStr = year + "年" + (month + 1) + "月";
        updateStartTimeTv(dateStr);
    }

    private void updateStartTimeTv(String dateStr) {
        if (birthTv != null && TextUtils.isNotBlank(dateStr)) {
            birthTv.setText(dateStr);
        }
    }

    /**
     * 获取日期字符串
     *
     * @return
     */
    public String getDateStr() {
        // Returns null until showWheelView has run init().
        if (!isInit) {
            return null;
        }

        int year = getYearCurrentItem();
        int month = getMonthCurrentItem();

        try {
            // 只选年月，日取1号
            Date date = new SimpleDateFormat("yyyy-M-d").parse(year + "-" + (month + 1) + "-1");
            // Yields the first second of the month, so month index 4 gives ...-05-01 00:00:00. A
            // ParseException is printed and null is returned.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取日期对象
     *
     * @return
     */
    public Date getDate() {
        // Same inputs as getDateStr, but returns the parsed Date at local midnight on day 1.
        // Returns null before init or on a parse error.
        if (!isInit) {
            return null;
        }

        int year = getYearCurrentItem();
        int month = getMonthCurrentItem();

        try {
            // 只选年月，日取1号
            return new SimpleDateFormat("yyyy-M-d").parse(year + "-" + (month + 1) + "-1");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Both buttons hide the sheet; only submit writes the current selection into the text view
        // first.
        switch (v.getId()) {
            case R.id.cancelBt:
                hiddenWheelView();
                break;

            case R.id.submitBt:
                clickSubmit();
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
        // Converts a year to a wheel index by counting back from the current year, so the current
        // year maps to 0. Must be called after init, since yearWv is created there. Indexes past
        // the end are clamped to the oldest year by setCurrent.
        yearWv.setCurrent(getCurrentYear() - year);
    }

    public void setMonth(int month) {
        // Takes a zero-based month. Like setYear, this needs init to have run.
        monthWv.setCurrent(month);
    }
}
