/*
 * Holds one repair entry as public, mutable String fields and can pass through Java serialization
 * because it implements Serializable. The empty constructor leaves every field null. The
 * eighteen-argument constructor fills every field except project_id and project_name, which
 * callers must assign directly.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

public class AddVisitRepairBean implements Serializable {
    public String project_id;
    public String project_name;
    public String repair_type;

    public String bx_crop;
    public String bx_repairDetails;
    public String bx_serviceType;
    public String bx_checkSelf;
    public String bx_dutyUserId;
    public String bx_repairUser;
    public String bx_contactNumber;
    public String bx_repairEqId;
    public String bx_fk_repair_equipment_room;
    public String bx_repairContent;
    public String bx_fileName;
    public String bx_devicePatrolTaskId;

    /**
     * Nothing here derives these four fields from the fields above or checks them against those
     * fields. Each one keeps exactly the value it was given, so a caller that changes one field
     * must update any related field itself.
     */
    public String repair_type_name;
    public String bx_serviceTypeName;
    public String bx_duty_usname;
    public String bx_fk_repair_equipment_room_name;

    public String bx_details_code;

    /**
     * Leaves all seventeen fields null, so callers fill them afterwards by direct assignment.
     */
    public AddVisitRepairBean() {

    }

    /**
     * Parameters follow the field declaration order with project_id and project_name skipped. All
     * eighteen are Strings assigned by position, so an argument shifted by one place still
     * compiles and silently fills the neighbouring field.
     */
    public AddVisitRepairBean(String repair_type, String bx_crop, String bx_repairDetails, String bx_serviceType, String bx_checkSelf, String bx_dutyUserId, String bx_repairUser, String bx_contactNumber, String bx_repairEqId, String bx_fk_repair_equipment_room, String bx_repairContent, String bx_fileName, String bx_devicePatrolTaskId, String repair_type_name, String bx_serviceTypeName, String bx_duty_usname, String bx_fk_repair_equipment_room_name, String bx_details_code) {
        this.repair_type = repair_type;
        this.bx_crop = bx_crop;
        this.bx_repairDetails = bx_repairDetails;
        this.bx_serviceType = bx_serviceType;
        this.bx_checkSelf = bx_checkSelf;
        this.bx_dutyUserId = bx_dutyUserId;
        this.bx_repairUser = bx_repairUser;
        this.bx_contactNumber = bx_contactNumber;
        this.bx_repairEqId = bx_repairEqId;
        this.bx_fk_repair_equipment_room = bx_fk_repair_equipment_room;
        this.bx_repairContent = bx_repairContent;
        this.bx_fileName = bx_fileName;
        this.bx_devicePatrolTaskId = bx_devicePatrolTaskId;
        this.repair_type_name = repair_type_name;
        this.bx_serviceTypeName = bx_serviceTypeName;
        this.bx_duty_usname = bx_duty_usname;
        this.bx_fk_repair_equipment_room_name = bx_fk_repair_equipment_room_name;
        this.bx_details_code = bx_details_code;
    }
}
