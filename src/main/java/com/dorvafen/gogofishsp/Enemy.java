/*
 * Wraps one sprite as a game object on the course, either an obstacle or a collectible prop, and
 * holds the state the rest of the game reads and sets on it. The constructor picks the kind from
 * the type tag and, for three obstacle types, registers a fixed collision outline with the
 * detector; it also prepares one looping animation that activateEnemy starts. Position setters
 * either just move the sprite or also record movement fields: a direction, a step and left and
 * right bounds.
 */
package com.dorvafen.gogofishsp;

import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.box2d.CollisionDetector;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.SpriteEx;
import com.wiyun.engine.types.WYPoint;

public class Enemy {
	/**
	 * Direction codes; ORIGIN is the value every new instance starts with in origindirection.
	 */
	public static int ORIGIN=0;
	public static int RIGHT=1;
	public static int LEFT=2;
		
	/**
	 * Values stored in ObstacleType.
	 */
	public static int obstacle=0;
	public static int prop=1;
	
	
	
	public SpriteEx sprite;
	public int origindirection;
	public int direction;
	public int movestep;
	public int targetLeft;
	public int targetRight;
	public int ObstacleType;//障碍物类型
	public int EnemyType;//敌机类型
	public boolean active;
	public boolean isKilled;
	public boolean after;
	public boolean havePoint;
	/**
	 * Outline set for this instance, or null when havePoint is false.
	 */
	public WYPoint[] point;
	
	private RepeatForever action;
	/**
	 * Vertex lists handed to the collision detector as the sprite's shape, one per outlined
	 * obstacle type; being instance fields, they are built anew for every instance.
	 */
	private WYPoint[] SCPoint={WYPoint.make(-6.5f, 35.0f),WYPoint.make(-51.5f, 25.0f),
		WYPoint.make(-71.5f, 3.0f),WYPoint.make(-40.5f, -20.0f),WYPoint.make(23.5f, -24.0f),
		WYPoint.make(70.5f, 3.0f),WYPoint.make(43.5f, 3.0f)};
	private WYPoint[] HMPoint={WYPoint.make(161.5f, -19.0f),WYPoint.make(174.5f, 24.0f),
		WYPoint.make(150.5f, 64.0f),WYPoint.make(-152.5f, 35.0f),WYPoint.make(-173.5f, -17.0f),
		WYPoint.make(-139.5f, -65.0f)};
	private WYPoint[] SMPoint={WYPoint.make(44.0f, 156.5f),WYPoint.make(6.0f, 172.5f),
		WYPoint.make(-40.0f, 158.5f),WYPoint.make(-45.0f, -144.5f),WYPoint.make(0.0f, -176.5f),
		WYPoint.make(55.0f, -155.0f)};
	
	
	public Enemy(SpriteEx sprite,int enemyType,CollisionDetector mDetector){
		this.ObstacleType=0;
		this.active=false;
		this.isKilled=false;
		this.after=false;
		this.havePoint=false;
		
		this.sprite=sprite;
		this.origindirection=ORIGIN;
		EnemyType=enemyType;		//将结构体的信息读入Enemy类	
		//在障碍物上点效果	
		Animation anim = (Animation)sprite.getAnimationById(0).autoRelease();
		// One action object is built here and reused by every runAction call, looping animation 0
		// of the sprite.
		action = RepeatForever.make(Animate.make(anim));
		
		//设定三种障碍物的传感器形状且初始化其状态
		if(enemyType==ObstacleCache.sc_Tag){
			point=SCPoint;
			ObstacleType=obstacle;
			// Only the sc, hm and sm types get an outline; yc is an obstacle without one, and any
			// other type tag counts as a prop.
			mDetector.setNodeShape(sprite, point);
			havePoint=true;
		}else if(enemyType==ObstacleCache.hm_Tag){
			point=HMPoint;
			ObstacleType=obstacle;
			mDetector.setNodeShape(sprite, point);
			havePoint=true;
		}else if(enemyType==ObstacleCache.sm_Tag){
			point=SMPoint;
			ObstacleType=obstacle;
			mDetector.setNodeShape(sprite, point);
			havePoint=true;
		}else if(enemyType==ObstacleCache.yc_Tag){
			ObstacleType=obstacle;
		}else{
			//其它为道具
			ObstacleType=prop;
		}
	}
	
	public int getEnemyType() {
		return EnemyType;
	}
	
	public float getPositionY(){
		return sprite.getPositionY();
	}
	
	public float getPositionX(){
		return sprite.getPositionX();
	}
	
	public WYPoint getPosition(){
		return WYPoint.make(sprite.getPositionX(), sprite.getPositionY());
	}
	
	
	//敌机setPosition信息
	public void setPosition(float x, float y) {
		// Plain placement clears the movement fields to zero, unlike obstacleMove and
		// setPositionX/Y, which only move the sprite.
		this.sprite.setPosition(x, y);
		this.targetRight = 0;
		this.targetLeft = 0;
		this.direction = 0;
		this.movestep = 0;
	}
	
	public void setPositionY(float y){
		this.sprite.setPosition(sprite.getPositionX(), y);
	}
	
	public void setPositionX(float x){
		this.sprite.setPosition(x,sprite.getPositionY());
	}
	
	//为Sprite添加动作
	public void runAction(){
		this.sprite.runAction(action);
	}
	
	public void setVisible(boolean flag){
		sprite.setVisible(flag);
	}
	public void stopAction(){
		this.sprite.stopAllActions();
	}
	public void activateEnemy(){
		// Makes the object live again: shown, not killed, animation running, then flagged active.
		this.setVisible(true);
		isKilled=false;
		this.runAction();
		active=true;
	}
	
	//重载的setPosition信息用于AI结构体
	public void setPosition(float x, float y, int dir, int stage, int step) {
		this.sprite.setPosition(x, y);
		// Bounds lie stage units either side of the start x, truncated to int; for example x 200.7
		// and stage 50 give targetRight 250 and targetLeft 150.
		this.targetRight = (int) (stage + x);
		this.targetLeft = (int) (x - stage);
		this.direction = dir;
		this.movestep = step;
	}
	
	//置障碍物的位置
	public void obstacleMove(float x,float y){
		sprite.setPosition(x, y);
	}
}
