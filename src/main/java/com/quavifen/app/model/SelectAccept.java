/*
 * Bean holding one user_name, read and written through its getter and setter.
 */
package com.quavifen.app.model;

/**
 * 可选的受理人
 */
public class SelectAccept {
    private String user_name;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
