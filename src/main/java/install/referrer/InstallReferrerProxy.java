/*
 * Client-side Binder proxy that packs a caller's Bundle into a Parcel, sends it to the remote
 * install-referrer service in one synchronous transaction and unpacks the Bundle it replies with.
 */
package install.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import parcel.ParcelHelper;

public final class InstallReferrerProxy implements InstallReferrerService, IInterface
{
	public final IBinder remote;

	public InstallReferrerProxy(IBinder remote)
	{
		this.remote = remote;
	}

	public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException
	{
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
		// Touches the helper class so it gets initialized
		int initialized = ParcelHelper.INITIALIZED;
		// Non-null marker followed by the bundle
		data.writeInt(1);
		// The bundle must be non-null, since it is written directly after the marker.
		bundle.writeToParcel(data, 0);
		Parcel reply = Parcel.obtain();
		try
		{
			// Transaction code 1 with flags 0 blocks until the remote fills the reply.
			this.remote.transact(1, data, reply, 0);
			reply.readException();
		}
		catch (RuntimeException | RemoteException e)
		{
			// The reply is recycled here only on failure, because the success path still reads it.
			reply.recycle();
			throw e;
		}
		finally
		{
			data.recycle();
		}

		Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
		// A leading 0 means the service returned null.
		Bundle temp = (Bundle) (reply.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(reply));
		reply.recycle();
		return temp;
	}

	@Override
	public final IBinder asBinder()
	{
		return this.remote;
	}
}
