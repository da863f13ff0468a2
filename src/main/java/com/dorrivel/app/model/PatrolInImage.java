/*
 * Wraps a single image string under the key inImage. PatrolDetailNew keeps a list of these under
 * the same key name.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;

public class PatrolInImage extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "inImage")
    private String inImage;

    public String getInImage() {
        return inImage;
    }

    public void setInImage(String inImage) {
        this.inImage = inImage;
    }
}
