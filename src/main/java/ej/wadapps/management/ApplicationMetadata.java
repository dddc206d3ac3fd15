/*
 * Exposes an application's descriptive data: its name, version, description and identifier, plus
 * icon, screenshot and extra metadata lists whose reads may fail with IOException.
 */
package ej.wadapps.management;

import java.io.IOException;

public interface ApplicationMetadata {

	String getName();

	String getVersion();

	String getDescription();

	ImageInfo[] getIconsList() throws IOException;

	ImageInfo[] getScreenshotsList() throws IOException;

	ExtraMetadata[] getExtraMetadatasList() throws IOException;

	String getApplicationIdentifier();
}
