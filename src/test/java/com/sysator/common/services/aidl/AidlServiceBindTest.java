package com.sysator.common.services.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bound app gets the navigation interface (the AIDL flag is on in this build) and its calls answer. */
@RunWith(RobolectricTestRunner.class)
public class AidlServiceBindTest {

    @Test
    public void boundClientAsksWhetherTheAppNavigates() throws Exception {
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), AidlService.class);
        AidlService service = Robolectric.buildService(AidlService.class, bind).create().get();
        IBinder binder = service.onBind(bind);
        assertEquals("com.sysator.common.services.aidl.INaviInterface", binder.getInterfaceDescriptor());
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviInterface");
        // Transaction 9: is a navigation running? Not at start.
        assertTrue(binder.transact(9, data, reply, 0));
        reply.readException();
        assertEquals(0, reply.readInt());
    }
}
