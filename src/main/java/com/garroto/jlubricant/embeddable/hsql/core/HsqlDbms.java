/*
 * Runs one HSQLDB server for every added database. start builds a fresh Server and lets each
 * database's storage set its name and path through a LocationConfiguration. It then starts the
 * server and, only once it is online, calls onStart on each database in the order they were added.
 * stop marks the databases unconnected before shutting the server and its catalogs down. Databases
 * must be added before start.
 */
package com.garroto.jlubricant.embeddable.hsql.core;

import com.garroto.jlubricant.embeddable.ServerException;
import java.util.ArrayList;
import java.util.List;
import org.hsqldb.Database;
import org.hsqldb.server.Server;
import org.hsqldb.server.ServerConstants;

/**
 * The embedded server, on HSQLDB's default port 9001.
 */
public class HsqlDbms {

    private List<HsqlDatabaseDescriptor> databases = new ArrayList<>();
    private Server server;

    public void addDatabase(HsqlDatabaseDescriptor hsqlDatabase) {
        databases.add(hsqlDatabase);
    }

    public void start() throws ServerException {
        // A new Server and a new LocationConfiguration on each start, so a restart numbers its
        // databases from 0 again.
        server = new Server();
        LocationConfiguration registration = new LocationConfiguration();
        for (HsqlDatabaseDescriptor hsqlDatabase : databases) {
            hsqlDatabase.getStorage().contributeToServerConfiguration(hsqlDatabase, registration);
        }
        server.start();
        // A start failure such as a port already in use shows up as the server not being online,
        // and getServerError becomes the cause.
        if (server.getState() != ServerConstants.SERVER_STATE_ONLINE) {
            throw new ServerException(server.getServerError());
        }
        for (HsqlDatabaseDescriptor hsqlDatabase : databases) {
            hsqlDatabase.onStart();
        }
    }

    public void stop() {
        for (HsqlDatabaseDescriptor hsqlDatabase : databases) {
            hsqlDatabase.onStop();
        }
        server.shutdownWithCatalogs(Database.CLOSEMODE_NORMAL);
    }

    /**
     * Gives each database of a start the next index.
     */
    public class LocationConfiguration {

        private int index;

        public void setLocation(String dbName, String location) {
            server.setDatabaseName(index, dbName);
            // The index is post-incremented, so the first database gets index 0 and the second 1,
            // and each name shares its index with its path.
            server.setDatabasePath(index++, location);
        }

    }

}
