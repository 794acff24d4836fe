/*
 * App streaming service; inherits all playback, adding only a private TAG constant.
 */
package uk.co.zentavio.music;

public class StreamingService extends com.thisisaim.framework.player.StreamingService {
	private static final String TAG = "StreamingService";
}
