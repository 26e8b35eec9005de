/*
 * Creates a layer holding one tile map, loaded from the raw xiaoyu_scene resource with the
 * object_scene texture and pinned at the origin. getTMX returns that map after construction.
 */
package com.dorvafen.gogofishsp;

import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.tmx.TMXTileMap;

public class Fengjin extends Layer 
{
	TMXTileMap tmx;
	public Fengjin()
	{
		this.addChild(createTMXLayer());
	}

	private TMXTileMap createTMXLayer()
	{
		Texture2D tex = (Texture2D) Texture2D.makePNG("changscene/object_scene.png").autoRelease();		
		tmx = TMXTileMap.make(
					R.raw.xiaoyu_scene,
				new Texture2D[]{tex}
				);

		tmx.setAnchor(0,0);
		tmx.setPosition(0,0);
		return tmx;
	}
	public TMXTileMap getTMX()
	{
		return this.tmx;
	}
}
