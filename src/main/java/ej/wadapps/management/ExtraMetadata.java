/*
 * Pairs an extra metadata identifier with its value, which is read as an input stream.
 */
package ej.wadapps.management;

import java.io.IOException;
import java.io.InputStream;

public interface ExtraMetadata {

	String getIdentifier();

	InputStream getValue() throws IOException;

}
