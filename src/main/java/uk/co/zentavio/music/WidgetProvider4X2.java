/*
 * App 4x2 home-screen widget; behaviour wholly inherited from its base class.
 */
package uk.co.zentavio.music;

import com.thisisaim.apptemplate.widget.ATWidgetProvider4x2;

public class WidgetProvider4X2 extends ATWidgetProvider4x2 {
}
