package app.db;

import sqliteframework.FrameworkStatement;

/**
 *
 * @param <T> The class for which the adapter should be created.
 */
public abstract class EntityInsertionAdapter<T> extends SharedStatement {

    /**
     * Creates an InsertionAdapter that can insert the entity type T into the given database.
     *
     * @param database The database instance.
     */
    public EntityInsertionAdapter(BaseDatabase database) {
        super(database);
    }

    /**
     * Called to bind the fields of entity to the statement.
     *
     * @param statement The SQLite statement that should be bound.
     * @param entity The entity whose fields should be bound.
     */
    public abstract void bind(FrameworkStatement statement, T entity);

    /**
     * Inserts the entity into the database.
     *
     * @param entity The entity to insert
     */
    public final void insert(T entity) {
        // May hand back the shared cached statement or a separate one.
        final FrameworkStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.delegate.executeInsert();
        } catch (Throwable e) {
            // Released before rethrowing, so the statement is handed back even when bind or the
            // insert throws.
            release(stmt);
            throw e;
        }
        // Frees the shared statement after a successful insert.
        if (stmt == cachedStatement) {
            lock.set(false);
        }
    }
}
