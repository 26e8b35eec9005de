/*
 * Stand-in for the WiEngine 2D engine (com.wiyun.engine): plain Java, renders nothing; of the
 * assets it reads only the PNGs' sizes and the atlases' frames. Only the members the game calls.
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
