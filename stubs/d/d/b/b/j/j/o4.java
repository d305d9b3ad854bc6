package d.d.b.b.j.j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Stand-in for the billing library's immutable list: only the copying factory. */
public final class o4 {

    private o4() {
    }

    /** An unmodifiable copy of the given elements. */
    public static <E> List<E> r(Collection<? extends E> elements) {
        return Collections.unmodifiableList(new ArrayList<>(elements));
    }
}
