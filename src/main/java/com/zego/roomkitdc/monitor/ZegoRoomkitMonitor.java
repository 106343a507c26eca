package com.zego.roomkitdc.monitor;

import java.util.UUID;

/**
 * Device identity for RoomKit. The native RoomkitDC library that derived it is not here: the
 * GUID is made once per process.
 */
public final class ZegoRoomkitMonitor {
    private static final ZegoRoomkitMonitor INSTANCE = new ZegoRoomkitMonitor();
    /**
     * A random value per process, so the GUID changes on every restart and must not be stored as a
     * lasting identity.
     */
    private final String guid = UUID.randomUUID().toString();

    public static ZegoRoomkitMonitor getInstance() {
        return INSTANCE;
    }

    public String getGUID() {
        return guid;
    }
}
