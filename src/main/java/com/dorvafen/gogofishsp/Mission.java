/*
 * Holds one mission: its target statistic slot, comparison rule, thresholds, description and
 * reward text, along with progress flags that all start false. JDMission checks the mission by
 * reading the value at position from a MissionController and testing it against the thresholds
 * that condition selects.
 */
package com.dorvafen.gogofishsp;

public class Mission 
{
	private boolean isFinished;
	private boolean doing;
	private boolean needsettlement;
	private int type, position, condition, values, maxvalues, minvalues;
	private String missionContext;
	private String reward;
	public boolean checked;
	/**
	 * Range constructor: fills minvalues and maxvalues and leaves values at 0, for use with
	 * condition 2.
	 */
	public Mission(int type, int namePosition, int Condition, int minValues,
			               int maxValues, String MissionContext, String reward)
	{
		this.isFinished = false;
		this.doing = false;
		this.needsettlement = false;
		
		this.checked = false;
		
		this.type = type;
		this.position = namePosition;
		this.condition = Condition;
		this.minvalues = minValues;
		this.maxvalues = maxValues;		
		this.missionContext = MissionContext;
		this.reward = reward;
	}
	/**
	 * Single-threshold constructor: fills values and leaves both range bounds at 0, for conditions
	 * 0 and 1.
	 */
	public Mission(int type, int namePosition, int Condition, int Values,
            String MissionContext, String reward)
	{
		this.isFinished = false;
		this.doing = false;
		this.needsettlement = false;
		
		this.checked = false;
		
		this.type = type;
		this.position = namePosition;
		this.condition = Condition;
		this.values = Values;		
		this.missionContext = MissionContext;
		this.reward = reward;
	}    
	/**
	 * Condition 0 passes when the reading is at least values, and condition 1 when it is at most
	 * values. Condition 2 uses a half-open range: with min 10 and max 20, a reading of 10 fails
	 * and 20 passes. Any other condition returns false.
	 */
	public boolean JDMission(MissionController mc)
	{
		int result = mc.getDate(position);
		switch(condition)
		{
		case 0: if(result >= values) return true; break;
		case 1: if(result <= values) return true;
		case 2: if(result <= maxvalues && result > minvalues) return true; break;
		}
		return false;
	}
	public boolean isFinished()
	{
		return isFinished;
	}
	public void setFinished(boolean flag)
	{
		isFinished = flag;
	}
	public boolean beDoing()
	{
		return doing;
	}
	/**
	 * Only sets the flag; this class has no way to clear it.
	 */
	public void setDoing()
	{
		doing = true;
	}
	public int getPosition()
	{
		return position;
	}
	public int getCondition()
	{
		return condition;
	}
	public int getValues()
	{
		return values;
	}
	public int getMinvalues()
	{
		return minvalues;
	}
	public int getMaxvalues()
	{
		return maxvalues;
	}
	public String getMissionContext()
	{
		return missionContext;
	}
	public String getReward()
	{
		return reward;
	}
	public void setneedSettlement(boolean flag)
	{
		needsettlement = flag;
	}
	public boolean getneedSettlement()
	{
		return needsettlement;
	}
	public int getType()
	{
		return type;
	}
}
