/*
 * Connected state of an HSQL database: it keeps the descriptor it was built with and answers every
 * connection request with that descriptor's getFastConnection.
 */
package com.garroto.jlubricant.embeddable.hsql.core;

import java.sql.Connection;
import java.sql.SQLException;

class ConnectedHsqlDatabaseStatus extends HsqlDatabaseStatus {

        private HsqlDatabaseDescriptor master;

        public ConnectedHsqlDatabaseStatus(HsqlDatabaseDescriptor master) {
            this.master = master;
        }

        @Override
        public Connection getConnection()throws SQLException {
            return master.getFastConnection();
        }

    }
