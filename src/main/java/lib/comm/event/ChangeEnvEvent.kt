package lib.comm.event

/**
 * 切换环境事件
 */
class ChangeEnvEvent
