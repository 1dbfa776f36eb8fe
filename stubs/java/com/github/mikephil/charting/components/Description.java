/*
 * Stand-in for MPAndroidChart's Description (the library is not served by the registry here),
 * written for this app's calls: the app only switches it off and never gives it a text, so the
 * chart has nothing to draw for it.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
