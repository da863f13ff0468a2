/*
 * Table-mapped model for base_category that adds no fields beyond those BaseModel provides.
 */
package com.quavifen.app.model;

import com.dorrivel.core.model.BaseModel;

import org.xutils.db.annotation.Table;

@Table(name = "base_category")
public class BaseCategory extends BaseModel {
}
