package wrapper;

import android.os.Binder;
import android.os.IBinder;

/**
 * Wraps a value, such as a Context, so that it can pass across a binder.
 */
public class ValueWrapper extends Binder implements WrappedObject {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
        // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
        // returns it rather than a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
