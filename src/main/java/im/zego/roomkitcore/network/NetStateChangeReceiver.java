/*
 * Listens for the system connectivity broadcast through one shared receiver instance and forwards
 * changes to registered observers. Static methods register that instance with a Context and manage
 * the observer list; hasRegistered lets these methods register it at most once. On each broadcast,
 * onReceive asks NetworkUtil for the current type, and notifyObservers reports it only when it
 * differs from the last type seen, with -1 meaning no network.
 */
package im.zego.roomkitcore.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import im.zego.roomkitcore.Logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NetStateChangeReceiver extends BroadcastReceiver {
  private static final String TAG = "NetStateChangeReceiver";

  private static boolean hasRegistered = false; // 是否已经注册过广播，true-已注册，false-未注册
  private int mType = -1; // 当前网络类型，默认无网络-1
  private List<NetStateChangeObserver> mObservers = new ArrayList<>(); // 网络状态改变观察者

  /**
   * Holder idiom: the singleton is built on the first use of InstanceHolder, lazily and
   * thread-safely through JVM class initialisation.
   */
  private static class InstanceHolder {
    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();
  }

  private void notifyObservers(int networkType) {
    // Example: broadcasts giving 1, 1, -1 notify connected(1) once, then disconnected once.
    // Because mType starts at -1, a first broadcast reporting no network notifies nobody.
    if (mType == networkType) {
      return;
    }
    mType = networkType;
    if (networkType == -1) {
      for (NetStateChangeObserver observer : mObservers) {
        observer.onNetDisconnected();
      }
    } else {
      for (NetStateChangeObserver observer : mObservers) {
        observer.onNetConnected(networkType);
      }
    }
  }

  public static void registerObserver(NetStateChangeObserver observer) {
    if (observer == null) {
      return;
    }
    // Duplicates are ignored, so an observer hears each change once.
    if (!InstanceHolder.INSTANCE.mObservers.contains(observer)) {
      InstanceHolder.INSTANCE.mObservers.add(observer);
    }
  }

  public static void registerReceiver(Context context) {
    // The context's hash is logged so that register and unregister calls from different contexts
    // can be told apart.
    String catInfo = String.format("registerReceiver(), hash:%d, hasRegistered:%b", context.hashCode(), hasRegistered);
    Logger.i(TAG, catInfo);

    if (!hasRegistered) {
      IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
      try {
        context.registerReceiver(InstanceHolder.INSTANCE, filter);
      } catch (Exception e) {
        Logger.e(TAG, "registerReceiver: " + Arrays.toString(e.getStackTrace()));
      }
      hasRegistered = true;
    }
  }

  public static void unRegisterObserver(NetStateChangeObserver observer) {
    if (observer == null) {
      return;
    }
    if (InstanceHolder.INSTANCE.mObservers == null) {
      return;
    }
    InstanceHolder.INSTANCE.mObservers.remove(observer);
  }

  public static void unRegisterReceiver(Context context) {
    String catInfo = String.format("unRegisterReceiver(), hash:%d, hasRegistered:%b", context.hashCode(), hasRegistered);
    Logger.i(TAG, catInfo);

    if (hasRegistered) {
      try {
        context.unregisterReceiver(InstanceHolder.INSTANCE);
      } catch (Exception e) {
        Logger.e(TAG, "unRegisterReceiver: " + Arrays.toString(e.getStackTrace()));
      }
      hasRegistered = false;
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
      // The type comes from the context at the moment of the broadcast, not from the intent's
      // extras.
      int newConType = NetworkUtil.getNetworkType(context);
      notifyObservers(newConType);
    }
  }
}
