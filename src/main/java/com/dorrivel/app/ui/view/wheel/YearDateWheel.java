/*
 * Shows one wheel of years and writes the chosen year, followed by 年, into birthTv. The wheel
 * holds yearSize consecutive years, placed so the current year sits at index yearSize / 2 - 1.
 * getYearCurrentItem and setYear convert between wheel index and year using that same offset.
 * Without the submit bar, the text follows every scroll. With the bar, the text is written only
 * when submit is pressed while this class still listens to that button.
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

import java.util.Calendar;

public class YearDateWheel extends Wheel implements View.OnClickListener {

    /**
     * Number of years on the wheel. setYearSize takes effect on the next init. Changing it after
     * init makes the index arithmetic disagree with the labels already shown.
     */
    private int yearSize = 200;
    private WheelView yearWv;
    private String[] yearArray;
    private TextView birthTv;
    private boolean isShowSubmitBar;

    private RelativeLayout submitRl;
    private Button cancelBt;
    private Button submitBt;

    private View yearWvView;

    public YearDateWheel(RelativeLayout wheelRl, TextView birthTv, boolean isShowSubmitBar) {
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
     * Maps the wheel index back to a year with the label formula. With yearSize 200 and current
     * year Y, index 0 gives Y - 99 and index 99 gives Y. Before init it returns the current year.
     */
    public int getYearCurrentItem() {
        int currentYear = getCurrentYear();
        if (yearWv != null) {
            currentYear = currentYear - (yearSize / 2) + 1 + yearWv.getCurrentIndex();
        }
        return currentYear;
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
     * Labels start at current year - yearSize / 2 + 1 and count upward. With yearSize 200 they run
     * from Y - 99 to Y + 100. With a size of 5, integer division gives 2, so they run from Y - 1
     * to Y + 3 and Y still lands at index 1.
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
     * Starts the wheel on index yearSize / 2 - 1, which the label formula maps to the current
     * year.
     */
    @Override
    protected void init() {
        super.init();
        yearArray = getYearArray();
        yearWv = new MyWheelView(yearWvView, false,
                showItemNum, itemHeight, yearArray, new WheelView.OnItemChangeListener() {
            @Override
            public void onItemChange(int index, String selectedItem) {
                // Any exception from the text update is caught and dropped, so scrolling goes on.
                try {
                    updateStartTimeTvWhenWheelScroll();
                } catch (Exception e) {
                }
            }
        });
        yearWv.setCurrent((yearSize / 2) - 1);
    }

    private void updateStartTimeTvWhenWheelScroll() {
        if (!isShowSubmitBar) {
            updateStartTimeTv();
        }
    }

    private void updateStartTimeTv() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getYearCurrentItem()).append("年");
        updateStartTimeTv(buffer.toString());
    }

    /**
     * A null birthTv or blank text leaves the view unchanged.
     */
    private void updateStartTimeTv(String text) {
        if (birthTv != null && TextUtils.isNotBlank(text)) {
            birthTv.setText(text);
        }
    }

    /**
     * Both buttons end by hiding the wheel. The submit case first runs clickSubmit, which writes
     * the text, and then continues into the cancel case.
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
     * Inverse of getYearCurrentItem. With yearSize 200, year Y + 3 maps to index 102. Call it only
     * after init, because yearWv is null before then.
     */
    public void setYear(int year){
        yearWv.setCurrent(year - getCurrentYear() + (yearSize / 2) - 1);
    }
}
