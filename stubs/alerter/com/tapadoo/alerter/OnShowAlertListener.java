// Stand-in for Alerter's OnShowAlertListener (com.tapadoo.alerter): told when an alert appears.
package com.tapadoo.alerter;

public interface OnShowAlertListener {
    void onShow();
}
