package audiodevice;

import android.media.AudioAttributes;

/**
 * The audio output a track plays to, described by its usage and content type.
 */
public final class AudioDevice {
    public final int usage;
    public final int contentType;

    public AudioDevice(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public PlatformAttributes getPlatformAttributes() {
        // Fresh attributes are built on every call from the stored usage and content type.
        return new PlatformAttributes(new AudioAttributes.Builder().setUsage(this.usage).setContentType(this.contentType).build());
    }

    public static final class PlatformAttributes {
        /**
         * Held as an Object, so readers cast it back to AudioAttributes.
         */
        public final Object attributes;

        public PlatformAttributes(AudioAttributes attributes) {
            this.attributes = attributes;
        }
    }
}
