package admob.libs;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the ad library's fragment activity: a plain support-v4 FragmentActivity.
 */
public class MyLibActionBarActivity extends FragmentActivity {
}
