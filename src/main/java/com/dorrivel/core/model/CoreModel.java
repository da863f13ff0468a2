/*
 * Subclasses print as fastjson JSON through toString.
 */
package com.dorrivel.core.model;

import com.alibaba.fastjson.JSON;

/**
 * 核心实体类
 */
public class CoreModel {

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
