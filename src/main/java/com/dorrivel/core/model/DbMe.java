package com.dorrivel.core.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The signed-in user, kept in the default database under a fixed id: me is the user's JSON, uid
 * the user id that names the user's own database file.
 */
@Table(name = "db_me")
public class DbMe extends BaseModel {
    @Column(name = "id", isId = true)
    private String id;
    @Column(name = "me")
    private String me;
    @Column(name = "uid")
    private String uid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMe() {
        return me;
    }

    public void setMe(String me) {
        this.me = me;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
