/*
 * Base of the connection states; subclasses decide how getConnection answers.
 */
package com.garroto.jlubricant.embeddable.hsql.core;

import java.sql.Connection;
import java.sql.SQLException;

abstract class HsqlDatabaseStatus{
        
        abstract Connection getConnection() throws SQLException;

    }
