/*
 * Holds the settings a database is opened with, all fixed at construction, and answers whether a
 * move from one schema version to another may go ahead.
 */
package app.db;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import sqlite.OpenHelper;

public class DatabaseConfig {

    public final OpenHelper.Factory openHelperFactory;

    public final Context context;

    public final String name;

    public final BaseDatabase.MigrationContainer migrationContainer;

    public final List<BaseDatabase.Callback> migrations;

    public final boolean allowMainThreadQueries;

    public final int version;

    public final Executor queryExecutor;

    public final Executor transactionExecutor;

    public final boolean multiInstanceInvalidation;

    public final boolean preventDowngrade;

    public DatabaseConfig(Context context, String name,
                            OpenHelper.Factory factory,
                            BaseDatabase.MigrationContainer migrationContainer,
                            List migrationList,
                            boolean allowMainThreadQueries,
                            int version,
                            Executor queryExecutor,
                            Executor transactionExecutor,
                            boolean useTempTrunc,
                            boolean multiInstanceInvalidation,
                            boolean strictMigrationChecks,
                            Set typeConverters,
                            String tempFileDir,
                            File tempFile) {
        this.openHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        // The caller's list is stored by reference, so later changes to it are seen through this
        // field.
        this.migrations = migrationList;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.version = version;
        // strictMigrationChecks is kept under the name preventDowngrade, which canMigrate reads.
        this.preventDowngrade = strictMigrationChecks;
    }

    /**
     * A downgrade is refused when {@link #preventDowngrade} is set; otherwise the answer is
     * {@link #multiInstanceInvalidation}.
     *
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    public boolean canMigrate(int oldVersion, int newVersion) {
        // Only a real downgrade with preventDowngrade set is refused: old 3 to new 2 gives false,
        // while old 2 to new 3, or 3 to 3, returns multiInstanceInvalidation whatever
        // preventDowngrade holds.
        if (oldVersion > newVersion && preventDowngrade) {
            return false;
        }
        return multiInstanceInvalidation;
    }
}
