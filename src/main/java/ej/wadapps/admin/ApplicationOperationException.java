package ej.wadapps.admin;

/**
 *
 * Exception thrown by application management operations when the application that is attempting to be
 * managed is not in the right state.
 * 
 */
public class ApplicationOperationException extends Exception {
	/**
	 * Fixed so that serialized instances stay compatible. Change it only when the serialized form
	 * is meant to change.
	 */
	private static final long serialVersionUID = 1741949495042440312L;

	/**
	 * Initializes an empty <code>ApplicationOperationException</code>.
	 */
	public ApplicationOperationException() {
	}

	/**
	 * Initializes a <code>ApplicationOperationException</code> with a message and the exception
	 * that originates the error.
	 * 
	 * @param message
	 *            The application exception's message.
	 * @param cause
	 *            The exception which causes the error.
	 */
	public ApplicationOperationException(String message, Throwable cause) {
		// Both the message and the cause are kept. The cause may be null, in which case getCause
		// returns null.
		super(message, cause);
	}

	/**
	 * Initializes a <code>ApplicationOperationException</code> with a message.
	 * 
	 * @param message
	 *            The application exception's message.
	 */
	public ApplicationOperationException(String message) {
		super(message);
	}

	/**
	 * Initializes a <code>ApplicationOperationException</code> with the exception that originates
	 * the error.
	 * 
	 * @param cause
	 *            The exception which originates the error.
	 */
	public ApplicationOperationException(Throwable cause) {
		// With a non-null cause, the message becomes the cause's toString(); with a null cause,
		// the message is null too.
		super(cause);
	}
}
