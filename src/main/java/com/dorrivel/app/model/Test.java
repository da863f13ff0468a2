/*
 * Empty BaseModel subtype mapped by xutils to the test_table table.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Table;

@Table(name = "test_table")
public class Test extends BaseModel {
}
