package value;

/**
 * Marker type of the value classes.
 */
public interface Value {
}
