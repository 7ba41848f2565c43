package audioutil;

/**
 * Holder kept beside the two rotation matrices of a SpatialAudioHelper made for frame-rotation
 * recentering.
 */
public final class SpatializerMatrix {
}
