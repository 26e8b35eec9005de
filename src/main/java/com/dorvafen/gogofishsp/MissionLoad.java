/*
 * Builds the list of Mission objects offered to the player, based on the unlocked level kept in
 * MySharedPreference. getList always takes the level 1 table and appends each higher table whose
 * level is at or below the stored value. It then calls setDoing on the first three entries. Each
 * LVnMisson method constructs new Mission objects on every call, so two returned lists never share
 * entries. Callers reach the class through the lazily created instance from getInstance.
 */
package com.dorvafen.gogofishsp;

import java.util.ArrayList;

public class MissionLoad {
	private ArrayList<Mission> list;
	
	/**
	 * The shared instance is created on the first getInstance call; the constructor is public, so
	 * other instances can still be created directly.
	 */
	private static MissionLoad getInstance = null;
	
	public MissionLoad()
	{
		list = new ArrayList<Mission>();
	}
	
	public static MissionLoad getInstance()
	{
		if(getInstance==null)
			getInstance = new MissionLoad();
		return getInstance;
	}
	
	/**
	 * Returns a new list on each call, with the tables appended in level order. Indices 0 to 13
	 * always hold level 1, level n starts at 14 × (n − 1) for n up to 4, and level 5 starts at 55
	 * because level 4 holds only 13 entries.
	 */
	public ArrayList<Mission> getList()
	{
		ArrayList<Mission> temp = new ArrayList<Mission>();
		// Defaults to 1 when nothing is stored, which gives only the level 1 table.
		int mlv = MySharedPreference.getInstance.getUnLockedLV();
		
		temp.addAll(LV1Misson());
		// Each check is strict, so a stored level of 3 adds levels 2 and 3 (14 + 14 + 14 = 42
		// missions). A value of 5 or more adds all five tables, 69 missions in total.
		if(mlv>1)
			temp.addAll(LV2Misson());
		if(mlv>2)
			temp.addAll(LV3Misson());
		if(mlv>3)
			temp.addAll(LV4Misson());
		if(mlv>4)
			temp.addAll(LV5Misson());
		
		// The three marked entries are always the first three of level 1, those whose last
		// argument is "300", because level 1 is added unconditionally and holds 14 entries.
		temp.get(0).setDoing();
		temp.get(1).setDoing();
		temp.get(2).setDoing();
		
		return temp;
	}
	
	
	
	/**
	 * Holds fourteen entries: four groups of three that share their final string ("300", "400",
	 * "500", "600"), one "700" entry, and last an MLV entry with goal 2.
	 */
	private ArrayList<Mission> LV1Misson()
	{
		ArrayList<Mission> temp = new ArrayList<Mission>();
		
		  // Each entry passes two MissionController indices, then 0, a goal number, the display
		  // text and a numeric string; here the goal 300 matches the number in the text.
		  temp.add(new Mission(MissionController.YC,MissionController.SCORE,0,300,"Reach 300m.","300")); 
		  temp.add(new Mission(MissionController.MZ,MissionController.HY,0,5,"Jump 5 lotus leaves in one game.","300"));
		  temp.add(new Mission(MissionController.YC,MissionController.COMB,0,10,"Get 10 COMBO.","300"));
		  
		  
		  temp.add(new Mission(MissionController.MZ,MissionController.AMZ,0,10,"Jump 10 stumps.","400"));
		  temp.add(new Mission(MissionController.YC,MissionController.GOLDEN,0,100,"Get 100 coins in one game.","400"));
		  temp.add(new Mission(MissionController.HY,MissionController.BH,0,1,"Get 1 Shield in one game.","400"));
		  
		  
		  temp.add(new Mission(MissionController.MZ,MissionController.AHY,0,20,"Jump 20 lotus leaves.","500"));
		  temp.add(new Mission(MissionController.YC,MissionController.AGOLDEN,0,300,"Get 300 coins.","500"));
		  temp.add(new Mission(MissionController.MZ,MissionController.MZ,0,8,"Jump 8 stumps in one game.","500"));
		  
		  temp.add(new Mission(MissionController.HY,MissionController.XTS,0,1,"Get 1 Magnet in one game.","600"));
		  temp.add(new Mission(MissionController.HY,MissionController.AXTSG,0,5,"Get 5 coins under Magnet.","600"));
		  temp.add(new Mission(MissionController.HY,MissionController.BH,0,3,"Get 3 Shields in one game.","600"));
		  
		  temp.add(new Mission(MissionController.YC,MissionController.SCORE,0,1000,"Reach 1000m.","700"));
		  // MLV is index 22 in MissionController. Its goal here is one above this table's level,
		  // and levels 1 to 4 each end with such an entry for the next level.
		  temp.add(new Mission(MissionController.YC,MissionController.MLV,0,2,"Unlock level 2 in store","1000"));
		  return temp;
	}
	
	/**
	 * getList adds this table only when the stored level is at least 2. It holds fourteen entries
	 * whose final strings rise from "700" to "1000", with the MLV entry for level 3 last at
	 * "1500".
	 */
	private ArrayList<Mission> LV2Misson()
	{
		ArrayList<Mission> temp = new ArrayList<Mission>();
		
		  temp.add(new Mission(MissionController.HY,MissionController.ABHG,0,20,"Get 20 coins under Shield.","700"));
		  temp.add(new Mission(MissionController.HY,MissionController.ANX,0,5,"Get 5 Converses.","700"));
		  temp.add(new Mission(MissionController.YC,MissionController.SCORE,0,1500,"Reach 1500m.","700")); 
		  
		  temp.add(new Mission(MissionController.MZ,MissionController.HY,0,10,"Jump 10 lotus leaves in one game.","800"));
		  temp.add(new Mission(MissionController.YC,MissionController.GOLDEN,0,120,"Get 120 coins in one game.","800"));
		  temp.add(new Mission(MissionController.MZ,MissionController.MZ,0,15,"Jump 15 stumps in one game.","800"));
		  
		  temp.add(new Mission(MissionController.HY,MissionController.ANXG,0,10,"Get 10 coins under Converse.","900"));
		  temp.add(new Mission(MissionController.MZ,MissionController.AMZ,0,30,"Jump 30 stumps.","900"));
		  temp.add(new Mission(MissionController.MZ,MissionController.AHY,0,20,"Jump 20 lotus leaves .","900"));
		  
		  temp.add(new Mission(MissionController.HY,MissionController.NX,0,2,"Get 2 Converses in one game","1000"));
		  temp.add(new Mission(MissionController.YC,MissionController.AGOLDEN,0,300,"Get 300 coins ","1000"));
		  temp.add(new Mission(MissionController.HY,MissionController.ABH,0,5,"Get 5 Shields .","1000"));
		  temp.add(new Mission(MissionController.YC,MissionController.SCORE,0,1500,"Reach 1500m.","1000")); 
		  
		  temp.add(new Mission(MissionController.YC,MissionController.MLV,0,3,"Unlock level 3 in store","1500"));
		  return temp;
	}
	
/**
 * Added only when the stored level is at least 3. It holds fourteen entries whose final strings
 * rise from "1100" to "1500" and ends with the MLV entry for level 4.
 */
private ArrayList<Mission> LV3Misson()
{
	ArrayList<Mission> temp = new ArrayList<Mission>();
	 temp.add(new Mission(MissionController.YC,MissionController.GOLDEN,0,250,"Get 250 coins in one game.","1100"));
	 temp.add(new Mission(MissionController.YC,MissionController.COMB,0,30,"Get 30 COMBO.","1100"));
	 temp.add(new Mission(MissionController.YC,MissionController.SCORE,0,2000,"Reach 2000m.","1100"));
	  
	  temp.add(new Mission(MissionController.MZ,MissionController.AHY,0,30,"Jump 30 lotus leaves.","1200"));
	  temp.add(new Mission(MissionController.HY,MissionController.AXTSG,0,40,"Get 80 coins under Magnet.","1200"));
	  temp.add(new Mission(MissionController.HY,MissionController.ABHG,0,40,"Get 80 coins under Shield.","1200"));
	  
	  temp.add(new Mission(MissionController.HY,MissionController.BH,0,3,"Get 3 Shields in one game.","1300"));
	  temp.add(new Mission(MissionController.YC,MissionController.SCORE,0,2500,"Reach 2500m.","1300"));
	  temp.add(new Mission(MissionController.YC,MissionController.GOLDEN,0,280,"Get 280 coins in one game.","1300"));
	  
	  temp.add(new Mission(MissionController.MZ,MissionController.MZ,0,20,"Jump 20 stumps in one game.","1400"));
	  temp.add(new Mission(MissionController.HY,MissionController.ANXG,0,50,"Get 50 coins under Converse.","1400"));
	  temp.add(new Mission(MissionController.HY,MissionController.NX,0,3,"Get 3 Converses in one game.","1400"));
	  
	  temp.add(new Mission(MissionController.HY,MissionController.ABH,0,10,"Get 10 Shields.","1500"));
	  temp.add(new Mission(MissionController.YC,MissionController.MLV,0,4,"Unlock level 4 in store","1500"));
	  return temp;
}

/**
 * Added only when the stored level is at least 4. It holds thirteen entries: four groups of three
 * with final strings from "1500" to "1800", then the MLV entry for level 5 with "1500".
 */
private ArrayList<Mission> LV4Misson()
{
	ArrayList<Mission> temp = new ArrayList<Mission>();
	
	 temp.add(new Mission(MissionController.MZ,MissionController.HY,0,20,"Jump 20 lotus leaves in one game.","1500"));
	 temp.add(new Mission(MissionController.YC,MissionController.GOLDEN,0,300,"Get 300 coins in one game.","1500"));
	 temp.add(new Mission(MissionController.MZ,MissionController.AHY,0,50,"Jump 50 lotus leaves.","1500"));
	  
	  temp.add(new Mission(MissionController.HY,MissionController.AXTSG,0,100,"Get 100 coins under Magnet.","1600"));
	  temp.add(new Mission(MissionController.HY,MissionController.ABHG,0,50,"Get 50 coins under Shield.","1600"));
	  temp.add(new Mission(MissionController.HY,MissionController.ANX,0,20,"Get 20 Converses.","1600"));
	  
	  temp.add(new Mission(MissionController.MZ,MissionController.HY,0,30,"Jump 30 lotus leaves in one game.","1700"));
	  temp.add(new Mission(MissionController.MZ,MissionController.AMZ,0,50,"Jump 50 stumps.","1700"));
	  temp.add(new Mission(MissionController.MZ,MissionController.AHY,0,80,"Jump 80 lotus leaves.","1700"));
	  
	  temp.add(new Mission(MissionController.YC,MissionController.AGOLDEN,0,1000,"Get 1000 coins. ","1800"));
	  temp.add(new Mission(MissionController.YC,MissionController.SCORE,0,3500,"Reach 3500m.","1800"));
	  temp.add(new Mission(MissionController.HY,MissionController.ABH,0,20,"Get 20 Shields.","1800"));
	  
	 temp.add(new Mission(MissionController.YC,MissionController.MLV,0,5,"Unlock level 5 in store","1500"));
	  return temp;
}

/**
 * Added only when the stored level is at least 5. It holds fourteen entries whose final strings
 * rise from "1900" to "2500", with no MLV entry; getList adds no table beyond this one.
 */
private ArrayList<Mission> LV5Misson()
{
	ArrayList<Mission> temp = new ArrayList<Mission>();
	
	  temp.add(new Mission(MissionController.YC,MissionController.SCORE,0,5000,"Reach 5000m.","1900"));
	  temp.add(new Mission(MissionController.YC,MissionController.COMB,0,50,"Get 50 COMBO.","1900"));
	  temp.add(new Mission(MissionController.YC,MissionController.GOLDEN,0,500,"Get 500 coins in one game.","1900"));
	  
	  temp.add(new Mission(MissionController.MZ,MissionController.AHY,0,100,"Jump 100 lotus leaves.","2000"));
	  temp.add(new Mission(MissionController.HY,MissionController.AXTSG,0,100,"Get 100 coins under Magnet.","2000"));
	  temp.add(new Mission(MissionController.HY,MissionController.ABHG,0,100,"Get 100 coins under Shield.","2000"));
	  
	  temp.add(new Mission(MissionController.HY,MissionController.BH,0,5,"Get 5 Shields in one game.","2100"));
	  temp.add(new Mission(MissionController.YC,MissionController.SCORE,0,10000,"Reach 10000m.","2100"));
	  temp.add(new Mission(MissionController.YC,MissionController.GOLDEN,0,1000,"Get 1000 coins in one game.","2100"));
	  
	  temp.add(new Mission(MissionController.MZ,MissionController.MZ,0,50,"Jump 50 stumps in one game.","2200"));
	  temp.add(new Mission(MissionController.HY,MissionController.ANXG,0,100,"Get 100 coins under Converse.","2200"));
	  temp.add(new Mission(MissionController.HY,MissionController.NX,0,5,"Get 5 Converses in one game.","2200"));
	  
	 temp.add(new Mission(MissionController.HY,MissionController.ABH,0,20,"Get 20 Shields.","2500"));
	 temp.add(new Mission(MissionController.HY,MissionController.ANX,0,20,"Get 20 converses.","2500"));
	  return temp;
}

}
