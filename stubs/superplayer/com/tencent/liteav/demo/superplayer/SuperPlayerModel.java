// Stand-in for Tencent's SuperPlayerModel (com.tencent.liteav.demo.superplayer): what SuperPlayerView is asked to play.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {
    public String url;
}
