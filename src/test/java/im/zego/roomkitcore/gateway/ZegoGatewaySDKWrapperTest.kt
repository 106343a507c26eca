/*
 * Sends requests through GatewayRoom and ZegoPluginService and checks what their callbacks
 * receive. answer turns a callback request into a return value: it polls until onSuccess fires and
 * fails the test on onError. The first test joins a conference before raising a hand; the second
 * expects a failure code for a path that is not served.
 */
package im.zego.roomkitcore.gateway

import com.brivoro.sportsguide.main.ui.activity.waitFor
import im.zego.roomkitcore.gateway.meeting.api.AttendConferenceSetting
import im.zego.roomkitcore.gateway.meeting.api.ZegoOSSConfig
import im.zego.roomkitcore.gatewayroom.GatewayRoom
import im.zego.roomkitcore.service.ZegoPluginService
import im.zego.roomkitcore.service.callback.IExecuteCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests through the gateway to the room service's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ZegoGatewaySDKWrapperTest {

    /** The value a request's callback succeeded with. */
    private fun <T> answer(request: (ZegoGatewayCallback<T>) -> Unit): T {
        // Locals written by the callback and read by waitFor, on whichever thread the answer
        // comes.
        var done = false
        var value: T? = null
        request(object : ZegoGatewayCallback<T> {
            // error() throws, so any gateway error fails the test with its code and message.
            override fun onError(error: Int, msg: String?) = error("$error $msg")
            override fun onSuccess(t: T) {
                value = t
                done = true
            }
        })
        waitFor { done }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    @Test
    fun aCallerTypedStringGetsTheGatewaysAnswer() {
        // The hand is raised only after joining room 880001.
        answer<ZegoOSSConfig> {
            GatewayRoom.attendConference(AttendConferenceSetting(roomID = "880001", userID = 1001, userName = "周晨", role = 2, sdkToken = "token"), it)
        }
        val raised = answer<String> { GatewayRoom.raiseHand(it) }
        // The raise-hand answer is a JSON string whose ret.code is 0.
        assertEquals(0, JSONObject(raised).getJSONObject("ret").getInt("code"))
    }

    @Test
    fun aPluginCommandTheGatewayAnswersWithAnErrorFails() {
        var failed: Int? = null
        ZegoPluginService().requestServiceCommand("/plugin/not_served", "", object : IExecuteCallback<String> {
            override fun onSuccess(result: String?) = error("succeeded: $result")
            override fun onFailed(errorCode: Int) {
                failed = errorCode
            }
        })
        waitFor { failed != null }
        // The unserved path reaches onFailed with -101.
        assertEquals(-101, failed)
    }
}
