// Stand-in for Alerter's OnHideAlertListener (com.tapadoo.alerter): told when an alert goes away.
package com.tapadoo.alerter;

public interface OnHideAlertListener {
    void onHide();
}
