/*
 * Tags fields with a string. SOURCE retention keeps the tag out of class files, so reflection
 * cannot see it.
 */
package com.valsanor.forge.test;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface SerializableVariable {
	public String value();
}
