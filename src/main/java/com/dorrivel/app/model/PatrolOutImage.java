/*
 * Wraps one image string under the key outImage and is the element type of PatrolDetailNew's
 * outImage list. It has no behavior beyond its accessors.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;

public class PatrolOutImage extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @JSONField(name = "outImage")
    private String outImage;

    public String getOutImage() {
        return outImage;
    }

    public void setOutImage(String outImage) {
        this.outImage = outImage;
    }
}
