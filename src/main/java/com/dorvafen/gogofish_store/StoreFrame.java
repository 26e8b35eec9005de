/*
 * Builds one store item cell whose layout depends on a type code from 1 to 4. The constructor
 * stores the click target and the callback method names, then builds the icon. Type 2 also gets an
 * upgrade progress bar and a tick. Next come the name and description labels and the price: either
 * a digit-atlas number with a coin icon, or a currency label when the type equals Store.Coin. The
 * buttons are built last. The buttons forward clicks to target by the method names in buylink and
 * selectlink. The public setters then change texts, the upgrade level, and which button is visible
 * or enabled.
 */
package com.dorvafen.gogofish_store;

import com.wiyun.engine.actions.ClipIn;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.ProgressTimer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.ZwoptexManager;

 public class StoreFrame extends Sprite {
	
	/**
	 * Picks the layout. Type 1 has buy and select buttons, type 2 has an upgrade bar, type 3 has
	 * unlock and locked buttons, and type 4 has a single buy button. Any other value gets no
	 * buttons.
	 */
	private int type;
	private Node target;
	/**
	 * Names of the methods on target that the buttons call. They must be set before createButton,
	 * which passes them to Button.make.
	 */
	private String buylink;
	private String selectlink;
	
	private Sprite Icon;
	private Label name;
	private Label RMTPrice;
	private Label portrayal;
	private AtlasLabel price;
	private Sprite goldenicon;
	private Sprite tick;
	
	private Button buy;
	private Button select;
	private ProgressTimer pt;

	protected StoreFrame(int pointer,int pType,Node target,String letter1,String letter2,String sp) {
		super(pointer);
		type = pType;
		this.target = target;
		
		// The constructor reaches the type switch only after this call, so every type gets an
		// icon.
		createIcon(sp);
		
		switch (pType) {
		case 1:
			buylink =  letter1;
			selectlink = letter2;
			break;
		case 2:
			buylink =  letter1;
			selectlink = null ;
			// The progress bar and tick exist only for type 2, so the PT methods and
			// setTickVisible need a type 2 frame.
			createPercentage();
			createTick();
			break;
		case 3:
			buylink =  letter1;
			selectlink = letter2;
			break;
		case 4:
			buylink =  letter1;
			selectlink = null ;
			break;

		default:
			break;
		}
		
		createLabel();
		createPrice();
		
		createButton();
	}
	
	private void createIcon(String letter){
		Icon = ZwoptexManager.makeSprite(letter);
		Icon.autoRelease();
		Icon.setAnchor(0.5f, 0.5f);
		Icon.setPosition(77f, 109f);

		addChild(Icon);
	}

	private void createTick() {
		tick = ZwoptexManager.makeSprite("tick.png");
		tick.autoRelease();
		tick.setAnchor(0.5f, 0.5f);
		tick.setPosition(98f, 82f);
		tick.setVisible(false);

		addChild(tick);
	}
	private void createLabel(){
		name = Label.make("JIM", 30f, "GameOverUI/impact.ttf", false, 230f);
		name.autoRelease();
		name.setColor(WYColor3B.make(92, 146, 31));
		name.setAnchor(0f, 0.5f);
		name.setAlignment(0);
		name.setFontStyle(0);
		name.setPosition(125f, 135f);

		addChild(name);		
		
		portrayal = Label.make("a", 25f, "GameOverUI/impact.ttf", false, 230f);
		portrayal.autoRelease();
		portrayal.setColor(WYColor3B.make(92, 146, 31));
		portrayal.setAnchor(0f, 1f);
		portrayal.setAlignment(0);
		portrayal.setFontStyle(0);
		portrayal.setPosition(125f, 120f);
		
		addChild(portrayal);
	}
	
	
	private void createPrice(){
		if(type != Store.Coin){
			Texture2D texture = Texture2D.makePNG("GameOverUI/gameoverscore.png");
			texture.autoRelease();		
			
			CharMap charmap = CharMap.make();
			charmap.autoRelease();
			// Digits sit left to right in 20x28 cells, so digit d starts at x = 20*d. For example,
			// '7' maps to x 140.
			charmap.mapChar(WYRect.make(0, 0, 20, 28), '0');
			charmap.mapChar(WYRect.make(20, 0, 20, 28), '1');
			charmap.mapChar(WYRect.make(40, 0, 20, 28), '2');
			charmap.mapChar(WYRect.make(60, 0, 20, 28), '3');
			charmap.mapChar(WYRect.make(80, 0, 20, 28), '4');
			charmap.mapChar(WYRect.make(100, 0, 20, 28), '5');
			charmap.mapChar(WYRect.make(120, 0, 20, 28), '6');
			charmap.mapChar(WYRect.make(140, 0, 20, 28), '7');
			charmap.mapChar(WYRect.make(160, 0, 20, 28), '8');
			charmap.mapChar(WYRect.make(180, 0, 20, 28), '9');
			
			price = AtlasLabel.make("1200", texture, charmap);
			price.autoRelease();
			price.setAlignment(1);
			price.setAnchor(0.5f, 0.5f);
			price.setScale(0.8f);
			price.setPosition(376f, 102f);

			addChild(price);
			
			goldenicon = ZwoptexManager.makeSprite("goldenicon.png");
			goldenicon.autoRelease();
			goldenicon.setAnchor(1f, 0.5f);
			goldenicon.setPosition(440f, 101f);
			
			addChild(goldenicon);
		}else{
			// Only this branch creates RMTPrice, and price and goldenicon stay null here.
			RMTPrice = Label.make("￥ 2.0", 25f, "GameOverUI/impact.ttf", false, 230f);
			RMTPrice.autoRelease();
			RMTPrice.setColor(WYColor3B.make(0, 0, 0));
			RMTPrice.setAnchor(0.5f, 0.5f);
			RMTPrice.setAlignment(1);
			RMTPrice.setFontStyle(0);
			RMTPrice.setPosition(385f, 102f);
			
			addChild(RMTPrice);
		}
	}
	
	private void createPercentage(){
		Sprite ptbg = ZwoptexManager.makeSprite("pt_bg.png");
		ptbg.autoRelease();
		ptbg.setAnchor(0.5f, 0.5f);
		ptbg.setPosition(226f, 80f);
		addChild(ptbg);

		Texture2D pt_texture = Texture2D.makePNG("pt.png");
		pt_texture.autoRelease();	

		Sprite pt_sprite = Sprite.make(pt_texture);
		pt_sprite.autoRelease();

		pt = ProgressTimer.make(pt_sprite);
		pt.autoRelease();
		// The bar starts empty and is filled in 25-percent steps by PTaddPercentage.
		pt.setStyle(3);
		pt.setPercentage(0f);
		pt.setAnchor(0.5f,0.5f);
		pt.setPosition(226f, 80f);

		addChild(pt);
	}
	
	private void createButton(){
		switch (type) {
		case 1:
			buy = createBuyButton();
			// Types 1 and 3 stack two buttons at the same spot, and the setters toggle which one
			// is visible.
			buy.setAnchor(0.5f, 0.5f);
			buy.setPosition(389f, 38f);
			addChild(buy);
			
			select = createSelectButton();
			select.setAnchor(0.5f, 0.5f);
			select.setPosition(389f, 38f);
			// The select button stays hidden until setBuyButtonVisible(false) reveals it.
			select.setVisible(false);
			addChild(select);
			break;
		case 2:
			buy = createUpGradeButton();
			buy.setAnchor(0.5f, 0.5f);
			buy.setPosition(389f, 38f);

			addChild(buy);
			break;
		case 3:
			buy = createUnLockButton();
			buy.setAnchor(0.5f, 0.5f);
			buy.setPosition(389f, 38f);
			// A type 3 frame starts locked: the unlock button is hidden and the locked button is
			// shown until setLockedVisible(false) swaps them.
			buy.setVisible(false);

			addChild(buy);
			
			select = createLockedButton();
			select.setAnchor(0.5f, 0.5f);
			select.setPosition(389f, 38f);

			addChild(select);
			break;
		case 4:
			buy = createCoinBuyButton();
			buy.setAnchor(0.5f, 0.5f);
			buy.setPosition(389f, 38f);

			addChild(buy);			
			break;

		default:
			break;
		}

	}

	private Button createBuyButton(){
		Sprite buy1 = ZwoptexManager.makeSprite("buy1.png");
		buy1.autoRelease();
		Sprite buy2 = ZwoptexManager.makeSprite("buy2.png");
		buy2.autoRelease();
		
		Button btnBuy = Button.make(buy1, buy2, null, null, target, buylink);
		btnBuy.autoRelease(true);
		btnBuy.setClickScale(1.2f);
		
		return btnBuy;
	}
	
	private Button createSelectButton(){
		Sprite select1 = ZwoptexManager.makeSprite("select1.png");
		select1.autoRelease();
		Sprite select2 = ZwoptexManager.makeSprite("select2.png");
		select2.autoRelease();
		Sprite active = ZwoptexManager.makeSprite("active.png");
		active.autoRelease();
		
		Button btnBuy = Button.make(select1, select2, active, null, target, selectlink);
		btnBuy.autoRelease();
		btnBuy.setClickScale(1.2f);
		
		return btnBuy;
	}
	
	private Button createUpGradeButton(){
		Sprite upgrade1 = ZwoptexManager.makeSprite("upgrade1.png");
		upgrade1.autoRelease();
		Sprite upgrade2 = ZwoptexManager.makeSprite("upgrade2.png");
		upgrade2.autoRelease();
		Sprite  max = ZwoptexManager.makeSprite("max.png");
		max.autoRelease();
		
		Button btnBuy = Button.make(upgrade1, upgrade2, max, null, target, buylink);
		btnBuy.autoRelease(true);
		
		return btnBuy;
	} 
	
	private Button createUnLockButton(){
		Sprite unlock1 = ZwoptexManager.makeSprite("unlock1.png");
		unlock1.autoRelease();
		Sprite unlock2 = ZwoptexManager.makeSprite("unlock2.png");
		unlock2.autoRelease();
		Sprite  unlocked = ZwoptexManager.makeSprite("unlocked.png");
		unlocked.autoRelease();
		
		Button btnBuy = Button.make(unlock1, unlock2, unlocked, null, target, buylink);
		btnBuy.autoRelease();
		btnBuy.setClickScale(1.2f);
		
		return btnBuy;
	}
	
	private Button createLockedButton(){
		Sprite locked = ZwoptexManager.makeSprite("suo.png");
		locked.autoRelease();
		// The same sprite is used for every state, so the locked button looks the same whether
		// pressed or not.
		Button btnLocked = Button.make(locked, locked, locked,  null, target, selectlink);
		btnLocked.setClickScale(1.2f);
		btnLocked.autoRelease();
		
		return btnLocked;
	}
	
	private Button createCoinBuyButton(){
		Sprite buy1 = ZwoptexManager.makeSprite("buy1.png");
		buy1.autoRelease();
		Sprite buy2 = ZwoptexManager.makeSprite("buy2.png");
		buy2.autoRelease();
		
		Button btnBuy = Button.make(buy1, buy2, null, null, target, buylink);
		btnBuy.setClickScale(1.2f);
		btnBuy.autoRelease();
		
		return btnBuy;
	}
	
	private void createStateSprite(){
		
	}
	
	private void tickRunAction(){
		ClipIn clipin = ClipIn.make(0.2f, 2);
		clipin.autoRelease();
		
		tick.runAction(clipin);
	}
	
	public void setNameText(String string){
		name.setText(string);
	}
	
	public void setPortrayalText(String string){
		portrayal.setText(string);
	}
	
	public void setPrice(int aPrice){
		// Only digits 0 to 9 are mapped in the char map, so only plain non-negative integers
		// display fully.
		price.setText(aPrice+"");
	}
	
	public void setRMTPrice(float aPrice){
		// RMTPrice exists only for the Store.Coin type. For example, 2.0f becomes "￥ 2.0".
		if(type == Store.Coin)
		RMTPrice.setText("￥ "+aPrice);
	}
	
	public int getPrice(){
		int result = 0;
		String r_String = price.getText();
		// Parses the atlas label text back into a number. Integer.valueOf throws
		// NumberFormatException if the text is not an integer.
		result = Integer.valueOf(r_String);
		return result;
	}
	
	public void setTickVisible(boolean aTick){
		tick.setVisible(aTick);
	}

	public void PTaddPercentage(int aPicLevel){
		// Each level adds 25 percent: level 2 gives 50, and level 4 gives 100 and reaches the
		// maxed branch below.
		int percent = aPicLevel * 25;
		pt.setPercentage(percent);
		PTgetPercentageAndSetPrice(aPicLevel);
	}
	
	public void PTgetPercentageAndSetPrice(int aPicLevel){
		// Sets the cost shown for the next upgrade: 4000, 5000 or 10000 for levels 1 to 3. Other
		// levels keep the current price.
		if(aPicLevel == 1){
			setPrice(4000);
		}else if(aPicLevel == 2){
			setPrice(5000);
		}else if(aPicLevel == 3){
			setPrice(10000);
		}
		// At 100 percent or more (level 5 gives 125, which is clamped to 100), upgrading is
		// disabled. The tick replaces the price and coin icon.
		if(pt.getPercentage() >= 100.0f){
			pt.setPercentage(100.0f);
			buy.setEnabled(false);
			setTickVisible(true);
			goldenicon.setVisible(false);
			price.setVisible(false);		
		}
	}
	
	public void setBuyButtonVisible(boolean isShow){
		// Only type 1 frames respond. Passing false also reveals the select button, while true
		// leaves the select button as it is.
		if(type == 1){
			buy.setVisible(isShow);
			price.setVisible(isShow);
			goldenicon.setVisible(isShow);
			if(isShow == false)
				select.setVisible(true);	
		}
	}
	
	public void setSelectState(boolean isshow){
		// Only types 1 and 3 create a select button. Passing true disables it and false enables it
		// again.
		if(isshow == true)
			select.setEnabled(false);
		else if(isshow ==  false)
			select.setEnabled(true);
	}
	
	public void setLockedVisible(boolean isshow){
		// Only type 3 frames respond: true shows the locked button and hides unlock, false does
		// the reverse.
		if(type == 3){
			select.setVisible(isshow);
			buy.setVisible(!isshow);
		}	
	}
	
	public void setUnLockButton(){
		if(type == 3){
			// Marks a type 3 item as unlocked by disabling its button and hiding the price and
			// coin icon.
			buy.setEnabled(false);
			price.setVisible(false);
			goldenicon.setVisible(false);
		}
	}
}
