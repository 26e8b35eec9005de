/*
 * Builds and drives a modal purchase window that offers one of two coin packs and charges for it
 * through SMS billing. The constructor builds four page layers (offer, paying, success, failure)
 * plus a close button, then hides the whole sprite. showWindow picks the offer text from the
 * product type and scales the window in. The OK button on the offer page starts the SMS payment
 * through SP with this object as the notifier, and SP's callbacks switch to the success or failure
 * page. On success the matching coin amount is written to MySharedPreference.
 */
package com.dorvafen.gogofish_store;

import android.util.Log;

import com.dorvafen.gogofishsp.MySharedPreference;
import com.dorvafen.sp.SP;
import com.dorvafen.sp.SPUpdateNotifier;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.Hide;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Show;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.ZwoptexManager;

public class PurchaseLayer extends Sprite implements SPUpdateNotifier{

	/**
	 * Holds the billing number from SP.getPayNums, which changeLabelContent splices into both
	 * offer texts.
	 */
	private String serviceNum = ""; //号码
	private String FIRSTPAGECONTENT_A = "您是否希望获得示例公司《愤怒的小鱼》1万金币？"+
			"点击OK键同意向1065800000000发送短信，只需2元，不含通信费。客服02100000000";
	private String FIRSTPAGECONTENT_B = "您是否希望获得示例公司《愤怒的小鱼》3万金币？"+
			"点击OK键同意向1065800000000发送短信，只需5元，不含通信费。客服02100000000";
	private String SECONDPAGECONTENT = "支付中... 请稍等。";
	private String SUCCESSPAGECONTENT = "购买成功，感谢您的支持！";
	private String FAILEDPAGECONTENT = "用户您好，此手机号码暂时无法完成通信账户支付，请稍后再试或使用其他支付方式购买，感谢您的支持！";
	private Layer firstpage;
	private Layer secondpage;
	private Layer successpage;
	private Layer failedpage;
	private Label firstpagelabel;
	private Label successlabel;
	/**
	 * Chosen product: 0 until showWindow is first called. A value of 1 or 2 selects the offer
	 * text, the SMS amount and the coin amount granted.
	 */
	private int product = 0;
	/**
	 * Coin amounts granted on success: 10,000 for product 1 and 30,000 for product 2, matching the
	 * offer texts.
	 */
	private final int product_A = 10000;
	private final int product_B = 30000;
	
	/**
	 * Set true by showWindow and false at the start of closeWindow, before the closing animation
	 * has finished.
	 */
	private boolean isShow = false;
	
	public PurchaseLayer(Texture2D texture,WYRect rect) {
		super(texture, rect);
		autoRelease(true);
		
		// This must run before initFirstPage, because the first-page label is created from
		// FIRSTPAGECONTENT_A.
		changeLabelContent();
		
		initFirstPage();
		initSecondPage();
		initSuccessPage();
		initFailedPge();
		
		addChild(createCloseButton());
		
		// The window starts hidden until showWindow runs its Show action.
		Hide hide = Hide.make();
		hide.autoRelease();
		runAction(hide);
	}
	
	/**
	 * Replaces the field defaults with texts that carry the number SP reports, so SP must be ready
	 * before this window is constructed.
	 */
	private void changeLabelContent(){
		serviceNum = SP.getInstance().getPayNums();
		FIRSTPAGECONTENT_A = "您是否希望获得示例公司《愤怒的小鱼》1万金币？"+
				"点击OK键同意向"+serviceNum+"发送短信，只需2元，不含通信费。客服02100000000";
				FIRSTPAGECONTENT_B = "您是否希望获得示例公司《愤怒的小鱼》3万金币？"+
				"点击OK键同意向"+serviceNum+"发送短信，只需5元，不含通信费。客服02100000000";
	}
	
	private Button createCloseButton(){
		//通用窗口关闭按钮 closebutton.png
		Sprite closebutton = ZwoptexManager.makeSprite("closebutton.png");
		closebutton.autoRelease();
		
		Button btnClose = Button.make(closebutton, null, null, null, this, "onCloseButtonClick");
		btnClose.autoRelease(true);
		btnClose.setClickScale(1.2f);
		btnClose.setAnchor(0.5f, 0.5f);
		// With a centered anchor, the button's center sits on the window's top-right corner.
		btnClose.setPosition(getWidth(),getHeight());
		
		return btnClose;
	}
	
	private Button createOKButton(String buttonName){
		//通用窗口OK按钮  ok1.png,ok2.png
		Sprite ok1sp  = ZwoptexManager.makeSprite("ok1.png");
		ok1sp.autoRelease();
		Sprite ok2sp  = ZwoptexManager.makeSprite("ok2.png");
		ok2sp.autoRelease();
		
		Button btnOK = Button.make(ok1sp, ok2sp, null, null, this, buttonName);
		btnOK.autoRelease(true);
		btnOK.setAnchor(0.5f, 0.5f);
		// Centered horizontally and 150 units below center. buttonName is the method on this
		// window that the button calls on click.
		btnOK.setPosition(getWidth()/2,getHeight()/2-150);
		btnOK.setClickScale(1.2f);
		
		return btnOK;
	}
	
	private Label createLabel(String content){
		Label label = Label.make(content, 38f, "GameOverUI/impact.ttf", false, 500);
		label.autoRelease();
		label.setColor(WYColor3B.make(0, 0, 0));
		label.setAnchor(0.5f, 0.5f);
		label.setAlignment(0);
		label.setFontStyle(1);
		label.setPosition(getWidth()/2, getHeight()/2+10);
		
		return label;
	}
	
	private void initFirstPage(){
		firstpage = Layer.make();
		firstpage.autoRelease(true);
		firstpage.setVisible(false);
		
		// The first-page label is kept in a field so that showWindow can swap its text between the
		// two offers.
		firstpage.addChild(createOKButton("onOK1ButtonClick"));	
		firstpagelabel = createLabel(FIRSTPAGECONTENT_A);
		firstpagelabel.autoRelease(true);
		firstpage.addChild(firstpagelabel);
		
		addChild(firstpage);
	}
	
	private void initSecondPage(){
		secondpage = Layer.make();
		secondpage.autoRelease(true);
		secondpage.setVisible(false);
		
		secondpage.addChild(createLabel(SECONDPAGECONTENT));
		
		addChild(secondpage);
	}
	
	private void initSuccessPage(){
		successpage = Layer.make();
		successpage.autoRelease(true);
		successpage.setVisible(false);
		
		successpage.addChild(createOKButton("onOK2ButtonClick"));	
		
		successlabel = createLabel(SUCCESSPAGECONTENT);

		successpage.addChild(successlabel);
		
		addChild(successpage);
	}
	
	private void initFailedPge(){
		failedpage = Layer.make();
		failedpage.autoRelease(true);
		failedpage.setVisible(false);
		
		failedpage.addChild(createOKButton("onOK3ButtonClick"));	
		failedpage.addChild(createLabel(FAILEDPAGECONTENT));
		
		addChild(failedpage);
	}
	
	/**
	 * 关闭窗口
	 */
	private void closeWindow(){
		// Shrinks from scale 1 to 0 over 0.3 seconds, then hides, then calls setPageInvisible, so
		// every page is reset for the next showWindow.
		ScaleTo scale = ScaleTo.make(0.3f, 1f, 0);
		scale.autoRelease();
		
		Hide hide = Hide.make();
		hide.autoRelease();
		
		CallFunc call = CallFunc.make(this, "setPageInvisible");
		call.autoRelease();
		
		Sequence seq = Sequence.make(scale,hide,call);
		seq.autoRelease();		
    	runAction(seq);
    	
    	isShow = false;
    	// This pairs with shieldChild in showWindow, releasing whatever the store blocked while
    	// the window was open.
    	Store.getInstance.unshieldChild();
	}
	
	/**
	 * 展现窗口
	 */
	public void showWindow(int pType){
		product = pType;
		
		isShow = true;
		firstpage.setVisible(true);
		// A pType other than 1 or 2 leaves the label with its previous text, and onOK1ButtonClick
		// then does nothing.
		if(pType == 1){
			firstpagelabel.setText(FIRSTPAGECONTENT_A);
		}else if(pType == 2){
			firstpagelabel.setText(FIRSTPAGECONTENT_B);
		}
		
		Show show = Show.make();
		show.autoRelease();
		
		// Runs together with Show through Spawn, growing from 0 to full size in 0.3 seconds.
		ScaleTo scale = ScaleTo.make(0.3f, 0f, 1f);
		scale.autoRelease();   	  	
    	
    	Spawn spawn = Spawn.make(show,scale);
    	spawn.autoRelease();
    	
    	runAction(spawn);    	
    	Store.getInstance.shieldChild();
	}
	
	//设置窗口中所有的页面隐藏
	public void setPageInvisible(){
		firstpage.setVisible(false);
		secondpage.setVisible(false);
		successpage.setVisible(false);
		failedpage.setVisible(false);
	}
	
	public boolean isShow(){
		return isShow;
	}

	//回调方法：关闭窗口
	public void onCloseButtonClick(){
		// Closing is ignored while the paying page is visible, so the window stays open until SP
		// reports a result.
		if(!secondpage.isVisible()){
			closeWindow();
		}		
	};
	
	//回调方法：点OK按钮
	public void onOK1ButtonClick(){
		if(product == 1){
			firstpage.setVisible(false);
			secondpage.setVisible(true);
			successpage.setVisible(false);
			failedpage.setVisible(false);
			// Passing this registers the window for getSPResult or getSPResultFailed, which later
			// replace the paying page.
			SP.getInstance().sendShorMessage(SP.YUAN_2, this);
		}else if(product == 2){
			firstpage.setVisible(false);
			secondpage.setVisible(true);
			successpage.setVisible(false);
			failedpage.setVisible(false);
			SP.getInstance().sendShorMessage(SP.YUAN_5, this);
		}		
	};
	
	//回调方法：点OK按钮
	public void onOK2ButtonClick(){
		closeWindow();
	};
	
	//回调方法：点OK按钮
	public void onOK3ButtonClick(){
		// OK on the failure page returns to the offer page so the user can retry with the same
		// product.
		firstpage.setVisible(true);
		secondpage.setVisible(false);
		successpage.setVisible(false);
		failedpage.setVisible(false);
	};	

	@Override
	public void getSPResult(String result) {
		if(result != " "){
			successlabel.setText(result);
		}		

		// Whatever text the success label received, only the success page is left showing.
		firstpage.setVisible(false);
		secondpage.setVisible(false);
		successpage.setVisible(true);
		failedpage.setVisible(false);
		
		// The coin write depends on the product saved by showWindow. The store display is
		// refreshed only when a Store instance exists.
		if(product == 1){
			MySharedPreference.getInstance.setGolden(product_A);
			if(Store.getInstance != null)
			Store.getInstance.updateGolden();
		}else if(product == 2){
			MySharedPreference.getInstance.setGolden(product_B);
			if(Store.getInstance != null)
			Store.getInstance.updateGolden();
		}
	}

	@Override
	public void getSPResultFailed() {
		Log.d("MFSP-PurchaseLayer", "支付失败");
		// Only the failure page is shown, and no coins are written.
		firstpage.setVisible(false);
		secondpage.setVisible(false);
		successpage.setVisible(false);
		failedpage.setVisible(true);
	}
}
