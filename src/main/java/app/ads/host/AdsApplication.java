package app.ads.host;

import android.app.Application;
import android.content.Context;

import d.d.b.b.a.n;

public abstract class AdsApplication extends Application {

    public static Application instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        c.r.b_2.f(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance is assigned only here, after super.onCreate.
        instance = this;
        n.m(this, new AppMuter(this));
    }
    
}
