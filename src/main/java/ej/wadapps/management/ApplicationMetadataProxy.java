/*
 * Forwards each metadata getter through the inherited invokeRef and casts the reference to the
 * expected type. On any Throwable the trace is printed and a non-null fallback is returned: the
 * shared empty string for text getters and a new zero-length array for list getters. The list
 * getters declare IOException but do not throw it, since the catch covers every Throwable.
 */
package ej.wadapps.management;

import ej.kf.Proxy;

import java.io.IOException;

public class ApplicationMetadataProxy extends Proxy<ApplicationMetadata> implements ApplicationMetadata {

	/**
	 * Shared fallback for every String getter, so a failed call yields an empty string rather than
	 * null.
	 */
	private static final String EMPTY = "";

	@Override
	public String getName() {
		try {
			return (String) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			return EMPTY;
		}
	}

	@Override
	public String getVersion() {
		try {
			return (String) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			return EMPTY;
		}
	}

	@Override
	public String getDescription() {
		try {
			return (String) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			return EMPTY;
		}
	}

	@Override
	public ImageInfo[] getIconsList() throws IOException {
		try {
			return (ImageInfo[]) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			// A new zero-length array on each failure keeps the result usable in a loop without a
			// null check.
			return new ImageInfo[0];
		}
	}

	@Override
	public ImageInfo[] getScreenshotsList() throws IOException {
		try {
			return (ImageInfo[]) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			return new ImageInfo[0];
		}
	}

	@Override
	public ExtraMetadata[] getExtraMetadatasList() throws IOException {
		try {
			return (ExtraMetadata[]) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			return new ExtraMetadata[0];
		}
	}

	@Override
	public String getApplicationIdentifier() {
		try {
			return (String) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			return EMPTY;
		}
	}
}
