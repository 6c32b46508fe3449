/*
 * Stand-in for the host library (not the library itself): video capture is not part of this
 * program, and nothing asks this object for a video.
 */
package org.colos.ejs.library.utils;

/**
 * Video capture of a simulation's windows.
 */
public class VideoUtilClass {

}
