package app.payment;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.opengl.Matrix;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import audiodevice.AudioDevice;
import audiotrack.AudioTrackInfo;

import org.json.JSONObject;

import audioutil.SpatializerMatrix;
import app.io.ChannelMaskUtil;

public final class SpatialAudioHelper {
    public Object extra;
    public boolean isEnabled;
    public Object state;
    public final Object target;

    public SpatialAudioHelper(Spatializer spatializer) {
        this.isEnabled = false;
        this.target = spatializer;
        this.isEnabled = spatializer.getImmersiveAudioLevel() != 0;
    }

    public SpatialAudioHelper(PayWebView webView, String value, String callbackId) {
        this.isEnabled = false;
        this.target = new WeakReference(webView);
        this.state = value;
        this.extra = callbackId;
    }

    public static void computeRotationMatrix(float[] matrix, float[] source) {
        Matrix.setIdentityM(matrix, 0);
        float sqrt = (float) Math.sqrt((source[10] * source[10]) + (source[8] * source[8]));
        matrix[0] = source[10] / sqrt;
        matrix[2] = source[8] / sqrt;
        matrix[8] = (-source[8]) / sqrt;
        matrix[10] = source[10] / sqrt;
    }

    public void callbackToJs(JSONObject result) {
        PayWebView webView;
        if (this.isEnabled) {
            return;
        }
        if (this.target != null) {
            webView = (PayWebView) ((WeakReference) this.target).get();
        } else {
            webView = null;
        }
        if (webView != null) {
            this.isEnabled = true;
            String callbackId = (String) this.extra;
            if (TextUtils.isEmpty(callbackId)) {
                callbackId = "";
            } else {
                callbackId = callbackId.replace("'", "");
            }
            String json = result.toString();
            if (!TextUtils.isEmpty(json)) {
                json = json.replace("'", "");
            }
            webView.loadJavascript("javascript:window.AlipayJSBridge.callBackFromNativeFunc('" + callbackId + "','" + json + "');");
        }
    }

    public boolean canBeSpatialized2(AudioTrackInfo audioTrackInfo, AudioDevice audioDevice) {
        int channelCount;
        if ("audio/eac3-joc".equals(audioTrackInfo.mimeType) && audioTrackInfo.channelCount == 16) {
            channelCount = 12;
        } else {
            channelCount = audioTrackInfo.channelCount;
        }
        AudioFormat.Builder channelMask = new AudioFormat.Builder().setEncoding(2).setChannelMask(ChannelMaskUtil.channelMaskFor(channelCount));
        int sampleRate = audioTrackInfo.sampleRate;
        if (sampleRate != -1) {
            channelMask.setSampleRate(sampleRate);
        }
        return ((Spatializer) this.target).canBeSpatialized((AudioAttributes) audioDevice.getPlatformAttributes().attributes, channelMask.build());
    }

    public SpatialAudioHelper() {
        this.target = new float[16];
        this.state = new float[16];
        this.extra = new SpatializerMatrix();
    }
}
