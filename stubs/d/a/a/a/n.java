package d.a.a.a;

import java.util.List;

/** Stand-in for the product details listener. */
public interface n {

    void a(i result, List<j> details);
}
