// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize.internal): marks a screen left unadapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
