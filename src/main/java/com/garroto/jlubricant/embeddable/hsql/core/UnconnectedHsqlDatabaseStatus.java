/*
 * Failing connection state: every getConnection call throws IllegalStateException instead of
 * returning a connection.
 */
package com.garroto.jlubricant.embeddable.hsql.core;

import java.sql.Connection;

class UnconnectedHsqlDatabaseStatus extends HsqlDatabaseStatus {

        @Override
        public Connection getConnection() {
            throw new IllegalStateException("Not ready.");
        }

    }
