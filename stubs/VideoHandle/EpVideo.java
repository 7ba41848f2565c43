// Stand-in for the VideoHandle ffmpeg wrapper (EpMedia-style API, not served): a video file as input
// of an EpEditor edit.
package VideoHandle;

public class EpVideo extends EpMedia {
    public EpVideo(String path) {
        super(path);
    }
}
