/*
 * App TV intro screen; all behaviour inherited from ATTVIntroActivity unchanged.
 */
package uk.co.zentavio.music;

import com.thisisaim.apptemplate.tv.controller.activity.ATTVIntroActivity;

public class TVIntroActivity extends ATTVIntroActivity {
}
