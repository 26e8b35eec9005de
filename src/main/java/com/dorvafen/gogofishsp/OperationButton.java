/*
 * Builds a corner menu for choosing the control mode. A parent button, anchored at its
 * bottom-right corner, holds a touch-mode button and a gravity-mode button, and both start
 * invisible. Clicking the parent flips the expend flag and slides the two children out or back
 * with a fade. Choosing a child sets GameRun.gameRun.operatermode (true for gravity, false for
 * touch) and disables that child. getOperationModeState lets outside code collapse the menu and
 * bring the buttons in line with a given mode.
 */
package com.dorvafen.gogofishsp;

import android.util.Log;

import com.wiyun.engine.actions.FadeIn;
import com.wiyun.engine.actions.FadeOut;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.utils.ZwoptexManager;

public class OperationButton extends Layer{
	private Button tbutton;//手指模式
	private Button gbutton;//重力模式
	
	/**
	 * True while the children are slid out; it decides whether the next parent click expands or
	 * collapses the menu.
	 */
	private boolean expend = false;
	
	public OperationButton(float x, float y) {
		Button bt = (Button)createParentButton().autoRelease();
		bt.setPosition(x, y);
		
		tbutton = createTouchModeButton();
		tbutton.autoRelease();
		gbutton = createGravityModeButton();
		gbutton.autoRelease();
		
		// The children are added to bt, so they are positioned relative to the parent button.
		bt.addChild(tbutton);
		bt.addChild(gbutton);
		
		bt.setTouchPriority(99);
		addChild(bt);
	}
	private  Button createParentButton() {
		Sprite normal = (Sprite)ZwoptexManager.makeSprite("operationbutton.png").autoRelease();
		Button button = Button.make(normal, normal, null, null, this, "onParentButtonClick");
		button.autoRelease(true);
		button.setAnchor(1,0);
		return button;
	}
	private  Button createTouchModeButton() {
		Sprite normal = (Sprite) ZwoptexManager.makeSprite("touchbutton_1.png").autoRelease();
		Sprite select = (Sprite) ZwoptexManager.makeSprite("touchbutton_2.png").autoRelease();
		// The pressed-look sprite fills the disabled slot, so whichever button is disabled shows
		// the mode in effect.
		Button button = Button.make(normal, null, select, null, this, "onTouchModeButtonClick");
		button.autoRelease(true);
		button.setAnchor(0,0);
		// A zero-length fade hides the button at once, so the menu starts collapsed, matching
		// expend being false.
		FadeOut fa = (FadeOut)FadeOut.make(0).autoRelease();
		button.runAction(fa);
		return button;
	}
	
	private  Button createGravityModeButton() {
		Sprite normal = (Sprite) ZwoptexManager.makeSprite("gravitybutton_1.png").autoRelease();
		Sprite select = (Sprite) ZwoptexManager.makeSprite("gravitybutton_2.png").autoRelease();
		Button button = Button.make(normal, null, select, null, this, "onGravityModeButtonClick");
		button.autoRelease(true);
		button.setAnchor(0,0);
		FadeOut fa = (FadeOut)FadeOut.make(0).autoRelease();
		button.runAction(fa);
		return button;
	}

	
	
	public void onParentButtonClick(){
		Log.d("", "onParentButtonClick");
		
		if (!expend) {
			moveout();
		}else {
			moveback();
		}
		
		GameRun.gameRun.playButtonEffect();
	}
	private void moveback(){
		expend = false;
		
		FadeOut fa = (FadeOut)FadeOut.make(0.2f).autoRelease();
		// This reverses moveout: each button returns from its offset to the parent's origin while
		// fading out over 0.2 seconds. Both offsets use tbutton's width.
		MoveTo move1 = (MoveTo)MoveTo.make(0.2f, -tbutton.getWidth(), 0, 0, 0).autoRelease();
		MoveTo move2 = (MoveTo)MoveTo.make(0.2f, 0, tbutton.getWidth(), 0, 0).autoRelease();
		
		Spawn sp1 = (Spawn)Spawn.make(fa, move1).autoRelease();
		Spawn sp2 = (Spawn)Spawn.make((FadeOut)fa.copy().autoRelease(), move2).autoRelease();
		
		tbutton.runAction(sp1);
		gbutton.runAction(sp2);
	}
	private void moveout(){
		expend = true;
		
		FadeIn fa = (FadeIn)FadeIn.make(0.2f).autoRelease();
		// The arguments run from start (0,0) to an end offset. With a 64-pixel-wide touch button,
		// tbutton ends at (-64, 0), left of the parent, and gbutton ends at (0, 64), above it.
		MoveTo move1 = (MoveTo)MoveTo.make(0.2f, 0, 0, -tbutton.getWidth(), 0).autoRelease();
		MoveTo move2 = (MoveTo)MoveTo.make(0.2f, 0, 0, 0,tbutton.getWidth()).autoRelease();
		
		Spawn sp1 = (Spawn)Spawn.make(fa, move1).autoRelease();
		// gbutton gets its own copy of the fade, so each button runs a separate action instance.
		Spawn sp2 = (Spawn)Spawn.make((FadeIn)fa.copy().autoRelease(), move2).autoRelease();
		
		tbutton.runAction(sp1);
		gbutton.runAction(sp2);
	}
	public void onTouchModeButtonClick(){
		Log.d("", "onTouchModeButtonClick");
		GameRun.gameRun.playButtonEffect();
		tbutton.setEnabled(false);
		gbutton.setEnabled(true);
		GameRun.gameRun.operatermode = false;
	}
	public void onGravityModeButtonClick(){
		Log.d("", "onGravityModeButtonClick");
		tbutton.setEnabled(true);
		gbutton.setEnabled(false);
		GameRun.gameRun.operatermode = true;
		GameRun.gameRun.playButtonEffect();
	}
	public void getOperationModeState(boolean operatermode){
		// This collapses the menu whatever its current state, so expend is false before the
		// buttons are reset.
		moveback();
		// True means gravity mode, so the gravity button is disabled as the active one, the same
		// states onGravityModeButtonClick sets.
		if(operatermode){
			tbutton.setEnabled(true);
			gbutton.setEnabled(false);
		}else {
			tbutton.setEnabled(false);
			gbutton.setEnabled(true);
		}
	}
	
}
