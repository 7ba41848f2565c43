package value;

/**
 * A value that carries no data.
 */
public final class EmptyValue implements Value {
}
