package audiotrack;

/**
 * Format of an audio track; sampleRate -1 means unknown.
 */
public final class AudioTrackInfo {
    public final String mimeType;
    public final int channelCount;
    /**
     * In Hz. Check for -1 before computing anything from it.
     */
    public final int sampleRate;

    public AudioTrackInfo(String mimeType, int channelCount, int sampleRate) {
        this.mimeType = mimeType;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }
}
