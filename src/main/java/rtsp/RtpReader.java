package rtsp;

/**
 * Reads the RTP packets of one track; until the first packet is read it can be seeded with the
 * timestamp and sequence number the server announced.
 */
public class RtpReader {
    public boolean firstPacketRead;
    public long firstTimestamp = -9223372036854775807L;
    /**
     * -1 lies outside the RTP sequence range 0 to 65535, so it marks unset.
     */
    public int firstSequenceNumber = -1;
}
