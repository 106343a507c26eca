package lib.comm.event

/**
 * 登录过期
 */
class InvalidTokenEvent
