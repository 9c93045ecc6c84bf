package app.util.collect;

import java.util.Iterator;

public interface Sequence<T> {
    Iterator<T> iterator();
}
