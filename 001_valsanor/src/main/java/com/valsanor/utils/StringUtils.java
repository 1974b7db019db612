package com.valsanor.utils;

public class StringUtils {
	public static void warn(String s){
		// Char 27 is ESC, so this prefixes an ANSI escape code for bold yellow text.
		s = (char) 27 + "[33;1m" + s; //Yellow
		System.out.print(s);
	}
	/**
	 * Same as warn, followed by a newline.
	 */
	public static void warnln(String s){
		warn(s + '\n');
	}
}
