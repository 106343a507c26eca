/*
 * Callbacks a host receives for in-room events: room and message events, members joining or
 * leaving with the new count, button presses, custom messages, host video size and captured audio.
 * Implementers must supply the four abstract methods, while the four default methods do nothing
 * unless overridden.
 */
package im.zego.roomkit.service;

import android.content.Context;
import android.util.Size;

import im.zego.roomkitcore.message.ZegoMessageInfo;
import im.zego.roomkitcore.service.ZegoButtonEventType;
import im.zego.roomkitcore.service.ZegoMessageEvent;
import im.zego.roomkitcore.service.ZegoRoomEvent;

import java.nio.ByteBuffer;

public interface IZegoInRoomEventListener {

    void onInRoomEventNotify(ZegoRoomEvent event, String msg);

    void onMemberJoinRoom(String memberId, long memberCount);

    void onMemberLeaveRoom(String memberId, long memberCount);

    void onButtonEvent(Context context, ZegoButtonEventType eventType);

    default void onReceiveCustomMessage(String message) {

    }

    default void onMessageEventNotify(ZegoMessageEvent event, ZegoMessageInfo messageInfo){

    }

    default void onHostVideoSizeChanged(Size size) {

    }

    default void onCapturedAudioData(ByteBuffer data, int dataLength) {

    }

}
