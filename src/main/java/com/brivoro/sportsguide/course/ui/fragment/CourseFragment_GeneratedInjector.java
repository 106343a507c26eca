/*
 * Lets the fragment's component inject CourseFragment. Hilt_CourseFragment casts its component to
 * this interface.
 */
package com.brivoro.sportsguide.course.ui.fragment;

public interface CourseFragment_GeneratedInjector {
  void injectCourseFragment(CourseFragment courseFragment);
}
