/*
 * Stand-in for the device runtime's ej.observable.Observer, which no registry serves. The library
 * only passes observers on to the kernel's lists, so this stand-in has no member.
 */
package ej.observable;

/**
 * An object that is told of the changes of the observable it is added to.
 */
public interface Observer {
}
