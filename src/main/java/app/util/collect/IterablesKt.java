/*
 * Drains a sequence into a new ArrayList in iteration order and returns whatever ListUtils.compact
 * makes of that list.
 */
package app.util.collect;

import collections.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class IterablesKt extends SequenceExtensions {
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList<T> destination = new ArrayList<>();
        // The sequence is iterated once, so an endless sequence never returns.
        for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
            destination.add(iterator.next());
        }
        return ListUtils.compact(destination);
    }
}
