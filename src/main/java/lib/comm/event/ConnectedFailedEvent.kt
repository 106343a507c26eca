package lib.comm.event

/**
 * 断开连接
 */
class ConnectedFailedEvent
