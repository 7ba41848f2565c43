package flc.ast.adapter;

import android.widget.ImageView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import remix.RemixListener;
import remix.RemixItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.audio.IAudioPlayer;

public class RemixAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Shared playback state is public and mutable, so RemixListener and RemixItemProvider can
     * read and update it directly.
     */
    public boolean playing = false;
    public final IAudioPlayer audioPlayer;
    public ImageView coverView;
    public StkAudioTrackView trackView;

    public int currentPosition = 0;
    public int duration = 0;
    public int lastPosition = 0;

    public static boolean initialized;

    public RemixAdapter(IAudioPlayer audioPlayer) {
        // The listener is built before audioPlayer is assigned, but it is attached to the player
        // only at the end of the constructor.
        RemixListener remixListener = new RemixListener(this);
        addItemProvider(new StkSingleSpanProvider<>(185));
        addItemProvider(new RemixItemProvider(this));
        this.audioPlayer = audioPlayer;
        // After this call, player callbacks go to the listener, which holds this adapter; one
        // player should not be shared between adapters.
        audioPlayer.setListener(remixListener);
    }
}
