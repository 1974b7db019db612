/*
 * Lets an implementing type return a copy typed as itself.
 */
package com.valsanor.forge.test;

public interface Duplicatable<self extends Duplicatable> {
	public self duplicate();
}
