package install.referrer;

import android.os.Binder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends Binder implements InstallReferrerService, IInterface
{
	/**
	 * Always zero: the static block below is its only assignment.
	 */
	public static final int STUB_FLAGS;

	static
	{
		STUB_FLAGS = 0;
	}
}
