package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void recordCutsLongValuesAndWritesNull() {
        DeviceInfo info = new DeviceInfo();
        info.deviceTag = "tag";
        info.tokenData = "0123456789abcdefghijKLMNO";
        info.bizId = "biz";
        String text = info.toString();
        // Seventeen digits first, then comma-separated fields; tokenData is cut to 20 characters
        // and an unset field is written as null.
        assertTrue(text, text.matches("\\d{17},.*"));
        assertEquals("," + Build.MODEL + ",tag,APPSecuritySDK-ALIPAYSDK,3.4.0.202507280853,0123456789abcdefghij,biz,null",
                text.substring(17));
    }
}
