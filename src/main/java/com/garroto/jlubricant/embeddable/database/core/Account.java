package com.garroto.jlubricant.embeddable.database.core;

/**
 * This holds the credentials to access a database.
 * 
 */
public interface Account {

    /**
     * Together with getUsername, the credentials used to access the database.
     */
    public abstract String getPassword();

    public abstract String getUsername();

}
