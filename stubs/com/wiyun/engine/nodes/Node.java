/*
 * Stand-in for the WiEngine 2D engine's node: a plain tree (children, tag, parent, position,
 * anchor, scale, visibility, size) that renders nothing. Actions and timers run on the
 * Director's frame clock.
 */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Node extends BaseWYObject {
	private static final Map<Integer, WeakReference<Node>> POINTERS = new HashMap<Integer, WeakReference<Node>>();
	private static int nextPointer = 1;

	private Node parent;
	private final List<Node> children = new ArrayList<Node>();
	private int tag = -1;
	private int zOrder;
	private float x, y;
	private float anchorX = 0.5f, anchorY = 0.5f;
	private float scale = 1;
	private boolean visible = true;
	private boolean enabled = true;
	private int alpha = 255;
	private WYColor3B color = WYColor3B.make(255, 255, 255);
	private WYRect clipRect;
	private float width, height;
	private boolean running;
	private int pointer;
	/** What a click calls: set on buttons and menu items only. */
	TargetSelector selector;
	int touchPriority;
	final List<Action> actions = new ArrayList<Action>();
	final List<TargetSelector> timers = new ArrayList<TargetSelector>();
	boolean actionsPaused;

	public Node() {
	}

	/** Takes over the size of the node that the pointer names. */
	protected Node(int pointer) {
		Node source = fromPointer(pointer);
		if (source != null)
			setContentSize(source.width, source.height);
	}

	public static Node make() {
		return new Node();
	}

	static Node fromPointer(int pointer) {
		synchronized (POINTERS) {
			WeakReference<Node> ref = POINTERS.get(pointer);
			return ref == null ? null : ref.get();
		}
	}

	public int getPointer() {
		synchronized (POINTERS) {
			if (pointer == 0) {
				pointer = nextPointer++;
				POINTERS.put(pointer, new WeakReference<Node>(this));
			}
			return pointer;
		}
	}

	protected void setContentSize(float w, float h) {
		width = w;
		height = h;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	// tree

	public void addChild(Node child) {
		addChild(child, 0, child.tag);
	}

	public void addChild(Node child, int z) {
		addChild(child, z, child.tag);
	}

	public void addChild(Node child, int z, int tag) {
		synchronized (Director.LOCK) {
			if (child.parent != null)
				child.parent.children.remove(child);
			child.parent = this;
			child.zOrder = z;
			child.tag = tag;
			int i = children.size();
			while (i > 0 && children.get(i - 1).zOrder > z)
				i--;
			children.add(i, child);
		}
		if (running)
			child.onEnter();
	}

	public void removeChild(Node child, boolean cleanup) {
		boolean removed;
		synchronized (Director.LOCK) {
			removed = children.remove(child);
			if (removed)
				child.parent = null;
		}
		if (removed) {
			if (child.running)
				child.onExit();
			if (cleanup)
				child.cleanup();
		}
	}

	public void removeChild(int tag, boolean cleanup) {
		Node child = getChild(tag);
		if (child != null)
			removeChild(child, cleanup);
	}

	public void removeAllChildren(boolean cleanup) {
		for (Node child : getChildren())
			removeChild(child, cleanup);
	}

	public Node getChild(int tag) {
		synchronized (Director.LOCK) {
			for (Node child : children)
				if (child.tag == tag)
					return child;
		}
		return null;
	}

	/** A copy of the children in drawing order, so callers may change the tree while looping. */
	public List<Node> getChildren() {
		synchronized (Director.LOCK) {
			return new ArrayList<Node>(children);
		}
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	// geometry and looks

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public void setColor(WYColor3B color) {
		this.color = color;
	}

	public void setClipRect(WYRect rect, boolean worldCoordinates) {
		clipRect = rect;
	}

	public void clearClipRect() {
		clipRect = null;
	}

	/** Of the buttons under a touch, the one with the highest priority takes it. */
	public void setTouchPriority(int priority) {
		touchPriority = priority;
	}

	/** The selector that a click on this button or menu item calls, or null for other nodes. */
	public TargetSelector getSelector() {
		return selector;
	}

	/** A click: the Director calls this when a touch lifts on the node. */
	void activate() {
		selector.invoke();
	}

	/** A point of this node's space (origin at its bottom-left corner) in scene space. */
	public WYPoint convertToWorldSpace(float px, float py) {
		float wx = x + scale * (px - anchorX * width);
		float wy = y + scale * (py - anchorY * height);
		return parent == null ? WYPoint.make(wx, wy) : parent.convertToWorldSpace(wx, wy);
	}

	/** A point of scene space in this node's space. */
	public WYPoint convertToNodeSpace(float px, float py) {
		WYPoint p = parent == null ? WYPoint.make(px, py) : parent.convertToNodeSpace(px, py);
		return WYPoint.make((p.x - x) / scale + anchorX * width, (p.y - y) / scale + anchorY * height);
	}

	boolean contains(float px, float py) {
		WYPoint p = convertToNodeSpace(px, py);
		return p.x >= 0 && p.y >= 0 && p.x < width && p.y < height;
	}

	/** The position in scene space: the sum of the positions of this node and its parents. */
	public float getWorldX() {
		return parent == null ? x : x + parent.getWorldX();
	}

	public float getWorldY() {
		return parent == null ? y : y + parent.getWorldY();
	}

	// life cycle

	public void onEnter() {
		running = true;
		for (Node child : getChildren())
			child.onEnter();
	}

	public void onExit() {
		running = false;
		for (Node child : getChildren())
			child.onExit();
	}

	/** Stops this node's actions and timers. */
	public void cleanup() {
		stopAllActions();
		synchronized (Director.LOCK) {
			timers.clear();
		}
	}

	// actions

	public void runAction(Action action) {
		synchronized (Director.LOCK) {
			action.start(this);
			actions.add(action);
			Director.getInstance().track(this);
		}
	}

	public void stopAllActions() {
		synchronized (Director.LOCK) {
			actions.clear();
		}
	}

	public void stopAllActions(boolean includeChildren) {
		stopAllActions();
		if (includeChildren)
			for (Node child : getChildren())
				child.stopAllActions(true);
	}

	public void stopAction(int tag) {
		synchronized (Director.LOCK) {
			for (int i = actions.size() - 1; i >= 0; i--)
				if (actions.get(i).getTag() == tag)
					actions.remove(i);
		}
	}

	public void pauseAllActions(boolean includeChildren) {
		actionsPaused = true;
		if (includeChildren)
			for (Node child : getChildren())
				child.pauseAllActions(true);
	}

	public void resumeAllActions(boolean includeChildren) {
		actionsPaused = false;
		if (includeChildren)
			for (Node child : getChildren())
				child.resumeAllActions(true);
	}

	/** The selector is called every frame; one that takes a float gets the frame's seconds. */
	public void schedule(TargetSelector selector) {
		synchronized (Director.LOCK) {
			timers.add(selector);
			Director.getInstance().track(this);
		}
	}
}
