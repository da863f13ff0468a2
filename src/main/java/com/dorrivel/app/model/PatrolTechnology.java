/*
 * Carries one technology entry of PatrolDetailNew: an int pmps_id and two text fields,
 * instructions and detail_instructions. Each is mapped to a JSON key of the same name.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.io.Serializable;

public class PatrolTechnology extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * As an int this reads 0 when the key is absent, so a 0 cannot be told apart from a missing
     * id.
     */
    @JSONField(name = "pmps_id")
    private int pmps_id;


    @JSONField(name = "instructions")
    private String instructions;//备注说明

    @JSONField(name = "detail_instructions")
    private String detail_instructions;//备注说明的详情

    public int getPmps_id() {
        return pmps_id;
    }

    public void setPmps_id(int pmps_id) {
        this.pmps_id = pmps_id;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getDetail_instructions() {
        return detail_instructions;
    }

    public void setDetail_instructions(String detail_instructions) {
        this.detail_instructions = detail_instructions;
    }
}
