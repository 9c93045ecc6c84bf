package sqliteframework;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement of Android's SQLite.
 */
public class FrameworkStatement {
    /**
     * Exposed as given; callers run the SQLiteStatement themselves.
     */
    public final SQLiteStatement delegate;

    public FrameworkStatement(SQLiteStatement delegate) {
        this.delegate = delegate;
    }
}
