package com.sysator.common.services.aidl;

import com.facebook.appevents.i;
import com.kartatech.karta.gps.fr.R;

import java.util.List;

import ndrive.AppConfigImpl;
import ndrive.D20;
import ndrive.IR;
import ndrive.YZ1;
import ndrive.dU0;
import ndrive.jf0;
import ndrive.x40;

/** Parses the AIDL POI categories from the configured JSON string. */
public final class AidlCategoriesLoader extends x40 implements IR {
    public final AidlService service;

    public AidlCategoriesLoader(AidlService service) {
        super(0);
        this.service = service;
    }

    @Override
    public final Object invoke() {
        // A new parser is built on every call. appConfig must already be injected, and a category
        // missing id or categoryId makes parsing throw.
        dU0 listType = YZ1.J(AidlService.AidlCategory.class);
        i builder = new i(9, (byte) 0);
        D20 adapter = new jf0(builder).b(listType);
        AppConfigImpl config = (AppConfigImpl) this.service.appConfig;
        return (List) adapter.a(((AppConfigImpl) config.poiSettings.appConfig).resources.getString(R.string.moca_pois_aidl_categories));
    }
}
