/*
 * Null-safe size checks and logging for collections: a null collection counts as empty with size
 * 0. isEmpty and isNotBlank both reduce to sizeGt, which does the null check.
 */
package com.dorrivel.core.utils;

import core.utils.LogUtils;

import java.util.Collection;

public class CollectionUtils {
	public static boolean isEmpty(Collection c){
		return !isNotBlank(c);
	}
	
	public static boolean isNotBlank(Collection c){
		return sizeGt(c, 0);
	}
	
	public static boolean sizeGt(Collection c, int len){
		return c != null && c.size() > len;
	}
	
	public static int size(Collection c, int defSize){
		return SizeUtils.size(size(c), defSize);
	}
	
	public static int size(Collection c){
		return c == null ? 0 : c.size();
	}
	
	public static void log(Collection c){
		LogUtils.i("打印集合---------------------------------");
		if(CollectionUtils.isEmpty(c)){
			LogUtils.i("集合里面没有元素");
		}else{
			for(Object obj : c){
				// A null element would throw NullPointerException here.
				LogUtils.i(obj.toString());
			}
		}
		LogUtils.i("打印完毕---------------------------------");
	}
}
