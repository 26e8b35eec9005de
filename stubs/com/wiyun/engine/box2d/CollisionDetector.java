/*
 * Stand-in for the WiEngine 2D engine's collision detector: it keeps a polygon per node,
 * relative to the node's position, and tests two nodes' polygons for overlap with
 * java.awt.geom.Area.
 */
package com.wiyun.engine.box2d;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.types.WYPoint;

import java.awt.geom.Area;
import java.awt.geom.Path2D;
import java.util.Map;
import java.util.WeakHashMap;

public class CollisionDetector extends BaseWYObject {
	private final Map<Node, WYPoint[]> shapes = new WeakHashMap<Node, WYPoint[]>();

	public static CollisionDetector make() {
		return new CollisionDetector();
	}

	public void setNodeShape(Node node, WYPoint[] points) {
		shapes.put(node, points);
	}

	/** True when both nodes have shapes and the shapes, placed where the nodes are, overlap. */
	public boolean isCollided(Node a, Node b) {
		Area area = area(a);
		if (area == null)
			return false;
		Area other = area(b);
		if (other == null)
			return false;
		area.intersect(other);
		return !area.isEmpty();
	}

	private Area area(Node node) {
		WYPoint[] points = shapes.get(node);
		if (points == null || points.length < 3)
			return null;
		float x = node.getWorldX(), y = node.getWorldY(), scale = node.getScale();
		Path2D.Float path = new Path2D.Float();
		path.moveTo(x + points[0].x * scale, y + points[0].y * scale);
		for (int i = 1; i < points.length; i++)
			path.lineTo(x + points[i].x * scale, y + points[i].y * scale);
		path.closePath();
		return new Area(path);
	}
}
