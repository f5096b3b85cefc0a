// Stand-in for Google Mobile Ads' remote interface of the ad overlay (not served here); the calls its binder proxy AdOverlayProxy makes.
package ndrive;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface OverlayClient extends IInterface {
    void onStart();
    void onSaveInstanceState(Bundle bundle);
    void onDetach();
    void onResume();
    void onRequestPermissionsResult(int i, String[] permissions, int[] results);
    boolean shouldOverrideBack();
    void setOverlayView(AdRequestInfo wrapper);
    void onActivityResult(int requestCode, int resultCode, Intent intent);
    void onPause();
    void onCreate(Bundle bundle);
    void onBackPressed();
    void onUserInteraction();
    void onUserLeaveHint();
    void onStop();
    void onDestroy();
}
