/*
 * Holds a selectable payer's client id, name and phone with a check flag. Because the class
 * implements Serializable, an instance can be written with Java serialization, such as into an
 * Intent extra.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

/**
 * 可选的缴费人
 */
public class PayerListBean implements Serializable {
    private String clientId;
    private String clientName;
    private String phone;
    /**
     * Not transient, so it is serialized with the other fields and a passed instance keeps its
     * selection state.
     */
    private boolean check;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
