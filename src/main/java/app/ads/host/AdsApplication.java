/*
 * Application base that installs multidex, then records itself statically and starts the Mobile
 * Ads SDK, muting ads when initialization completes.
 */
package app.ads.host;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;

public abstract class AdsApplication extends Application {

    /**
     * Stays null until onCreate runs.
     */
    public static Application instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, lets classes in secondary dex files load during
        // startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(this, new AppMuter(this));
    }
    
}
