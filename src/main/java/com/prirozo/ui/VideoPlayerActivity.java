/*
 * Empty class with no members or behavior.
 */
package com.prirozo.ui;

public class VideoPlayerActivity {}
