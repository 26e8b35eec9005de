package com.dorvafen.gogofishsp;

import com.wiyun.engine.box2d.CollisionDetector;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.SpriteEx;
import com.wiyun.engine.nodes.SpriteFrame;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.ZwoptexManager;

import java.util.ArrayList;
import java.util.Random;

/**
 * Places the obstacles and items of ObstacleLoad's groups above the screen, scrolls and patrols
 * them, and tells GameRun which of them the fish touches.
 */
public class ObstacleCache extends Layer {
	public static final int golden_Tag = 1;
	public static final int sc_Tag = 2;
	public static final int hm_Tag = 3;
	public static final int sm_Tag = 4;
	public static final int yc_Tag = 5;
	public static final int bh_Tag = 6;
	public static final int xts_Tag = 7;
	public static final int zx_Tag = 8;
	public static final int random_Tag = 9;

	/** Atlas frame names by tag. */
	private static final String[] FRAMES = { "", "golden", "sc", "hm", "sm", "yc", "bh", "xts", "zx", "random" };
	/** Below this score (m) the groups come from the easy pool, from it on from the hard one. */
	public static final int HARD_SCORE = 1000;
	private static final float REACH = 60;
	private static final float MAGNET_REACH = 250;
	private static final WYPoint[] FISH_SHAPE = { WYPoint.make(-25, -40), WYPoint.make(25, -40),
			WYPoint.make(25, 40), WYPoint.make(-25, 40) };

	public static ObstacleCache getInstance;

	private final ObstacleLoad load = new ObstacleLoad();
	private final CollisionDetector detector = CollisionDetector.make();
	final ArrayList<Enemy> enemies = new ArrayList<Enemy>();
	private final Random random = new Random();
	private final Node fish;
	private boolean sceneChanged = false;
	/** The highest entry of the last group placed; the next group follows when it is in view. */
	private float groupTop;

	public ObstacleCache(Node fish) {
		getInstance = this;
		this.fish = fish;
		detector.setNodeShape(fish, FISH_SHAPE);
		Texture2D tex = (Texture2D) Texture2D.makePNG("Obstacle/sum.png").autoRelease();
		ZwoptexManager.addZwoptex("obstacle", "Obstacle/sum.plist", false, tex);
	}

	/** The coast moved on to another pair of maps: the transition group comes next. */
	public void SceneChange(int sceneNum) {
		sceneChanged = true;
	}

	public void reset() {
		for (Enemy e : new ArrayList<Enemy>(enemies))
			remove(e);
		sceneChanged = false;
		groupTop = 960;
		placeNext(0);
	}

	public void update(float dy, int score) {
		for (Enemy e : new ArrayList<Enemy>(enemies)) {
			e.setPositionY(e.getPositionY() - dy);
			patrol(e);
			if (e.getPositionY() < -200)
				remove(e);
			else if (touches(e))
				GameRun.gameRun.meet(e);
		}
		groupTop -= dy;
		if (groupTop <= 960)
			placeNext(score);
	}

	private void patrol(Enemy e) {
		if (e.direction == Enemy.RIGHT) {
			e.setPositionX(e.getPositionX() + e.movestep);
			if (e.getPositionX() >= e.targetRight)
				e.direction = Enemy.LEFT;
		} else if (e.direction == Enemy.LEFT) {
			e.setPositionX(e.getPositionX() - e.movestep);
			if (e.getPositionX() <= e.targetLeft)
				e.direction = Enemy.RIGHT;
		}
	}

	private boolean touches(Enemy e) {
		if (e.havePoint)
			return detector.isCollided(e.sprite, fish);
		float reach = e.EnemyType == golden_Tag && GameRun.gameRun.magnetOn() ? MAGNET_REACH : REACH;
		float dx = e.getPositionX() - fish.getPositionX();
		float dy = e.getPositionY() - fish.getPositionY();
		return dx * dx + dy * dy < reach * reach;
	}

	/** The next group: the transition group after a scene change, else a random easy or hard one. */
	private void placeNext(int score) {
		ArrayList<ArrayList<ObstacleLayout>> pool;
		if (sceneChanged)
			pool = load.getTransList();
		else if (score < HARD_SCORE)
			pool = load.geteasyList();
		else
			pool = load.gethardList();
		sceneChanged = false;
		float offset = groupTop - 960;
		float top = groupTop;
		for (ObstacleLayout l : pool.get(random.nextInt(pool.size()))) {
			Enemy e = make(l.Enemytype);
			if (l.move)
				e.setPosition(l.x, l.y + offset, l.dir, l.stage, l.speed);
			else
				e.setPosition(l.x, l.y + offset);
			e.activateEnemy();
			top = Math.max(top, l.y + offset);
		}
		groupTop = top;
	}

	Enemy make(int tag) {
		SpriteEx sprite = ZwoptexManager.makeSpriteEx(FRAMES[tag] + "1.png");
		Animation anim = new Animation(0);
		for (int i = 1; i <= 2; i++) {
			SpriteFrame frame = ZwoptexManager.getSpriteFrame(FRAMES[tag] + i + ".png");
			frame.setDuration(0.2f);
			anim.addFrame(frame);
		}
		sprite.addAnimation(anim);
		addChild(sprite);
		Enemy e = new Enemy(sprite, tag, detector);
		enemies.add(e);
		return e;
	}

	public void remove(Enemy e) {
		e.active = false;
		e.isKilled = true;
		enemies.remove(e);
		removeChild(e.sprite, true);
	}

	/** Clears the obstacles from just below the fish to a distance above it, for a revive. */
	public void clearNear(float above) {
		for (Enemy e : new ArrayList<Enemy>(enemies))
			if (e.ObstacleType == Enemy.obstacle && e.getPositionY() > fish.getPositionY() - 150
					&& e.getPositionY() < fish.getPositionY() + above)
				remove(e);
	}
}
