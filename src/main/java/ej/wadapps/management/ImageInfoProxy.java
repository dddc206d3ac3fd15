/*
 * Forwards image queries through the inherited invokeRef and invokeInt calls, printing failures
 * and returning an empty string or zero as fallbacks, except for the image stream.
 */
package ej.wadapps.management;

import ej.kf.Proxy;

import java.io.IOException;
import java.io.InputStream;

public class ImageInfoProxy extends Proxy<ImageInfo> implements ImageInfo {

	@Override
	public String getIdentifier() {
		try {
			return (String) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public int getWidth() {
		try {
			return invokeInt();
		} catch (Throwable e) {
			e.printStackTrace();
			// Zero is the fallback for a failed width or height read, so a zero size may mean the
			// call failed.
			return 0;
		}
	}

	@Override
	public int getHeight() {
		try {
			return invokeInt();
		} catch (Throwable e) {
			e.printStackTrace();
			return 0;
		}
	}

	@Override
	public InputStream getImage() throws IOException {
		try {
			return (InputStream) invokeRef();
		} catch (Throwable e) {
			// A failed image read is not swallowed. Any Throwable becomes the cause of an
			// IOException, so the caller sees the failure.
			throw new IOException(e);
		}
	}

}
