// Stand-in for Firebase's pending-request map (not served with these members): the token requests
// in flight by (sender id, scope).
package com.google.firebase.iid;

import android.util.Pair;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class f_2 {
    public final Executor a;
    public final Map<Pair<String, String>, Task> b = new HashMap<>();

    public f_2(Executor executor) {
        this.a = executor;
    }
}
