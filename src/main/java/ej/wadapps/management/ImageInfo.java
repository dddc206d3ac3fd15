/*
 * Describes an image by its identifier, width and height, with its content read as a stream.
 */
package ej.wadapps.management;

import java.io.IOException;
import java.io.InputStream;

public interface ImageInfo {

	String getIdentifier();

	int getWidth();

	int getHeight();

	InputStream getImage() throws IOException;

}
