package com.valsanor.forge.test;

import org.json.JSONObject;

public interface JSONifiable {

	/**
	 * Builds the object from a JSON string
	 */
	public abstract boolean build(String s);

	/**
	 * Builds from an already parsed object; each implementation decides what the result means.
	 */
	public abstract boolean build(JSONObject json);

	/* Turns the object into a JSONObject
	 *  - compress determines if it should discard unspecified values
	 */
	public abstract JSONObject serialize(boolean compress);

}
