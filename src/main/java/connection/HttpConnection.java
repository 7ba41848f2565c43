package connection;

/**
 * The connection that a codec.RequestCodec carries its HTTP exchanges on.
 */
public final class HttpConnection {
}
