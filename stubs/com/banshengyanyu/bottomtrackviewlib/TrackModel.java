// Stand-in for the track-view library com.banshengyanyu.bottomtrackviewlib (not served): the modes of
// its clip track, of which the app uses only these.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    public enum ClipVideoMode {
        OPERATION
    }

    public enum ClipMode {
        CLIP
    }
}
