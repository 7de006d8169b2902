package androidx.compose.ui.text.font;

/**
 * The shrinker's outlined helpers that the decompiled code calls under this name: string
 * concatenation, a preference write, a hash step, appends to a StringBuilder, and the throwing cast left where a cast
 * target was removed.
 */
public final class a_2 {
    private a_2() {
    }

    public static String i(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String h(String a, Object b) {
        return a + b;
    }

    /** Writes one boolean into the named preferences file. */
    public static void u(android.content.Context context, String file, int mode, String key, boolean value) {
        context.getSharedPreferences(file, mode).edit().putBoolean(key, value).apply();
    }

    public static int a(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void z(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void w(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
