/*
 * Strategy that extracts a result from a date-time accessor for TemporalAccessor.query.
 */
package temporal;

public interface TemporalQuery {
    Object queryFrom(TemporalAccessor temporal);
}
