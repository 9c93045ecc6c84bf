package wrapper;

import android.os.IBinder;
import android.os.IInterface;

/**
 * An object passed across a binder.
 */
public interface WrappedObject extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    final class Converter {
        /**
         * The local wrapper behind the binder, or a proxy for a remote one; null for null.
         */
        public static WrappedObject fromBinder(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder from the same process gives back the original wrapper with its value.
            // Otherwise a lambda stands in, and its asBinder returns the binder.
            return local instanceof WrappedObject ? (WrappedObject) local : () -> binder;
        }
    }
}
