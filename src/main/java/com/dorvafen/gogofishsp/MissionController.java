/*
 * Keeps 23 integer counters in memory, one per public constant from 0 to 22, and copies some of
 * them into MySharedPreference. setDate and getDate work only on the in-memory list. setDateSave
 * and setInitDateVaule also write to the preference store, but only for the ten constants whose
 * names start with A, each under a key spelled like its constant's name. dateInit resets memory
 * only and then logs every counter through publish.
 */
package com.dorvafen.gogofishsp;

import android.util.Log;

import java.util.ArrayList;

public class MissionController {
	
	public static final int MZ = 0;
	public static final int HY = 1;
	public static final int YC = 2;
	public static final int AMZ = 3;
	public static final int AHY = 4;
	public static final int AYC = 5;
	public static final int BH = 6;
	public static final int NX = 7;
	public static final int XTS = 8;
	public static final int ABH = 9;
	public static final int ANX = 10;
	public static final int AXTS = 11;
	public static final int BHG = 12;
	public static final int NXG = 13;
	public static final int AXTSG = 14;
	public static final int ABHG = 15;
	public static final int ANXG = 16;
	public static final int XTSG = 17;
	public static final int SCORE = 18;
	public static final int COMB = 19;
	public static final int GOLDEN = 20;
	public static final int AGOLDEN = 21;
	public static final int MLV = 22;
	
	
	
	/**
	 * Holds one slot per constant, so any index outside 0 to 22 makes ArrayList get or set throw
	 * IndexOutOfBoundsException.
	 */
	private ArrayList<Integer> list;
	
	public MissionController()
	{
		list = new ArrayList<Integer>();
		// The count of 23 equals MLV + 1, so every constant from MZ (0) to MLV (22) has a slot,
		// each starting at 0.
		for(int i=0;i<23;i++)
		{
			list.add(0);
		}
	}
	
	/**
	 * Zeroes every counter in memory only and leaves the values already written to the preference
	 * store as they are.
	 */
	public void dateInit()
	{
		for(int i=0;i<list.size();i++)
		{
			list.set(i, 0);
		}
		publish();
	}
	
	
	public int getDate(int i)
	{
		return list.get(i);
	}
	
	public void setDate(int i,int date)
	{
		list.set(i, date);
	}
	
	/**
	 * For the ten A-named indices below, overwrites the stored key as well; any other index, such
	 * as SCORE or MLV, changes only memory.
	 */
	public void setDateSave(int i,int date)
	{
		list.set(i, date);
		if(i==MissionController.AMZ)
			MySharedPreference.getInstance.setMissionDateValue("AMZ", date);
		else if(i==MissionController.AHY)
			MySharedPreference.getInstance.setMissionDateValue("AHY", date);
		else if(i==MissionController.AYC)
			MySharedPreference.getInstance.setMissionDateValue("AYC", date);
		else if(i==MissionController.ABH)
			MySharedPreference.getInstance.setMissionDateValue("ABH", date);
		else if(i==MissionController.ANX)
			MySharedPreference.getInstance.setMissionDateValue("ANX", date);
		else if(i==MissionController.AXTS)
			MySharedPreference.getInstance.setMissionDateValue("AXTS", date);
		else if(i==MissionController.ABHG)
			MySharedPreference.getInstance.setMissionDateValue("ABHG", date);
		else if(i==MissionController.ANXG)
			MySharedPreference.getInstance.setMissionDateValue("ANXG", date);
		else if(i==MissionController.AXTSG)
			MySharedPreference.getInstance.setMissionDateValue("AXTSG", date);
		else if(i==MissionController.AGOLDEN)
			MySharedPreference.getInstance.setMissionDateValue("AGOLDEN", date);
	}
	
	/**
	 * Does the same write as setDateSave, then reads the key back into the list, so the slot ends
	 * up holding what the store returns. For example, setInitDateVaule(AMZ, 7) leaves both the key
	 * "AMZ" and slot 3 at 7.
	 */
	public void setInitDateVaule(int i,int date)
	{
		list.set(i, date);
		if(i==MissionController.AMZ)
		{
			MySharedPreference.getInstance.setMissionDateValue("AMZ", date);
			setDate(MissionController.AMZ,MySharedPreference.getInstance.getMissionDate("AMZ"));
		}
		else if(i==MissionController.AHY)
		{
			MySharedPreference.getInstance.setMissionDateValue("AHY", date);
			setDate(MissionController.AHY,MySharedPreference.getInstance.getMissionDate("AHY"));
		}
		else if(i==MissionController.AYC)
		{
			MySharedPreference.getInstance.setMissionDateValue("AYC", date);
			setDate(MissionController.AYC,MySharedPreference.getInstance.getMissionDate("AYC"));
		}
		else if(i==MissionController.ABH)
		{
			MySharedPreference.getInstance.setMissionDateValue("ABH", date);
			setDate(MissionController.ABH,MySharedPreference.getInstance.getMissionDate("ABH"));
		}
		else if(i==MissionController.ANX)
		{
			MySharedPreference.getInstance.setMissionDateValue("ANX", date);
			setDate(MissionController.ANX,MySharedPreference.getInstance.getMissionDate("ANX"));
		}
		else if(i==MissionController.AXTS)
		{
			MySharedPreference.getInstance.setMissionDateValue("AXTS", date);
			setDate(MissionController.AXTS,MySharedPreference.getInstance.getMissionDate("AXTS"));
		}
		else if(i==MissionController.ABHG)
		{
			MySharedPreference.getInstance.setMissionDateValue("ABHG", date);
			setDate(MissionController.ABHG,MySharedPreference.getInstance.getMissionDate("ABHG"));
		}
		else if(i==MissionController.ANXG)
		{
			MySharedPreference.getInstance.setMissionDateValue("ANXG", date);
			setDate(MissionController.ANXG,MySharedPreference.getInstance.getMissionDate("ANXG"));
		}
		else if(i==MissionController.AXTSG)
		{
			MySharedPreference.getInstance.setMissionDateValue("AXTSG", date);
			setDate(MissionController.AXTSG,MySharedPreference.getInstance.getMissionDate("AXTSG"));
		}
		else if(i==MissionController.AGOLDEN)
		{
			MySharedPreference.getInstance.setMissionDateValue("AGOLDEN", date);
			setDate(MissionController.AGOLDEN,MySharedPreference.getInstance.getMissionDate("AGOLDEN"));
		}
	}
	
	/**
	 * Logs each counter as "date<index>= <value>" in index order, with an empty tag.
	 */
	public void publish()
	{
		int i = 0;
		for(int date:list)
		{
			Log.d("", "date" + i +"= " + date);
			i++;
		}
	}
}
