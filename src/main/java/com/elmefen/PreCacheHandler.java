/*
 * Holds two fixed string keys, "move" and "deleteAll", for pre-caching.
 */
package com.elmefen;

public class PreCacheHandler {
	protected static final String MOVE = "move";
	public static final String DELETE_ALL = "deleteAll";
}
