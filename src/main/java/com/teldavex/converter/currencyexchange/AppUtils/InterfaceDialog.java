/*
 * Callback that receives the integer position of a click.
 */
package com.teldavex.converter.currencyexchange.AppUtils;

public interface InterfaceDialog {
    public void onClick(int position);
}
