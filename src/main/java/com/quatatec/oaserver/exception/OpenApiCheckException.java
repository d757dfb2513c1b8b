/*
 * Checked exception signalling a failed signature check, carrying only a message.
 */
package com.quatatec.oaserver.exception;

public class OpenApiCheckException extends Exception{

	private static final long serialVersionUID = -2481105665739953349L;

	public OpenApiCheckException(String message) {
		super(message);
	}
	
}
