/*
 * Registers an in-memory location for a database, keyed by its name.
 */
package com.garroto.jlubricant.embeddable.hsql.core.storage;

import com.garroto.jlubricant.embeddable.hsql.core.HsqlDatabaseDescriptor;
import com.garroto.jlubricant.embeddable.hsql.core.HsqlDbms;
import com.garroto.jlubricant.embeddable.hsql.core.Storage;

public class MemoryStorage extends Storage {

    @Override
    public void contributeToServerConfiguration(HsqlDatabaseDescriptor hsqlDatabase, HsqlDbms.LocationConfiguration registration) {
        // For a database named test, this records test mapped to mem:test.
        registration.setLocation(hsqlDatabase.getDbName(), "mem:" + hsqlDatabase.getDbName());
    }

        
}
