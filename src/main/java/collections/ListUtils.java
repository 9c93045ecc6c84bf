package collections;

import java.util.Collections;
import java.util.List;

public class ListUtils {
    /**
     * The empty list for no element, a one-element list for one, else the list itself.
     */
    public static <T> List<T> compact(List<T> list) {
        // A null list throws. Sizes 0 and 1 give new immutable lists; larger lists come back as
        // is, so later edits show through.
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
