// Stand-in for the VideoHandle ffmpeg wrapper (EpMedia-style API, not served): one part of a video,
// from startTime to endTime (seconds), played at speed (above 1 is faster); see
// EpEditor.changePTSBySegment.
package VideoHandle;

public class EpTimeSpeed {
    public float startTime;
    public float endTime;
    public float speed;
}
