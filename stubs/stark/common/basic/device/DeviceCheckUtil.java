// Stand-in for the maker's framework device check (stark.common.basic.device.DeviceCheckUtil): every
// device counts as a real user's.
package stark.common.basic.device;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        return true;
    }
}
