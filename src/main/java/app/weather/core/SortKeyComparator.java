/*
 * One Comparator whose ordering is chosen by the integer kind: kinds 0 to 4 order hourly or daily
 * weather rows by timestamp, 5 orders cities by name, 6 orders views by top edge, 7 and 8 use
 * natural ordering, 9 to 13 order methods, properties and declaration elements by a name or
 * visibility value, 14 orders command-line options, 15 to 18 order date and date-time values, 19
 * orders strings by length and then by text, and any other kind orders map entries by key length,
 * longest first. Both arguments must be of the type the chosen kind casts to, or compare throws
 * ClassCastException.
 */
package app.weather.core;

import android.view.View;

import com.elrino.weatherapero.db.entity.CityDetail;
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem;
import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem;

import reflection.KPropertyHolder;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Map;

import kotlin.reflect.jvm.internal.m;

import meta.DeclarationDescriptorElement;
import meta.VisibilityComparison;
import meta.VisibilityLevel;

import org.apache.commons.cli.Option;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZonedDateTime;

import datetime.DateTimeValue;
import datetime.EpochDayDate;
import datetime.ZonedDateTimeValue;
import helpers.ArraysToListKt;
import checks.CoreUtils;

public final class SortKeyComparator implements Comparator {

    /**
     * Shared comparator of kind 11.
     */
    public static final SortKeyComparator DEFAULT_COMPARATOR = new SortKeyComparator(11);
    /**
     * Public and mutable, so changing it changes how later compare calls order values, including
     * those of the shared instance.
     */
    public int kind;

    /**
     * The no-argument form selects kind 14, the option ordering.
     */
    public SortKeyComparator () {
        this.kind = 14;
    }

    public SortKeyComparator(int type) {
        super();
        this.kind = type;
    }

    /**
     * Compares the two objects in the way selected by {@link #kind}.
     *
     * @param obj1 the first object to compare
     * @param obj2 the second object to compare
     * @return a negative integer, zero, or a positive integer as the first argument is less than, equal to,
     *         or greater than the second.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final int compare(Object obj1, Object obj2) {
        // Kinds 1 and 2, kinds 0, 3 and 4, and kinds 12 and 13 run the same comparison.
        switch (kind) {
            case 0:
                return ArraysToListKt.compareValues(
                        ((HourlyAndWeatherItem)obj1).getHourly().getDt(),
                        ((HourlyAndWeatherItem)obj2).getHourly().getDt()
                );
            case 1:
                return ArraysToListKt.compareValues(
                        ((DailyAndWeatherItem) obj1).getDaily().getDt(),
                        ((DailyAndWeatherItem) obj2).getDaily().getDt()
                );
            case 2:
                return ArraysToListKt.compareValues(
                        ((DailyAndWeatherItem) obj1).getDaily().getDt(),
                        ((DailyAndWeatherItem) obj2).getDaily().getDt()
                );
            case 3:
                return ArraysToListKt.compareValues(
                        ((HourlyAndWeatherItem) obj1).getHourly().getDt(),
                        ((HourlyAndWeatherItem) obj2).getHourly().getDt()
                );
            case 4:
                return ArraysToListKt.compareValues(
                        ((HourlyAndWeatherItem) obj1).getHourly().getDt(),
                        ((HourlyAndWeatherItem) obj2).getHourly().getDt()
                );
            case 5:
                return ArraysToListKt.compareValues(
                        ((CityDetail) obj1).getCity().getName(),
                        ((CityDetail) obj2).getCity().getName()
                );
            case 6: {
                int res;
                View v1 = (View) obj1;
                View v2 = (View) obj2;


                // Plain subtraction of top coordinates; for example tops of 10 and 40 give −30, so
                // the view nearer the top sorts first.
                res = v1.getTop() - v2.getTop();

                return res;
            }
            case 7:
                return ((Comparable) obj1).compareTo((Comparable) obj2);

            case 8:
                // Unlike kind 7, the second argument is not cast, so it only has to be acceptable
                // to the first object's compareTo.
                return ((Comparable) obj1).compareTo(obj2);

            case 9:
                return ArraysToListKt.compareValues(
                        ((Method) obj1).getName(),
                        ((Method) obj2).getName()
                );
            case 10:
                return ArraysToListKt.compareValues(
                        ((m) (KPropertyHolder) obj1).getName(),
                        ((m) (KPropertyHolder) obj2).getName()
                );
            case 11: {
                Integer res = VisibilityComparison.compare((VisibilityLevel) obj1, (VisibilityLevel) obj2);
                // A null result, returned when the two levels have no defined order, is reported
                // as equal.
                return res == null ? 0 : res;
            }
            case 12:
                return ArraysToListKt.compareValues(
                        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((DeclarationDescriptorElement) obj1).b(),
                        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((DeclarationDescriptorElement) obj2).b()
                );
            case 13:
                return ArraysToListKt.compareValues(
                        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((DeclarationDescriptorElement) obj1).b(),
                        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g((DeclarationDescriptorElement) obj2).b()
                );
            case 14:
                // Each option is keyed by its field a, falling back to b when a is null, and the
                // keys are compared ignoring case, so "V" and "v" compare equal.
                String desc1 = ((Option) obj1).a != null ? ((Option) obj1).a : ((Option) obj1).b;
                String desc2 = ((Option) obj2).a != null ? ((Option) obj2).a : ((Option) obj2).b;
                return desc1.compareToIgnoreCase(desc2);
            case 15: {
                OffsetDateTime z1 = (OffsetDateTime) obj1;
                OffsetDateTime z2 = (OffsetDateTime) obj2;
                // The second comparison below runs only on a tie, so it refines the order without
                // ever reversing it.
                int res = CoreUtils.compare(z1.f(), z2.f());
                if (res == 0) {
                    // equal instants are ordered by the time's nano field
                    res = CoreUtils.compare(z1.a.b.d,
                            z2.a.b.d);
                }
                return res;
            }
            case 16:
                EpochDayDate ld1 = (EpochDayDate) obj1;
                EpochDayDate ld2 = (EpochDayDate) obj2;
                // Dates are ordered by their epoch-day count, so two values for the same day
                // compare equal.
                return CoreUtils.compare(ld1.toEpochDay(), ld2.toEpochDay());
            case 17: {
                DateTimeValue dt1 = (DateTimeValue) obj1;
                DateTimeValue dt2 = (DateTimeValue) obj2;
                LocalDateTime ldt1 = (LocalDateTime) dt1;
                long date1 = ldt1.a.f();
                LocalDateTime ldt2 = (LocalDateTime) dt2;
                // The date parts are compared first; the time parts, through j(), decide only when
                // the dates are equal.
                int res = CoreUtils.compare(date1, ldt2.a.f());
                return res == 0 ? CoreUtils.compare(ldt1.b.j(), ldt2.b.j()) : res;
            }
            case 18: {
                ZonedDateTimeValue zdt1 = (ZonedDateTimeValue) obj1;
                ZonedDateTimeValue zdt2 = (ZonedDateTimeValue) obj2;
                // Ordering is by epoch second, with ties broken by the local time part, so equal
                // instants in different zones are ordered by their time part.
                int res = CoreUtils.compare(zdt1.toEpochSecond(), zdt2.toEpochSecond());
                if (res == 0) {
                    res = CoreUtils.compare(
                            ((ZonedDateTime) zdt1).a.b.j(),
                            ((ZonedDateTime) zdt2).a.b.j());
                }
                return res;
            }
            case 19:
                String str1 = (String) obj1;
                String str2 = (String) obj2;
                // shorter first
                // if two strings have same length, compare them
                return str1.length() == str2.length() ? str1.compareTo(str2) : str1.length() - str2.length();
            // Reached by every kind above 19 and by any negative kind; both arguments must be
            // Map.Entry objects with String keys.
            default:
                // longer keys first
                String s1 = (String) ((Map.Entry<?, ?>)obj1).getKey();
                String s2 = (String) ((Map.Entry<?, ?>)obj2).getKey();
                // Example: keys "abcd" and "ab" give 2 − 4 = −2, so the longer key sorts first;
                // keys of equal length compare as 0.
                return s2.length() - s1.length();
        }
    }
}
