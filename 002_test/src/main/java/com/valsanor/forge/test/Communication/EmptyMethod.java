package com.valsanor.forge.test.Communication;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
	Used to mark a static method as being an empty, no-argument method 
	used to POSITIVELY create an object
 *
 */
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface EmptyMethod{
	;
}
