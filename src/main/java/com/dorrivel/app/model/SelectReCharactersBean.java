/*
 * Holds one user record as a flat set of fields, nearly all Strings, with a get/set pair for each
 * and no logic. is_able and is_pre are booleans and start false; every other field starts null.
 * is_sign, is_nexus_ipd and delete_flag are Strings, not booleans. Their values pass through as
 * received, and callers compare them as text.
 */
package com.dorrivel.app.model;

public class SelectReCharactersBean {
    /**
     * create_time, update_time and last_modify_time are plain Strings. Nothing here parses them,
     * and sorting by them compares text.
     */
    private String create_time;
    private String is_nexus_ipd;
    private String self_evaluation;
    private String user_name;
    private String last_modify_time;
    private String mobile_brand;
    private String pk_user;
    private String pk_crop;
    private String is_sign;
    private String idp_user_code;
    private String password;
    private String header_img;
    private String update_time;
    private String user_code;
    private String phone;
    private String last_modify_user;
    private String em_code;
    private String create_user;
    /**
     * Its getter is isIs_able. Introspection strips the is- prefix from isIs_able and lowercases
     * the first letter of Is_able, giving property is_able, which matches the field. Renaming the
     * getter to isAble would change the property to able.
     */
    private boolean is_able;
    private String delete_flag;
    private String idp_user_id;
    private String email;
    private boolean is_pre;

    /**
     * isIs_pre resolves to property is_pre the same way as isIs_able resolves to is_able.
     */
    public boolean isIs_pre() {
        return is_pre;
    }

    public void setIs_pre(boolean is_pre) {
        this.is_pre = is_pre;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_nexus_ipd() {
        return is_nexus_ipd;
    }

    public void setIs_nexus_ipd(String is_nexus_ipd) {
        this.is_nexus_ipd = is_nexus_ipd;
    }

    public String getSelf_evaluation() {
        return self_evaluation;
    }

    public void setSelf_evaluation(String self_evaluation) {
        this.self_evaluation = self_evaluation;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getLast_modify_time() {
        return last_modify_time;
    }

    public void setLast_modify_time(String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    public String getMobile_brand() {
        return mobile_brand;
    }

    public void setMobile_brand(String mobile_brand) {
        this.mobile_brand = mobile_brand;
    }

    /**
     * pk_user and pk_crop are Strings returned exactly as set.
     */
    public String getPk_user() {
        return pk_user;
    }

    public void setPk_user(String pk_user) {
        this.pk_user = pk_user;
    }

    public String getPk_crop() {
        return pk_crop;
    }

    public void setPk_crop(String pk_crop) {
        this.pk_crop = pk_crop;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getIdp_user_code() {
        return idp_user_code;
    }

    public void setIdp_user_code(String idp_user_code) {
        this.idp_user_code = idp_user_code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getHeader_img() {
        return header_img;
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLast_modify_user() {
        return last_modify_user;
    }

    public void setLast_modify_user(String last_modify_user) {
        this.last_modify_user = last_modify_user;
    }

    public String getEm_code() {
        return em_code;
    }

    public void setEm_code(String em_code) {
        this.em_code = em_code;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public boolean isIs_able() {
        return is_able;
    }

    public void setIs_able(boolean is_able) {
        this.is_able = is_able;
    }

    public String getDelete_flag() {
        return delete_flag;
    }

    public void setDelete_flag(String delete_flag) {
        this.delete_flag = delete_flag;
    }

    public String getIdp_user_id() {
        return idp_user_id;
    }

    public void setIdp_user_id(String idp_user_id) {
        this.idp_user_id = idp_user_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
