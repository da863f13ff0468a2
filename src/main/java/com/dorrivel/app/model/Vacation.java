/*
 * Empty BaseModel subtype with no fields or methods of its own.
 */
package com.dorrivel.app.model;

import com.dorrivel.core.model.BaseModel;

public class Vacation extends BaseModel {
}
