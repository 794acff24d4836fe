/*
 * App 4x3 home-screen widget; behaviour wholly inherited from its base class.
 */
package uk.co.zentavio.music;

import com.thisisaim.apptemplate.widget.ATWidgetProvider4X3;

public class WidgetProvider4X3 extends ATWidgetProvider4X3 {
}
