// Stand-in for the VideoHandle ffmpeg wrapper (EpMedia-style API, not served): a media file as input
// of an EpEditor edit, optionally clipped to a part.
package VideoHandle;

public class EpMedia {
    final String path;
    /** The part used, in seconds; a negative duration means to the end. */
    float clipStart;
    float clipDuration = -1;

    public EpMedia(String path) {
        this.path = path;
    }

    /** Uses only duration seconds from start (seconds). */
    public void clip(float start, float duration) {
        this.clipStart = start;
        this.clipDuration = duration;
    }
}
