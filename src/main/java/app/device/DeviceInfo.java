package app.device;

import android.text.TextUtils;

import android.os.Build;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Builds a comma-separated record: a 17-digit local timestamp to the millisecond, the device
 * model, deviceTag, two fixed tags, then tokenData, bizId and extraData.
 */
public final class DeviceInfo {
    public String bizId;
    public String deviceTag;
    public String extraData;
    public String tokenData;

    @Override
    public final String toString() {
        String string;
        StringBuffer stringBuffer = new StringBuffer(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime()));
        StringBuilder sb = new StringBuilder(",");
        String str = Build.MODEL;
        sb.append(str);
        stringBuffer.append(sb.toString());
        // A null field is written as the text "null", here and in the three trailing values below.
        stringBuffer.append("," + this.deviceTag);
        stringBuffer.append(",APPSecuritySDK-ALIPAYSDK");
        stringBuffer.append(",3.4.0.202507280853");
        // Each trailing value is cut to its first 20 characters
        if (TextUtils.isEmpty(this.tokenData) || this.tokenData.length() < 20) {
            StringBuilder sb2 = new StringBuilder(",");
            sb2.append(this.tokenData);
            string = sb2.toString();
        } else {
            string = "," + this.tokenData.substring(0, 20);
        }
        stringBuffer.append(string);
        if (TextUtils.isEmpty(this.bizId) || this.bizId.length() < 20) {
            StringBuilder sb3 = new StringBuilder(",");
            sb3.append(this.bizId);
            string = sb3.toString();
        } else {
            string = "," + this.bizId.substring(0, 20);
        }
        stringBuffer.append(string);
        if (TextUtils.isEmpty(this.extraData) || this.extraData.length() < 20) {
            StringBuilder sb4 = new StringBuilder(",");
            sb4.append(this.extraData);
            string = sb4.toString();
        } else {
            string = "," + this.extraData.substring(0, 20);
        }
        stringBuffer.append(string);
        return stringBuffer.toString();
    }
}
