package collect;

/**
 * The tracks of a session description, in order.
 */
public final class TrackList {
    private final Object[] tracks;

    public TrackList(Object... tracks) {
        // The varargs array is kept without copying, so a passed array stays shared.
        this.tracks = tracks;
    }

    public int getCount() {
        return tracks.length;
    }

    public Object get(int index) {
        return tracks[index];
    }
}
