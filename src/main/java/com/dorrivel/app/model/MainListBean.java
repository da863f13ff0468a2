/*
 * Pairs a create_time string with a list of ListBean entries, which are set together through the
 * only constructor. toString prints both, and prints the list through its own toString.
 */
package com.dorrivel.app.model;

import java.util.List;

/**
 * @className: MainListBean
 * @packageName: com.dorrivel.app.model
 */

public class MainListBean {
    /**
     * This field is public as well as having accessors, so callers can change it directly without
     * going through the setter.
     */
    public String create_time;
    public MainListBean(String create_time, List<ListBean> mainListBean) {
        this.create_time = create_time;
        this.mainListBean = mainListBean;
    }

    private List<ListBean> mainListBean;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<ListBean> getMainListBean() {
        return mainListBean;
    }

    public void setMainListBean(List<ListBean> mainListBean) {
        this.mainListBean = mainListBean;
    }

    @Override
    public String toString() {
        return "MainListBean{" +
                "create_time='" + create_time + '\'' +
                ", mainListBean=" + mainListBean +
                '}';
    }

}
