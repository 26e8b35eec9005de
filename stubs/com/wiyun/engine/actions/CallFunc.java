/* Stand-in for the WiEngine 2D engine: calls a named method on a target by reflection. */
package com.wiyun.engine.actions;

import com.wiyun.engine.utils.TargetSelector;

public class CallFunc extends InstantAction {
	private final TargetSelector selector;

	private CallFunc(TargetSelector selector) {
		this.selector = selector;
	}

	public static CallFunc make(Object target, String method) {
		return new CallFunc(new TargetSelector(target, method, null));
	}

	public static CallFunc make(TargetSelector selector) {
		return new CallFunc(selector);
	}

	@Override
	protected void act() {
		selector.invoke();
	}

	@Override
	public Action copy() {
		return new CallFunc(selector);
	}
}
