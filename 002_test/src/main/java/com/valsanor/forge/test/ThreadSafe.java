package com.valsanor.forge.test;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
	Denotes a method or object as being thread-safe. 
	<p>
	All <b>static</b> objects (regardless of whether they're marked as thread-safe) should be thread-safe unless very carefully-designed.
	If there is a potential threading issue, warn the user in documentation.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ThreadSafe{
	;
}
