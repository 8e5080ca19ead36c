/*
 * Registers a database location read from the classpath resource path given at construction, keyed
 * by the database name.
 */
package com.garroto.jlubricant.embeddable.hsql.core.storage;

import com.garroto.jlubricant.embeddable.hsql.core.HsqlDatabaseDescriptor;
import com.garroto.jlubricant.embeddable.hsql.core.HsqlDbms;
import com.garroto.jlubricant.embeddable.hsql.core.Storage;

public class ResourceStorage extends Storage {

    private String resourcePath;
    
    public ResourceStorage(String resourcePath) {
        this.resourcePath = resourcePath;
    }
    
    @Override
    public void contributeToServerConfiguration(HsqlDatabaseDescriptor hsqlDatabase, HsqlDbms.LocationConfiguration registration) {
        // Only the stored path forms the target, so a database named test with path /db/test maps
        // to res:/db/test.
        registration.setLocation(hsqlDatabase.getDbName(), "res:" + resourcePath);
    }

        
}
