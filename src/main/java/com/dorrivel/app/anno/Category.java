/*
 * Declares a string-valued field annotation kept at runtime, so reflection can read it.
 */
package com.dorrivel.app.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description: 字段分类注解，运行时可读取
 */
@Target(value = ElementType.FIELD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Category {

    String value();

}
