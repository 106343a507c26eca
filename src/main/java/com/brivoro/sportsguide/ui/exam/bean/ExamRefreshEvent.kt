/*
 * Holds no fields, so an instance carries only its type.
 */
package com.brivoro.sportsguide.ui.exam.bean

class ExamRefreshEvent {
    constructor() : super() {}
}
