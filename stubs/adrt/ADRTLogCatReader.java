// Stand-in for the debug log hook of the IDE the app was written in (a host program): it does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
	public static void onContext(Context context, String ide) {
	}
}
