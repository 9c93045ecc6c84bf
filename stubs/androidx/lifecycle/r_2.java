// Stand-in for an obfuscated store that no library has: SCAR query infos by placement id.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class r_2 {
    public final Map<String, Object> a = new HashMap<>();
}
