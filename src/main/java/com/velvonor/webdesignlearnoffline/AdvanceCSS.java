/*
 * Swaps in its own rows and pages; this initializer runs after the superclass fields are set and
 * before onCreate reads them.
 */
package com.velvonor.webdesignlearnoffline;

/**
 * Lesson reader for the advanced CSS topics, with the screen and menus of AdvanceHTML.
 */
public class AdvanceCSS extends AdvanceHTML {
	{
		menu = new String[] { "Home", "Display", "Position", "Float" };
		pages = new String[] { null, "advancecss/CSS Display.html", "advancecss/CSS Position.html",
				"advancecss/CSS Float.html" };
	}
}
