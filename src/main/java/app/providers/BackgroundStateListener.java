package app.providers;

import com.google.firebase.FirebaseApp;

public final class BackgroundStateListener
implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    /**
     * Every background flag change is forwarded to the app captured here.
     */
    public BackgroundStateListener(FirebaseApp app) {
        this.app = app;
    }

    @Override
    public final void a(boolean background) {
        FirebaseApp.a(this.app, background);
    }
}
