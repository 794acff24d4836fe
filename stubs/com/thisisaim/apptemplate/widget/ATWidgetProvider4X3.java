package com.thisisaim.apptemplate.widget;

/**
 * Stand-in for the template's 4x3 widget, like the 4x2 one.
 */
public class ATWidgetProvider4X3 extends ATWidgetProvider4x2 {
}
