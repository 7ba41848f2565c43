// Stand-in for the maker's framework app config (stark.common.core.appconfig.AppConfig): whether ads
// are blocked and whether the splash ad is on, held in two fields (ads not blocked, splash ad on).
package stark.common.core.appconfig;

import android.app.Activity;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    public boolean adBlocked;
    public boolean splashAdEnabled = true;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAdBlocked(Activity activity) {
        return adBlocked;
    }

    public boolean isSplashAdEnabled() {
        return splashAdEnabled;
    }
}
