// Stand-in for KeepLive's KeepLiveService (com.fanjun.keeplive.config): the work that KeepLive keeps running.
package com.fanjun.keeplive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}
