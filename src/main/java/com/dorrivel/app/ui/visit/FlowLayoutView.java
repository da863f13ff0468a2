package com.dorrivel.app.ui.visit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out visible children left to right and starts a new row when the next child, margins
 * included, would pass the right padding. onMeasure and onLayout must use the same wrap test, or
 * the measured height will not match where children are placed.
 */
public class FlowLayoutView extends ViewGroup {

    public FlowLayoutView(Context context) {
        // 这里new ViewGroup(Context)，为什么要调用super(context, null);
        /**
         * 因为在View的构造函数中的 this(context, null) 决定的。
         public View(Context context) {
         this(context, null);
         }
         */
        super(context, null);
    }

    /** 标准写法 */
    public FlowLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //计算自定义的ViewGroup中所有子控件的测量高度和宽度
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Children are measured against the parent's own specs, so their measured sizes exist
            // before the wrap pass below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        // An UNSPECIFIED width becomes Integer.MAX_VALUE, so rows never wrap in that mode.
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);// 获得宽的模式
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);// 获得高的模式

        // 宽度的模式如果是UNSPECIFIED，空间无限大
        int mWidth = modeWidth == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec
                .getSize(widthMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);// 得到容器的高

        // 开始当前的绘制的左边
        int lineLeft = getPaddingLeft();
        // 当前行的上边
        int ParentTop = getPaddingTop();
        // 右边
        int ParentRight = 0;
        // 下边距离
        int lineBottom = 0;
        //记录行高（取当前行子View的最大高度）
        int lineHeight = 0;

        View childView2;
        MarginLayoutParams lp2;
        int childW = 0;
        int childH = 0;
        int childWidthTotal = 0;
        int childHeightTotal = 0;

        for (int i = 0; i < count; i++) {
            childView2 = getChildAt(i);
            if (childView2.getVisibility() == GONE) {
                continue;
            }
            // The cast needs MarginLayoutParams. Inflated children get them from
            // generateLayoutParams; children added in code have theirs converted on add.
            lp2 = (MarginLayoutParams) childView2.getLayoutParams();
            childW = childView2.getMeasuredWidth();
            childH = childView2.getMeasuredHeight();

            childWidthTotal = childW + lp2.leftMargin + lp2.rightMargin;
            childHeightTotal = childH + lp2.topMargin + lp2.bottomMargin;

            // 如果需要转行
            if (lineLeft + childWidthTotal > mWidth - getPaddingRight()) {
                // 转行
                lineLeft = getPaddingLeft();

                // Each new row drops by the previous row's height, and lineHeight starts again for
                // the new row. An oversized first child wraps with lineHeight 0
                // and stays on the first row.
                ParentTop = ParentTop + lineHeight;
                lineHeight = 0;
            }

            // 压行
            lineLeft = lineLeft + childWidthTotal;
            lineHeight = Math.max(lineHeight, childHeightTotal);
            // The widest row's right edge, with both paddings, gives the wrap_content width.
            ParentRight = Math.max(ParentRight, lineLeft + getPaddingRight());

            // With paddings of 10 and two rows of 40 and 30, this is 50 + 30 + 10 = 90. With no
            // visible children it stays 0, with no padding added.
            lineBottom = ParentTop + lineHeight + getPaddingBottom();
        }

        setMeasuredDimension(getSize(modeWidth, mWidth, ParentRight), getSize(modeHeight, mHeight, lineBottom));

    }

    /**
     * 根据容器空间给的我，我的模式，我大概需要的大小，得到自身到底该设置多大宽/高
     *
     * @param modeWidth MeasureSpac模式 UNSPECIFIED,EXACTLY,AT_MOST
     * @param mSize     当前viewgroup容器给的自身空间大小，一般是自身的宽／高
     * @param ParentR   自身内容（包含子类）真正需要的大小
     * @return 最终的宽/高
     */
    private int getSize(int modeWidth, int mSize, int ParentR) {
        // EXACTLY takes the parent's size, AT_MOST takes the smaller of that and the content, and
        // UNSPECIFIED takes the content size.
        switch (modeWidth) {
            case MeasureSpec.EXACTLY:// match_parent//容器给多大就多大
                return mSize;
            case MeasureSpec.AT_MOST:// wrap_content//我需要的大小和容器给的最大空间的最小值
                return Math.min(mSize, ParentR);
            default:// 需要多大就多大
                return ParentR;
        }
    }

    @Override
    public MarginLayoutParams generateLayoutParams(AttributeSet attrs) {

        // Returns MarginLayoutParams so the layout_margin attributes from XML are kept and the
        // casts in measure and layout succeed.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //onMeasure 放子视图的时候，带着的是我询问需求的大小，并不是实实在在对子视图有效的大小数据。onLayout里面放子视图才是给到的实际值
        //先得到一行可以摆放数量的参考值，如果摆不下，就继续转换下一行
        // 容器的宽度
        int widthEffect = getMeasuredWidth();
        // 布局子View时，子View的左边
        int childLeft;
        // 布局子View时，子View的上边
        int childTop;
        // 开始当前的绘制的左边
        int lineLeft = getPaddingLeft();
        // 当前行的上边
        int parentTop = getPaddingTop();
        //记录行高（取当前行子View的最大高度）
        int lineHeight = 0;
        // 子View
        View childView;
        //子view的宽和高
        int childW,childH;

        MarginLayoutParams lp2;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            lp2 = (MarginLayoutParams) childView.getLayoutParams();

            childW = childView.getMeasuredWidth();
            childH = childView.getMeasuredHeight();

            // 宽度计算
            int wSum = childW + lp2.leftMargin + lp2.rightMargin;
            int hSum = childH + lp2.topMargin + lp2.bottomMargin;

            // 需不需要转行换行 //容器宽度－右边的padding
            if (lineLeft + wSum > widthEffect - getPaddingRight()) {// 换行
                // The wrap test uses the measured width, the same limit as onMeasure, so rows
                // split exactly as they were measured.
                lineLeft = getPaddingLeft();
                parentTop = parentTop + lineHeight;
                lineHeight = 0;
            }

            // 布局子View
            childLeft = lineLeft + lp2.leftMargin;
            childTop = parentTop + lp2.topMargin;

            // Each child gets its measured size and is not clipped, even when it is wider than the
            // row.
            childView.layout(childLeft, childTop, childLeft + childW, childTop + childH);

            lineLeft = lineLeft + wSum;
            lineHeight = Math.max(lineHeight, hSum);

        }

    }

}
