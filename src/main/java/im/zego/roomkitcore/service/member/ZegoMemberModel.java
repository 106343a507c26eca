/*
 * Holds one room member's identity, role, device and permission flags, stage and raised-hand
 * state, and the login and on-stage timestamps used for ordering. Equality and hash code depend on
 * userID alone, so instances with different flags but the same userID count as the same member in
 * sets and maps. Most setters return this so updates can be chained, and copy overwrites every
 * field from another instance. Three orderings are given: compareTo ranks by a weight that asks
 * the stream manager whether the user is streaming, sUserVideoComparator ranks by role and then by
 * time, and onLoginList ranks by login time alone.
 */
package im.zego.roomkitcore.service.member;

import im.zego.roomkitcore.meeting.ZLSDK;

import java.util.Comparator;
import java.util.Objects;

public class ZegoMemberModel implements Comparable<ZegoMemberModel> {

    /**
     * Role codes kept in role; getRoleName, getVideoWeight and getWeight branch on them, and any
     * other value falls into their last case.
     */
    public static final int ROLE_HOST = 1;

    public static final int ROLE_ATTENDEE_ASSIST_HOST = 4;

    public static final int ROLE_ATTENDEE = 2;

    /**
     * No branch in this class matches this code, so it gets video weight 100, getWeight 4 to 6 by
     * stage state, and role name "99".
     */
    public static final int ROLE_PLACE = 99;
    protected String avatar;
    protected String icon;
    protected boolean isCameraEnable;

    protected boolean isChatEnable;

    protected boolean isMicEnable;

    /**
     * Raw on-stage flag; isOnstage reports true for the host whatever this holds.
     */
    protected boolean isOnStage = false;

    protected boolean isRaiseHand = false;

    /**
     * Speaker starts enabled, while camera and mic start disabled until set.
     */
    protected boolean isSpeakerEnable = true;

    /**
     * Login timestamp; the fallback sort key in compareTo, sUserVideoComparator and onLoginList,
     * where a smaller value sorts first.
     */
    protected long loginTime;

    protected String longAvatar;

    protected String longIcon;

    protected boolean mCanDraw;

    protected boolean mCanShare;

    /**
     * On-stage timestamp, public unlike the other fields; a zero on either side makes
     * sUserVideoComparator fall back to login time.
     */
    public long mOnstageTime;

    /**
     * Holds one of the ROLE_ codes, though setRole accepts any int.
     */
    protected int role;

    protected String userID;

    protected String userName;

    /**
     * Chat starts enabled, while draw and share permissions start false.
     */
    public ZegoMemberModel() {
        isChatEnable = true;
    }

    /**
     * Copies every field including userID, so afterwards this equals other; string fields are
     * shared by reference.
     */
    public void copy(ZegoMemberModel other) {
        this.avatar = other.avatar;
        this.icon = other.icon;
        this.isCameraEnable = other.isCameraEnable;
        this.isChatEnable = other.isChatEnable;
        this.isMicEnable = other.isMicEnable;
        this.isOnStage = other.isOnStage;
        this.isRaiseHand = other.isRaiseHand;
        this.isSpeakerEnable = other.isSpeakerEnable;
        this.loginTime = other.loginTime;
        this.longAvatar = other.longAvatar;
        this.longIcon = other.longIcon;
        this.mCanDraw = other.mCanDraw;
        this.mCanShare = other.mCanShare;
        this.mOnstageTime = other.mOnstageTime;
        this.role = other.role;
        this.userID = other.userID;
        this.userName = other.userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals a plain
        // ZegoMemberModel even with the same userID.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        ZegoMemberModel other = (ZegoMemberModel) o;

        // Only userID decides equality, matching hashCode; userID must be set on this side before
        // comparing.
        return this.userID.equals(other.userID);
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getIcon() {
        return this.icon;
    }

    public long getLoginTime() {
        return this.loginTime;
    }

    public String getLongAvatar() {
        return this.longAvatar;
    }

    public String getLongIcon() {
        return this.longIcon;
    }

    public Long getOnstageTime() {
        return this.mOnstageTime;
    }

    public int getRole() {
        return this.role;
    }

    /**
     * Maps role 1 to "host" and 2 to "attendee"; any other code comes back as its decimal text, so
     * an assistant host (4) yields "4".
     */
    public String getRoleName() {
        String roleName;
        int role = this.role;
        if (role != 1) {
            if (role != 2) {
                roleName = String.valueOf(role);
            } else {
                roleName = "attendee";
            }
        } else {
            roleName = "host";
        }
        return roleName;
    }

    public String getSimpleMessage() {
        return "userId='" + this.userID + '\'' + ", userName='" + this.userName + '\'' + ", isMicEnable=" + this.isMicEnable + ", isCameraEnable=" + this.isCameraEnable + ", isSpeakerEnable=" + this.isSpeakerEnable + '}';
    }

    public String getUserID() {
        return this.userID;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * Lower values sort first in sUserVideoComparator: host 0, assistant host 1, attendee 2, and
     * any other role, such as ROLE_PLACE, 100.
     */
    public int getVideoWeight() {
        int weight;
        int role = this.role;
        if (role != 1) {
            if (role != ROLE_ATTENDEE_ASSIST_HOST) {
                if (role != ROLE_ATTENDEE) {
                    weight = 100;
                } else {
                    weight = 2;
                }
            } else {
                weight = 1;
            }
        } else {
            weight = 0;
        }
        return weight;
    }

    /**
     * Computes the rank compareTo uses, lowest first. A user the stream manager reports as
     * streaming gets 1 whatever the role; otherwise host 2, assistant host 3, on stage 4, raised
     * hand 5, everyone else 6. Because ZLSDK is queried on each call, the result can change
     * between calls, so a sorted list reflects the streaming state at sort time.
     */
    public int getWeight() {

        int weight;

        if (ZLSDK.getStreamManager().isUserStreaming(this.userID)) {
            weight = 1;
        } else {
            int role = this.role;
            if (role != 1) {
                if (role == ROLE_ATTENDEE_ASSIST_HOST) {
                    weight = 3;
                } else if (this.isOnstage()) {
                    weight = 4;
                } else if (this.isRaiseHand()) {
                    weight = 5;
                } else {
                    weight = 6;
                }
            } else {
                weight = 2;
            }
        }

        return weight;
    }

    /**
     * True if either the draw or the share flag is set, so share permission alone also grants
     * drawing here.
     */
    public boolean hasDrawPermission() {
        return this.mCanDraw || this.mCanShare;
    }

    @Override
    public int hashCode() {
        // Hashes userID alone so equal members land in the same bucket; a null userID still
        // hashes.
        return Objects.hash(new Object[]{this.userID});
    }

    public boolean isAssistHost() {
        boolean result;
        if (this.role == ROLE_ATTENDEE_ASSIST_HOST) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public boolean isCameraEnable() {
        return this.isCameraEnable;
    }

    public boolean isCanDraw() {
        return this.mCanDraw;
    }

    public boolean isCanShare() {
        return this.mCanShare;
    }

    public boolean isChatEnable() {
        return this.isChatEnable;
    }

    /**
     * True for ROLE_HOST and ROLE_ATTENDEE_ASSIST_HOST; isHostOrAssistant applies the same test.
     */
    public boolean isController() {
        boolean result;
        if (this.getRole() != ROLE_HOST && this.getRole() != ROLE_ATTENDEE_ASSIST_HOST) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public boolean isHost() {
        boolean result;
        if (this.getRole() == ROLE_HOST) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public boolean isHostOrAssistant() {
        boolean result;
        if (this.getRole() != ROLE_HOST && this.getRole() != ROLE_ATTENDEE_ASSIST_HOST) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public boolean isMicEnable() {
        return this.isMicEnable;
    }

    /**
     * The host counts as on stage even when the isOnStage flag is false.
     */
    public boolean isOnstage() {
        boolean result;
        if (this.isHost()) {
            result = true;
        } else {
            result = this.isOnStage;
        }
        return result;
    }

    public boolean isRaiseHand() {
        return this.isRaiseHand;
    }

    /**
     * Matches by userID as equals does, but against a bare id; a null argument returns false.
     */
    public boolean isSameUser(String userID) {
        return this.userID.equals(userID);
    }

    public boolean isSpeakerEnable() {
        return this.isSpeakerEnable;
    }

    public ZegoMemberModel setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public ZegoMemberModel setCameraEnable(boolean isCameraEnable) {
        this.isCameraEnable = isCameraEnable;
        return this;
    }

    /**
     * Unlike most setters, setSpeakerEnable, setLongAvatar and setLongIcon return void and cannot
     * be chained.
     */
    public void setSpeakerEnable(boolean isSpeakerEnable) {
        this.isSpeakerEnable = isSpeakerEnable;
    }

    public ZegoMemberModel setChatEnable(boolean isChatEnable) {
        this.isChatEnable = isChatEnable;
        return this;
    }

    public ZegoMemberModel setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public ZegoMemberModel setIsCanDraw(boolean canDraw) {
        this.mCanDraw = canDraw;
        return this;
    }

    public ZegoMemberModel setIsCanShare(boolean canShare) {
        this.mCanShare = canShare;
        return this;
    }

    public ZegoMemberModel setIsOnstage(boolean isOnStage) {
        this.isOnStage = isOnStage;
        return this;
    }

    public ZegoMemberModel setIsRaiseHand(boolean isRaiseHand) {
        this.isRaiseHand = isRaiseHand;
        return this;
    }

    public ZegoMemberModel setLoginTime(long loginTime) {
        this.loginTime = loginTime;
        return this;
    }

    public void setLongAvatar(String longAvatar) {
        this.longAvatar = longAvatar;
    }

    public void setLongIcon(String longIcon) {
        this.longIcon = longIcon;
    }

    public ZegoMemberModel setMicEnable(boolean isMicEnable) {
        this.isMicEnable = isMicEnable;
        return this;
    }

    public ZegoMemberModel setOnstageTime(long onstageTime) {
        this.mOnstageTime = onstageTime;
        return this;
    }

    /**
     * Accepts any int; values other than the ROLE_ codes fall into the last cases of both weight
     * methods.
     */
    public ZegoMemberModel setRole(int role) {
        this.role = role;
        return this;
    }

    public ZegoMemberModel setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    public ZegoMemberModel setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public String toString() {
        // Leaves out longAvatar and longIcon; getSimpleMessage gives a shorter form with only
        // identity and device flags.
        return "ZLOnLineMember{" + "userId='" + this.userID + '\'' + ", userName='" + this.userName + '\'' + ", role=" + this.role + ", isMicEnable=" + this.isMicEnable + ", isCameraEnable=" + this.isCameraEnable + ", mCanShare=" + this.mCanShare + ", mCanDraw=" + this.mCanDraw + ", isOnStage=" + this.isOnStage + ", mOnstageTime=" + this.mOnstageTime + ", isRaiseHand=" + this.isRaiseHand + ", isChatEnable=" + this.isChatEnable + ", isSpeakerEnable=" + this.isSpeakerEnable + ", loginTime=" + this.loginTime + ", avatar=" + this.avatar + ", icon=" + this.icon + '}';
    }

    /**
     * Orders members for video layout. Same role: by on-stage time ascending, or by login time if
     * either on-stage time is zero. Different roles: by getVideoWeight, so host (0) comes before
     * assistant host (1), which comes before attendee (2). Example: two attendees with on-stage
     * times 500 and 300 give 200, placing the second first.
     */
    public static Comparator<ZegoMemberModel> sUserVideoComparator = new Comparator<ZegoMemberModel>() {
        @Override
        public int compare(ZegoMemberModel first, ZegoMemberModel second) {
            int result;
            int diff;
            if (first.role == second.role) {
                // A zero on-stage time on either side switches both to login time, so on-stage
                // times are compared only when both are set.
                if (first.getOnstageTime() == 0L || second.getOnstageTime() == 0L) {
                    diff = (int) (first.loginTime - second.loginTime);
                    return diff;
                }
                result = (int) (first.getOnstageTime() - second.getOnstageTime());
            } else {
                result = first.getVideoWeight() - second.getVideoWeight();
            }
            diff = result;
            return diff;
        }
    };
    /**
     * Ascending login time, earliest joiner first; role and stage state are ignored.
     */
    public static Comparator<ZegoMemberModel> onLoginList = (a, b) -> (int) (a.getLoginTime() - b.getLoginTime());


    /**
     * Each weight is fetched once, and each fetch queries the stream manager.
     */
    @Override
    public int compareTo(ZegoMemberModel that) {
        int weight = this.getWeight();
        int otherWeight = that.getWeight();
        long right;
        long left;
        if (weight == otherWeight) {
            // On stage: earlier on-stage time first. Raised hand: the operands are swapped, so the
            // larger on-stage time comes first. All other ties: earlier login first. Example: two
            // weight-4 members with on-stage times 100 and 200 give a negative result, keeping 100
            // ahead.
            if (weight == 4) {
                // onStage
                left = this.getOnstageTime();
                right = that.getOnstageTime();
            } else if (weight == 5) {
                // raiseHand
                left = that.getOnstageTime();
                right = this.getOnstageTime();
            } else {
                // others
                left = this.getLoginTime();
                right = that.getLoginTime();
            }
            // The long values are compared directly, so the sign holds however far apart they are.
            return Long.compare(left, right);
        }
        // Weights lie between 1 and 6, so plain subtraction stays small; a streaming user (1)
        // against a hand-raiser (5) gives -4, putting the streamer first.
        return weight - otherWeight;
    }
}
