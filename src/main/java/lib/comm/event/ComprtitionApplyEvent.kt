/*
 * Event object carrying an optional activity type, which defaults to 0, and a required delectId.
 */
package lib.comm.event

class ComprtitionApplyEvent(var activityType:Int? = 0,var delectId :Int)
