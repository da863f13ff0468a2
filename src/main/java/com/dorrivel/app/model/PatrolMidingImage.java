/*
 * Wraps one image string under the key midingImage as an element of PatrolDetailNew's midingImage
 * list. It adds nothing beyond that field and its accessors.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;

public class PatrolMidingImage extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "midingImage")
    private String midingImage;

    public String getMidingImage() {
        return midingImage;
    }

    public void setMidingImage(String midingImage) {
        this.midingImage = midingImage;
    }
}
