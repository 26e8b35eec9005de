/*
 * Wraps one private SharedPreferences file named "record", reached through the static getInstance
 * field that the constructor assigns, so an instance must be built with a Context before other
 * code reads that field. Every setter opens an editor and calls commit, which writes synchronously
 * before returning. Coins live under "Golden": setGolden adds a delta, setGoldenAll replaces the
 * total, and cost and updateWAPPoints change it and then refresh the Store and GameOverLayer
 * displays when they exist. Other keys hold the high score, play count, mute flag, mission
 * counters and flags, prop levels, unlocked level and purchase flag.
 */
package com.dorvafen.gogofishsp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.juzi.main.AppConnect;
import com.dorvafen.gogofish_store.Store;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

public class MySharedPreference extends Node {

	public static MySharedPreference getInstance = null;

	Context context;
	SharedPreferences sp;

	public static String BHZLV = "BHZLV";
	public static String XTSLV = "XTSLV";
	
	public static String NXFLV = "NXFLV";

	public MySharedPreference(Context context) {
		super();

		getInstance = this;
		
		
		this.context = context;
		sp = context.getSharedPreferences("record", Context.MODE_PRIVATE);
	}
	
    /**
     * update the wap points
     * 更新当前持有的积分
     */
	public void updateWAPPoints()
	{
		// Reads the remote point balance for the running activity and spends all of it remotely.
		// Only on a "Success" reply is the same amount added to the local coins.
		String pointsStr = AppConnect.getInstance(GogoFish_V2Activity.getInstance).getPoints();
		Log.d("MF-MySharedpreference", "更新持有金币 = " + pointsStr);
		// A balance of 0 or less does nothing; text that is neither numeric nor contains "Error"
		// makes Integer.valueOf throw NumberFormatException.
		if (pointsStr != null && !pointsStr.contains("Error") && Integer.valueOf(pointsStr) > 0) 
		{
			int points = Integer.valueOf(pointsStr);
			String spendResult = AppConnect.getInstance(GogoFish_V2Activity.getInstance).spendPoints(points);
			Log.d("MySharedPreferences JuziPoints", "消费状态 = " + spendResult);
			if (spendResult.equals("Success")) 
			{
				// Adds rather than replaces, so 120 local coins plus 30 points gives 150.
				getInstance.setGolden(points);
				if(Store.getInstance != null)
					Store.getInstance.updateGolden();
				
				if(GameOverLayer.getInstance != null)
					GameOverLayer.getInstance.updateAllGolden();
				
				// When the game scene exists, runs the continue dialog's OK2 action if its
				// freecoinbuttonclick flag is set, and shows the pay UI's choose page if its offer
				// button was clicked.
				if(GameRun.gameRun != null)
				{
					if(GameRun.gameRun.continueUI.freecoinbuttonclick)
					{
						GameRun.gameRun.continueUI.onOK2ButtonClick();
					}
					if(GameRun.gameRun.payUI.getisofferbuttonclicked())
					{
						GameRun.gameRun.payUI.displayChoosePage();
					}
				}
			}
		}
		Log.d("MySharedPreferences JuziPoints", "Points = " + pointsStr);
	}

	public boolean getMusicConfig() {
		return sp.getBoolean("MusicConfig", false);
	}
	
	public void setMusicConfig() {

	}

	public int getGolden() {
		return sp.getInt("Golden", 0);
	}

	public void setGolden(int value) {
		// Treats value as a delta on the stored total, so a negative value subtracts; setGoldenAll
		// sets an absolute amount.
		int m = this.getGolden();
		m+=value;
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("Golden", m);
		
		editor.commit();
	}
	
	public void setGoldenAll(int value)
	{
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("Golden", value);
		editor.commit();
	}
	
	
	public int getPlayTimes() {
		return sp.getInt("PlayTimes", 0);
	}

	public void PlayGameOnceTimes() {
		int value = this.getPlayTimes();
		value++;
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("PlayTimes", value);
		editor.commit();
	}

	public String getHighScore() {
		return sp.getString("HighScore", "0");
	}

	/**
	 * Keeps the larger of the stored and given scores, both parsed as integers. For example, a
	 * stored "1200" and a value of "900" leave "1200"; non-numeric text throws
	 * NumberFormatException.
	 */
	public void setHighScore(String value) {

		String highscore = sp.getString("HighScore", "0");

		int i = Integer.valueOf(highscore);
		int j = Integer.valueOf(value);

		int mark = Math.max(i, j);
		
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("HighScore", "" + mark);
		editor.commit();
	}
	
	

	/**
	 * Flips "MusicConfig" and the engine mute together: from false it mutes and stores true, and
	 * from true it unmutes and stores false, so isMute returning true means muted. GameRun.gameRun
	 * must be non-null for the button sound.
	 */
	public void AudioSetMute() {
		
		GameRun.gameRun.playButtonEffect();
		
		Boolean m = sp.getBoolean("MusicConfig", false);

		if (m) {
			AudioManager.setMute(!m);
		} else {
			AudioManager.setMute(!m);
		}

		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("MusicConfig", !m);
		editor.commit();
	}
	
	public boolean isMute()
	{
		return sp.getBoolean("MusicConfig", false);
	}

	
	/**
	 * Adds n to the stored counter, with a missing key counting as 0. setMissionDateValue
	 * overwrites the value instead.
	 */
	public void setMissionDate(String s,int n)
	{
		int date = this.getMissionDate(s);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(s, date + n);
		
		editor.commit();
	}
	
	public void setMissionDateValue(String s,int n)
	{
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(s, n);
		
		editor.commit();
	}
	
	public int getMissionDate(String s)
	{
		return sp.getInt(s, 0);
	}
	
	/**
	 * The three positionAF keys default to 0, 1 and 2; any other key defaults to 0.
	 */
	public int getAFPosition(String key)
	{
		
		int defValue = 0;
		if(key.equals("positionAF1"))
			defValue = 0;
		else if(key.equals("positionAF2"))
			defValue = 1;
		else if(key.equals("positionAF3"))
			defValue = 2;
			
		return sp.getInt(key, defValue);
	}
	
	public void setAFPosition(String key,int value)
	{
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	public boolean getneedSettlement(String key)
	{
		return sp.getBoolean(key, false);
	}
	
	public void setneedSettlement(String key,Boolean b)
	{
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, b);
		editor.commit();
	}
	
	public void setMissionFinished(String s,Boolean b)
	{
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(s, b);
		editor.commit();
	}
	
	public boolean getMissionFinished(String s)
	{
		return sp.getBoolean(s, false);
	}
	
	public void setProtagonist(String name)
	{
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("Protagonist", name);
		editor.commit();
	}
	
	public String getProtagonist()
	{
		return sp.getString("Protagonist", "SAM");
	}
	
	public void setProtagonistBuyRecord(int values)
	{
		int record = this.getProtagonistBuyRecord() + values;
		Log.d("",""+record);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ProtagonistRecord", record);
		editor.commit();
	}
	
	
	/**
	 * A missing record defaults to 10000, so the first call to setProtagonistBuyRecord(5) stores
	 * 10005.
	 */
	public int getProtagonistBuyRecord()
	{
		int value = sp.getInt("ProtagonistRecord", 10000);
		
		Log.d("",""+value);
		
		return sp.getInt("ProtagonistRecord", 10000);
	}
	
	/**
	 * Spends only when the balance covers the whole amount. For example, with 100 coins, cost(40)
	 * leaves 60 and returns true, while cost(150) changes nothing and returns false.
	 */
	public boolean cost(int values)
	{
		boolean flag = false;
		
		Log.d("MySharedpreference", "预计消费金额 = "+values);
		int golden = this.getGolden();
		if(golden >= values)
		{
			
			golden -= values;
			
			this.setGoldenAll(golden);
			
			Log.d("MySharedPreference", "付费成功---本地金币支付 余额为 "+golden);
			if(Store.getInstance != null)
				Store.getInstance.updateGolden();
	
			if(GameOverLayer.getInstance != null)
				GameOverLayer.getInstance.updateAllGolden();
			
			flag = true;
		}
		
		return flag;
	}
	
	public void setPropLV(String name,int LV)
	{
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(name, LV);
		editor.commit();	
	}

	public int getPropLV(String name)
	{
		return sp.getInt(name, 0);
	}
	
	public void setUnLockedLV(int LV)
	{
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("MissionLV",LV);
		editor.commit();
	}
	
	/**
	 * Defaults to 1, the level that MissionLoad.getList always includes.
	 */
	public int getUnLockedLV()
	{
		return sp.getInt("MissionLV", 1);
	}
	
	public void setGravityMode(boolean b)
	{
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("Gravity",b);
		editor.commit();	
	}
	
	public boolean isGravityMode()
	{
		return sp.getBoolean("Gravity", false);
	}
	
	//设置成功购买标记
	public void setPay(boolean isPay)
	{
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("GamePay", isPay);
		editor.commit();	
	}
	
	//成功购买过吗？
	public boolean getisPay()
	{
		return sp.getBoolean("GamePay",false);
	}
}
