package org.andengine.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for AndEngine's StreamUtils.
 */
public class StreamUtils {
	public static void flushCloseStream(OutputStream mOutputStream) {
		if (mOutputStream == null) {
			return;
		}
		try {
			mOutputStream.flush();
			// If flush throws, this stub never calls close, unlike AndEngine, which still closes
			// the stream.
			mOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
