/*
 * Lets any item supply the CharSequence a marquee view displays for it.
 */
package com.brivoro.sportsguide.home.ui.marqueeview;

public interface IMarqueeItem {

   CharSequence marqueeMessage();
}
