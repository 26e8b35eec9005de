/*
 * Builds the main menu's bottom toolbar: a frame with store, sound, info, leaderboard and share
 * buttons, an arrow button that slides the frame into view and back, and an info pop-up that
 * slides down from above. The frame starts fully below the screen, and the arrow's focused flag
 * records whether it is raised. The pop-up's expended flag records whether it is open.
 * arrowOnClick closes an open pop-up before raising the frame. IFOnClick opens the pop-up, blocks
 * touches on the parent while it is open, and then calls arrowOnClick so the frame moves too.
 */
package com.dorvafen.gogofishsp;

import android.os.Looper;

import com.dorvafen.gogofish_store.Store;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Menu;
import com.wiyun.engine.nodes.MenuItemSprite;
import com.wiyun.engine.nodes.MenuItemToggle;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.transitions.RightPushInTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.ZwoptexManager;
import com.wiyun.game.WiGame;

public class EntranceButton extends Layer
{
	/**
	 * Arrow toggle; its focused flag is the state that tells whether the frame is currently
	 * raised.
	 */
	private Button button;
	private Sprite frame;
	/**
	 * Info pop-up, kept so the click handlers can slide it in and out and read its expended flag.
	 */
	private Entrance2_PopLayer IFLayer;
	/**
	 * Owning entrance node; its touchability is switched off while the pop-up is open and back on
	 * when it closes.
	 */
	private Entrance2 parent;
	/**
	 * Window size, read once in the constructor and used for every centred position and move
	 * target.
	 */
	private WYSize size;
    
	public EntranceButton(Entrance2 node)
	{
		parent = node;
		parent.autoRelease();
		size = Director.getInstance().getWindowSize();
		// The pop-up is added before the button group, so it sits under the frame and arrow in add
		// order.
		IFLayer = createIFLayer();
		addChild(IFLayer);
		createButtonGroup();
	}
	private void createButtonGroup()
	{
		frame = createButtonFrame();
		addChild(frame);
		Menu menu = createMenu();//sound
		frame.addChild(menu);
		Button shopbutton = createStoreButton();
		frame.addChild(shopbutton);
		Button IFbutton = createIFButton();
		frame.addChild(IFbutton);
		Button BillBoardButton = createBillBoardButton();
		frame.addChild(BillBoardButton);
		Button sharedButton = createSharedButton();
		frame.addChild(sharedButton);
		button = createArrowButton(); // Arrow
		addChild(button);
	}
	private Button createArrowButton()
	{
		Sprite normal = ZwoptexManager.makeSprite("jiantou.png");
		normal.autoRelease();
		Sprite focuse = ZwoptexManager.makeSprite("jiantou2.png");
		focuse.autoRelease();
		// The focused sprite doubles as the state display: the arrow shows it while the frame is
		// raised.
		Button	button = Button
				.make(normal, normal, null, focuse, this, "arrowOnClick");
		button.setAnchor(0.5f, 0.0f);
		// Anchored at its bottom centre at y 0, the arrow sits on the screen's bottom edge until
		// it is moved up by 120.
		button.setPosition(size.width / 2f, 0);
		button.setClickScale(1.2f);
		return button;
	}
	private Sprite createButtonFrame()
	{
		Sprite sprite = ZwoptexManager.makeSprite("kuang.png");
		sprite.autoRelease();
		sprite.setAnchor(0.5f, 1.0f);
		// With a top anchor at y 0, the whole frame lies below the screen; FrameRunMoveAction
		// raises it by 175 to show it.
		sprite.setPosition(size.width / 2f, 0);
		return sprite;
	}
	private Button createStoreButton()
	{
		Sprite store = ZwoptexManager.makeSprite("shop.png");
		store.autoRelease();
		Button button = Button.make(store, store, null, null, this, "shopOnClick");
		button.autoRelease();
		button.setAnchor(0.5f, 0.5f);
		button.setClickScale(1.2f);
		// Positions of the frame's buttons are in the frame's local space; they share y 80 and
		// step across at x 76, 196, 326, 446 and 566.
		button.setPosition(76, 80);
		return button;
	}
	private Menu createMenu()
	{
		MenuItemToggle item = createSoundButton();
		item.autoRelease();
		Menu menu = Menu.make(item);
		menu.autoRelease(true);
		menu.setAnchor(0, 0);
		// The menu sits at the frame's origin, so the toggle's (196, 80) lines up with the other
		// buttons.
		menu.setPosition(0, 0);
		return menu;
	}
	private MenuItemToggle createSoundButton()
	{
		//声音
		Sprite item1 = ((Sprite) ZwoptexManager.makeSprite("music_on.png").autoRelease());
		Sprite item2 = ((Sprite) ZwoptexManager.makeSprite("music_off.png").autoRelease());
		MenuItemSprite menuitem = MenuItemSprite.make(item1,
				item1, item1, MySharedPreference.getInstance, "AudioSetMute");
		MenuItemSprite menuitem2 = MenuItemSprite.make(item2,
				item2, item2, MySharedPreference.getInstance, "AudioSetMute");
		MenuItemToggle item = ((MenuItemToggle) MenuItemToggle
				.make(null, new TargetSelector(
						MySharedPreference.getInstance, "AudioSetMute", null),
						menuitem, menuitem2).autoRelease());
		item.setClickScale(1.2f);
		// The starting state comes from the stored music setting: true selects index 1, the
		// music_off sprite; false selects index 0, music_on.
		if (MySharedPreference.getInstance.getMusicConfig())
			item.setSelectedIndex(1);
		else
			item.setSelectedIndex(0);
		item.setAnchor(0.5f, 0.5f);
		item.setPosition(196, 80);
		return item;
	}
	private Button createIFButton()
	{
        Sprite Info = ZwoptexManager.makeSprite("about.png");  
        Info.autoRelease();
		Button button = Button.make(Info, Info, null, null, this, "IFOnClick");
		button.setAnchor(0.5f, 0.5f);
		button.setClickScale(1.2f);
		button.setPosition(446, 80);
		button.autoRelease();
		return button;
	}
	private Button createSharedButton()
	{
		//分享
		Sprite shared = ZwoptexManager.makeSprite("haoyou.png");
		shared.autoRelease();
		Button button = Button.make(shared, shared, null, null, this, "SharedOnClick");
		button.autoRelease();
		button.setClickScale(1.2f);
		button.setAnchor(0.5f, 0.5f);
		button.setPosition(566, 80);
		return button;
	}
	private Button createBillBoardButton()
	{
		//排行榜
		Sprite billBoard = 
				ZwoptexManager.makeSprite("paihangbang.png");
		billBoard.autoRelease();
		Button button = Button.make(billBoard, billBoard, null, null, this,
				"BillBoardOnClick");
		button.setClickScale(1.2f);
		button.setAnchor(0.5f, 0.5f);
		button.setPosition(326, 80);
		button.autoRelease();
		return button;
	}
	private Entrance2_PopLayer createIFLayer()
	{
		Entrance2_PopLayer IFLayer = new Entrance2_PopLayer();
		IFLayer.setAnchor(0.0f, 0.0f);
		// At y 960 the pop-up begins above the visible area; IFOnClick moves it to y 0 and
		// IFbackonclick back to 960.
		IFLayer.setPosition(0.0f, 960.0f);
		IFLayer.autoRelease(true);
		IFLayer.setFocused(true);
		Texture2D tex = Texture2D.makePNG("PauseUI/bg.png");
		tex.autoRelease();
		//background
		Sprite bg = Sprite.make(tex);
		bg.setAnchor(0.5f, 0.5f);
		// The background is centred in the window, and all later pop-up children are placed in its
		// local space using its width and the window height.
		bg.setPosition(size.width / 2.0f, size.height / 2.0f);
		bg.autoRelease();
		
		Sprite title = ZwoptexManager.makeSprite("title.png");
		title.autoRelease();
		title.setAnchor(0.5f, 0.5f);
		// The title's centre sits half its height below the top, so the version label below starts
		// just under that midpoint.
		title.setPosition(bg.getWidth() / 2.0f, size.height - title.getHeight() /2.0f);
		title.autoRelease();
		
		Label name = (Label) Label.make(GogoFish_V2Activity.gameName, 45 ,
				"GameOverUI/impact.ttf", false, 550).autoRelease();
		name.autoRelease();
		name.setAnchor(0.5f, 1.0f);
		name.setPosition(bg.getWidth() / 2.0f, size.height);
		name.setAlignment(1);
	
		Label ver = (Label) Label.make(GogoFish_V2Activity.Gameversion, 30, "GameOverUI/impact.ttf", false, 550).autoRelease();
		ver.autoRelease();
		ver.setAnchor(0.5f, 1.0f);
		ver.setPosition(bg.getWidth() / 2.0f, size.height -  title.getHeight() /2.0f - 5.0f);
		ver.setColor(WYColor3B.make(255, 255, 0));
	
		Label credits = (Label) Label.make(GogoFish_V2Activity.Gamecredits, 32, "GameOverUI/impact.ttf", false, 550).autoRelease();
		credits.autoRelease(true);
		credits.setAnchor(0.5f, 1.0f);
		credits.setPosition(bg.getWidth() / 2.0f, size.height -  title.getHeight());
		credits.setAlignment(1);
		credits.setFontStyle(1);
        
        
        Sprite wiyun = Sprite.make((Texture2D)Texture2D.makePNG("Entrance2/wiyun.png").autoRelease());	
		wiyun.setAnchor(0.5f, 0.5f); 
		// The logo is pinned to the background's bottom-right corner by offsetting half its own
		// width and height.
		wiyun.setPosition(bg.getWidth() - wiyun.getWidth() / 2f, wiyun.getHeight() / 2f);
        wiyun.autoRelease();
        
		//Back button
		Sprite normalSprite = ZwoptexManager.makeSprite("back1.png");
		normalSprite.autoRelease();
		Sprite selectSprite = ZwoptexManager.makeSprite("back2.png");
		selectSprite.autoRelease();
		Button backbutton = Button.make(normalSprite,
				selectSprite, null, null, this, "IFbackonclick");
		backbutton.setClickScale(1.2f);
		backbutton.setAnchor(0.5f, 1f);
		// The back button hangs from the top-left, 5 units below the window height.
		backbutton.setPosition(backbutton.getWidth() / 2.0f, size.height - 5.0f);
		backbutton.autoRelease();
		
		
		IFLayer.addChild(bg);
		bg.addChild(title);
		bg.addChild(name);
		bg.addChild(ver);
		bg.addChild(credits);
		bg.addChild(wiyun);
		bg.addChild(backbutton);

		// The pop-up starts hidden as well as off screen; IFOnClick makes it visible before
		// sliding it in.
		IFLayer.setVisible(false);
		IFLayer.setEnabled(true);
		return IFLayer;
	}
	
	
	//Callback method
    public void arrowOnClick(){
    	GameRun.gameRun.playButtonEffect();
    	// Unfocused means the frame is down, so this branch raises it. If the pop-up is open, it
    	// is first slid back up.
    	if(!button.isFocused())
    	{
    		if(IFLayer.isExpend())
    			IFbackonclick();
    		button.setFocused(true);
    		ArrowButtonRunMoveAction(0);
    		FrameRunMoveAction(0);
    	}
    	else
    	{
    		button.setFocused(false);
    		ArrowButtonRunMoveAction(1);
    		FrameRunMoveAction(1);
    	}
    	
    }
    
    public boolean getArrowFocuse()
    {
    	return button.isFocused();
    }
    /**
     * Leaves the entrance for a new Store scene with a 0.4-second right push transition.
     */
    public void shopOnClick(){
    	Scene s = new Store(false);
		s.autoRelease(true);
		Director.getInstance().replaceScene(
				(RightPushInTransition)RightPushInTransition.make_2(0.4F, s).autoRelease());
    }
    public void SoundOnClick()
	{
	}
    public void IFOnClick()
    {     
    	// Slides the pop-up from (0, 960) down to (0, 0) over 0.3 seconds.
    	final MoveTo move = MoveTo.make(0.3f,0,960,0,0);
		move.autoRelease();
		IFLayer.setExpend(true);
	    IFLayer.setVisible(true);
		IFLayer.runAction(move);
        parent.setTouchable(false);
        IFLayer.setFocused(true);
        // The info button lives on the frame, so the frame is raised here and this call lowers it.
        // If the arrow were unfocused, arrowOnClick would see the expended flag just set and slide
        // the pop-up back out.
        arrowOnClick();
    }
    public void IFbackonclick()
    {
    	GameRun.gameRun.playButtonEffect();
    	// Reverse of IFOnClick's move: from (0, 0) back up to (0, 960). The expended flag is
    	// cleared and parent touches are restored right away, not when the move ends.
    	final MoveTo move = MoveTo.make(0.3f,0,0,0,960);
		move.autoRelease();
		IFLayer.setExpend(false);
        parent.setTouchable(true);
		IFLayer.runAction(move);
    }
    public void SharedOnClick(){
    	GameRun.gameRun.playButtonEffect();
		// The share call runs on a separate worker thread started by the Director.
		Director.getInstance().runThread(new Runnable(){ 
		      public void run() { 
		          // Looper.prepare gives this worker thread a message queue, which Android needs
		          // for Handler-based code on it. Looper.loop then runs what is queued there, and
		          // the quit lets it return once that is done, so the thread ends.
		          Looper.prepare(); 
		          GogoFish_V2Activity.getInstance.ShareGame();
		          Looper.myLooper().quitSafely();
		          Looper.loop(); 
		      } 
		}); 
    }

    public void BillBoardOnClick()
	{
    	GameRun.gameRun.playButtonEffect();
    	WiGame.openLeaderboard("YOUR_LEADERBOARD_ID");
	}

	/**
	 * Type 0 raises the arrow from y 0 to 120 and type 1 lowers it back, both in 0.3 seconds; only
	 * these two values are handled.
	 */
	private void ArrowButtonRunMoveAction(int type)
	{
		MoveTo move = null;
		if(type == 0)
			move = MoveTo.make(0.3f, size.width / 2f, 0, size.width / 2f, 120);
		else if(type ==  1)
			move = MoveTo.make(0.3f, size.width / 2f, 120, size.width / 2f, 0);
		move.autoRelease();
		button.runAction(move);	
	}
	/**
	 * Same pattern as the arrow with a 175-unit travel, so the frame's top edge rises from the
	 * screen bottom to y 175.
	 */
	private void FrameRunMoveAction(int type)
	{
		MoveTo move = null;
		if(type == 0)
			move = MoveTo.make(0.3f, size.width / 2f, 0, size.width / 2f, 175);
		else if(type ==  1)
			move = MoveTo.make(0.3f, size.width / 2f, 175, size.width / 2f, 0);
		move.autoRelease();
		frame.runAction(move);	
	}
}
