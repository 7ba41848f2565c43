package app.payment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.media.Spatializer;
import android.opengl.Matrix;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import audiodevice.AudioDevice;
import audiotrack.AudioTrackInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpatialAudioHelperTest {

    @Test
    public void recenteringUndoesTheYaw() {
        float[] rotation = new float[16];
        // A 30 degree turn about the Y axis, that is a pure yaw.
        Matrix.setRotateM(rotation, 0, 30f, 0f, 1f, 0f);
        SpatialAudioHelper helper = new SpatialAudioHelper();
        // computeRotationMatrix writes its result into the helper's target array.
        float[] inverse = (float[]) helper.target;
        SpatialAudioHelper.computeRotationMatrix(inverse, rotation);
        float[] product = new float[16];
        Matrix.multiplyMM(product, 0, inverse, 0, rotation, 0);
        float[] identity = new float[16];
        Matrix.setIdentityM(identity, 0);
        // Multiplying the computed matrix by the rotation must give the identity to within 1e-6.
        assertArrayEquals(identity, product, 1e-6f);
    }

    // Answers as a spatializer that takes media audio; remembers the format asked.
    @Implements(Spatializer.class)
    public static class AskedSpatializer {
        /**
         * Static so the checks can read the last format the helper passed in.
         */
        static AudioFormat asked;

        @Implementation
        protected int getImmersiveAudioLevel() {
            // With this level the helper below reports itself enabled.
            return Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_MULTICHANNEL;
        }

        @Implementation
        protected boolean canBeSpatialized(AudioAttributes attributes, AudioFormat format) {
            // The format is recorded before deciding, so it is kept even when the answer is no.
            asked = format;
            return attributes.getUsage() == AudioAttributes.USAGE_MEDIA;
        }
    }

    @Test
    @Config(shadows = AskedSpatializer.class)
    public void trackFormatsAreAskedOfTheSpatializer() {
        Spatializer spatializer = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).getSpatializer();
        SpatialAudioHelper helper = new SpatialAudioHelper(spatializer);
        assertTrue(helper.isEnabled);
        AudioDevice media = new AudioDevice(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC);
        // A 2-channel AAC track at 44100 Hz is asked as a stereo mask with its rate.
        assertTrue(helper.canBeSpatialized2(new AudioTrackInfo(MediaFormat.MIMETYPE_AUDIO_AAC, 2, 44100), media));
        assertEquals(AudioFormat.CHANNEL_OUT_STEREO, AskedSpatializer.asked.getChannelMask());
        assertEquals(44100, AskedSpatializer.asked.getSampleRate());
        // A 16-channel E-AC-3 JOC track is asked as 12 linear channels, without a sample rate.
        AudioDevice alarm = new AudioDevice(AudioAttributes.USAGE_ALARM, AudioAttributes.CONTENT_TYPE_SONIFICATION);
        // The alarm usage makes the shadow refuse; the recorded format is still checked.
        assertFalse(helper.canBeSpatialized2(new AudioTrackInfo(MediaFormat.MIMETYPE_AUDIO_EAC3_JOC, 16, -1), alarm));
        assertEquals(AudioFormat.CHANNEL_OUT_7POINT1POINT4, AskedSpatializer.asked.getChannelMask());
        assertEquals(0, AskedSpatializer.asked.getSampleRate());
    }
}
