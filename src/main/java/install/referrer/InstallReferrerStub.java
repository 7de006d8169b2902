/*
 * Abstract Binder base for the service side of the install-referrer interface, holding a flag
 * constant fixed at 0.
 */
package install.referrer;

import android.os.Binder;
import android.os.IInterface;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public abstract class InstallReferrerStub extends Binder implements IGetInstallReferrerService, IInterface
{
	public static final int STUB_FLAGS;

	static
	{
		STUB_FLAGS = 0;
	}
}
