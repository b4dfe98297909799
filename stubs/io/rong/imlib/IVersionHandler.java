// Stand-in for the Rong IM library (io.rong.imlib): binder interface that reports an app's push version.
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import io.rong.imlib.model.AppVersion;

public interface IVersionHandler extends IInterface {

	AppVersion getVersion() throws RemoteException;

	abstract class Stub extends Binder implements IVersionHandler {
		private static final String DESCRIPTOR = "io.rong.imlib.IVersionHandler";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Only binders of this process are understood; a binder from another process gives null.
		 */
		public static IVersionHandler asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			// Generated AIDL stubs return a proxy here instead.
			return local instanceof IVersionHandler ? (IVersionHandler) local : null;
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
