/*
 * Holds the placement of one obstacle: its type and x as given, with y shifted by 960 (yy = 40
 * gives 1000). The six-argument constructor also sets direction, stage and speed and marks the
 * obstacle as moving.
 */
package com.dorvafen.gogofishsp;

public class ObstacleLayout {
	
	public int Enemytype;
	public float x;
	public float y;
	public int stage;
	public int speed;
	public int dir;
	
	public boolean move = false;	
	
	public ObstacleLayout(int type,float xx,float yy)
	{
		this.Enemytype = type;
		this.x = xx;
		this.y = 960.0F + yy;
		
		this.move = false;
	}
	
	public ObstacleLayout(int type, float xx, float yy, int dir, int time, int sp)
	{
		this.move = true;
		this.Enemytype = type;
		this.x = xx;
		this.y = 960.0F + yy;
		this.dir = dir;
		this.stage = time;
		this.speed = sp;
	}
}
