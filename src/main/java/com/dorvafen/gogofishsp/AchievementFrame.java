/*
 * Builds one mission card and animates what happens when its mission is completed. A clipping
 * layer holds a background sprite, and that background carries an icon, a tick, a description
 * label, a progress label, a coin icon and a digit-atlas reward label, so moving the background
 * moves the whole card. updateAchievementFrame fills the card from a Mission and sets the shared
 * settlement flag. showEffect acts only when that flag is set: it reveals the tick, flies the
 * reward upward via callFlytoTop, drops the card, and for an unfinished next mission refills it
 * through call and raises it through callmoveback. setflydistance must be called before the fly
 * starts, and initClipRect restores the clip that the fly widens.
 */
package com.dorvafen.gogofishsp;

import android.util.Log;

import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.ClipIn;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.Hide;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Show;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.SpriteFrame;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.ZwoptexManager;

public class AchievementFrame extends Sprite {
	/**
	 * True when the shown mission has met its goal or still awaits settlement; showEffect clears
	 * it as it starts the effect, so the effect plays only once.
	 */
	private boolean settlement = false;
	private Sprite bg,icon,tick,goldenicon;
	private Label portrayal,percentage;
	private AtlasLabel rewardlabel;
	public Layer layer;
	/**
	 * Vertical distance for the reward fly in callFlytoTop; it stays 0 until setflydistance is
	 * called.
	 */
	private int flydistance;
	public AchievementFrame(int pointer) {
		super(pointer);
		layer = Layer.make();
		layer.autoRelease(true);
		layer.setAnchor(0.0f, 0.0f);
		// The clip starts 15 units up and ends at the frame's own height, so once bg is moved down
		// by 150 it falls below the clip line and disappears.
		layer.setClipRect(WYRect.make(0.0f, 15.0f, this.getWidth(), this.getHeight()-15.0f), true);
		// createBG has to run first, because every later create method adds its nodes to bg.
		createBG(layer);
		createLabel_percentage();
		createicon();
		createLabel();
		createRewardLabel();
		this.addChild(layer);
	}
	private void createBG(Layer layer){
		bg = ZwoptexManager.makeSprite("af_bg.png");//背景
		bg.autoRelease(true);
		bg.setAnchor(0.0f, 0.0f);
		bg.setPosition(0.0f, 0.0f);
		layer.addChild(bg);
	}
	private void createicon(){
		icon = ZwoptexManager.makeSprite("af_icon.png");
		icon.autoRelease();
		icon.setAnchor(0.0f, 1.0f);
		icon.setPosition(35.0f, this.getHeight()-15.0f);
		tick = ZwoptexManager.makeSprite("tick.png");
		tick.autoRelease();
		tick.setAnchor(0.0f, 1.0f);
		tick.setPosition(39.0f, this.getHeight()-25.0f);
		// A zero clip rect hides the tick until the ClipIn in showEffect reveals it.
		tick.setClipRect(WYRect.makeZero(), true);
		bg.addChild(icon);
		bg.addChild(tick);
	}
	public void setIconTex(String filename){
		SpriteFrame sf = ZwoptexManager.getSpriteFrame(filename);
		sf.autoRelease();
		icon.setDisplayFrame(sf);
	}
	private void createLabel(){
		// A wrap width of 230 lets long mission text break onto several lines; the initial text is
		// replaced by setMissionContext.
		portrayal = (Label)Label.make("REACH 500M WITH OUT FLAY", 25f, "GameOverUI/impact.ttf", false, 230f).autoRelease();
		portrayal.setColor(WYColor3B.make(92, 146, 31));
		portrayal.setAnchor(0f, 1f);
		portrayal.setAlignment(0);
		portrayal.setFontStyle(0);
		portrayal.setPosition(130f, 110f);
		bg.addChild(portrayal);
	}
	public void setMissionContext(String Missioncontext){
		portrayal.setText(Missioncontext);
	}
	private void createLabel_percentage(){
		percentage = (Label)Label.make("[ 0 / 0 ]", 20.0f, "GameOverUI/impact.ttf", false, 170f).autoRelease();
		percentage.setColor(WYColor3B.make(92, 146, 31));
		percentage.setAnchor(0f, 1f);
		percentage.setAlignment(1);
		percentage.setFontStyle(0);
		percentage.setPosition(35f, 45f);
		bg.addChild(percentage);
	}
	/**
	 * Shows FINISHED once the count reaches the target; otherwise it shows the count, e.g. date
	 * 300 and request 500 show "[ 300 / 500 ]", and 500 of 500 shows FINISHED.
	 */
	public void setMissionPercentage(int date,int request){
		if(date >= request)
			percentage.setText("FINISHED");
		else
			percentage.setText("[ "+date+" / "+request+" ]");
	}
	private void createRewardLabel(){
		goldenicon = ZwoptexManager.makeSprite("goldenicon.png");
		goldenicon.autoRelease();
		goldenicon.setAnchor(0.5F, 1F);
		goldenicon.setPosition(425f, 50f);
		goldenicon.setScale(0.8f);
		bg.addChild(goldenicon);
		
		Texture2D tex = (Texture2D)Texture2D.makePNG("GameOverUI/gameoverscore.png").autoRelease();
		CharMap chars = (CharMap)CharMap.make().autoRelease();
		// Each digit is a 20×28 cell placed left to right in the texture, so digit n starts at x =
		// 20n; '7' is read from x 140.
		chars.mapChar(WYRect.make(0, 0, 20, 28), '0');
		chars.mapChar(WYRect.make(20, 0, 20, 28), '1');
		chars.mapChar(WYRect.make(40, 0, 20, 28), '2');
		chars.mapChar(WYRect.make(60, 0, 20, 28), '3');
		chars.mapChar(WYRect.make(80, 0, 20, 28), '4');
		chars.mapChar(WYRect.make(100, 0, 20, 28), '5');
		chars.mapChar(WYRect.make(120, 0, 20, 28), '6');
		chars.mapChar(WYRect.make(140, 0, 20, 28), '7');
		chars.mapChar(WYRect.make(160, 0, 20, 28), '8');
		chars.mapChar(WYRect.make(180, 0, 20, 28), '9');
		rewardlabel = (AtlasLabel)AtlasLabel.make("0", tex, chars).autoRelease();
		rewardlabel.setAlignment(2);
		// Anchoring at the top right makes the number grow leftward from x 405, so it stays beside
		// the coin at 425 whatever its length.
		rewardlabel.setAnchor(1f, 1f);
		rewardlabel.setPosition(405f, 45f);
		rewardlabel.setScale(0.8f);
		bg.addChild(rewardlabel);
	}
	public void setReward(String reward){
		rewardlabel.setText(reward);
	}
	/**
	 * Returns the settlement flag. A finished mission with no pending settlement is pushed 150
	 * down out of the clip, and the method returns false without touching the flag.
	 */
	public boolean updateAchievementFrame(MissionController mc,Mission miss){
		Log.d("updateAchievementFrame", "miss is Finished ======= "+miss.isFinished());
		Log.d("updateAchievementFrame", "mission need Settlement ======="+miss.getneedSettlement());
		if((miss.isFinished() == true) && (miss.getneedSettlement() == false)){
			bg.setPosition(0.0F, -150.0F);
			return false;
		}else{
			// Any type other than 0 to 2 keeps the icon already shown.
			switch (miss.getType()) {
			case 0:
				setIconTex("type0.png");
				break;
			case 1:
				setIconTex("type1.png");
				break;
			case 2:
				setIconTex("type2.png");
				break;
			}
			setMissionContext(miss.getMissionContext());
			setReward(miss.getReward());
			// Only condition 0 refreshes the progress text; other conditions keep the previous
			// text.
			switch (miss.getCondition()) {
			case 0:
				setMissionPercentage(mc.getDate(miss.getPosition()),miss.getValues());
				// Here settlement still holds the value from the previous call, so a card already
				// marked for settlement keeps reading FINISHED even if the counts say otherwise.
				if(settlement == true || miss.getneedSettlement() == true){
					percentage.setText("FINISHED");
				}
				break;
			}
			if(miss.JDMission(mc) == true || miss.getneedSettlement() == true){
				settlement = true;
	 		}else{
	 			settlement = false;
	 		}
		}
		
		return settlement;
	}
	/**
	 * Returns true when the effect was started and false when there was nothing to settle.
	 */
	public boolean showEffect(Mission nextMiss,final String toptilteLabel,final int returnPos){
		if(settlement){
			settlement = false;
			// Timeline: the tick is revealed over 0.2 s, then after a 0.2 s pause callFlytoTop
			// runs at t = 0.4 and its 0.5 s fly ends at t = 0.9, before the card drops at t = 1.0.
			ClipIn clip =(ClipIn) ClipIn.make(0.2f, 2).autoRelease();
			DelayTime dt = DelayTime.make(0.2f);
			dt.autoRelease();
			CallFunc cbgflytotop = CallFunc.make(new TargetSelector(this,"callFlytoTop(String)",new Object[]{toptilteLabel}));
			cbgflytotop.autoRelease();
			Sequence s = Sequence.make(clip,dt,cbgflytotop);
			s.autoRelease();
			tick.runAction(s);
			GameRun.gameRun.playMissionTickdown();
			
			// Both branches build on this drop of 150 units, but only one of them runs it.
			MoveBy bgback = (MoveBy)MoveBy.make(0.3F, 0.0F, -150.0F).autoRelease();
			DelayTime dts = DelayTime.make(1.0f);
			dts.autoRelease();
			Sequence bgdrop = Sequence.make(dts,bgback);
			bgdrop.autoRelease();
			// If the next mission is already finished, the card drops after 1 s and stays hidden.
			if(nextMiss.isFinished()){
				bg.runAction(bgdrop);
				return true;
			}else{
				CallFunc crefill = CallFunc.make(new TargetSelector(this,"call(com.dorvafen.gogofishsp.Mission)",new Object[]{nextMiss}));
				crefill.autoRelease();
				CallFunc cmoveback = (CallFunc)CallFunc.make(new TargetSelector(this,"callmoveback(String,int)",new Object[]{toptilteLabel,returnPos})).autoRelease();
				// Wait 1 s, drop 150 over 0.3 s, refill the texts with the next mission, then move
				// the card back.
				Sequence bgdropback = Sequence.make((DelayTime)DelayTime.make(1.0f).autoRelease(),bgback,crefill,cmoveback);
				bgdropback.autoRelease();
				bg.runAction(bgdropback);
				return true;
			}			
		}
		return false;
	}
	public void setflydistance(int val){
		flydistance = val;
	}
	public void callFlytoTop(final String toptilteLabel){
		// The clip is raised to a height of 960 so the reward can leave the card area upward;
		// initClipRect puts back the normal clip.
		layer.setClipRect(WYRect.make(0.0f, 15.0f, this.getWidth(), 960f), true);
		// Moves 30 units right and flydistance units up over 0.5 s, while the scale changes at the
		// same time through the Spawn.
		MoveBy scoreMoveBy = (MoveBy)MoveBy.make(0.5f, 30, flydistance).autoRelease();
		Hide ScoreHide = (Hide)Hide.make().autoRelease();
		ScaleTo scaleto = ScaleTo.make(0.5F, 3.0F, 0.8F);
		scaleto.autoRelease();
		Spawn sp1 = Spawn.make(scaleto,scoreMoveBy);
		sp1.autoRelease();
		
		Sequence s1 = Sequence.make(sp1,ScoreHide);
		s1.autoRelease();
		
		// The reward text is read now, when the fly is set up, and is passed along with
		// toptilteLabel to GameOverLayer.getInstance once the label's flight ends.
		CallFunc caddgolden = CallFunc.make(new TargetSelector(GameOverLayer.getInstance,"calladdGolden(String,String)",new Object[] {rewardlabel.getText(),toptilteLabel}));
		caddgolden.autoRelease();
		
		// goldenicon runs s1 itself, so the label gets a copy, since one action instance drives
		// one node.
		Sequence s2 =  Sequence.make((Sequence)s1.copy().autoRelease(),caddgolden);
		s2.autoRelease();
		
		rewardlabel.runAction(s2);//奖励文字移动
		goldenicon.runAction(s1);//金币飞到文字上面
	}
	public void initClipRect(){
		layer.setClipRect(WYRect.make(0.0f, 15.0f, this.getWidth(), this.getHeight()-15.0f), true);
	}
	/**
	 * Called from the drop sequence. It resets progress to 0 of the next target, hides the tick
	 * again, and returns the coin and number to their places, showing them after the Hide at the
	 * end of the fly.
	 */
	public void call(Mission nextMiss){
		setMissionPercentage(0, nextMiss.getValues());
		setMissionContext(nextMiss.getMissionContext());
		setReward(nextMiss.getReward());
		
		tick.setClipRect(WYRect.makeZero(), true);
		goldenicon.setPosition(425f, 50f);
		rewardlabel.setPosition(405f, 45f);
		rewardlabel.runAction((Show)Show.make().autoRelease());
		goldenicon.runAction((Show)Show.make().autoRelease());
	}
	public void callmoveback(final String toptilteLabel,final int returnPos){
		// Animates bg over 0.3 s so that it ends at the origin; the two parameters are not used
		// here.
		MoveTo back = MoveTo.make(0.3F, 0.0F, 150.0F, 0.0F,0.0F);
		back.autoRelease();
		bg.runAction(back);
	}
	public void setAFneedSettlement(){
		settlement  = true;
	}
	public boolean getAFneedSettlement(){
		return settlement;
	}
	/**
	 * Restores the card and reward positions and visibility, but leaves the texts and the tick
	 * clip as they are.
	 */
	public void AFmissionInit(){
		bg.setPosition(0.0f, 0.0f);
		goldenicon.setPosition(425f, 50f);
		rewardlabel.setPosition(405f, 45f);
		rewardlabel.runAction((Show)Show.make().autoRelease());
		goldenicon.runAction((Show)Show.make().autoRelease());
	}
	/**
	 * Clears the flag without playing any animation.
	 */
	public void setSettementInit(){
		settlement = false;
	}
}
