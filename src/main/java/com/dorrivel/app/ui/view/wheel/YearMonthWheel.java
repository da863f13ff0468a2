/*
 * Shows a year wheel and a month wheel and turns their positions into display text, a formatted
 * date string, or a Date. The year wheel holds yearSize years with the current year at index
 * yearSize / 2 - 1. Every year change rebuilds the month wheel and restores its previous index.
 * Month positions are zero-based, like Calendar.MONTH. The day comes from a day wheel when one
 * exists, otherwise from today's day of month, capped to the chosen month's length before parsing.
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

public class YearMonthWheel extends Wheel implements View.OnClickListener {

    /**
     * Number of years on the wheel. It is read by init and by the year index arithmetic, so
     * changes should come before init.
     */
    private int yearSize = 200;

    private WheelView yearWv;
    private WheelView monthWv;
    /**
     * While this is null, getDayCurrentItem uses today's day of month minus one as the index.
     */
    private WheelView dayWv;
    private String[] yearArray;
    private String[] monthArray;
    private TextView birthTv;
    private boolean isShowSubmitBar;

    private RelativeLayout submitRl;
    private Button cancelBt;
    private Button submitBt;

    private View yearWvView;
    private View monthWvView;

    public YearMonthWheel(RelativeLayout wheelRl, TextView birthTv, boolean isShowSubmitBar) {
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

    public void setYearSize(int size) {
        yearSize = size;
    }

    public void setOnSubmitListener(View.OnClickListener listener) {
        if (submitBt != null) {
            submitBt.setOnClickListener(listener);
        }
    }

    /**
     * Same offset as the labels. With yearSize 200 and current year Y, index 99 gives Y and index
     * 101 gives Y + 2. Before init it returns the current year.
     */
    public int getYearCurrentItem() {
        int currentYear = getCurrentYear();
        if (yearWv != null) {
            currentYear = currentYear - (yearSize / 2) + 1 + yearWv.getCurrentIndex();
        }
        return currentYear;
    }

    /**
     * Zero-based month index, 0 for January. Until the month wheel exists, it falls back to
     * Calendar.MONTH, which uses the same zero-based scale.
     */
    public int getMonthCurrentItem() {
        int currentMonth = 0;
        if (monthWv != null) {
            currentMonth = monthWv.getCurrentIndex();
        } else {
            currentMonth = getCurrentMonth();
        }
        return currentMonth;
    }

    /**
     * Zero-based day index. With no day wheel and today being the 15th, it returns 14.
     */
    public int getDayCurrentItem() {
        int currentDay = 0;
        if (dayWv != null) {
            currentDay = dayWv.getCurrentIndex();
        } else {
            currentDay = getCurrentDay() - 1;
        }
        return currentDay;
    }

    private int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    private int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH);
    }

    private int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Labels run from current year - yearSize / 2 + 1 upward. With yearSize 200 that is Y - 99
     * through Y + 100.
     */
    private String[] getYearArray() {
        int currentYear = getCurrentYear();
        String[] yearArray = new String[yearSize];
        for (int i = 0; i < yearSize; i++) {
            yearArray[i] = (currentYear - (yearSize / 2) + 1 + i) + "年";
        }
        return yearArray;
    }

    private String[] getMonthArray() {
        String[] monthArray = new String[12];
        for (int i = 0; i < 12; i++) {
            monthArray[i] = (i + 1) + "月";
        }
        return monthArray;
    }

    private String[] getDayArray(int year, int month) {
        int maxDay = 31;
        switch (month) {
            case 0: {
                maxDay = 31;
                break;
            }
            case 1: {
                if (year % 4 == 0) {
                    maxDay = 29;
                } else {
                    maxDay = 28;
                }
                break;
            }
            case 2: {
                maxDay = 31;
                break;
            }
            case 3: {
                maxDay = 30;
                break;
            }
            case 4: {
                maxDay = 31;
                break;
            }
            case 5: {
                maxDay = 30;
                break;
            }
            case 6: {
                maxDay = 31;
                break;
            }
            case 7: {
                maxDay = 31;
                break;
            }
            case 8: {
                maxDay = 30;
                break;
            }
            case 9: {
                maxDay = 31;
                break;
            }
            case 10: {
                maxDay = 30;
                break;
            }
            case 11: {
                maxDay = 31;
                break;
            }
            default:
                break;
        }
        String[] dayArray = new String[maxDay];
        for (int i = 0; i < maxDay; i++) {
            dayArray[i] = (i + 1) + "日";
        }
        return dayArray;
    }

    /**
     * Positions the year wheel on the current year, then builds the month wheel on the current
     * month. Until monthWv is assigned, getMonthCurrentItem falls back to the current month.
     */
    @Override
    protected void init() {
        super.init();
        yearArray = getYearArray();
        yearWv = new MyWheelView(yearWvView, false,
                showItemNum, itemHeight, yearArray, new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String selectedItem) {
                // The month index is read before the month wheel is replaced, so the new wheel
                // opens on the same month.
                int currentIndex = getMonthCurrentItem();
                // 更新月信息
                monthArray = getMonthArray();
                monthWv = getMonthWheelView(monthArray);
                monthWv.setCurrent(currentIndex);

                try {
                    updateStartTimeTvWhenWheelScroll();
                } catch (Exception e) {
                }
            }
        });
        yearWv.setCurrent((yearSize / 2) - 1);

        monthWv = getMonthWheelView(monthArray = getMonthArray());
        monthWv.setCurrent(getCurrentMonth());
    }

    /**
     * Builds a month wheel on monthWvView whose listener only refreshes the text.
     */
    private MyWheelView getMonthWheelView(String[] monthArray) {
        return new MyWheelView(monthWvView, true,
                showItemNum, itemHeight, monthArray, new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String selectedItem) {
                try {
                    updateStartTimeTvWhenWheelScroll();
                } catch (Exception e) {
                }
            }
        });
    }

    private void updateStartTimeTvWhenWheelScroll() {
        if (!isShowSubmitBar) {
            updateStartTimeTv();
        }
    }

    /**
     * Produces text such as Y年3月 for month index 2. The +1 turns the zero-based index into a
     * calendar month number.
     */
    private void updateStartTimeTv() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getYearCurrentItem()).append("年")
                .append(getMonthCurrentItem() + 1).append("月");
        updateStartTimeTv(buffer.toString());
    }

    private void updateStartTimeTv(String text) {
        if (birthTv != null && TextUtils.isNotBlank(text)) {
            birthTv.setText(text);
        }
    }

    /**
     * Returns null while isInit is false or when parsing fails. The parsed date has no time part,
     * so month index 2 with day 15 comes out as Y-03-15 00:00:00.
     */
    public String getDateStr() {
        if (!isInit) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        try {
            // SimpleDateFormat is lenient by default, so the day is capped at the month's last day
            // to keep it from rolling into the next month. For example, month index 3 with day
            // index 30 gives "Y-4-30".
            Date date = sdf.parse(
                    getYearCurrentItem() + "-" + (getMonthCurrentItem() + 1) + "-" + getDayForParse());
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same parse as getDateStr, returned as a Date at midnight in the default time zone.
     */
    public Date getDate() {
        if (!isInit) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        try {
            Date date = sdf.parse(
                    getYearCurrentItem() + "-" + (getMonthCurrentItem() + 1) + "-" + getDayForParse());
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both buttons end by hiding the wheel. The submit case first writes the year and month text,
     * then continues into the cancel case.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submitBt:
                clickSubmit();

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

    /**
     * clear() resets every field, time included, before the year, the month and day 1 are set, so
     * getActualMaximum reflects only that month. For example, month index 1 in a year whose
     * February has 28 days, with day index 30, gives min(31, 28) = 28.
     */
    private int getDayForParse() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getYearCurrentItem(), getMonthCurrentItem(), 1);
        return Math.min(getDayCurrentItem() + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * With yearSize 200, year Y - 5 maps to index 94. Call it only after init, because yearWv is
     * null before then.
     */
    public void setYear(int year) {
        yearWv.setCurrent(year - getCurrentYear() + (yearSize / 2) - 1);
    }

    /**
     * Takes a zero-based month index. Call it only after init has built monthWv.
     */
    public void setMonth(int month) {
        monthWv.setCurrent(month);
    }

    public void setDay(int day) {
        // No day wheel is built, so the day stays today's.
        if (dayWv != null) {
            dayWv.setCurrent(day);
        }
    }
}
