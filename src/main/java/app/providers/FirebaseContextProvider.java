package app.providers;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class FirebaseContextProvider
implements Provider {
    // 0 forwards to FirebaseApp, 1 to DefaultHeartBeatController.
    public final int kind;
    public final Context context;
    public final Object source;

    /**
     * This constructor always sets kind 1, so get casts source to String. The other constructor
     * always sets kind 0 and stores a FirebaseApp. No other kind exists.
     */
    public FirebaseContextProvider(Context context, String key) {
        this.kind = 1;
        this.context = context;
        this.source = key;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Context context = this.context;
        Object source = this.source;
        switch (kind) {
            default: {
                return DefaultHeartBeatController.c(context, (String)source);
            }
            case 0: 
        }
        return FirebaseApp.b((FirebaseApp)source, context);
    }

    public FirebaseContextProvider(FirebaseApp app, Context context) {
        this.kind = 0;
        this.source = app;
        this.context = context;
    }
}
