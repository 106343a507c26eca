/*
 * A Throwable that carries a string error code alongside its message, so it can be thrown or
 * passed on as an error.
 */
package lib.comm.network.response

class ErrorResponse : Throwable {

    /**
     * 错误码
     */
    var code: String

    /**
     * 错误信息提示
     */
    var msg: String

    /**
     * Errors built from a message alone get the code "-1".
     */
    constructor(msg: String) : this("-1", msg)

    constructor(code: String, msg: String) : super(msg) {
        this.code = code
        this.msg = msg
    }
}
