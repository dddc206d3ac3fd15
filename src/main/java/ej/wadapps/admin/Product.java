package ej.wadapps.admin;

/**
 * Gives access to product information informations.
 * <p>
 * The Product is constant and cannot be changed by the application. To access the Product singleton, use the
 * {@link Kernel#getKF().getServiceSingleton(Class)} method with the Product class as argument.
 * 
 */
public interface Product {

	/**
	 * Reads the firmware identifier.
	 * 
	 * @return the firmware identifier of the board (platform, product and application identifier).
	 */
	String getFirmwareIdentifier();

	/**
	 * Gets the firmware version.
	 * <p>
	 * The product is <i>intrinsically</i> determined. The value is read-only, and informs about
	 * the running software. It can be used as an information for manual comparison of versions: it
	 * should not be used to provide automatic update based on version number comparison.
	 * <p>
	 * This information is used as an informational field by the Remote Management and by other services
	 * that need information about the currently installed software.
	 * 
	 * @return the firmware version
	 */
	String getFirmwareVersion();

	/**
	 * Gets the device unique identifier. This identifier is used to describe the device in client or
	 * client's networks. Together with the {@link #getFirmwareIdentifier() firmware identifier} and the
	 * {@link #getFirmwareVersion() firmware version} it is the identifier of an authenticated product
	 * launched on a board.
	 * <p>
	 * This unique identifier is the main and only way to uniquely describe a board on a computer
	 * network. This <i>intrinsic</i> field must hold verifiable information. Any falsification of
	 * this field leads to authentication errors on a secured computer system. The default used value
	 * is the ESN (Embedded Serial Number) of the board.
	 * <p>
	 * This information is used by the Remote Management services.
	 * 
	 * @return the device's unique identifier.
	 */
	String getDeviceIdentifier();

	/**
	 * Gets the reference id of the product. When communication is established between a product and a
	 * Remote Management server, the product provides the Remote Management with the
	 * firmware/device/reference identifiers and version and the Remote Management server answers
	 * <i>at least</i> with the device identifier (which can be identical or not to the one that it
	 * was sent by the product). If the ids match, the product can be considered as <i>valid</i> (at
	 * factory side) against the reference id.
	 * 
	 * @return the reference id of the product or <code>null</code> if the product is not from a factory
	 *         reference.
	 */
	String getDeviceReferenceIdentifier();
}
