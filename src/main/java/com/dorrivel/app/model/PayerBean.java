/*
 * Holds one payer's username, phone1 and zsj_client_code with a check flag, as plain getters and
 * setters.
 */
package com.dorrivel.app.model;

/**
 * 房屋的缴费人
 */
public class PayerBean {
    private String username;
    private String phone1;
    private String zsj_client_code;
    /**
     * Defaults to false. Nothing here makes sure that only one payer in a list is checked.
     */
    private boolean check;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getZsj_client_code() {
        return zsj_client_code;
    }

    public void setZsj_client_code(String zsj_client_code) {
        this.zsj_client_code = zsj_client_code;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
