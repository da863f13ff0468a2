/*
 * Dispatch candidate holding an id, a name and an int type; it is Serializable, so instances can
 * be put into a Bundle or Intent extra.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;

/**
 * 可派单的人员
 */
public class SendUser extends BaseModel implements Serializable {
    private String id;
    private String name;
    /**
     * Defaults to 0 when it is never set or parsed.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
