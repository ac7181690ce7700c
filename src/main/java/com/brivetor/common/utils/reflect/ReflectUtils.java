/*
 * Reads a field's value by reflection, lifting access checks so private fields can be read too.
 */
package com.brivetor.common.utils.reflect;

import java.lang.reflect.Field;

/**
 * 反射工具
 */
public class ReflectUtils {
	
	/**
	 * 取对象上字段的值，私有字段也可
	 */
	public static Object getFiledValue(Field field, Object obj) throws IllegalAccessException {
		field.setAccessible(true);
		return field.get(obj);
	}
}
