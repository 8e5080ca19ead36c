/*
 * Compatibility that makes no changes: apply does nothing with the descriptor it receives, so no
 * extra settings reach the database.
 */
package com.garroto.jlubricant.embeddable.hsql.core.compatibility;

import com.garroto.jlubricant.embeddable.hsql.core.Compatibility;
import com.garroto.jlubricant.embeddable.hsql.core.HsqlDatabaseDescriptor;

public class HsqlCompatibility extends Compatibility{

    @Override
    public void apply(HsqlDatabaseDescriptor hsqlDatabase) {
        // blank, it's designed for Hsqldb
    }

}
