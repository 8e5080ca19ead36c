/*
 * Subclasses register a database's location in the server configuration they are given.
 */
package com.garroto.jlubricant.embeddable.hsql.core;

public abstract class Storage {

        public abstract void contributeToServerConfiguration(HsqlDatabaseDescriptor hsqlDatabase, HsqlDbms.LocationConfiguration registration);

    }
