/*
 * Stand-in for the device runtime's ej.kf.Proxy, the kernel-and-features VM's proxy across the
 * kernel/feature boundary, which no registry serves. The host's part, binding a proxy to the object
 * it stands for, is played by bind(Class, Object).
 *
 * invoke(), invokeRef() and invokeInt() call the proxy method that called them on the bound object,
 * with that proxy method's own arguments, read from its frame. The JVM that runs proxies needs
 * --add-opens java.base/java.lang=ALL-UNNAMED (to read the frame) and
 * -XX:CompileCommand=quiet -XX:CompileCommand=exclude,*Proxy::* (a compiled frame drops the arguments
 * it no longer uses).
 */
package ej.kf;

import java.lang.StackWalker.StackFrame;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * Forwards the calls of its subclass's methods to the object it stands for.
 * 
 * @param <T>
 *            the type of the object it stands for.
 */
public class Proxy<T> {

	private static final Method GET_STACK_WALKER;
	private static final Method GET_LOCALS;

	static {
		try {
			Class<?> liveStackFrame = Class.forName("java.lang.LiveStackFrame");
			GET_STACK_WALKER = liveStackFrame.getMethod("getStackWalker", Set.class);
			GET_STACK_WALKER.setAccessible(true);
			GET_LOCALS = liveStackFrame.getMethod("getLocals");
			GET_LOCALS.setAccessible(true);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private Object reference;

	/**
	 * Plays the host's part: makes a proxy of the given class bound to the given object.
	 * 
	 * @param proxyClass
	 *            the proxy class, whose constructor takes no argument and may be package-private.
	 * @param reference
	 *            the object that the proxy stands for.
	 * @return the bound proxy.
	 * @throws ReflectiveOperationException
	 *             if the proxy cannot be made.
	 */
	public static <P extends Proxy<?>> P bind(Class<P> proxyClass, Object reference)
			throws ReflectiveOperationException {
		Constructor<P> constructor = proxyClass.getDeclaredConstructor();
		constructor.setAccessible(true);
		P proxy = constructor.newInstance();
		((Proxy<?>) proxy).reference = reference;
		return proxy;
	}

	/**
	 * Forwards the calling proxy method, whose result is void.
	 * 
	 * @throws Throwable
	 *             what the bound object throws.
	 */
	protected void invoke() throws Throwable {
		forward();
	}

	/**
	 * Forwards the calling proxy method, whose result is a reference.
	 * 
	 * @return the bound object's answer.
	 * @throws Throwable
	 *             what the bound object throws.
	 */
	protected Object invokeRef() throws Throwable {
		return forward();
	}

	/**
	 * Forwards the calling proxy method, whose result is an int.
	 * 
	 * @return the bound object's answer.
	 * @throws Throwable
	 *             what the bound object throws.
	 */
	protected int invokeInt() throws Throwable {
		return ((Integer) forward()).intValue();
	}

	private Object forward() throws Throwable {
		StackFrame frame = callerFrame();
		Class<?>[] types = frame.getMethodType().parameterArray();
		Object[] locals = (Object[]) GET_LOCALS.invoke(frame);
		// Slot 0 holds the proxy itself, the arguments follow.
		Object[] arguments = Arrays.copyOfRange(locals, 1, 1 + types.length);
		for (Class<?> type : frame.getDeclaringClass().getInterfaces()) {
			try {
				return type.getMethod(frame.getMethodName(), types).invoke(this.reference, arguments);
			} catch (NoSuchMethodException e) {
				// Declared by another of the proxy's interfaces.
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
		throw new NoSuchMethodException(frame.getMethodName());
	}

	private static StackFrame callerFrame() throws ReflectiveOperationException {
		StackWalker walker = (StackWalker) GET_STACK_WALKER.invoke(null,
				EnumSet.of(StackWalker.Option.RETAIN_CLASS_REFERENCE));
		return walker.walk(frames -> frames.filter(f -> f.getDeclaringClass() != Proxy.class).findFirst()).get();
	}
}
