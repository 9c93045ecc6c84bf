package app.util.collect;

import collections.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IterablesKt extends SequenceExtensions {
    /**
     * Copies every element in iteration order, then passes the list through ListUtils.compact.
     */
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList<T> destination = new ArrayList<>();
        for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
            T element = iterator.next();
            destination.add(element);
        }
        return ListUtils.compact(destination);
    }
}
