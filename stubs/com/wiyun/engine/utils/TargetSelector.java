/*
 * Stand-in for the WiEngine 2D engine's selector: calls a method named "name" or
 * "name(Type,...)" on its target by reflection, with the arguments it was given.
 */
package com.wiyun.engine.utils;

import java.lang.reflect.Method;

public class TargetSelector {
	private final Object target;
	private final String name;
	private final Class<?>[] types;
	private final Object[] args;

	public TargetSelector(Object target, String selector, Object[] args) {
		this.target = target;
		this.args = args == null ? new Object[0] : args;
		int open = selector.indexOf('(');
		if (open < 0) {
			name = selector;
			types = new Class<?>[0];
		} else {
			name = selector.substring(0, open);
			String inner = selector.substring(open + 1, selector.lastIndexOf(')')).trim();
			String[] parts = inner.isEmpty() ? new String[0] : inner.split(",");
			types = new Class<?>[parts.length];
			for (int i = 0; i < parts.length; i++)
				types[i] = typeOf(parts[i].trim());
		}
	}

	private static Class<?> typeOf(String t) {
		switch (t) {
		case "int": return int.class;
		case "float": return float.class;
		case "boolean": return boolean.class;
		case "long": return long.class;
		case "double": return double.class;
		case "String": return String.class;
		default:
			try {
				return Class.forName(t);
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException("unknown type in selector: " + t, e);
			}
		}
	}

	/** The method's name. */
	public String getName() {
		return name;
	}

	/** True when the selector takes one float, which the scheduler fills with the frame's delta. */
	public boolean takesDelta() {
		return types.length == 1 && types[0] == float.class;
	}

	public void invoke() {
		call(args);
	}

	public void invoke(float delta) {
		call(new Object[] { delta });
	}

	private void call(Object[] values) {
		if (target == null || name.isEmpty())
			return;
		try {
			Method m = find(target.getClass());
			m.setAccessible(true);
			m.invoke(target, values);
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("cannot call " + name + " on " + target.getClass().getName(), e);
		}
	}

	private Method find(Class<?> c) throws NoSuchMethodException {
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				return k.getDeclaredMethod(name, types);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new NoSuchMethodException(name);
	}
}
