/*
 * Stand-in for the WiEngine 2D engine (com.wiyun.engine): plain Java, renders nothing and reads
 * no image, font, map or sound file. Only the members that the game calls.
 */
package com.wiyun.engine;

/**
 * Root of the engine's objects. The native engine counts references; here memory is Java's, so
 * autoRelease only hands the object back.
 */
public class BaseWYObject {
	public BaseWYObject autoRelease() {
		return this;
	}

	public BaseWYObject autoRelease(boolean release) {
		return this;
	}
}
