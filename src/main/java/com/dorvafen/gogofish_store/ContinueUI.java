/*
 * Shows a popup that offers to resume a lost game for 1000 coins before a 5-second countdown runs
 * out, and otherwise leads the player through buying coins by text-message payment. Six layers
 * share the popup: the countdown page, the coin-choice page, the confirmation page, the paying
 * page, the success page and the failed page. Button callbacks move between them by toggling
 * visibility. The title label and close button sit on the popup itself, so they stay across page
 * changes. The selected product in `product` links a buy click to the later OK click and to the
 * payment result, which arrives through the SPUpdateNotifier callbacks.
 */
package com.dorvafen.gogofish_store;

import android.util.Log;

import com.dorvafen.gogofishsp.GameRun;
import com.dorvafen.gogofishsp.GogoFish_V2Activity;
import com.dorvafen.gogofishsp.MySharedPreference;
import com.dorvafen.sp.SP;
import com.dorvafen.sp.SPUpdateNotifier;
import com.wiyun.engine.actions.Blink;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.Hide;
import com.wiyun.engine.actions.ProgressTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Show;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.ProgressTimer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.ZwoptexManager;

public class ContinueUI extends Sprite implements SPUpdateNotifier
{
	/**
	 * The `_a` layers are the countdown page and the coin-choice page. The others are the
	 * confirmation, paying, success and failed pages, and `firstpagelabel` and `successlabel` are
	 * kept so their text can change later.
	 */
	private Layer firstpage,secondpage,successpage,failedpage;
	Layer firstpage_a,secondpage_a;
	private Label firstpagelabel,successlabel;
	private Label title;
	private Sprite ui_progress_effect;
	private ProgressTimer ui_progress_fg;
	
	/**
	 * `str1` is the title while the countdown page shows. `str2` replaces it when a 1000-coin
	 * resurrection cannot be paid.
	 */
	private String str1 = "原地复活只需1000金币"; 
	private String str2 = "金币不足，请马上购买金币？";
	
	private String serviceNum = "";
	/**
	 * These starting texts are replaced in the constructor by `changeLabelContent`, which inserts
	 * the number from `SP.getInstance().getPayNums()`.
	 */
	private String FIRSTPAGECONTENT_A = "您是否希望获得示例工作室《愤怒的小鱼》1万金币？点击OK键同意向10600000000发送短信，只需2元，不含通信费。客服02100000000";
	private String FIRSTPAGECONTENT_B = "您是否希望获得示例工作室《愤怒的小鱼》3万金币？点击OK键同意向10600000000发送短信，只需5元，不含通信费。客服02100000000";
	
	private String SECONDPAGECONTENT = "支付中... 请稍等。";
	private String SUCCESSPAGECONTENT = "购买成功，感谢您的支持！";
	private String FAILEDPAGECONTENT = "用户您好，此手机号码暂时无法完成通信账户支付，请稍后再试或使用其他支付方式购买，感谢您的支持！";
	
	/**
	 * 0 means no product chosen yet. The buy buttons set it to 1 or 2, and `onOK1ButtonClick` and
	 * `getSPResult` act only on those two values.
	 */
	private int product = 0;
	
	
	
	/**
	 * 变量定义
	 */
	private boolean isShow = false;
	
	/**
	 * Coin amounts passed to `setGolden` after a successful payment, matching the 10000 and 30000
	 * labels on the coin-choice page.
	 */
	private final int product_A = 10000;//第一种商品
	private final int product_B = 30000;//第二种商品
	
	/**
	 * 变量定义结束
	 */
	
	
	public ContinueUI(Texture2D t, WYRect rect)
	{
		super(t, rect);

		autoRelease(true);
		setTag(15);
		initFirstAPage();//继续游戏倒计时
		initSecondAPage();//购买不同金额金币
		//以下两个一定顺序
		changeLabelContent();//change 短信支付内容         
		initFirstPage();//短信产品1     首层产品1短信
		initSecondPage();//正在执行     首层扣费时的页面
		initSuccessPage();//支付成功                首层短信支付成功的页面
		initFailedPge();//支付失败 
		
		
		// Every page starts hidden, so until `show` runs only this close button and the title
		// exist as visible children.
		addChild(createCloseButton());
		
		
	}
	
	private void initFirstAPage()
	{
		firstpage_a = Layer.make();
    	firstpage_a.autoRelease(true);
    	firstpage_a.setVisible(false);       
    	addChild(firstpage_a);
    	
    	// The title is added to the popup itself rather than to `firstpage_a`, so it stays visible
    	// when pages switch and has to be hidden or reset explicitly.
    	title = createLabelTitle();
    	title.autoRelease(true);
        addChild(title);
        firstpage_a.addChild(createKeepGoingButton());      
        firstpage_a.addChild(createUI_ProgressBG());
        ui_progress_effect = createUI_ProgressEffect(); 
        ui_progress_effect.autoRelease(true);
        firstpage_a.addChild(ui_progress_effect);
		
        // Hides the whole popup straight after it is built. `show` makes it visible again.
        Hide hide = (Hide) Hide.make().autoRelease();             
        this.runAction(hide); 
        
        
		
	}
	
	private Label createLabelTitle()
	{
        Label title = (Label) Label.make("Resurrection need coast 1000 coins",
        		32,
        		"GameOverUI/impact.ttf",
        		false,530).autoRelease();
         // Sets the title's colour, anchor and font, then anchors it top-left and places it 20
         // units in from the popup's top-left corner.
         Label.make(" ",32,1).autoRelease(); 
         title.setColor(WYColor3B.make(255,255,255));
         title.setAnchor(0.0f,1.0f);
         title.setAlignment(0);
         title.setFontStyle(0);
         title.setPosition(20,getHeight()-20);
         return title;      
	}
	
	private Button createCloseButton()
    {
        Sprite closeNormal = (Sprite) ZwoptexManager.makeSprite("closebutton.png").autoRelease();
        Button close = Button.make(closeNormal,
                null,
                null,
                null,
                this,
                "onCloseButtonClick");
        close.autoRelease(true);
        close.setClickScale(1.2f);
        close.setAnchor(0.5f, 0.5f);
        // With a centre anchor at (width, height), the close button sits centred on the popup's
        // top-right corner.
        close.setPosition(getWidth(), getHeight());
        return close;
    }

	private Button createKeepGoingButton()
	{
		Sprite keepGoingNormal = (Sprite) ZwoptexManager.makeSprite("continue_go.png").autoRelease();     
        Button keepGoing = Button.make(keepGoingNormal,
                null,
                null,
                null,
                this,
                "onKeepGoingButtonClick");
        keepGoing.autoRelease(true);
        keepGoing.setAnchor(0.5f, 0.5f);   
        keepGoing.setPosition(getWidth()/2, getHeight()/2);
        keepGoing.setClickScale(1.2f);
        
        // Pulses the button forever: 0.6 s scaling from 1.0 to 1.1, then the reverse back to 1.0.
        ScaleTo s1 = (ScaleTo)ScaleTo.make(0.6f, 1.0f,1.1f).autoRelease();
    	ScaleTo s2 = (ScaleTo)s1.reverse().autoRelease();
        keepGoing.runAction((RepeatForever)RepeatForever.make((Sequence)Sequence.make(s1,s2).autoRelease()).autoRelease());
        
        return keepGoing;
	}
	
	 private Sprite createUI_ProgressBG()
	    {
	        Sprite sprite = ZwoptexManager.makeSprite("ui_progress_bar_bg.png");
	        sprite.autoRelease(true);
	        sprite.setAnchor(0.5f, 0.5f);
	        sprite.setPosition(getWidth()/2, 40);
	        
	        Sprite temp = (Sprite) ZwoptexManager.makeSprite("ui_progress_bar_fg.png").autoRelease();
	        // The foreground bar is wrapped in a ProgressTimer of style 3 and starts full at 100%.
	        // `runProgress` drains it, and `show` refills it.
	        ui_progress_fg = ProgressTimer.make(temp);
	        ui_progress_fg.setStyle(3);
	        ui_progress_fg.setPercentage(100);
	        ui_progress_fg.autoRelease(true);
	        ui_progress_fg.setAnchor(0.5f, 0.5f);
	        ui_progress_fg.setPosition(sprite.getWidth()/2, sprite.getHeight()/2);
	        sprite.addChild(ui_progress_fg);
	        
	        return sprite;
	    }
	    
	    private Sprite createUI_ProgressEffect()
	    {
	        Sprite sprite = (Sprite) ZwoptexManager.makeSprite("ui_progress_bar_effect.png").autoRelease();
	        // The effect sprite is centred on the popup. `runProgress` blinks it during the
	        // countdown and hides it at the end.
	        sprite.setPosition(getWidth()/2, getHeight()/2);
	        return sprite;
	    }
	
    private void initSecondAPage()
    {  	
    	secondpage_a = Layer.make();
    	secondpage_a.autoRelease(true); 
    	secondpage_a.setVisible(false);
    	secondpage_a.addChild(createGetFreeCoinButton());    
    	
    	Button buy1 = createBuyButton("onBuy1ButtonClick");
    	buy1.autoRelease();
    	// Both rows put the buy button 150 right of centre and the price label 80 left of centre,
    	// at +60 and -30 from the vertical middle.
    	buy1.setPosition(getWidth()/2+150,getHeight()/2+60);  
    	Label label1 = (Label) Label.make("10000金币="+"￥" + "2.0",32,"GameOverUI/impact.ttf",false,400).autoRelease();
    	label1.setAlignment(0);
    	label1.setPosition(getWidth()/2-80,getHeight()/2+60);
    	label1.setColor(WYColor3B.make(255,255,255));
    	label1.autoRelease();
        
    	Button buy2 = createBuyButton("onBuy2ButtonClick");
    	buy2.autoRelease();
    	buy2.setPosition(getWidth()/2+150,getHeight()/2-30);
    	Label label2 = (Label) Label.make("30000金币="+"￥" + "5.0",32,"GameOverUI/impact.ttf",false,400).autoRelease();
    	label2.setAlignment(0);
    	label2.setPosition(getWidth()/2-80,getHeight()/2-30);
    	label2.setColor(WYColor3B.make(255,255,255));
    	label2.autoRelease(); 
    	
    	secondpage_a.addChild(label1);
    	secondpage_a.addChild(label2);
    	secondpage_a.addChild(buy1);
    	secondpage_a.addChild(buy2); 
    	addChild(secondpage_a);
    }
    
    private Button createGetFreeCoinButton()
    {
        Sprite freeCoinNormal = (Sprite) ZwoptexManager.makeSprite("continue_getcoin.png").autoRelease();
        Button freeCoin =  Button.make(freeCoinNormal, freeCoinNormal, null, null, this, "onGetFreeCoinButtonClick");
        freeCoin.autoRelease(true);
        freeCoin.setAnchor(0.5f, 0.5f);
        freeCoin.setPosition(getWidth()/2, getHeight()/2-150);
        freeCoin.setClickScale(1.2f);//touch 效果
        
        // Same pulse as the keep-going button, but 0.5 s each way.
        ScaleTo s1 = ScaleTo.make(0.5f, 1.0f,1.1f);
    	ScaleTo s2 = (ScaleTo)s1.reverse().autoRelease();
    	s1.autoRelease();
        freeCoin.runAction((RepeatForever)RepeatForever.make((Sequence)Sequence.make(s1,s2).autoRelease()).autoRelease());
        return freeCoin;
    }
        
    
    private Button createBuyButton(String str)
    {
        Sprite buyNormal = (Sprite) ZwoptexManager.makeSprite("buy1.png").autoRelease();
        Sprite buySelect = (Sprite) ZwoptexManager.makeSprite("buy2.png").autoRelease();
        Button buy = Button.make(buyNormal,
                buySelect,
                null,
                null,
                this,
                str);
        buy.autoRelease(true);
        buy.setAnchor(0.5f, 0.5f);
        // Callers overwrite this default position for both buy buttons.
        buy.setPosition(getWidth()/2, getHeight()/2-100);
        buy.setClickScale(1.2f);
        return buy;
    }
    

    private void changeLabelContent()//change 短信支付内容
    {
    	// Rebuilds both confirmation texts around the number returned at construction time. Later
    	// changes to that number are not picked up.
    	serviceNum = SP.getInstance().getPayNums();
    	FIRSTPAGECONTENT_A = "您是否希望获得示例工作室《愤怒的小鱼》1万金币？点击OK键同意向"+serviceNum+"发送短信，只需2元，不含通信费。客服02100000000";
    	FIRSTPAGECONTENT_B = "您是否希望获得示例工作室《愤怒的小鱼》3万金币？点击OK键同意向"+serviceNum+"发送短信，只需5元，不含通信费。客服02100000000";	
    }

    private Button createOKButton(String str)
    {
        Sprite okNormal = (Sprite) ZwoptexManager.makeSprite("ok1.png").autoRelease();
        Sprite okSelect = (Sprite) ZwoptexManager.makeSprite("ok2.png").autoRelease();
        Button ok = Button.make(okNormal,
                okSelect,
                null,
                null,
                this,
                str);
        ok.autoRelease(true);
        ok.setAnchor(0.5f, 0.5f);
        // The OK button takes the same spot as the free-coin button, 150 below centre. The two
        // never share a visible page.
        ok.setPosition(getWidth()/2, getHeight()/2-150);
        ok.setClickScale(1.2f);
        
        return ok;
    }
    
	private Label createLabel(String str)
    {
        Label title = (Label) Label.make(str,
        		38,
        		"GameOverUI/impact.ttf",
        		false,500).autoRelease();
         
         title.setColor(WYColor3B.make(0,0,0));     
         title.setAnchor(0.5f,0.5f);
         title.setAlignment(0);
         title.setFontStyle(1);
         // The label width is capped at 500 and it is centred just above the popup's middle, in
         // black, unlike the white title.
         title.setPosition(getWidth()/2,getHeight()/2+10);
         return title;      
    }

    
	
    private void initFirstPage()
    {
    	firstpage = Layer.make();
    	firstpage.autoRelease(true);
    	firstpage.setVisible(false);       	
    	firstpage.addChild(createOKButton("onOK1ButtonClick"));
    	firstpagelabel = createLabel(FIRSTPAGECONTENT_A);
    	firstpagelabel.autoRelease(true);
    	firstpage.addChild(firstpagelabel);
    	
    	addChild(firstpage);
    }
    
 
    
    private void initSecondPage()
    {
    	secondpage = Layer.make();
    	secondpage.autoRelease(true); 
    	secondpage.setVisible(false);    	
    	secondpage.addChild(createLabel(SECONDPAGECONTENT));        
        addChild(secondpage);
    }
    
    private void initSuccessPage()
    {       
    	successpage = Layer.make();
    	successpage.autoRelease(true);
    	successpage.setVisible(false);
    	successpage.addChild(createOKButton("onOK2ButtonClick"));  
    	successlabel = createLabel(SUCCESSPAGECONTENT);
    	successpage.addChild(successlabel);    	    
        addChild(successpage);
    }
 
    private void initFailedPge()
    {
    	failedpage = Layer.make();
    	failedpage.autoRelease(true);
    	failedpage.setVisible(false);
    	failedpage.addChild(createOKButton("onOK3ButtonClick"));
    	failedpage.addChild(createLabel(FAILEDPAGECONTENT));  	    
    	addChild(failedpage);
    }
  
    
    public void onCloseButtonClick()
    {
    	// Closing from the countdown or coin-choice page ends the game through `timeOut`. The
    	// countdown actions are stopped first so their own trailing `timeOut` call cannot also
    	// fire.
    	GameRun.gameRun.playButtonEffect();
    	
        if(firstpage_a.isVisible()||secondpage_a.isVisible())             //这两个界面控制 游戏结束
        {
        	ui_progress_fg.stopAllActions(true);         	
        	ui_progress_effect.stopAllActions(true);
        	CallFunc call1 = CallFunc.make(GameRun.gameRun, "timeOut");
        	call1.autoRelease();
        	this.runAction(call1);
        	
        }
        else if(!secondpage.isVisible())                       //其他界面 控制 点击关闭后 回到购买页面
        {
        	if(firstpage.isVisible())
        	{
	        	firstpage.setVisible(false);
	        	secondpage_a.setVisible(true);
        	}
	       	 else if(successpage.isVisible())
	       	 {
	       		successpage.setVisible(false);
	    	    secondpage_a.setVisible(true);
	       	 }       	 
	       	 else if(failedpage.isVisible())
	       	 {
	       		failedpage.setVisible(false);
	    	    secondpage_a.setVisible(true);
	       	 }               
        }   
    }
    
    public void onKeepGoingButtonClick()
    {
    	GameRun.gameRun.playButtonEffect();
    	// Stops the countdown so `timeOut` cannot fire while the coin charge is handled or the
    	// player is buying coins.
    	ui_progress_fg.stopAllActions(); 
 	    ui_progress_effect.stopAllActions();
    	
    	// `cost(1000)` reports whether the charge went through. On true the game resumes; on false
    	// the title switches to `str2` and the coin-choice page replaces the countdown.
    	boolean isScuess = MySharedPreference.getInstance.cost(1000);
    	if (isScuess)
    	{
    		CallFunc call = CallFunc.make(GameRun.gameRun, "resumeGameByCheating");    	
    		call.autoRelease();
    		this.runAction(call);    		
    	}
    	else
    	{
    		title.setText(str2);
    		title.setFontStyle(1);
    		firstpage_a.setVisible(false);
    		secondpage_a.setVisible(true);    		
    	}
    	
    }
    
    public boolean freecoinbuttonclick = false;
    
    /**
     * The flag stays true until `closeWindow`, and other code can read it through
     * `getfreecoinButtonclicked`.
     */
    public void onGetFreeCoinButtonClick()
    {   
    	GameRun.gameRun.playButtonEffect();
    	GogoFish_V2Activity.getInstance.gotoWAPSStore(); 
    	
    	freecoinbuttonclick = true;
    }
    
    
    public void onBuy1ButtonClick()
    {
    	// Hides the choice page and title, records product 1 and shows the confirmation page with
    	// the 10000-coin text. `onOK1ButtonClick` later uses this `product` value.
    	firstpage_a.setVisible(false);
    	secondpage_a.setVisible(false);
    	title.setVisible(false);
    	
    	//产品1 确认后发送YUAN_2
    	product = 1;
    	isShow = true;
    	
    	
    	firstpage.setVisible(true);
    	if( product == 1)
    		firstpagelabel.setText(FIRSTPAGECONTENT_A);
    }
    
    public void onBuy2ButtonClick()
    {
    	// Like `onBuy1ButtonClick`, but for product 2 and the 30000-coin text.
    	firstpage_a.setVisible(false);
    	secondpage_a.setVisible(false);
    	title.setVisible(false);
    	
    	//产品2 确认后发送YUAN_5
    	product = 2;
    	isShow = true;
    	firstpage.setVisible(true);
    	if( product == 2)
    		firstpagelabel.setText(FIRSTPAGECONTENT_B);
    }
    
    
    public  void show()
    {
    	// Resets to the countdown page with the `str1` title and a full bar on every opening,
    	// whatever page was shown last.
    	this.setEnabled(true);
    	
    	title.setText(str1);
    	title.setFontStyle(1);
    	title.setVisible(true);
    	firstpage_a.setVisible(true);
    	secondpage_a.setVisible(false);  
    	ui_progress_fg.setPercentage(100);
    	
    	// Pops in by showing and scaling from 0 to 1 over 0.3 s. `runProgress` runs only after
    	// that, so the 5-second countdown starts once the popup is fully shown.
    	Show show = (Show) Show.make().autoRelease();
        ScaleTo scale = (ScaleTo) ScaleTo.make(0.3f, 0, 1.0f).autoRelease();
        Spawn spawn = (Spawn) Spawn.make(show, scale).autoRelease();
        
        CallFunc call= CallFunc.make(this, "runProgress");
    	call.autoRelease();
    	runAction((Sequence) Sequence.make(spawn, call).autoRelease());
    }
    
	public  void closeWindow()
    {
     	// Clearing the flag here lets the next opening report a fresh free-coin click.
     	this.setEnabled(false);
     	freecoinbuttonclick = false;
     	
     	ScaleTo scale = (ScaleTo) ScaleTo.make(0.3f, 1.0f, 0).autoRelease();
     	Hide hide = (Hide) Hide.make().autoRelease();
     	CallFunc call = CallFunc.make(this, "setPageInvisible");
    	call.autoRelease();
     	
    	// Hides at once, then makes every page invisible so nothing stale shows on the next
    	// `show`.
    	runAction((Sequence) Sequence.make(hide, call).autoRelease());   	     	
    	
    }
	
	public boolean getfreecoinButtonclicked()	
	{
		return freecoinbuttonclick;
	}
    
    public void setPageInvisible()
    {
    	firstpage_a.setVisible(false);
    	secondpage_a.setVisible(false);
    	firstpage.setVisible(false);
    	secondpage.setVisible(false);
    	successpage.setVisible(false);
    	failedpage.setVisible(false);
    	
    }
    
    public void runProgress()
    {    	  	
    	
    	
    	// Drains the bar from 100% to 0% over 5 seconds, then calls `timeOut`. The effect sprite
    	// blinks 8 times over the same 5 seconds and then hides.
    	ProgressTo pt = (ProgressTo) ProgressTo.make(5, 100, 0).autoRelease();
    	CallFunc call = CallFunc.make(GameRun.gameRun, "timeOut");
    	call.autoRelease();
    	ui_progress_fg.runAction((Sequence) Sequence.make(pt, call).autoRelease());
    	
    	Blink blink = (Blink) Blink.make(5, 8).autoRelease();
    	Hide hide = (Hide) Hide.make().autoRelease();
    	ui_progress_effect.runAction((Sequence) Sequence.make(blink,hide).autoRelease());   	
    	
    }
   
    public void onOK1ButtonClick()
    {
    	// Product 1 sends `SP.YUAN_2` and product 2 sends `SP.YUAN_5`, each after switching to the
    	// paying page. Any other value does nothing. Passing `this` routes the outcome to
    	// `getSPResult` or `getSPResultFailed`.
    	if( product == 1)
    	{
    		firstpage.setVisible(false);
    		secondpage.setVisible(true);
    		successpage.setVisible(false);
    		failedpage.setVisible(false);
    		SP.getInstance().sendShorMessage(SP.YUAN_2,this);
    	}    		
    	else if( product == 2)
    	{
    		firstpage.setVisible(false);
    		secondpage.setVisible(true);
    		successpage.setVisible(false);
    		failedpage.setVisible(false);
    		SP.getInstance().sendShorMessage(SP.YUAN_5,this);
    	}
    	
    }
    
    public void onOK2ButtonClick()
    {
    	// After success, clears every payment page and returns to the countdown page with the
    	// `str1` title. The bar is not refilled or restarted here.
    	firstpage.setVisible(false);
    	secondpage.setVisible(false);
    	successpage.setVisible(false);
    	failedpage.setVisible(false);
    	
    	firstpage_a.setVisible(true);
    	secondpage_a.setVisible(false);
    	title.setText(str1);
    	title.setVisible(true);
    }
    
    public void onOK3ButtonClick()
    {
    	// Returns to the confirmation page. `product` is unchanged, so pressing OK again retries
    	// the same purchase.
    	firstpage.setVisible(true);
    	secondpage.setVisible(false);
    	successpage.setVisible(false);
    	failedpage.setVisible(false);
    	
    }


	@Override
	public void getSPResult(String result) {
		// A result of exactly one space keeps the current success text. Any other string,
		// including an empty one, replaces it.
		if(!" ".equals(result))
		{
			successlabel.setText(result);
		}
		
		firstpage.setVisible(false);
    	secondpage.setVisible(false);
    	successpage.setVisible(true);
    	failedpage.setVisible(false);
    	
    	// The coins granted match the labels on the coin-choice page: 10000 for product 1 and
    	// 30000 for product 2.
    	if(product == 1)
    			MySharedPreference.getInstance.setGolden(product_A);
    	else if(product == 2)
    		MySharedPreference.getInstance.setGolden(product_B);
    	
	}


	@Override
	public void getSPResultFailed() {
		// Shows only the failed page. `product` and coins stay unchanged, so `onOK3ButtonClick`
		// can return to the same confirmation.
		Log.d("MFSP-PurchaseLayer", "支付失败");
		
		firstpage.setVisible(false);
		secondpage.setVisible(false);
		successpage.setVisible(false);
		failedpage.setVisible(true);
	}

}
