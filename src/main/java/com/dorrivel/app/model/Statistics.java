/*
 * Holds one statistic read from or written to JSON by fastjson, with each @JSONField name equal to
 * its field name. sum and numerator are ints, while percentage is a String. The class does no
 * arithmetic: setting numerator to 3 and sum to 4 leaves percentage unchanged.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;

public class Statistics {
    /**
     * The annotations fix the JSON keys, so renaming a Java field does not change the key it binds
     * to.
     */
    @JSONField(name = "flag")
    private String flag;
    @JSONField(name = "sum")
    private int sum;
    @JSONField(name = "percentage")
    private String percentage;
    @JSONField(name = "numerator")
    private int numerator;
    @JSONField(name = "explain")
    private String explain;
    @JSONField(name = "whole")
    private String whole;



    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getNumerator() {
        return numerator;
    }

    public void setNumerator(int numerator) {
        this.numerator = numerator;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getWhole() {
        return whole;
    }

    public void setWhole(String whole) {
        this.whole = whole;
    }
}
