/*
 * Runs HsqlDbms end to end on the real default port. The tests cover a memory database whose table
 * is created by a contribution, a restart that empties it, a resource-backed database served
 * beside a memory one, and two ways start can fail. Each test adds databases to the shared dbms,
 * and @After stops it.
 */
package com.garroto.jlubricant.embeddable.hsql.core;

import static org.junit.Assert.*;

import com.garroto.jlubricant.embeddable.ServerException;
import com.garroto.jlubricant.embeddable.hsql.core.compatibility.HsqlCompatibility;
import com.garroto.jlubricant.embeddable.hsql.core.storage.MemoryStorage;
import com.garroto.jlubricant.embeddable.hsql.core.storage.ResourceStorage;
import java.net.BindException;
import java.sql.SQLException;
import org.junit.After;
import org.junit.Test;

public class HsqlDbmsTest {

    private HsqlDbms dbms = new HsqlDbms();

    @After
    public void stop() {
        dbms.stop();
    }

    private HsqlDatabaseDescriptor memory(String dbName, String sql) {
        HsqlDatabaseDescriptor db = new HsqlDatabaseDescriptor(dbName, "SA", "", new MemoryStorage(), new HsqlCompatibility());
        // Runs the given SQL on start, after the compatibility, for example creating table t.
        db.addPostStartContribution(d -> d.getConnection().createStatement().execute(sql));
        dbms.addDatabase(db);
        return db;
    }

    private static int count(HsqlDatabaseDescriptor db) throws SQLException {
        // Assumes table t exists; COUNT(*) always yields exactly one row, so a single next is
        // enough.
        var rs = db.getConnection().createStatement().executeQuery("SELECT COUNT(*) FROM t");
        rs.next();
        return rs.getInt(1);
    }

    @Test
    public void memoryDatabaseIsServedUntilStopAndEmptyAfterRestart() throws Exception {
        var db = memory("testdb", "CREATE TABLE t(id INT)");
        dbms.start();
        var insert = db.getConnection().prepareStatement("INSERT INTO t VALUES(?)");
        insert.setInt(1, 7);
        insert.executeUpdate();
        assertEquals(1, count(db));
        dbms.stop();
        // After stop the status is unconnected, so getConnection throws instead of connecting.
        assertEquals("Not ready.", assertThrows(IllegalStateException.class, db::getConnection).getMessage());
        dbms.start();
        // Memory storage keeps nothing across the restart, so the contribution creates table t
        // again and it is empty.
        assertEquals(0, count(db));
    }

    @Test
    public void resourceDatabaseIsServedBesideAMemoryOne() throws Exception {
        memory("memdb", "VALUES(1)");
        var res = new HsqlDatabaseDescriptor("resdb", "SA", "secret", new ResourceStorage("/db/test"), new HsqlCompatibility());
        dbms.addDatabase(res);
        dbms.start();
        // Expects table t in the /db/test resource to hold two rows, reached with the password
        // secret.
        assertEquals(2, count(res));
    }

    @Test
    public void failedContributionOrTakenPortMakesStartFail() throws Exception {
        memory("baddb", "SELECT * FROM missing");
        // The server comes online, but the query on a missing table throws an SQLException, which
        // onStart wraps; the server keeps running.
        assertTrue(assertThrows(ServerException.class, dbms::start).getCause() instanceof SQLException);
        // A second HsqlDbms, started while the first still holds port 9001, fails with a
        // BindException as the cause.
        assertTrue(assertThrows(ServerException.class, new HsqlDbms()::start).getCause() instanceof BindException);
    }

}
