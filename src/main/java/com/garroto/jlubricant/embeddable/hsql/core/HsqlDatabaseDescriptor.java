/*
 * Holds one database's settings and switches where its connections come from as the server starts
 * and stops. HsqlDbms reads the storage to register the database, then calls onStart, which swaps
 * the status to a connected one and runs every post-start contribution in insertion order. onStop
 * swaps the status back to unconnected. getConnection always delegates to whichever status is
 * current.
 */
package com.garroto.jlubricant.embeddable.hsql.core;

import com.garroto.jlubricant.embeddable.ServerException;
import com.garroto.jlubricant.embeddable.database.core.Account;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * One database: its name, credentials, storage and the work to do once it is up.
 */
public class HsqlDatabaseDescriptor implements Status, Account {

    private String dbName;
    private String username;
    private String password;
    private Storage storage;
    private List<PostStartContribution> postStartContributions = new ArrayList<>();
    /**
     * Starts unconnected, so getConnection fails until onStart runs; the test expects an
     * IllegalStateException with the message "Not ready.".
     */
    private HsqlDatabaseStatus status = new UnconnectedHsqlDatabaseStatus();

    public HsqlDatabaseDescriptor(String dbName, String username, String password, Storage storage, Compatibility compatibility) {
        this.dbName = dbName;
        this.username = username;
        this.password = password;
        this.storage = storage;
        // Added first, so the compatibility always runs before any contribution added later.
        postStartContributions.add(compatibility);
    }

    public void addPostStartContribution(PostStartContribution postStartContribution) {
        postStartContributions.add(postStartContribution);
    }

    public Connection getConnection() throws SQLException {
        return status.getConnection();
    }

    Connection getFastConnection() throws SQLException {
        return DriverManager.getConnection("jdbc:hsqldb:hsql://localhost/" + dbName, username, password);
    }

    @Override
    public void onStart() throws ServerException {
        // Set before the contributions run, because they get their connections through
        // getConnection on this descriptor.
        status = new ConnectedHsqlDatabaseStatus(this);
        try {
            for (PostStartContribution postStartContribution : postStartContributions) {
                postStartContribution.apply(this);
            }
        } catch (SQLException e) {
            // The first failing contribution stops the remaining ones, and the status stays
            // connected.
            throw new ServerException(e);
        }
    }

    @Override
    public void onStop() {
        status = new UnconnectedHsqlDatabaseStatus();
    }

    @Override
    public void onPropertyChange() {
        // Nothing fires it yet: the notification is still to come (see Status).
    }

    public String getDbName() {
        return dbName;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getPassword() {
        return password;
    }

    Storage getStorage() {
        return storage;
    }

}
