/*
 * Checked wrapper that carries the underlying failure, such as an SQLException or a server error,
 * out of start.
 */
package com.garroto.jlubricant.embeddable;

/**
 * Thrown when the server or one of its databases cannot start.
 */
public class ServerException extends Exception {

    public ServerException(Throwable cause) {
        super(cause);
    }

}
