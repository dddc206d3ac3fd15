package ej.wadapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The object that a proxy under test is bound to: records each call that reaches it, with its
 * arguments, and answers what was set for the method's name.
 */
public class Recorder implements InvocationHandler {

	/**
	 * What every failing target throws.
	 */
	public static final RuntimeException FAILURE = new IllegalStateException("target failed");

	private final List<Object[]> calls = new ArrayList<>();
	private final Map<String, Object> answers = new HashMap<>();

	/**
	 * Sets what the target answers to the given method.
	 */
	public Recorder answer(String method, Object value) {
		this.answers.put(method, value);
		return this;
	}

	/**
	 * Makes a target of the given interface that records into this recorder.
	 */
	public <T> T target(Class<T> type) {
		return target(type, this);
	}

	/**
	 * Makes a target of the given interface whose every method throws {@link #FAILURE}.
	 */
	public static <T> T failing(Class<T> type) {
		return target(type, (proxy, method, arguments) -> {
			throw FAILURE;
		});
	}

	private static <T> T target(Class<T> type, InvocationHandler handler) {
		return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				handler));
	}

	/**
	 * Gives one expected call: the method's name then its arguments.
	 */
	public static Object[] call(Object... nameAndArguments) {
		return nameAndArguments;
	}

	/**
	 * Checks the calls that reached the target, each given as the method's name then its arguments.
	 */
	public void assertCalls(Object[]... expected) {
		assertEquals(expected.length, this.calls.size());
		for (int i = 0; i < expected.length; i++) {
			Object[] call = this.calls.get(i);
			assertEquals(expected[i][0], call[0]);
			assertEquals(expected[i].length, call.length);
			for (int j = 1; j < call.length; j++) {
				assertSame(expected[i][j], call[j]);
			}
		}
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] arguments) {
		int count = arguments == null ? 0 : arguments.length;
		Object[] call = new Object[1 + count];
		call[0] = method.getName();
		if (count > 0) {
			System.arraycopy(arguments, 0, call, 1, count);
		}
		this.calls.add(call);
		return this.answers.get(method.getName());
	}
}
