package app.db;

import java.util.concurrent.atomic.AtomicBoolean;

import sqliteframework.FrameworkStatement;

/**
 * A statement compiled once and lent to one user at a time; a user that comes while it is lent
 * gets a statement of its own.
 */
public abstract class SharedStatement {

    public final BaseDatabase database;

    public final AtomicBoolean lock = new AtomicBoolean(false);

    public FrameworkStatement cachedStatement;

    public SharedStatement(BaseDatabase database) {
        this.database = database;
    }

    /**
     * The SQL of the statement, with ? for each value.
     */
    public abstract String createQuery();

    public FrameworkStatement acquire() {
        // Only one caller holds the cached statement at a time; a caller that loses the race gets
        // a freshly compiled one, which is never cached.
        if (!lock.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (cachedStatement == null) {
            cachedStatement = database.compileStatement(createQuery());
        }
        return cachedStatement;
    }

    public void release(FrameworkStatement statement) {
        // Only releasing the cached statement frees it; releasing a fresh one changes nothing.
        if (statement == cachedStatement) {
            lock.set(false);
        }
    }
}
