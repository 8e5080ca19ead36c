/*
 * Declares a single callback, update, that implementers run when notified.
 */
package com.garroto.jlubricant.embeddable.database.core;

public interface Observer {
    public void update();
}
