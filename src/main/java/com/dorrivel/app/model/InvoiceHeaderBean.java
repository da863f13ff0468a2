/*
 * Holds an invoice header's name, phone and room name with a selection flag.
 */
package com.dorrivel.app.model;

/**
 * 发票抬头
 */
public class InvoiceHeaderBean {
    private String name;
    private String phone;
    private String roomName;
    /**
     * Starts false. Nothing here clears the flag on other headers, so callers must keep single
     * selection themselves if they need it.
     */
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
