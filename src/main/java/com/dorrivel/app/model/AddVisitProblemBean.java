/*
 * Holds one problem entry as public, mutable String fields and can pass through Java serialization
 * because it implements Serializable. Callers either assign fields one by one after the empty
 * constructor or pass ten values to the full constructor.
 */
package com.dorrivel.app.model;

import java.io.Serializable;

public class AddVisitProblemBean implements Serializable {
    /**
     * Neither constructor sets project_id or project_name, so both stay null until a caller
     * assigns them directly.
     */
    public String project_id;
    public String project_name;
    public String report_type;
    public String report_type_name;

    public String bs_details_content;
    public String bs_fk_duty_user_id;
    public String bs_fk_duty_user_name;
    public String bs_detailed_address;
    public String bs_customer_name;
    public String bs_customer_number;
    public String bs_problem_pic;
    public String bs_details_code;

    public AddVisitProblemBean() {
    }

    /**
     * Every parameter is a String assigned by position, so two swapped arguments at a call site
     * still compile and land in the wrong fields.
     */
    public AddVisitProblemBean(String report_type, String report_type_name, String bs_details_content, String bs_fk_duty_user_id, String bs_fk_duty_user_name, String bs_detailed_address, String bs_customer_name, String bs_customer_number, String bs_problem_pic, String bs_details_code) {
        this.report_type = report_type;
        this.report_type_name = report_type_name;
        this.bs_details_content = bs_details_content;
        this.bs_fk_duty_user_id = bs_fk_duty_user_id;
        this.bs_fk_duty_user_name = bs_fk_duty_user_name;
        this.bs_detailed_address = bs_detailed_address;
        this.bs_customer_name = bs_customer_name;
        this.bs_customer_number = bs_customer_number;
        this.bs_problem_pic = bs_problem_pic;
        this.bs_details_code = bs_details_code;
    }
}
