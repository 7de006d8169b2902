package p0;

/** Billing test mode: when set, the paywall shows a fake purchase sheet. Off. */
public final class a_2 {
    public static boolean a = false;

    private a_2() {
    }
}
