/*
 * Callback that receives the database descriptor and may throw SQLException.
 */
package com.garroto.jlubricant.embeddable.hsql.core;

import java.sql.SQLException;

public interface PostStartContribution {

    void apply(HsqlDatabaseDescriptor hsqlDatabase) throws SQLException;

}
