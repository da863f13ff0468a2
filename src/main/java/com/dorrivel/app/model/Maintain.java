/*
 * Extends BaseModel without adding any fields or methods, so it carries only what BaseModel has.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

public class Maintain extends BaseModel {

}
