package com.dorvafen.gogofishsp;

import static org.junit.Assert.assertNotNull;

import com.wiyun.engine.nodes.Node;

import org.junit.Test;

public class StartTest extends GameTest {
	/** The start: the loader counted its textures, made GameRun and flipped to the title. */
	@Test
	public void startReachesTheTitle() {
		assertNotNull(GameRun.gameRun);
		assertNotNull(find(Entrance.class));
		System.out.println("Scene reached after loading (GameRun created): " + describe(scene()));
	}

	private static String describe(Node scene) {
		StringBuilder s = new StringBuilder(scene.getClass().getSimpleName());
		for (Node child : scene.getChildren())
			s.append(" > ").append(child.getClass().getSimpleName());
		return s.toString();
	}
}
