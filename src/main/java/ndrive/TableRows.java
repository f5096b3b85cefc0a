package ndrive;

import androidx.sqlite.db.SupportSQLiteStatement;

/** The columns of the navigation-info tables the adapters write, and a row's values in that order. */
final class TableRows {
    private TableRows() {
    }

    static String[] columns(String table) {
        switch (table) {
            case "products":
                return new String[]{"abandon", "behavior", "abbreviation", "concrete_loader", "accept"};
            case "backdrop":
                return new String[]{"abandon", "can_send_subject", "avoids", "axles", "abbreviation", "accept", "back_end_points", "backdrop_overlay"};
            case "capacity":
                return new String[]{"abandon", "avoids", "axles", "accept", "deposit", "globally", "abbreviation", "back_end_points", "backdrop_overlay", "mini_header_action_icon_big"};
            case "old_state":
                return new String[]{"abandon", "alert", "abbreviation", "accept", "cache_dir_path", "favourite_point", "cancelable", "click_allow"};
            case "globe":
                return new String[]{"abandon", "avoids", "axles", "abbreviation", "accept", "back_end_points", "backdrop_overlay"};
            case "doc":
                return new String[]{"abandon", "avoids", "axles", "abbreviation", "accept", "back_end_points", "backdrop_overlay", "aborted"};
            case "forest":
                return new String[]{"abandon", "avoids", "axles", "night_mode", "abbreviation", "accept", "back_end_points", "backdrop_overlay"};
            case "footpaths":
                return new String[]{"abandon", "blvd", "avoids", "axles", "abbreviation", "accept", "back_end_points", "backdrop_overlay", "localized"};
            case "data":
                return new String[]{"abandon", "avoids", "axles", "accept", "closed", "custom_poi", "dashboard", "distance_to_destination", "downloading", "elements", "abbreviation", "back_end_points", "backdrop_overlay"};
            case "camper":
                return new String[]{"abandon", "avoids", "axles", "intersect", "climate", "abbreviation", "accept", "back_end_points", "backdrop_overlay"};
            case "channel_setting":
                return new String[]{"abandon", "absent", "applying_punctuation_normalization", "area_id", "background_texture", "banner_container", "camera_tilt", "connection_suspended_cause", "country_crossing", "delete", "detour_data", "back_end_points", "accept"};
            case "model":
                return new String[]{"abandon", "abbreviation", "address", "bindings_already_cleared", "cars_in_traffic", "dashboard_presenter", "highway", "map_colors_setting", "domain_app_android", "failed_offers", "maximized_subject", "back_end_points", "accept"};
            case "conversions":
                return new String[]{"abandon", "favourite_point", "coming", "lane_info", "focus", "accept_suggestion", "background_city_shadows", "nav_monitor_tilt", "coming_back", "err_none", "estimated_delay", "export", "abbreviation", "accept", "named_category_top_margin"};
            case "lake":
                return new String[]{"abandon", "car_finder", "abbreviation", "acres", "nav_monitor_tilt", "datum", "accept"};
            default:
                throw new IllegalArgumentException("No columns for table " + table);
        }
    }

    static Object[] values(Object row) {
        if (row instanceof TimedValue3) {
            TimedValue3 r = (TimedValue3) row;
            return new Object[]{r.id, r.position, r.duration, r.enabled, r.label};
        }
        if (row instanceof Backdrop) {
            Backdrop r = (Backdrop) row;
            return new Object[]{r.abandon, r.canSendSubject, r.avoids, r.axles, r.abbreviation, r.accept, r.backEndPoints, r.backdropOverlay};
        }
        if (row instanceof CapacityRecord) {
            CapacityRecord r = (CapacityRecord) row;
            return new Object[]{r.abandon, r.avoids, r.axles, r.accept, r.deposit, r.globally, r.abbreviation, r.backEndPoints, r.backdropOverlay, r.miniHeaderActionIconBig};
        }
        if (row instanceof OldStateEntity) {
            OldStateEntity r = (OldStateEntity) row;
            return new Object[]{r.abandon, r.alert, r.abbreviation, r.accept, r.cacheDirPath, r.favouritePoint, r.cancelable, r.clickAllow};
        }
        if (row instanceof GlobeEntity) {
            GlobeEntity r = (GlobeEntity) row;
            return new Object[]{r.abandon, r.avoids, r.axles, r.abbreviation, r.accept, r.backEndPoints, r.backdropOverlay};
        }
        if (row instanceof DocEntity) {
            DocEntity r = (DocEntity) row;
            return new Object[]{r.abandon, r.avoids, r.axles, r.abbreviation, r.accept, r.backEndPoints, r.backdropOverlay, ListConverter.toString(r.aborted)};
        }
        if (row instanceof BranchEvent) {
            BranchEvent r = (BranchEvent) row;
            return new Object[]{r.id, r.type, r.timestamp, r.status == null ? null : r.status.code, r.createdAt, r.dateKey, r.sent, r.overlay};
        }
        if (row instanceof FootpathEntity) {
            FootpathEntity r = (FootpathEntity) row;
            return new Object[]{r.id, r.blvd, r.avoids, r.axles, r.abbreviation, r.accept, r.backEndPoints, r.backdropOverlay, r.localized == null ? null : r.localized.code};
        }
        if (row instanceof RouteEntity) {
            RouteEntity r = (RouteEntity) row;
            return new Object[]{r.abandon, r.avoids, r.axles, r.accept, r.closed, r.customPoi, r.dashboard, r.distanceToDestination, r.downloading, r.elements, r.abbreviation, r.backEndPoints, r.backdropOverlay};
        }
        if (row instanceof CamperEntity) {
            CamperEntity r = (CamperEntity) row;
            return new Object[]{r.abandon, r.avoids, r.axles, r.intersect, r.climate, r.abbreviation, r.accept, r.backEndPoints, r.backdropOverlay};
        }
        if (row instanceof ChannelSetting) {
            ChannelSetting r = (ChannelSetting) row;
            return new Object[]{r.abandon, r.absent, r.applyingPunctuationNormalization, r.areaId, r.backgroundTexture, r.bannerContainer, r.cameraTilt, r.connectionSuspendedCause, r.countryCrossing, r.delete, r.detourData, r.backEndPoints, r.accept};
        }
        if (row instanceof ProductRecord) {
            ProductRecord r = (ProductRecord) row;
            return new Object[]{r.abandon, r.abbreviation, r.address, r.bindingsAlreadyCleared, r.carsInTraffic, r.dashboardPresenter, r.highway, r.mapColorsSetting, r.domainAppAndroid, r.failedOffers, r.maximizedSubject, r.backEndPoints, r.accept};
        }
        if (row instanceof Lake) {
            Lake r = (Lake) row;
            return new Object[]{r.abandon, r.carFinder, r.abbreviation, r.acres.code, r.navMonitorTilt, r.datum, r.accept};
        }
        Conversion r = (Conversion) row;
        return new Object[]{r.primaryKey, r.value, r.crashType, r.productId, r.productVersion, r.className, r.methodName, r.errorMessage, r.lineNumber, r.errorCategory, r.flagC, r.flagB, r.crashTime, r.crashTimestamp, r.crashId};
    }

    /** Binds values from index on: numbers as integers or reals, flags as 1/0, stored kinds as their code, text, null. */
    static void bind(SupportSQLiteStatement statement, int index, Object[] values) {
        for (Object value : values) {
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof RouteType) {
                statement.bindLong(index, ((RouteType) value).code);
            } else if (value instanceof Boolean) {
                statement.bindLong(index, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                statement.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                statement.bindLong(index, ((Number) value).longValue());
            } else {
                statement.bindString(index, (String) value);
            }
            index++;
        }
    }
}
