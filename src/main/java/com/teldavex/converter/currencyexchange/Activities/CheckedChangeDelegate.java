/*
 * Forwards a compound button's checked-state change to a static handler, which one depending on an
 * integer kind, and keeps the screen that should receive it as target.
 */
package com.teldavex.converter.currencyexchange.Activities;

import android.view.KeyEvent;
import android.widget.CompoundButton;

/**
 * Kind 0 expects a PrivacyActivity target; every other kind does nothing.
 */
public final class CheckedChangeDelegate implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;
    public CheckedChangeDelegate(KeyEvent.Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // If a kind-0 delegate was built with any target other than a PrivacyActivity,
                // this cast throws ClassCastException.
                PrivacyActivity.onAgreeCheckChanged((PrivacyActivity) target, button, isChecked);
                return;
            default:
                return;
        }
    }
}
