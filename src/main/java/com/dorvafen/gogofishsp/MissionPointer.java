/*
 * Pairs a position with a value in two public mutable fields.
 */
package com.dorvafen.gogofishsp;

public class MissionPointer {
	public int Postion;
	public int Vaules;
	public MissionPointer(int position,int vaules)
	{
		this.Postion = position;
		this.Vaules = vaules;
	}
}
