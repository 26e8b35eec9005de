/*
 * A purchase popup drawn as one Sprite that stacks eight Layer pages on the same center point and
 * moves the player through the unlock flow by switching which page is visible. The constructor
 * builds every page once and starts the whole node hidden. show() scales the popup in;
 * closeWindow() scales it out and then clears every page through setPageInvisible. From the choose
 * page the player either spends in-game coins (onOfferButtonClick) or takes the SMS path: first
 * page, confirm page, then the waiting page. On that path the SPUpdateNotifier callbacks
 * getSPResult and getSPResultFailed pick the success or failed page. A success on either path sets
 * the paid flag in both MySharedPreference and GameRun.ispay, and closing then resumes the game
 * instead of calling PlayGame.
 */
package com.dorvafen.gogofish_store;

import android.util.Log;

import com.dorvafen.gogofishsp.GameRun;
import com.dorvafen.gogofishsp.GogoFish_V2Activity;
import com.dorvafen.gogofishsp.MySharedPreference;
import com.dorvafen.sp.SP;
import com.dorvafen.sp.SPUpdateNotifier;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.Hide;
import com.wiyun.engine.actions.RepeatForever;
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

/*
 *此ui为点击关闭后，会调用GameRun 中的GameRun.gameRun.PlayGame()方法，播放游戏。
 *支付成功后，会调用GameRun 中的GameRun.gameRun.ResumeGame()方法，继续游戏。
 */


public class PayUI extends Sprite implements SPUpdateNotifier {
    private Layer choosepage;
    private Layer firstpage;
    private Layer secondpage;
    private Layer thirdpage;
    private Layer successpage;
    private Layer failedpage;
    private Layer activeSuccessPage;
    private Layer activeFailedPage;
    /**
     * Filled from SP.getInstance().getPayNums() in changeLabelContent and spliced into
     * SECONDPAGECONTENT.
     */
    private String serviceNum = "";
    private String FIRSTPAGECONTENT = "  试玩结束！您是否确认购买激活示例工作室《愤怒的小鱼》，" +
            "费用2元（永久有效）不含通信费。";
    /**
     * changeLabelContent rebuilds this text with the number from SP before initSecondPage reads
     * it, so the number in this initial value never reaches the screen.
     */
    private String SECONDPAGECONTENT = "  点击OK键同意向1060000000000发送短信激活本游戏，只需2元，不含通信费。客服02100000000000";
    private String THIRDPAGECONTENT = "支付中... 请稍等。";
    private String SUCCESSPAGECONTENT = "通信账户支付2元。恭喜你成功购买示例工作室《愤怒的小鱼》游戏正版激活。客服02100000000000";
    private String FAILEDPAGECONTENT = "用户您好，此手机号码暂时无法完成通信账户支付，请稍后再试或使用其他支付方式购买，感谢您的支持！";
    private Label successlabel;
    /**
     * Set true when the player leaves for the offer store and reset to false by displayChoosePage;
     * other code reads it through getisofferbuttonclicked.
     */
    private Boolean offerbuttonclick = false;

    /**
     * The order matters: changeLabelContent must run before initSecondPage, because the label
     * copies SECONDPAGECONTENT when it is created. Each page is added as a child in turn, and the
     * close button is added last so it draws above all of them.
     */
    public PayUI(Texture2D tex, WYRect texRect) {
        super(tex, texRect);
        autoRelease(true);
        changeLabelContent();
        initChoosePage();
        initAcitveSuccessPage();
        initAcitveFailedPage();
        initFirstPage();
        initSecondPage();
        initThirdPage();
        initFailedPage();
        initSuccessPage();
        // The popup starts hidden, so its pages stay off screen until show() runs the Show action.
        Hide hide = Hide.make();
        hide.autoRelease();
        runAction(hide);
        addChild(createCloseButton());
    }

    private void changeLabelContent() {
        serviceNum = SP.getInstance().getPayNums();
        SECONDPAGECONTENT = "  点击OK键同意向" + serviceNum + "发送短信激活本游戏，只需2元，不含通信费。客服02100000000000";
    }

    private void initChoosePage() {
        choosepage = Layer.make();
        choosepage.autoRelease(false);
        choosepage.setVisible(true);
        Label choose = createLabel("试玩结束，请激活！");
        choose.setColor(WYColor3B.make(255, 255, 255));
        choose.autoRelease(true);
        choose.setAnchor(0.5f, 0.5f);
        // Positions are offsets from the popup's center: the title sits 180 above, the offer
        // button 50 above, and the SMS button 110 below.
        choose.setPosition(getWidth() / 2, getHeight() / 2 + 180);
        choosepage.addChild(choose);
        choosepage.addChild(createOfferButton());
        choosepage.addChild(createSpButton());
        addChild(choosepage);
    }

    private Button createOfferButton() {
        Sprite b1 = ZwoptexManager.makeSprite("offerbutton_1.png");
        b1.autoRelease();
        Sprite b2 = ZwoptexManager.makeSprite("offerbutton_2.png");
        b2.autoRelease();
        // The string names the handler method on this object, so it must stay in step with
        // onOfferButtonClick's name. The same pattern holds for every other button in this class.
        Button clickbutton = Button.make(b1, b2, null, null, this, "onOfferButtonClick");
        clickbutton.autoRelease(true);
        clickbutton.setClickScale(1.2f);
        clickbutton.setAnchor(0.5f, 0.5f);
        clickbutton.setPosition(getWidth() / 2, getHeight() / 2 + 50);
        return clickbutton;
    }
    
    private Button createSpButton() {
        Sprite b1 = ZwoptexManager.makeSprite("spbutton_1.png");
        b1.autoRelease();
        Sprite b2 = ZwoptexManager.makeSprite("spbutton_2.png");
        b2.autoRelease();
        Button clickbutton = Button.make(b1, b2, null, null, this, "onSpButtonClick");
        clickbutton.autoRelease(true);
        clickbutton.setClickScale(1.2f);
        clickbutton.setAnchor(0.5f, 0.5f);
        clickbutton.setPosition(getWidth() / 2, getHeight() / 2 - 110);
        return clickbutton;
    }
    
    /**
     * Reached only through the coin path. It shares createSuccessOKbtn with successpage, so its OK
     * button goes through onCloseButtonClick, which resumes the game because this page is visible.
     */
    private void initAcitveSuccessPage() {
        activeSuccessPage = Layer.make();
        activeSuccessPage.autoRelease(true);
        Label label = createLabel("激活成功！马上开始游戏吧！");
        activeSuccessPage.addChild(label);
        Button clickbutton = createSuccessOKbtn();
        activeSuccessPage.addChild(clickbutton);
        activeSuccessPage.setVisible(false);
        addChild(activeSuccessPage);
    }

    /**
     * Shown by onOfferButtonClick when the coin cost fails; its button leads to the offer store
     * through onGoToOfferButtonClick.
     */
    private void initAcitveFailedPage() {
        activeFailedPage = Layer.make();
        activeFailedPage.autoRelease(true);
        activeFailedPage.setVisible(false);
        Label label = createLabel("金币不足，现在就去赚取免费金币吧！");
        activeFailedPage.addChild(label);
        Button clickbutton = createGoToOfferButton();
        activeFailedPage.addChild(clickbutton);
        addChild(activeFailedPage);
    }

    private Button createGoToOfferButton() {
        Sprite b1 = ZwoptexManager.makeSprite("ok1.png");
        b1.autoRelease();
        Sprite b2 = ZwoptexManager.makeSprite("ok2.png");
        b2.autoRelease();
        Button clickbutton = Button.make(b1, b2, null, null, this, "onGoToOfferButtonClick");
        clickbutton.autoRelease(true);
        clickbutton.setAnchor(0.5f, 0.5f);
        clickbutton.setPosition(getWidth() / 2, getHeight() / 2 - 150);
        clickbutton.setClickScale(1.2f);
        return clickbutton;
    }

    /**
     * True only between a tap on the go-to-offer button and the next displayChoosePage call.
     */
    public boolean getisofferbuttonclicked() {
        return offerbuttonclick;
    }

    private void initFirstPage() {
        firstpage = Layer.make();
        firstpage.autoRelease(true);
        firstpage.setVisible(false);
        Button clickbutton = createBuyButton();
        firstpage.addChild(clickbutton);
        Label label = createLabel(FIRSTPAGECONTENT);
        firstpage.addChild(label);
        addChild(firstpage);
    }

    private void initSecondPage() {
        secondpage = Layer.make();
        secondpage.autoRelease(true);
        secondpage.setVisible(false);
        Button clickbutton = createConfirmButton();
        secondpage.addChild(clickbutton);
        Label label = createLabel(SECONDPAGECONTENT);
        secondpage.addChild(label);
        addChild(secondpage);
    }

    private void initThirdPage() {
        thirdpage = Layer.make();
        thirdpage.autoRelease(true);
        thirdpage.setVisible(false);
        Label label = createLabel(THIRDPAGECONTENT);
        thirdpage.addChild(label);
        addChild(thirdpage);
    }

    private void initSuccessPage() {
        successpage = Layer.make();
        successpage.autoRelease(true);
        successpage.setVisible(false);
        successlabel = createLabel(SUCCESSPAGECONTENT);
        successpage.addChild(successlabel);
        Button clickbutton = createSuccessOKbtn();
        successpage.addChild(clickbutton);
        addChild(successpage);
    }

    private void initFailedPage() {
        failedpage = Layer.make();
        failedpage.autoRelease(true);
        failedpage.setVisible(false);
        Label label = createLabel(FAILEDPAGECONTENT);
        failedpage.addChild(label);
        Button clickbutton = createRetrybtn();
        failedpage.addChild(clickbutton);
        addChild(failedpage);
    }

    private Button createCloseButton() {
        Sprite s = ZwoptexManager.makeSprite("closebutton.png");
        s.autoRelease();
        Button clickbutton = Button.make(s, null, null, null, this, "onCloseButtonClick");
        clickbutton.autoRelease(true);
        clickbutton.setClickScale(1.2f);
        clickbutton.setAnchor(0.5f, 0.5f);
        // With a centered anchor at (width, height), the button's center sits on the popup's
        // top-right corner.
        clickbutton.setPosition(getWidth(), getHeight());
        return clickbutton;
    }

    private Button createBuyButton() {
        Sprite b1 = ZwoptexManager.makeSprite("buy1.png");
        b1.autoRelease();
        Sprite b2 = ZwoptexManager.makeSprite("buy2.png");
        b2.autoRelease();
        Button clickbutton = Button.make(b1, b2, null, null, this, "onBuyButtonClick");
        clickbutton.autoRelease(true);
        clickbutton.setScale(1.5f);
        clickbutton.setAnchor(0.5f, 0.5f);
        clickbutton.setPosition(getWidth() / 2, getHeight() / 2 - 150);
        clickbutton.setClickScale(1.2f);
        // The pulse runs from scale 1.0 to 1.1 over 0.5 s, and the reversed action runs back from
        // 1.1 to 1.0. Together they give a 1-second cycle that RepeatForever loops.
        ScaleTo scaleup1 = ScaleTo.make(0.5f, 1.0f, 1.1f);
        ScaleTo scaledown1 = scaleup1.reverse();
        scaledown1.autoRelease();
        scaleup1.autoRelease();
        Sequence sequence = Sequence.make(scaleup1, scaledown1);
        sequence.autoRelease();
        RepeatForever repeat = RepeatForever.make(sequence);
        repeat.autoRelease();
        clickbutton.runAction(repeat);
        return clickbutton;
    }

    private Button createConfirmButton() {
        Sprite b1 = ZwoptexManager.makeSprite("ok1.png");
        b1.autoRelease();
        Sprite b2 = ZwoptexManager.makeSprite("ok2.png");
        b2.autoRelease();
        Button clickbutton = Button.make(b1, b2, null, null, this, "onConfirmButtonClick");
        clickbutton.autoRelease(true);
        clickbutton.setScale(1.5f);
        clickbutton.setAnchor(0.5f, 0.5f);
        clickbutton.setPosition(getWidth() / 2, getHeight() / 2 - 150);
        clickbutton.setClickScale(1.2f);
        // Same 1.0 to 1.1 to 1.0 pulse as the buy button, so the confirm button draws the eye in
        // the same way.
        ScaleTo scaleup = ScaleTo.make(0.5f, 1.0f, 1.1f);
        ScaleTo scaledown = scaleup.reverse();
        scaledown.autoRelease();
        scaleup.autoRelease();
        Sequence sequence = Sequence.make(scaleup, scaledown);
        sequence.autoRelease();
        RepeatForever repeat = RepeatForever.make(sequence);
        repeat.autoRelease();
        clickbutton.runAction(repeat);
        return clickbutton;
    }

    private Button createSuccessOKbtn() {
        Sprite b1 = ZwoptexManager.makeSprite("ok1.png");
        b1.autoRelease();
        Sprite b2 = ZwoptexManager.makeSprite("ok2.png");
        b2.autoRelease();
        Button clickbutton = Button.make(b1, b2, null, null, this, "onSuccessOKbtnClick");
        clickbutton.autoRelease(true);
        clickbutton.setAnchor(0.5f, 0.5f);
        clickbutton.setPosition(getWidth() / 2, getHeight() / 2 - 150);
        clickbutton.setClickScale(1.2f);
        return clickbutton;
    }

    private Button createRetrybtn() {
        // The retry frames come from the separate uisum2 atlas texture, so the frame names are
        // looked up there and not in the default atlas.
        Texture2D tex = Texture2D.makePNG("uisum2.png");
        tex.autoRelease();
        Sprite b1 = ZwoptexManager.makeSprite("uisum2", "retry1.png", tex);
        Sprite b2 = ZwoptexManager.makeSprite("uisum2", "retry2.png", tex);
        b1.autoRelease();
        b2.autoRelease();
        Button clickbutton = Button.make(b1, b2, null, null, this, "onRetrybtnClick");
        clickbutton.autoRelease(true);
        clickbutton.setAnchor(0.5f, 0.5f);
        clickbutton.setPosition(getWidth() / 2, getHeight() / 2 - 150);
        clickbutton.setClickScale(1.2f);
        return clickbutton;
    }

    private Label createLabel(String words) {
        // Every page label shares this style: size 38, wrapped at width 500, black, centered on
        // the popup. Pages are told apart only by which layer is visible.
        Label label = (Label) Label.make(words, 38, "GameOverUI/impact.ttf", false, 500).autoRelease();
        label.setColor(WYColor3B.make(0, 0, 0));
        label.setAnchor(0.5f, 0.5f);
        label.setAlignment(0);
        label.setFontStyle(1);
        label.setPosition(getWidth() / 2, getHeight() / 2);
        return label;
    }

    /**
     * Show and the scale from 0 to 1 over 0.3 s run together through Spawn. Only choosepage is
     * turned on here, so a page left visible from earlier stays visible unless displayChoosePage
     * ran first.
     */
    public void show() {
        choosepage.setVisible(true);
        Show s = Show.make();
        s.autoRelease();
        ScaleTo st = ScaleTo.make(0.3f, 0.0f, 1.0f);
        st.autoRelease();
        Spawn spa = Spawn.make(s, st);
        spa.autoRelease();
        runAction(spa);
    }

    /**
     * The popup first shrinks from 1 to 0 over 0.3 s, then hides, then calls setPageInvisible.
     * Pages are cleared only after the shrink, so the content stays on screen while the popup
     * closes.
     */
    public void closeWindow() {
        ScaleTo s = ScaleTo.make(0.3f, 1.0f, 0.0f);
        s.autoRelease();
        Hide h = Hide.make();
        h.autoRelease();
        CallFunc c = CallFunc.make(this, "setPageInvisible");
        c.autoRelease();
        Sequence se = Sequence.make(s, h, c);
        se.autoRelease();
        runAction(se);
    }

    /**
     * Called by name through CallFunc in closeWindow, so it must stay public and keep this name.
     */
    public void setPageInvisible() {
        choosepage.setVisible(false);
        activeFailedPage.setVisible(false);
        activeSuccessPage.setVisible(false);
        firstpage.setVisible(false);
        secondpage.setVisible(false);
        thirdpage.setVisible(false);
        successpage.setVisible(false);
        failedpage.setVisible(false);
    }

    public void onCloseButtonClick() {
        // Taps are ignored while the waiting page is visible, so the player cannot leave before
        // the SMS result arrives.
        if (!thirdpage.isVisible()) {
            GameRun.gameRun.playButtonEffect();
            // A visible success page on either path means the game is paid, so play resumes; any
            // other page restarts play through PlayGame.
            if (successpage.isVisible() || activeSuccessPage.isVisible()) {
                GameRun.gameRun.ResumeGame();
            } else {
                GameRun.gameRun.PlayGame();
            }
            closeWindow();
        }
    }

    /**
     * The first page leads to the second page, which asks the player to agree to the SMS charge.
     */
    public void onBuyButtonClick() {
        firstpage.setVisible(false);
        secondpage.setVisible(true);
        thirdpage.setVisible(false);
        successpage.setVisible(false);
        failedpage.setVisible(false);
    }

    /**
     * The waiting page is shown before the request goes out. Passing this as the notifier makes SP
     * answer through getSPResult or getSPResultFailed.
     */
    public void onConfirmButtonClick() {
        firstpage.setVisible(false);
        secondpage.setVisible(false);
        thirdpage.setVisible(true);
        successpage.setVisible(false);
        failedpage.setVisible(false);
        SP.getInstance().sendShorMessage(SP.JIHUO, this);
    }
    /**
     * The SMS path starts on the first page; choosepage is hidden so only one page shows at a
     * time.
     */
    public void onSpButtonClick() {
        firstpage.setVisible(true);
        choosepage.setVisible(false);
    }

    public void onOfferButtonClick() {
        choosepage.setVisible(false);
        // When cost(10000) returns true, the coin payment counts as a purchase. The paid flag is
        // stored in preferences and mirrored in GameRun.ispay, just as on the SMS success path.
        if (MySharedPreference.getInstance.cost(10000)) {
            MySharedPreference.getInstance.setPay(true);
            GameRun.gameRun.ispay = true;
            activeSuccessPage.setVisible(true);
        } else {
            activeFailedPage.setVisible(true);
        }
    }

    public void onGoToOfferButtonClick() {
        // The flag is raised before leaving for the store, so code that checks
        // getisofferbuttonclicked after the player returns can see the trip.
        offerbuttonclick = true;
        GogoFish_V2Activity.getInstance.gotoWAPSStore();
    }

    /**
     * Resets the popup to its starting state: the offer flag goes back to false and the choose
     * page is the only visible page.
     */
    public void displayChoosePage() {
        offerbuttonclick = false;
        choosepage.setVisible(true);
        activeFailedPage.setVisible(false);
        activeSuccessPage.setVisible(false);
        firstpage.setVisible(false);
        secondpage.setVisible(false);
        thirdpage.setVisible(false);
        successpage.setVisible(false);
        failedpage.setVisible(false);
    }

    /**
     * Reuses the close logic; since a success page is visible when this button can be pressed, the
     * close resumes the game.
     */
    public void onSuccessOKbtnClick() {
        onCloseButtonClick();
    }

    /**
     * A retry goes back to the first page, so the player must confirm again before another SMS is
     * sent.
     */
    public void onRetrybtnClick() {
        firstpage.setVisible(true);
        secondpage.setVisible(false);
        thirdpage.setVisible(false);
        successpage.setVisible(false);
        failedpage.setVisible(false);
    }

    /**
     * Switches to the success page only after getSPResult has recorded the payment.
     */
    private void paysuccess() {
        firstpage.setVisible(false);
        secondpage.setVisible(false);
        thirdpage.setVisible(false);
        successpage.setVisible(true);
        failedpage.setVisible(false);
    }

    /**
     * Hides the SMS pages and shows the failed page, whose retry button leads back to
     * onRetrybtnClick.
     */
    private void payfailed() {
        firstpage.setVisible(false);
        secondpage.setVisible(false);
        thirdpage.setVisible(false);
        successpage.setVisible(false);
        failedpage.setVisible(true);
    }

    @Override
    public void getSPResult(String content) {
        // The result counts only while the waiting page is visible, so a result that arrives after
        // the player has moved on changes nothing.
        if (thirdpage.isVisible()) {
            // A single-space result keeps the built-in success text; any other string replaces it,
            // so a result of "OK" would show "OK" on the success page.
            if (!" ".equals(content)) {
                successlabel.setText(content);
            }
            MySharedPreference.getInstance.setPay(true);
            GameRun.gameRun.ispay = true;

            paysuccess();
        }
    }

    @Override
    public void getSPResultFailed() {
        // Unlike getSPResult, a failure shows the failed page whatever page is visible at the
        // time.
        Log.d("MFSP-PurchaseLayer", "支付失败");
        payfailed();
    }
}
