// Stand-in for an obfuscated helper that no library has: the continuation that drops a finished
// instance-ID request from the pending map, also used to hold SCAR signals (queries by placement
// id in b, the last error in c).
package androidx.appcompat.widget;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.f_2;

import java.util.HashMap;
import java.util.Map;

public class c0_2 implements Continuation {
    public final f_2 a;
    public final Pair<String, String> d;
    public final Map<String, String> b = new HashMap<>();
    public String c;

    public c0_2(f_2 pendingRequests, Pair<String, String> key) {
        this.a = pendingRequests;
        this.d = key;
    }

    @Override
    public Object then(Task task) {
        synchronized (a) {
            a.b.remove(d);
        }
        return task;
    }
}
