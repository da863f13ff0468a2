/*
 * Carries one feedback entry as eight plain String fields with no table or JSON annotations, so
 * any mapping relies on the accessor names. Those names repeat the snake_case field names as they
 * stand, such as creat_time and pk_feedback. Time values stay strings; nothing here parses or
 * checks them.
 */
package com.dorrivel.app.model;

public class ProblemFeedback {

    private String creat_time;

    private String create_user;

    private String feedback_desc;

    private String feedback_phone;

    private String feedback_type;

    private String pk_feedback;

    private String update_time;

    private String update_user;

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getFeedback_desc() {
        return feedback_desc;
    }

    public void setFeedback_desc(String feedback_desc) {
        this.feedback_desc = feedback_desc;
    }

    public String getFeedback_phone() {
        return feedback_phone;
    }

    public void setFeedback_phone(String feedback_phone) {
        this.feedback_phone = feedback_phone;
    }

    public String getFeedback_type() {
        return feedback_type;
    }

    public void setFeedback_type(String feedback_type) {
        this.feedback_type = feedback_type;
    }

    public String getPk_feedback() {
        return pk_feedback;
    }

    public void setPk_feedback(String pk_feedback) {
        this.pk_feedback = pk_feedback;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public void setUpdate_user(String update_user) {
        this.update_user = update_user;
    }

    /**
     * Builds a one-line dump of all eight fields in declaration order, each wrapped in single
     * quotes. A null field prints as the text null, for example pk_feedback='null', so an unset
     * field and the string "null" look the same. The leading label is the literal text
     * problemFeedbackCallback, not the class name.
     */
    @Override
    public String toString() {
        return "problemFeedbackCallback{" +
                "creat_time='" + creat_time + '\'' +
                ", create_user='" + create_user + '\'' +
                ", feedback_desc='" + feedback_desc + '\'' +
                ", feedback_phone='" + feedback_phone + '\'' +
                ", feedback_type='" + feedback_type + '\'' +
                ", pk_feedback='" + pk_feedback + '\'' +
                ", update_time='" + update_time + '\'' +
                ", update_user='" + update_user + '\'' +
                '}';
    }
}
