/*
 * Wraps an Android SQLiteDatabase and compiles SQL into FrameworkStatement wrappers;
 * SharedStatement calls compileStatement for both its cached statement and each extra one.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

import sqliteframework.FrameworkStatement;

/**
 * A database opened on Android's SQLite.
 */
public class BaseDatabase {

    public final SQLiteDatabase database;

    public BaseDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public FrameworkStatement compileStatement(String sql) {
        return new FrameworkStatement(database.compileStatement(sql));
    }

    public static class MigrationContainer {}

    public abstract static class Callback {}
}
