package lib.comm.event

/**
 * 重置服务Api
 */
class ResetServiceEvent
