/*
 * Declares an empty class with no properties or behaviour of its own.
 */
package com.brivoro.sportsguide.sporty.bean

class PopRecommendTipBean
