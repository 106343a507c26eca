/*
 * Gives each unit test case a single int id by shifting its group number left 24 bits and adding a
 * case number. ZegoUnitTestCaseID builds its ids from the group values in ZegoUnitTestGroup, so
 * those values must be set before the ids are first read. setTestCase and triggerCallback take a
 * case or no input and return an int status.
 */
package im.zego.zegoexpress.utils;

public final class ZegoUnitTest {
    // Each case id carries its group in the top byte and the case number in the low bits.
    public static final class ZegoUnitTestCaseID{
        /**
         * Group INITSDK is 0, so these ids equal their bare case numbers, 3 and 4. This means any
         * id below 16777216 falls into this group.
         */
        public static int TEST_CASE_ID_INITSDK_GET_VERSION_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_INITSDK << 24) + 3;
        public static int TEST_CASE_ID_INITSDK_SET_DEBUG_VERBOSE_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_INITSDK << 24) + 4;


        /**
         * Worked example: ROOM is 1, so 1 << 24 = 16777216 and LOGIN_ROOM_OK is 16777216 + 2 =
         * 16777218. Shifting right by 24 gives 1 back, and masking with 0xFFFFFF gives 2. Case
         * numbers must stay below 16777216, or they carry into the group byte and the id lands in
         * the next group.
         */
        public static int TEST_CASE_ID_ROOM_STREAM_UPDATE_OK = (ZegoUnitTestGroup.TEST_CASE_GROUP_ROOM << 24) + 1;
        public static int TEST_CASE_ID_ROOM_LOGIN_ROOM_OK = (ZegoUnitTestGroup.TEST_CASE_GROUP_ROOM << 24) + 2;
        public static int TEST_CASE_ID_ROOM_LOGIN_ROOM_FAIL = (ZegoUnitTestGroup.TEST_CASE_GROUP_ROOM << 24) + 3;
        public static int TEST_CASE_ID_ROOM_STATE_UPDATE_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_ROOM << 24) + 4;
        public static int TEST_CASE_ID_ROOM_USER_UPDATE_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_ROOM << 24) + 5;
        public static int TEST_CASE_ID_ROOM_GET_STREAM_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_ROOM << 24) + 6;

        public static int TEST_CASE_ID_PUBLISHER_VIDEO_CONFIG_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PUBLISHER << 24) + 1;
        public static int TEST_CASE_ID_PUBLISHER_STATE_UPDATE_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PUBLISHER << 24) + 2;
        public static int TEST_CASE_ID_PUBLISHER_QUALITY_UPDATE_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PUBLISHER << 24) + 3;
        public static int TEST_CASE_ID_PUBLISHER_MEDIA_EVENT_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PUBLISHER << 24) + 4;
        public static int TEST_CASE_ID_PUBLISHER_RECV_AUDIO_FIRST_FRAME_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PUBLISHER << 24) + 5;
        public static int TEST_CASE_ID_PUBLISHER_RECV_VIDEO_FIRST_FRAME_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PUBLISHER << 24) + 6;
        public static int TEST_CASE_ID_PUBLISHER_VIDEO_SIZE_CHANGED_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PUBLISHER << 24) + 7;

        /**
         * Player case numbers start at 2, not 1, so id (3 << 24) + 1 is unused here.
         */
        public static int TEST_CASE_ID_PLAYER_STATE_UPDATE_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PLAYER << 24) + 2;
        public static int TEST_CASE_ID_PLAYER_QUALITY_UPDATE_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PLAYER << 24) + 3;
        public static int TEST_CASE_ID_PLAYER_MEDIA_EVENT_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PLAYER << 24) + 4;
        public static int TEST_CASE_ID_PLAYER_RECV_AUDIO_FIRST_FRAME_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PLAYER << 24) + 5;
        public static int TEST_CASE_ID_PLAYER_RECV_VIDEO_FIRST_FRAME_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PLAYER << 24) + 6;
        public static int TEST_CASE_ID_PLAYER_RENDER_VIDEO_FIRST_FRAME_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PLAYER << 24) + 7;
        public static int TEST_CASE_ID_PLAYER_VIDEO_SIZE_CHANGED_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_PLAYER << 24) + 8;

        public static int TEST_CASE_ID_IM_SEND_ROOM_MESSAGE_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_IM << 24) + 1;
        public static int TEST_CASE_ID_IM_RECV_ROOM_MESSAGE_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_IM << 24) + 2;

        /**
         * DEVICE is 5, so 5 << 24 = 83886080 and these ids run from 83886081 to 83886083.
         */
        public static int TEST_CASE_ID_DEVICE_ON_ERROR_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_DEVICE << 24) + 1;
        public static int TEST_CASE_ID_DEVICE_ON_SOUNDLEVEL_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_DEVICE << 24) + 2;
        public static int TEST_CASE_ID_DEVICE_ON_CAPTURE_SOUNDLEVEL_CASE1 = (ZegoUnitTestGroup.TEST_CASE_GROUP_DEVICE << 24) + 3;
    }

    /**
     * Group numbers fill the top byte of an id. Any group up to 127 keeps the shifted id a
     * positive int.
     */
    public static final class ZegoUnitTestGroup{
        /**
         * These fields are not final. Changing one after ZegoUnitTestCaseID is initialized leaves
         * the ids already built unchanged.
         */
        public static int TEST_CASE_GROUP_INITSDK = 0;
        public static int TEST_CASE_GROUP_ROOM = 1;
        public static int TEST_CASE_GROUP_PUBLISHER = 2;
        public static int TEST_CASE_GROUP_PLAYER = 3;
        public static int TEST_CASE_GROUP_IM = 4;
        public static int TEST_CASE_GROUP_DEVICE = 5;
    }


    public static int setTestCase(ZegoTestCase ztc) { return 0; }
    public static int triggerCallback() { return 0; }
}
