package ndrive;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/** Follows phone calls (before API 31): no prompt is audible during a call. */
public final class CallStateListener extends PhoneStateListener {
    public final SoundController controller;

    public CallStateListener(SoundController controller) {
        this.controller = controller;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        this.controller.inCall = state != TelephonyManager.CALL_STATE_IDLE;
        this.controller.audible = !this.controller.inCall && Boolean.TRUE.equals(this.controller.audioFocus.state.getValue());
    }
}
