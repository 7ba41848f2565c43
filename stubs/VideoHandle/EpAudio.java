// Stand-in for the VideoHandle ffmpeg wrapper (EpMedia-style API, not served): an audio file as input
// of an EpEditor edit.
package VideoHandle;

public class EpAudio extends EpMedia {
    public EpAudio(String path) {
        super(path);
    }
}
