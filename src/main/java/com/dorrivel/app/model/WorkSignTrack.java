/*
 * Records one sign event (a commit time, a location and an action), with @JSONField mapping each
 * camelCase field to the JSON key given in its annotation.
 */
package com.dorrivel.app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorrivel.core.model.BaseModel;

import java.util.Date;

public class WorkSignTrack extends BaseModel {
    /**
     * The mapped key mixes styles, a sign_ prefix followed by camelCase, so the JSON must use
     * exactly this spelling to fill the field.
     */
    @JSONField(name = "sign_commitTime")
    private Date signCommitTime;
    @JSONField(name = "sign_location")
    private String signLocation;
    @JSONField(name = "sign_action")
    private String signAction;

    public Date getSignCommitTime() {
        return signCommitTime;
    }

    public void setSignCommitTime(Date signCommitTime) {
        this.signCommitTime = signCommitTime;
    }

    public String getSignLocation() {
        return signLocation;
    }

    public void setSignLocation(String signLocation) {
        this.signLocation = signLocation;
    }

    public String getSignAction() {
        return signAction;
    }

    public void setSignAction(String signAction) {
        this.signAction = signAction;
    }
}
