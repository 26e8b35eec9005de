/*
 * Builds and cycles the scrolling coast background as tile maps drawn from one PNG sheet, kept as
 * children of this layer and found again by integer tags. setInitPosition resets the layer to the
 * first stage: two copies of the first coast map stacked at y 0 and 960, plus a transition map at
 * 960. Each updateTMX call swaps the main pair for the next stage, 1 to 2 to 3 and back to 1,
 * tells ObstacleCache the new stage number and returns the new pair. updateTransitionTMX swaps in
 * the transition map for the current stage, hidden.
 */
package com.dorvafen.gogofishsp;

import android.util.Log;

import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.tmx.TMXTileMap;

import java.util.ArrayList;

public class Coast extends Layer{
	public static final int coast_1_1Tag = 13;
	public static final int coast_1_2Tag = 14;
	public static final int coast_2Tag = 15;
	public static final int coast_3_1Tag = 16;
	public static final int coast_3_2Tag = 17;
	public static final int coast_4Tag = 18;
	public static final int coast_5_1Tag = 19;
	public static final int coast_5_2Tag = 20;
	public static final int coast_6Tag = 21;
	public ArrayList<TMXTileMap> BackGroundList= new ArrayList<TMXTileMap>();
	public ArrayList<TMXTileMap> BackGroundTransitionSceneList=new ArrayList<TMXTileMap>();
	/**
	 * Current stage, only ever 1, 2 or 3; updateTMX advances it and updateTransitionTMX reads it
	 * to choose map files and tags.
	 */
	private int replaceSceneNum;
	/**
	 * Set by each constructor call to the newest instance, giving other code static access to the
	 * layer.
	 */
	public static Coast coast;
	
	public Coast(){
		replaceSceneNum=1;
		coast=this;
	}
	
	/**
	 * Makes the first stage's main pair from coast1 and records them in BackGroundList, replacing
	 * its earlier contents.
	 */
	private void Createcoast(){
		Texture2D tex=Texture2D.makePNG("TMXScene/scene_coast.png");	
		tex.autoRelease();
		
		TMXTileMap tmx_1_1=(TMXTileMap)TMXTileMap.make(R.raw.coast1, tex).autoRelease(true);
		TMXTileMap tmx_1_2=(TMXTileMap)TMXTileMap.make(R.raw.coast1, tex).autoRelease(true);
		
		//设置tmx的锚点为左下角
		tmx_1_1.setAnchor(0, 0);
		tmx_1_2.setAnchor(0, 0);
		
		tmx_1_1.setPosition(0, 0);
		// With the anchor at the lower-left corner, the second copy sits 960 above the first so
		// the two stack vertically without a gap.
		tmx_1_2.setPosition(0, 960);
		
		tmx_1_1.setTag(coast_1_1Tag);
		tmx_1_2.setTag(coast_1_2Tag);
		
		BackGroundList.clear();
		BackGroundList.add(tmx_1_1);
		BackGroundList.add(tmx_1_2);
		
		this.addChild(tmx_1_1);
		this.addChild(tmx_1_2);
	}
	
	public void sceneFadeout(){		
	}
	public void sceneFadein(){	
	}
	/**
	 * Removes every child before rebuilding, so calling it again leaves no old maps or duplicate
	 * tags behind; it also puts the stage counter back to 1 for updateTMX.
	 */
	public void setInitPosition(){
		this.removeAllChildren( true);
		Createcoast();
		createTransitionScene();
		replaceSceneNum=1;
	}
	/**
	 * Places the stage-1 transition map (coast2, tag coast_2Tag) at 960, the same height as the
	 * second main copy, and stores it as the only entry of BackGroundTransitionSceneList.
	 */
	private void createTransitionScene(){
		Texture2D tex=Texture2D.makePNG("TMXScene/scene_coast.png");	
		tex.autoRelease();
		
		TMXTileMap tmx=(TMXTileMap) TMXTileMap.make(R.raw.coast2, tex).autoRelease();
		
		//设置tmx的锚点为左下角
		tmx.setAnchor(0, 0);
		
		tmx.setPosition(0, 960);
		tmx.setTag(coast_2Tag);
		
		this.addChild(tmx);
		
		BackGroundTransitionSceneList.clear();
		BackGroundTransitionSceneList.add(tmx);
	}
	
	/**
	 * Removes the previous stage's pair by tag, adds the next stage's pair at 960 and 1920, and
	 * returns that pair; for example with the counter at 2, tags 16 and 17 are removed, coast5
	 * maps tagged 19 and 20 are added and the counter becomes 3. The list fields of this layer are
	 * not touched here.
	 */
	public ArrayList<TMXTileMap> updateTMX(){
		Texture2D tex=Texture2D.makePNG("TMXScene/scene_coast.png");	
		tex.autoRelease();
		ArrayList<TMXTileMap> sceneList=new ArrayList<TMXTileMap>();
		TMXTileMap tmx_1=null,tmx_2=null;
		if(replaceSceneNum==1){
			if(this.getChild(coast_1_1Tag)!=null){
				this.removeChild(coast_1_1Tag, true);
				Log.d("Coast", "TMX节点删除");
			}
			if(this.getChild(coast_1_2Tag)!=null){
				Log.d("Coast", "TMX节点删除");
				this.removeChild(coast_1_2Tag, true);
			}
			
			tmx_1=TMXTileMap.make(R.raw.coast3, tex);
			tmx_1.autoRelease();
			tmx_2=TMXTileMap.make(R.raw.coast3, tex);
			tmx_2.autoRelease();
			
			
			// The counter is advanced before ObstacleCache is told, so it receives the new stage
			// number.
			replaceSceneNum=2;
			
			//相应的切场景障碍物会改变
			ObstacleCache.getInstance.SceneChange(replaceSceneNum);
			
			//设置tmx的锚点为左下角
			tmx_1.setAnchor(0, 0);
			tmx_2.setAnchor(0, 0);
			
			tmx_1.setPosition(0, 960);
			tmx_2.setPosition(0, 1920);
			
			tmx_1.setTag(coast_3_1Tag);
			tmx_2.setTag(coast_3_2Tag);
			
			this.addChild(tmx_1);
			this.addChild(tmx_2);
			
		}else if(replaceSceneNum==2){
			
			if(this.getChild(coast_3_1Tag)!=null){
				Log.d("Coast", "TMX节点删除");
				this.removeChild(coast_3_1Tag, true);
			}
			if(this.getChild(coast_3_2Tag)!=null){
				Log.d("Coast", "TMX节点删除");
				this.removeChild(coast_3_2Tag, true);
			}
			
			tmx_1=TMXTileMap.make(R.raw.coast5, tex);
			tmx_1.autoRelease();
			tmx_2=TMXTileMap.make(R.raw.coast5, tex);
			tmx_2.autoRelease();
			
			//设置tmx的锚点为左下角
			tmx_1.setAnchor(0, 0);
			tmx_2.setAnchor(0, 0);
			
			tmx_1.setPosition(0, 960);
			tmx_2.setPosition(0, 1920);
			
			tmx_1.setTag(coast_5_1Tag);
			tmx_2.setTag(coast_5_2Tag);
		
			replaceSceneNum=3;
			
			//障碍物会改变
			ObstacleCache.getInstance.SceneChange(replaceSceneNum);
			
			this.addChild(tmx_1);
			this.addChild(tmx_2);
			
		}else if(replaceSceneNum==3){
			// Here the counter wraps to 1 and ObstacleCache is told before the old pair is
			// removed; coast1 is used again, but placed at 960 and 1920 rather than the 0 and 960
			// used by setInitPosition.
			replaceSceneNum=1;
			
			//障碍物会改变
			ObstacleCache.getInstance.SceneChange(replaceSceneNum);
			
			if(this.getChild(coast_5_1Tag)!=null){
				Log.d("Coast", "TMX节点删除");
				this.removeChild(coast_5_1Tag, true);
			}
			if(this.getChild(coast_5_2Tag)!=null){
				Log.d("Coast", "TMX节点删除");
				this.removeChild(coast_5_2Tag, true);
			}
			
			tmx_1=TMXTileMap.make(R.raw.coast1, tex);
			tmx_1.autoRelease();
			tmx_2=TMXTileMap.make(R.raw.coast1, tex);
			tmx_2.autoRelease();
			
			//设置tmx的锚点为左下角
			tmx_1.setAnchor(0, 0);
			tmx_2.setAnchor(0, 0);
			
			tmx_1.setPosition(0, 960);
			tmx_2.setPosition(0, 1920);
			
			tmx_1.setTag(coast_1_1Tag);
			tmx_2.setTag(coast_1_2Tag);
			
			this.addChild(tmx_1);
			this.addChild(tmx_2);
		}
		sceneList.add(tmx_1);
		sceneList.add(tmx_2);
		return sceneList;
		
	}
	/**
	 * Adds the transition map for the current stage (coast2, coast4 or coast6) at 960 and removes
	 * the one tagged for the stage before it; for example with the counter at 2 it adds coast4 as
	 * tag 18 and removes tag 15. Unlike updateTMX it leaves the counter unchanged.
	 */
	public ArrayList<TMXTileMap> updateTransitionTMX(){
		Texture2D tex=Texture2D.makePNG("TMXScene/scene_coast.png");	
		tex.autoRelease();
		ArrayList<TMXTileMap> transitionList=new ArrayList<TMXTileMap>();
		TMXTileMap tmx_1=null;
		
		if(replaceSceneNum==1){
			tmx_1=TMXTileMap.make(R.raw.coast2, tex);
			tmx_1.autoRelease();
			
			//设置tmx的锚点为左下角
			tmx_1.setAnchor(0, 0);
			
			tmx_1.setPosition(0, 960);
			
			tmx_1.setTag(coast_2Tag);	
			if(this.getChild(coast_6Tag)!=null){
				this.removeChild(coast_6Tag, true);
			}
			
			this.addChild(tmx_1);
		}else if(replaceSceneNum==2){
			tmx_1=TMXTileMap.make(R.raw.coast4, tex);
			tmx_1.autoRelease();
			
			//设置tmx的锚点为左下角
			tmx_1.setAnchor(0, 0);
			
			tmx_1.setPosition(0, 960);
			
			tmx_1.setTag(coast_4Tag);	
			if(this.getChild(coast_2Tag)!=null){
				this.removeChild(coast_2Tag, true);
			}
			
			this.addChild(tmx_1);
		}else if(replaceSceneNum==3){
			tmx_1=TMXTileMap.make(R.raw.coast6, tex);
			tmx_1.autoRelease();
			
			//设置tmx的锚点为左下角
			tmx_1.setAnchor(0, 0);
			
			tmx_1.setPosition(0, 960);
			
			tmx_1.setTag(coast_6Tag);				
			if(this.getChild(coast_4Tag)!=null){
				this.removeChild(coast_4Tag, true);
			}
			
			this.addChild(tmx_1);
		}
		
		//设置切换背景图初始隐藏tmx
		tmx_1.setVisible(false);
		// The new transition map is returned hidden, as the only entry of the list, so showing it
		// is left to the caller.
		transitionList.add(tmx_1);
		return transitionList;
	}
}
