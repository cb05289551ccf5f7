package app.views;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

/**
 * Hands all received content to ViewCompat.a and returns its result unchanged.
 */
public final class ContentReceiveBehavior
implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat content) {
        return ViewCompat.a(content);
    }
}
