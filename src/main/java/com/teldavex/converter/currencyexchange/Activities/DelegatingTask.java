/*
 * Turns a row click reported by position into a currency selection on the converter screen. It
 * carries that screen and its request queue as the untyped owner and payload.
 */
package com.teldavex.converter.currencyexchange.Activities;

import com.android.volley.RequestQueue;
import com.teldavex.converter.currencyexchange.AppUtils.InterfaceDialog;

public final class DelegatingTask implements InterfaceDialog {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public DelegatingTask(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }
    @Override
    public final void onClick(int position) {
        // kind is never read. owner must be a Currency_Converter and payload a RequestQueue, or a
        // cast throws.
        Currency_Converter.selectCurrency((Currency_Converter)owner, (RequestQueue)payload, position);
    }
}
