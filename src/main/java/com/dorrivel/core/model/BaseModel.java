package com.dorrivel.core.model;

/**
 * 基础模块
 */
public class BaseModel extends CoreModel {
}
