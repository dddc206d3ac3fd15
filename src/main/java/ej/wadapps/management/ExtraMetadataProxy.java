/*
 * Forwards both getters through the inherited invokeRef, and failures are printed and swallowed.
 */
package ej.wadapps.management;

import ej.kf.Proxy;

import java.io.IOException;
import java.io.InputStream;

public class ExtraMetadataProxy extends Proxy<ExtraMetadataProxy> implements ExtraMetadata {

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
	public InputStream getValue() throws IOException {
		try {
			return (InputStream) invokeRef();
		} catch (Throwable e) {
			e.printStackTrace();
			// The identifier falls back to an empty string, but a failed value read returns null,
			// and the declared IOException is not thrown.
			return null;
		}
	}

}
